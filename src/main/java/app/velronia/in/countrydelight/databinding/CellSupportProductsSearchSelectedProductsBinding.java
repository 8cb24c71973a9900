// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Base binding for cell_support_products_search_selected_products: one remove-icon view reference
 * and a bindable productName string whose setter the subclass must supply.
 */
public abstract class CellSupportProductsSearchSelectedProductsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewRemove;

  @Bindable
  protected String mProductName;

  /**
   * The subclass resolves imageViewRemove from the inflated tree and passes it here to be stored.
   */
  protected CellSupportProductsSearchSelectedProductsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewRemove = imageViewRemove;
  }

  /**
   * Abstract so the subclass can record the change in its dirty flags and schedule a rebind, not
   * only store the value.
   */
  public abstract void setProductName(@Nullable String productName);

  @Nullable
  public String getProductName() {
    // Returns the last value passed to setProductName, or null if none has been set.
    return mProductName;
  }

  @NonNull
  public static CellSupportProductsSearchSelectedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSupportProductsSearchSelectedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates its binding in one step, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<CellSupportProductsSearchSelectedProductsBinding>inflateInternal(inflater, R.layout.cell_support_products_search_selected_products, root, attachToRoot, component);
  }

  @NonNull
  public static CellSupportProductsSearchSelectedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSupportProductsSearchSelectedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the returned binding's root is unattached.
    return ViewDataBinding.<CellSupportProductsSearchSelectedProductsBinding>inflateInternal(inflater, R.layout.cell_support_products_search_selected_products, null, false, component);
  }

  public static CellSupportProductsSearchSelectedProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSupportProductsSearchSelectedProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated tree of this layout; the result is cast to this type.
    return (CellSupportProductsSearchSelectedProductsBinding)bind(component, view, R.layout.cell_support_products_search_selected_products);
  }
}
