// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;

/**
 * Abstract binding for fragment_membership_coupon_list. It holds an apply button, a code entry
 * field and a list. The subclass supplies these once, and callers then read them as final fields.
 */
public abstract class FragmentMembershipCouponListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final RecyclerView recyclerViewCouponList;

  /**
   * The views are passed in the same order the subclass reads them from slots 1 to 3.
   */
  protected FragmentMembershipCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnApply, EditText etCode, RecyclerView recyclerViewCouponList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.etCode = etCode;
    this.recyclerViewCouponList = recyclerViewCouponList;
  }

  @NonNull
  public static FragmentMembershipCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id and builds the binding that DataBindingUtil registers for it.
    // attachToRoot true also adds the view to root.
    return ViewDataBinding.<FragmentMembershipCouponListBinding>inflateInternal(inflater, R.layout.fragment_membership_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMembershipCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent, which delegates to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag return a detached view, with its root layout parameters
    // unresolved.
    return ViewDataBinding.<FragmentMembershipCouponListBinding>inflateInternal(inflater, R.layout.fragment_membership_coupon_list, null, false, component);
  }

  public static FragmentMembershipCouponListBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMembershipCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_membership_coupon_list, or the binding returned for it
    // will not be this type.
    return (FragmentMembershipCouponListBinding)bind(component, view, R.layout.fragment_membership_coupon_list);
  }
}
