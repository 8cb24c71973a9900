// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.delivery_module.models.DeliveredModel;

public abstract class CellNewDeliveredProdBinding extends ViewDataBinding {
  /**
   * Exposed for callers; executeBindings leaves both info images as inflated.
   */
  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView ivInfo;

  /**
   * Set together with the quantity and price views by executeBindings on each pass that finds a
   * usable variable.
   */
  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductQuantity;

  /**
   * Accepts any object; the subclass renders it only when it is a DeliveryDataModel product.
   */
  @Bindable
  protected Object mModel;

  /**
   * Rendered only when the subclass does not take the model branch first.
   */
  @Bindable
  protected DeliveredModel.Deliveries.Products mProductModel;

  /**
   * Stores the five views the subclass casts out of mapBindings slots 1 to 5, in the same order.
   */
  protected CellNewDeliveredProdBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgInfo, ImageView ivInfo,
      TextView tvProductName, TextView tvProductPrice, TextView tvProductQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgInfo = imgInfo;
    this.ivInfo = ivInfo;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductQuantity = tvProductQuantity;
  }

  /**
   * Implemented by the subclass: it stores the value, sets its dirty bit and schedules a rebind.
   */
  public abstract void setModel(@Nullable Object model);

  @Nullable
  public Object getModel() {
    return mModel;
  }

  public abstract void setProductModel(@Nullable DeliveredModel.Deliveries.Products productModel);

  @Nullable
  public DeliveredModel.Deliveries.Products getProductModel() {
    return mProductModel;
  }

  @NonNull
  public static CellNewDeliveredProdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNewDeliveredProdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through ViewDataBinding with this layout id; attachToRoot decides whether root
    // becomes the parent.
    return ViewDataBinding.<CellNewDeliveredProdBinding>inflateInternal(inflater, R.layout.cell_new_delivered_prod, root, attachToRoot, component);
  }

  @NonNull
  public static CellNewDeliveredProdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNewDeliveredProdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, not attached: the caller places getRoot() itself.
    return ViewDataBinding.<CellNewDeliveredProdBinding>inflateInternal(inflater, R.layout.cell_new_delivered_prod, null, false, component);
  }

  public static CellNewDeliveredProdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellNewDeliveredProdBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and narrows the result to this type.
    return (CellNewDeliveredProdBinding)bind(component, view, R.layout.cell_new_delivered_prod);
  }
}
