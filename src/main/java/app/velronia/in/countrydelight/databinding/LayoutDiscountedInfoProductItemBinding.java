// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.chatbot.data.models.DiscountedProductsInfo;

/**
 * Base type for the discounted product item layout. It exposes seven views that have ids as final
 * fields, and a bindable product detail variable whose setter the subclass supplies.
 */
public abstract class LayoutDiscountedInfoProductItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout lytUnitPriceBreakdown;

  /**
   * Typed as plain View, so without a cast callers get only View methods such as setVisibility.
   */
  @NonNull
  public final View lytWithPriceBreakDown;

  @NonNull
  public final View lytWithoutPriceBreakDown;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvUnitPriceBreakupProductName;

  @NonNull
  public final View view;

  /**
   * Null until setModelProductDetail runs. The getter returns whatever value was set last.
   */
  @Bindable
  protected DiscountedProductsInfo.Product.ProductDetail mModelProductDetail;

  /**
   * The order of the view parameters must match the order in which the subclass passes its slots 1
   * to 7.
   */
  protected LayoutDiscountedInfoProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, LinearLayout lytUnitPriceBreakdown, View lytWithPriceBreakDown, View lytWithoutPriceBreakDown, TextView tvProductName, TextView tvUnitPriceBreakupProductName, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.lytUnitPriceBreakdown = lytUnitPriceBreakdown;
    this.lytWithPriceBreakDown = lytWithPriceBreakDown;
    this.lytWithoutPriceBreakDown = lytWithoutPriceBreakDown;
    this.tvProductName = tvProductName;
    this.tvUnitPriceBreakupProductName = tvUnitPriceBreakupProductName;
    this.view = view;
  }

  /**
   * Implementations store the value, mark it dirty, notify listeners and schedule a rebind. Null
   * is accepted.
   */
  public abstract void setModelProductDetail(@Nullable DiscountedProductsInfo.Product.ProductDetail modelProductDetail);

  @Nullable
  public DiscountedProductsInfo.Product.ProductDetail getModelProductDetail() {
    return mModelProductDetail;
  }

  @NonNull
  public static LayoutDiscountedInfoProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDiscountedInfoProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout resource id. The root is attached only when attachToRoot is true and root
    // is non-null.
    return ViewDataBinding.<LayoutDiscountedInfoProductItemBinding>inflateInternal(inflater, R.layout.layout_discounted_info_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDiscountedInfoProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is never attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDiscountedInfoProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view's layout attributes get no LayoutParams until it is added
    // to a container.
    return ViewDataBinding.<LayoutDiscountedInfoProductItemBinding>inflateInternal(inflater, R.layout.layout_discounted_info_product_item, null, false, component);
  }

  public static LayoutDiscountedInfoProductItemBinding bind(@NonNull View view) {
    // Wraps an already inflated view from this layout rather than creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDiscountedInfoProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned by the shared bind to this layout's type.
    return (LayoutDiscountedInfoProductItemBinding)bind(component, view, R.layout.layout_discounted_info_product_item);
  }
}
