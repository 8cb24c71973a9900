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
import app.velronia.in.countrydelight.modules.membership.data.models.GetMembershipPlansModel;
import app.velronia.in.countrydelight.modules.membership.viewmodels.MembershipViewModel;

/**
 * Abstract binding for layout_row_membership_plan_child. It declares three bindable variables,
 * isSinglePlan, singlePackage and viewModel, with getters that return the stored fields. The
 * static methods inflate or bind that layout and cast the result to this type, and the subclass
 * implements the setters and writes the views.
 */
public abstract class LayoutRowMembershipPlanChildBinding extends ViewDataBinding {
  /**
   * A boxed Boolean, so it can be null when never set.
   */
  @Bindable
  protected Boolean mIsSinglePlan;

  /**
   * The plan detail the row reads from; null until a value is set.
   */
  @Bindable
  protected GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail mSinglePackage;

  /**
   * The membership view model given to the row, stored for the layout's expressions.
   */
  @Bindable
  protected MembershipViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields tracked; the subclass passes 0.
   */
  protected LayoutRowMembershipPlanChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the value, marks a dirty bit and requests a rebind.
   */
  public abstract void setIsSinglePlan(@Nullable Boolean isSinglePlan);

  @Nullable
  public Boolean getIsSinglePlan() {
    return mIsSinglePlan;
  }

  /**
   * Setting this is what changes the text shown in the row.
   */
  public abstract void setSinglePackage(@Nullable GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail singlePackage);

  @Nullable
  public GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail getSinglePackage() {
    return mSinglePackage;
  }

  /**
   * Stored and flagged like the other variables.
   */
  public abstract void setViewModel(@Nullable MembershipViewModel viewModel);

  @Nullable
  public MembershipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutRowMembershipPlanChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRowMembershipPlanChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout and adds it to root only when attachToRoot is true;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<LayoutRowMembershipPlanChildBinding>inflateInternal(inflater, R.layout.layout_row_membership_plan_child, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRowMembershipPlanChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRowMembershipPlanChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Gives a detached view that the caller must add, for example to a list container.
    return ViewDataBinding.<LayoutRowMembershipPlanChildBinding>inflateInternal(inflater, R.layout.layout_row_membership_plan_child, null, false, component);
  }

  public static LayoutRowMembershipPlanChildBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRowMembershipPlanChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_row_membership_plan_child.
    return (LayoutRowMembershipPlanChildBinding)bind(component, view, R.layout.layout_row_membership_plan_child);
  }
}
