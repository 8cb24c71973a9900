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
 * Gives typed access to a view tree built from the consumption_membership_product_list_item
 * layout, and holds that layout's one data variable, a MembershipTransactionDetail. Callers get an
 * instance from an inflate overload, or from bind on a root view that already exists. Each path
 * ends in ViewDataBinding, which creates the concrete subclass that implements setProductDetail.
 * The overloads without a component argument pass DataBindingUtil's default component; the
 * Deprecated overloads let the caller supply one. getProductDetail returns whatever the subclass
 * setter last stored.
 */
public abstract class ConsumptionMembershipProductListItemBinding extends ViewDataBinding {
  /**
   * Only the subclass setter writes this field. It starts as null, so getProductDetail returns
   * null until a detail has been set.
   */
  @Bindable
  protected app.velronia.in.countrydelight.modules.chatbot.data.models.MembershipConsumptionProductDetails.MembershipTransactionDetail mProductDetail;

  protected ConsumptionMembershipProductListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setProductDetail(@Nullable app.velronia.in.countrydelight.modules.chatbot.data.models.MembershipConsumptionProductDetails.MembershipTransactionDetail productDetail);

  @Nullable
  public app.velronia.in.countrydelight.modules.chatbot.data.models.MembershipConsumptionProductDetails.MembershipTransactionDetail getProductDetail() {
    return mProductDetail;
  }

  @NonNull
  public static ConsumptionMembershipProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates, so all inflation for this layout goes through
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionMembershipProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root as the parent and attaches it only when
    // attachToRoot is true. It returns the binding created for the new tree.
    return ViewDataBinding.<ConsumptionMembershipProductListItemBinding>inflateInternal(inflater, R.layout.consumption_membership_product_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ConsumptionMembershipProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionMembershipProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the new root is not in any hierarchy. The caller must add
    // getRoot() to one.
    return ViewDataBinding.<ConsumptionMembershipProductListItemBinding>inflateInternal(inflater, R.layout.consumption_membership_product_list_item, null, false, component);
  }

  public static ConsumptionMembershipProductListItemBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumptionMembershipProductListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout, since the layout id passed here
    // decides which binding class is created.
    return (ConsumptionMembershipProductListItemBinding)bind(component, view, R.layout.consumption_membership_product_list_item);
  }
}
