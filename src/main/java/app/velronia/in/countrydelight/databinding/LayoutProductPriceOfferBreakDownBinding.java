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
 * Base type for the price and offer breakdown. It exposes four text views and declares no bindable
 * variable, so callers set the texts directly.
 */
public abstract class LayoutProductPriceOfferBreakDownBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the lookup array.
   */
  @NonNull
  public final TextView tvMrp;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  /**
   * The views arrive resolved in the order of lookup slots 1 to 4, and nothing checks for null.
   */
  protected LayoutProductPriceOfferBreakDownBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMrp, TextView tvOffer, TextView tvPrice, TextView tvQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMrp = tvMrp;
    this.tvOffer = tvOffer;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
  }

  /**
   * Uses the default component; when attachToRoot is false, root only supplies layout params.
   */
  @NonNull
  public static LayoutProductPriceOfferBreakDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductPriceOfferBreakDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library picks the binding class registered for this layout id.
    return ViewDataBinding.<LayoutProductPriceOfferBreakDownBinding>inflateInternal(inflater, R.layout.layout_product_price_offer_break_down, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent.
   */
  @NonNull
  public static LayoutProductPriceOfferBreakDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductPriceOfferBreakDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProductPriceOfferBreakDownBinding>inflateInternal(inflater, R.layout.layout_product_price_offer_break_down, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it has to be the root of this layout.
   */
  public static LayoutProductPriceOfferBreakDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductPriceOfferBreakDownBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutProductPriceOfferBreakDownBinding)bind(component, view, R.layout.layout_product_price_offer_break_down);
  }
}
