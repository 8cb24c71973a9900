// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Abstract data binding type for layout_partialbenefit_price_offer_break_down, exposing one
 * TextView and two bindable values, isLastItem and model; subclasses implement the setters, and
 * the static methods inflate or bind that layout.
 */
public abstract class LayoutPartialbenefitPriceOfferBreakDownBinding extends ViewDataBinding {
  /**
   * Found through the layout's id and handed in by the subclass constructor from the bindings
   * array.
   */
  @NonNull
  public final TextView tvUnitQuantitySize;

  /**
   * Holds the last value passed to setIsLastItem; null until it is set.
   */
  @Bindable
  protected Boolean mIsLastItem;

  /**
   * Holds the last value passed to setModel; typed as Object, so any value is accepted.
   */
  @Bindable
  protected Object mModel;

  /**
   * The subclass passes the TextView it found while mapping the layout's views.
   */
  protected LayoutPartialbenefitPriceOfferBreakDownBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvUnitQuantitySize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUnitQuantitySize = tvUnitQuantitySize;
  }

  /**
   * Implementations store the value, mark its dirty flag and request a rebind.
   */
  public abstract void setIsLastItem(@Nullable Boolean isLastItem);

  @Nullable
  public Boolean getIsLastItem() {
    // Returns the stored field as is, so null until a value is set.
    return mIsLastItem;
  }

  /**
   * Implementations store the model, mark its flag and schedule a rebind.
   */
  public abstract void setModel(@Nullable Object model);

  @Nullable
  public Object getModel() {
    // Returns the last model set, or null.
    return mModel;
  }

  @NonNull
  public static LayoutPartialbenefitPriceOfferBreakDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPartialbenefitPriceOfferBreakDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaches only when attachToRoot is true, and binds the result.
    return ViewDataBinding.<LayoutPartialbenefitPriceOfferBreakDownBinding>inflateInternal(inflater, R.layout.layout_partialbenefit_price_offer_break_down, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPartialbenefitPriceOfferBreakDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPartialbenefitPriceOfferBreakDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is not attached and takes no layout params from a parent.
    return ViewDataBinding.<LayoutPartialbenefitPriceOfferBreakDownBinding>inflateInternal(inflater, R.layout.layout_partialbenefit_price_offer_break_down, null, false, component);
  }

  public static LayoutPartialbenefitPriceOfferBreakDownBinding bind(@NonNull View view) {
    // Passes the default component on to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPartialbenefitPriceOfferBreakDownBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding, so view should be the root of this layout.
    return (LayoutPartialbenefitPriceOfferBreakDownBinding)bind(component, view, R.layout.layout_partialbenefit_price_offer_break_down);
  }
}
