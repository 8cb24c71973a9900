// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Abstract binding for fragment_free_zone_product_list that exposes a back button, a product
 * RecyclerView, a title TextView and the binding of an included cart-total layout. The static
 * methods inflate the layout or bind an existing view through ViewDataBinding.
 */
public abstract class FragmentFreeZoneProductListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * The binding of an included layout rather than a View; the cart-total views are reached through
   * it.
   */
  @NonNull
  public final LayoutFreeZoneCartTotalBinding layoutCartTotal;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views and the child binding that the subclass resolved, after passing the common
   * arguments up.
   */
  protected FragmentFreeZoneProductListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, LayoutFreeZoneCartTotalBinding layoutCartTotal, RecyclerView rvProducts, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutCartTotal = layoutCartTotal;
    this.rvProducts = rvProducts;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentFreeZoneProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreeZoneProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_free_zone_product_list with inflateInternal; attachToRoot decides whether
    // the new view joins root.
    return ViewDataBinding.<FragmentFreeZoneProductListBinding>inflateInternal(inflater, R.layout.fragment_free_zone_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFreeZoneProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreeZoneProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached root.
    return ViewDataBinding.<FragmentFreeZoneProductListBinding>inflateInternal(inflater, R.layout.fragment_free_zone_product_list, null, false, component);
  }

  public static FragmentFreeZoneProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFreeZoneProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout and casts the result to this type.
    return (FragmentFreeZoneProductListBinding)bind(component, view, R.layout.fragment_free_zone_product_list);
  }
}
