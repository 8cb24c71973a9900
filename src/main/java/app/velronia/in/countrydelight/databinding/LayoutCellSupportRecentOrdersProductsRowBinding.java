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
 * Base type for the recent orders product row binding, exposing the out-of-stock tag TextView and
 * one bindable Object variable, the product. The subclass supplies setProduct and decides in
 * executeBindings which product types it can read. getProduct returns the stored value as given.
 * The static inflate and bind methods create or attach instances for
 * layout_cell_support_recent_orders_products_row, and the ones without a component forward
 * DataBindingUtil's default component.
 */
public abstract class LayoutCellSupportRecentOrdersProductsRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTagOutOfStock;

  /**
   * Stored as Object, so any value can be set. The subclass reads it only when it is a
   * SupportOrderDetailsModel.Order.Product and treats anything else as null.
   */
  @Bindable
  protected Object mProduct;

  /**
   * tvTagOutOfStock is the view the subclass takes from slot 3 of its bindings array.
   */
  protected LayoutCellSupportRecentOrdersProductsRowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTagOutOfStock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTagOutOfStock = tvTagOutOfStock;
  }

  public abstract void setProduct(@Nullable Object product);

  @Nullable
  public Object getProduct() {
    return mProduct;
  }

  @NonNull
  public static LayoutCellSupportRecentOrdersProductsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCellSupportRecentOrdersProductsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id chooses what is inflated, and attachToRoot true adds the view to root
    // at once.
    return ViewDataBinding.<LayoutCellSupportRecentOrdersProductsRowBinding>inflateInternal(inflater, R.layout.layout_cell_support_recent_orders_products_row, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCellSupportRecentOrdersProductsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCellSupportRecentOrdersProductsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCellSupportRecentOrdersProductsRowBinding>inflateInternal(inflater, R.layout.layout_cell_support_recent_orders_products_row, null, false, component);
  }

  public static LayoutCellSupportRecentOrdersProductsRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCellSupportRecentOrdersProductsRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast from the base type.
    return (LayoutCellSupportRecentOrdersProductsRowBinding)bind(component, view, R.layout.layout_cell_support_recent_orders_products_row);
  }
}
