// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;

/**
 * Base type for the basket list layout; it exposes the layout's two id-bearing views as final
 * fields, which are fixed once in the constructor and never reassigned.
 */
public abstract class LayoutProductBasketListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView rvBasketProducts;

  /**
   * Called by the Impl subclass with views taken from its mapped bindings array; that subclass
   * passes 0 as the local field count.
   */
  protected LayoutProductBasketListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llMain, RecyclerView rvBasketProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.rvBasketProducts = rvBasketProducts;
  }

  /**
   * Uses the default component from DataBindingUtil; a non-null root supplies layout params, and
   * attachToRoot decides whether the inflated view is also added to it.
   */
  @NonNull
  public static LayoutProductBasketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductBasketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_product_basket_list and returns the binding made
    // for that layout.
    return ViewDataBinding.<LayoutProductBasketListBinding>inflateInternal(inflater, R.layout.layout_product_basket_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root view is not attached anywhere and takes no layout
   * params from a container.
   */
  @NonNull
  public static LayoutProductBasketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductBasketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProductBasketListBinding>inflateInternal(inflater, R.layout.layout_product_basket_list, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the result is cast to
   * this type, so the view should come from layout_product_basket_list.
   */
  public static LayoutProductBasketListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductBasketListBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutProductBasketListBinding)bind(component, view, R.layout.layout_product_basket_list);
  }
}
