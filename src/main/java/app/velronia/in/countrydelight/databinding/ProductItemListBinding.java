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
import app.velronia.in.countrydelight.modules.orderandtransactionhistory.data.models.OrderDetailResponseModel;

/**
 * Abstract binding for product_item_list: it holds one bindable product detail from an order
 * detail response and provides static inflate and bind entry points for that layout.
 */
public abstract class ProductItemListBinding extends ViewDataBinding {
  /**
   * Typed as the nested Product model; it is written through the subclass setter and read back by
   * getProductDetail.
   */
  @Bindable
  protected OrderDetailResponseModel.Data.OrderDetails.Product mProductDetail;

  protected ProductItemListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left to a subclass, which decides how the product is stored and when the views are refreshed.
   */
  public abstract void setProductDetail(@Nullable OrderDetailResponseModel.Data.OrderDetails.Product productDetail);

  @Nullable
  public OrderDetailResponseModel.Data.OrderDetails.Product getProductDetail() {
    // Returns the stored product, or null until one has been set.
    return mProductDetail;
  }

  @NonNull
  public static ProductItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil inflates product_item_list and creates the binding class registered for that
    // layout id; attachToRoot controls whether the new view joins root.
    return ViewDataBinding.<ProductItemListBinding>inflateInternal(inflater, R.layout.product_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static ProductItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to place the view.
    return ViewDataBinding.<ProductItemListBinding>inflateInternal(inflater, R.layout.product_item_list, null, false, component);
  }

  public static ProductItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches only a view inflated from product_item_list, because the binding is chosen
    // by that layout id.
    return (ProductItemListBinding)bind(component, view, R.layout.product_item_list);
  }
}
