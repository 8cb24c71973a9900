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
 * Data binding for consumption_membership_dynamic_product_list_item that carries one bindable
 * variable, productDetail, a Data.MembershipTransactionDetail, and exposes no child views. The
 * subclass implements setProductDetail and stores the value in mProductDetail, and
 * getProductDetail reads it back. Inflate and bind overloads without a component argument forward
 * to deprecated twins, passing DataBindingUtil.getDefaultComponent(). The twins pass the layout id
 * to ViewDataBinding, which builds the concrete subclass.
 */
public abstract class ConsumptionMembershipDynamicProductListItemBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setter. It stays null until a value is set, and a null set is
   * kept as null.
   */
  @Bindable
  protected app.velronia.in.countrydelight.modules.chatbot.data.models.Data.MembershipTransactionDetail mProductDetail;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 0, so
   * the variable itself is not observed.
   */
  protected ConsumptionMembershipDynamicProductListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass owns storage and rebind handling. setVariable with BR.productDetail
   * routes here as well.
   */
  public abstract void setProductDetail(@Nullable app.velronia.in.countrydelight.modules.chatbot.data.models.Data.MembershipTransactionDetail productDetail);

  @Nullable
  public app.velronia.in.countrydelight.modules.chatbot.data.models.Data.MembershipTransactionDetail getProductDetail() {
    // Returns the last value given to setProductDetail or to setVariable with BR.productDetail, or
    // null if neither was called.
    return mProductDetail;
  }

  @NonNull
  public static ConsumptionMembershipDynamicProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root supplies layout parameters for the top view, and attachToRoot decides whether the
   * view is also added to it.
   */
  @NonNull
  @Deprecated
  public static ConsumptionMembershipDynamicProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConsumptionMembershipDynamicProductListItemBinding>inflateInternal(inflater, R.layout.consumption_membership_dynamic_product_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ConsumptionMembershipDynamicProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false give an unattached view with no layout parameters from a parent.
   */
  @NonNull
  @Deprecated
  public static ConsumptionMembershipDynamicProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConsumptionMembershipDynamicProductListItemBinding>inflateInternal(inflater, R.layout.consumption_membership_dynamic_product_list_item, null, false, component);
  }

  public static ConsumptionMembershipDynamicProductListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells DataBinding which binding to build over an existing view; the result is
   * cast to this type.
   */
  @Deprecated
  public static ConsumptionMembershipDynamicProductListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConsumptionMembershipDynamicProductListItemBinding)bind(component, view, R.layout.consumption_membership_dynamic_product_list_item);
  }
}
