// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.membership.viewmodels.MembershipViewModel;

/**
 * Base binding type for the new-plans layout. It exposes the fifteen id-mapped child views as
 * final fields, holds the view model variable, and offers static inflate and bind entry points
 * that return the implementation for this layout.
 */
public abstract class FragmentMembershipNewPlansBinding extends ViewDataBinding {
  /**
   * Held as a plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View appliedLyt;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final ConstraintLayout clBenefitsVip;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lvSavedAmount;

  @NonNull
  public final RecyclerView recyclerviewPlans;

  @NonNull
  public final TextView subDecpTxt;

  @NonNull
  public final TextView textHaveCopunCode;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textViewPlansHeading;

  @NonNull
  public final TextView tvBenefitsDetails;

  @NonNull
  public final TextView tvBenefitsSavedSubTitle;

  @NonNull
  public final TextView tvCouponBenifit;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvRemoveButton;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bindable field written by the subclass's setViewModel and read back by getViewModel; it is
   * null until a view model is set.
   */
  @Bindable
  protected MembershipViewModel mViewModel;

  /**
   * The view arguments arrive in slot order from the subclass. _localFieldCount tells the
   * superclass how many observable slots to reserve.
   */
  protected FragmentMembershipNewPlansBinding(Object _bindingComponent, View _root, int _localFieldCount, View appliedLyt, Button buttonConfirm, ConstraintLayout clBenefitsVip, com.airbnb.lottie.LottieAnimationView lvSavedAmount, RecyclerView recyclerviewPlans, TextView subDecpTxt, TextView textHaveCopunCode, TextView textSubtitle, TextView textViewPlansHeading, TextView tvBenefitsDetails, TextView tvBenefitsSavedSubTitle, TextView tvCouponBenifit, TextView tvCouponCode, TextView tvRemoveButton, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appliedLyt = appliedLyt;
    this.buttonConfirm = buttonConfirm;
    this.clBenefitsVip = clBenefitsVip;
    this.lvSavedAmount = lvSavedAmount;
    this.recyclerviewPlans = recyclerviewPlans;
    this.subDecpTxt = subDecpTxt;
    this.textHaveCopunCode = textHaveCopunCode;
    this.textSubtitle = textSubtitle;
    this.textViewPlansHeading = textViewPlansHeading;
    this.tvBenefitsDetails = tvBenefitsDetails;
    this.tvBenefitsSavedSubTitle = tvBenefitsSavedSubTitle;
    this.tvCouponBenifit = tvCouponBenifit;
    this.tvCouponCode = tvCouponCode;
    this.tvRemoveButton = tvRemoveButton;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable MembershipViewModel viewModel);

  @Nullable
  public MembershipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMembershipNewPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipNewPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the new-plans layout under root, attaching only when attachToRoot
    // is true, and returns the binding created for it.
    return ViewDataBinding.<FragmentMembershipNewPlansBinding>inflateInternal(inflater, R.layout.fragment_membership_new_plans, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMembershipNewPlansBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters from the XML root are not resolved against
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipNewPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that the caller must add
    // itself.
    return ViewDataBinding.<FragmentMembershipNewPlansBinding>inflateInternal(inflater, R.layout.fragment_membership_new_plans, null, false, component);
  }

  public static FragmentMembershipNewPlansBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMembershipNewPlansBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for this layout id on the existing view tree, and the result is
    // cast to this type.
    return (FragmentMembershipNewPlansBinding)bind(component, view, R.layout.fragment_membership_new_plans);
  }
}
