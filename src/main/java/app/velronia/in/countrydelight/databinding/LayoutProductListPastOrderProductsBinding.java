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
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;

/**
 * Abstract binding type for the past order products layout. It exposes a RecyclerView and a header
 * TextView as final fields and has no variables. Both views are stored once by the constructor.
 * Every inflate overload goes through inflateInternal with
 * R.layout.layout_product_list_past_order_products, and bind wraps an existing view of that
 * layout, with DataBindingUtil's default component unless one is given.
 */
public abstract class LayoutProductListPastOrderProductsBinding extends ViewDataBinding {
  /**
   * The binding gives this list no adapter, so the caller must set one before items appear.
   */
  @NonNull
  public final RecyclerView rvProducts;

  /**
   * The binding writes no text here, so header content comes from the layout or the caller.
   */
  @NonNull
  public final TextView tvHeader;

  /**
   * Views are assigned after the base class constructor runs, in the order received.
   */
  protected LayoutProductListPastOrderProductsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvProducts, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProducts = rvProducts;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static LayoutProductListPastOrderProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductListPastOrderProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutProductListPastOrderProductsBinding>inflateInternal(inflater, R.layout.layout_product_list_past_order_products, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductListPastOrderProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductListPastOrderProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller adds the returned binding's root to the view tree.
    return ViewDataBinding.<LayoutProductListPastOrderProductsBinding>inflateInternal(inflater, R.layout.layout_product_list_past_order_products, null, false, component);
  }

  public static LayoutProductListPastOrderProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductListPastOrderProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from this layout, because the library picks the binding class
    // by layout id.
    return (LayoutProductListPastOrderProductsBinding)bind(component, view, R.layout.layout_product_list_past_order_products);
  }
}
