// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.OrderChargesDetailsModel;

/**
 * Base type for the extra-charges row. It holds the views found by id and the bindable model; the
 * Impl subclass supplies setModel and the view lookup.
 */
public abstract class LayoutProductOrderExtraChargesBinding extends ViewDataBinding {
  /**
   * Outer container, filled from slot 1 of the lookup array.
   */
  @NonNull
  public final ConstraintLayout clCharges;

  @NonNull
  public final ConstraintLayout clChargesDetails;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewStrikeOutPrice;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final View viewRemoveDottedLine;

  /**
   * Last value passed to setModel; getModel and the subclass's bind pass read it, and it may be
   * null.
   */
  @Bindable
  protected OrderChargesDetailsModel.OrderChargesDetails mModel;

  /**
   * Every view arrives already resolved and nothing here checks for null, so the views must come
   * from a matching layout.
   */
  protected LayoutProductOrderExtraChargesBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clCharges, ConstraintLayout clChargesDetails, ImageView imgInfo, TextView textViewPrice, TextView textViewStrikeOutPrice, TextView textViewTitle, TextView tvRemove, View viewRemoveDottedLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCharges = clCharges;
    this.clChargesDetails = clChargesDetails;
    this.imgInfo = imgInfo;
    this.textViewPrice = textViewPrice;
    this.textViewStrikeOutPrice = textViewStrikeOutPrice;
    this.textViewTitle = textViewTitle;
    this.tvRemove = tvRemove;
    this.viewRemoveDottedLine = viewRemoveDottedLine;
  }

  /**
   * The implementation stores the model, marks it dirty, notifies listeners and schedules a
   * rebind.
   */
  public abstract void setModel(@Nullable OrderChargesDetailsModel.OrderChargesDetails model);

  @Nullable
  public OrderChargesDetailsModel.OrderChargesDetails getModel() {
    return mModel;
  }

  /**
   * Inflates with the app's default binding component; when attachToRoot is false, root only
   * supplies layout params.
   */
  @NonNull
  public static LayoutProductOrderExtraChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library picks the binding class registered for this layout id; component may be null.
   */
  @NonNull
  @Deprecated
  public static LayoutProductOrderExtraChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProductOrderExtraChargesBinding>inflateInternal(inflater, R.layout.layout_product_order_extra_charges, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row's root layout params are not resolved against any
   * container.
   */
  @NonNull
  public static LayoutProductOrderExtraChargesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductOrderExtraChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProductOrderExtraChargesBinding>inflateInternal(inflater, R.layout.layout_product_order_extra_charges, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static LayoutProductOrderExtraChargesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductOrderExtraChargesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this layout.
    return (LayoutProductOrderExtraChargesBinding)bind(component, view, R.layout.layout_product_order_extra_charges);
  }
}
