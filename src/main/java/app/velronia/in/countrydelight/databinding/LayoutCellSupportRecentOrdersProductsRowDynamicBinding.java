// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Base type for the dynamic recent orders product row binding, with no views or variables exposed,
 * only the static means of obtaining an instance. Each inflate overload without a component adds
 * DataBindingUtil's default component and calls the deprecated overload, which inflates
 * layout_cell_support_recent_orders_products_row_dynamic through inflateInternal. bind follows the
 * same route for a view that is already inflated.
 */
public abstract class LayoutCellSupportRecentOrdersProductsRowDynamicBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass watches; its subclass passes
   * 0.
   */
  protected LayoutCellSupportRecentOrdersProductsRowDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutCellSupportRecentOrdersProductsRowDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCellSupportRecentOrdersProductsRowDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the returned view has no parent even when root is given; root then
    // only supplies layout parameters.
    return ViewDataBinding.<LayoutCellSupportRecentOrdersProductsRowDynamicBinding>inflateInternal(inflater, R.layout.layout_cell_support_recent_orders_products_row_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCellSupportRecentOrdersProductsRowDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCellSupportRecentOrdersProductsRowDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent at all, so the view carries no layout parameters from a
    // parent.
    return ViewDataBinding.<LayoutCellSupportRecentOrdersProductsRowDynamicBinding>inflateInternal(inflater, R.layout.layout_cell_support_recent_orders_products_row_dynamic, null, false, component);
  }

  public static LayoutCellSupportRecentOrdersProductsRowDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCellSupportRecentOrdersProductsRowDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding to build, and the result is cast from
    // ViewDataBinding.
    return (LayoutCellSupportRecentOrdersProductsRowDynamicBinding)bind(component, view, R.layout.layout_cell_support_recent_orders_products_row_dynamic);
  }
}
