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
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;

/**
 * Abstract binding type for the recommended products layout. It exposes one final RecyclerView,
 * set by the constructor, and has no variables. Every inflate overload reaches inflateInternal
 * with R.layout.layout_product_list_recommended_products. The bind overloads wrap an existing view
 * of that layout, using DataBindingUtil's default component unless one is passed.
 */
public abstract class LayoutProductListRecommendedProductsBinding extends ViewDataBinding {
  /**
   * The binding sets no adapter or layout manager, so callers supply both.
   */
  @NonNull
  public final RecyclerView rvProducts;

  /**
   * The base class records component, root and local field count before the list view is stored.
   */
  protected LayoutProductListRecommendedProductsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProducts = rvProducts;
  }

  @NonNull
  public static LayoutProductListRecommendedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductListRecommendedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutProductListRecommendedProductsBinding>inflateInternal(inflater, R.layout.layout_product_list_recommended_products, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductListRecommendedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductListRecommendedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the root view.
    return ViewDataBinding.<LayoutProductListRecommendedProductsBinding>inflateInternal(inflater, R.layout.layout_product_list_recommended_products, null, false, component);
  }

  public static LayoutProductListRecommendedProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductListRecommendedProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view of this layout, since the library selects the binding
    // class from the layout id.
    return (LayoutProductListRecommendedProductsBinding)bind(component, view, R.layout.layout_product_list_recommended_products);
  }
}
