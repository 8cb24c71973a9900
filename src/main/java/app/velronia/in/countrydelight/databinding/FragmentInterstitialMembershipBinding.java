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
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.VIPInterstitialResponseModel;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binds the views of the fragment_interstitial_membership layout, which lays out non-member,
 * member, trial-expiry and unlimited-plan sections, to two bindable plan models. The static
 * inflate and bind methods go through ViewDataBinding with the default binding component, so the
 * caller gets an instance whose final view fields are already set. The abstract setters are
 * implemented by the concrete binding, which stores the value in the protected field that the
 * matching getter returns.
 */
public abstract class FragmentInterstitialMembershipBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBenefitsDetails;

  @NonNull
  public final ConstraintLayout clBenefitsSavedDetails;

  @NonNull
  public final ConstraintLayout clMembership;

  @NonNull
  public final ConstraintLayout clMembershipTrialExpiry;

  @NonNull
  public final ConstraintLayout clNonMembership;

  @NonNull
  public final ConstraintLayout clUnlimitedMembership;

  @NonNull
  public final ConstraintLayout clUnlimitedMembershipView;

  @NonNull
  public final LottieAnimationView lvSavedAmount;

  @NonNull
  public final TextView tvAmountSavedSubTitle;

  @NonNull
  public final TextView tvChangePlan;

  @NonNull
  public final TextView tvMemberMrp;

  @NonNull
  public final TextView tvMemberPrice;

  @NonNull
  public final TextView tvMemberPriceTrialExpiry;

  @NonNull
  public final TextView tvMembershipPlanDaysAndBenefits;

  @NonNull
  public final TextView tvMembershipPlanDaysAndBenefitsTrialExpiry;

  @NonNull
  public final TextView tvMembershipSubTitle;

  @NonNull
  public final TextView tvMembershipSubTitleTrialExpiry;

  @NonNull
  public final TextView tvMembershipTitle;

  @NonNull
  public final TextView tvMembershipTitleTrialExpiry;

  @NonNull
  public final TextView tvNonMembershipSubTitle;

  @NonNull
  public final TextView tvNonMembershipTitle;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final TextView tvUnlimitedBenefitsDisclaimer;

  @NonNull
  public final TextView tvUnlimitedMembershipTitle;

  @NonNull
  public final TextView tvUnlimitedMrp;

  @NonNull
  public final TextView tvUnlimitedPrice;

  @NonNull
  public final View view;

  /**
   * Non-member offer shown by the layout. It is null until setNonMember runs, and getNonMember
   * returns it as it stands.
   */
  @Bindable
  protected VIPInterstitialResponseModel.ResponseData.NonMembership mNonMember;

  /**
   * Unlimited plan of the membership response, kept in the same way as mNonMember and read back
   * through getUnlimitedPlan.
   */
  @Bindable
  protected VIPInterstitialResponseModel.ResponseData.Membership.UnlimitedPlan mUnlimitedPlan;

  /**
   * The views are positional. Each argument lands in the final field of the same name, so the
   * argument order is the contract with whatever builds the binding. _localFieldCount goes
   * unchanged to ViewDataBinding, which sizes its observed-field tracking by it.
   */
  protected FragmentInterstitialMembershipBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnBenefitsDetails, ConstraintLayout clBenefitsSavedDetails, ConstraintLayout clMembership, ConstraintLayout clMembershipTrialExpiry, ConstraintLayout clNonMembership, ConstraintLayout clUnlimitedMembership, ConstraintLayout clUnlimitedMembershipView, LottieAnimationView lvSavedAmount, TextView tvAmountSavedSubTitle, TextView tvChangePlan, TextView tvMemberMrp, TextView tvMemberPrice, TextView tvMemberPriceTrialExpiry, TextView tvMembershipPlanDaysAndBenefits, TextView tvMembershipPlanDaysAndBenefitsTrialExpiry, TextView tvMembershipSubTitle, TextView tvMembershipSubTitleTrialExpiry, TextView tvMembershipTitle, TextView tvMembershipTitleTrialExpiry, TextView tvNonMembershipSubTitle, TextView tvNonMembershipTitle, TextView tvProceed, TextView tvUnlimitedBenefitsDisclaimer, TextView tvUnlimitedMembershipTitle, TextView tvUnlimitedMrp, TextView tvUnlimitedPrice, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBenefitsDetails = btnBenefitsDetails;
    this.clBenefitsSavedDetails = clBenefitsSavedDetails;
    this.clMembership = clMembership;
    this.clMembershipTrialExpiry = clMembershipTrialExpiry;
    this.clNonMembership = clNonMembership;
    this.clUnlimitedMembership = clUnlimitedMembership;
    this.clUnlimitedMembershipView = clUnlimitedMembershipView;
    this.lvSavedAmount = lvSavedAmount;
    this.tvAmountSavedSubTitle = tvAmountSavedSubTitle;
    this.tvChangePlan = tvChangePlan;
    this.tvMemberMrp = tvMemberMrp;
    this.tvMemberPrice = tvMemberPrice;
    this.tvMemberPriceTrialExpiry = tvMemberPriceTrialExpiry;
    this.tvMembershipPlanDaysAndBenefits = tvMembershipPlanDaysAndBenefits;
    this.tvMembershipPlanDaysAndBenefitsTrialExpiry = tvMembershipPlanDaysAndBenefitsTrialExpiry;
    this.tvMembershipSubTitle = tvMembershipSubTitle;
    this.tvMembershipSubTitleTrialExpiry = tvMembershipSubTitleTrialExpiry;
    this.tvMembershipTitle = tvMembershipTitle;
    this.tvMembershipTitleTrialExpiry = tvMembershipTitleTrialExpiry;
    this.tvNonMembershipSubTitle = tvNonMembershipSubTitle;
    this.tvNonMembershipTitle = tvNonMembershipTitle;
    this.tvProceed = tvProceed;
    this.tvUnlimitedBenefitsDisclaimer = tvUnlimitedBenefitsDisclaimer;
    this.tvUnlimitedMembershipTitle = tvUnlimitedMembershipTitle;
    this.tvUnlimitedMrp = tvUnlimitedMrp;
    this.tvUnlimitedPrice = tvUnlimitedPrice;
    this.view = view;
  }

  /**
   * Implemented by the concrete binding, which keeps the value in mNonMember and updates the views
   * bound to it. Passing null clears the value.
   */
  public abstract void setNonMember(@Nullable VIPInterstitialResponseModel.ResponseData.NonMembership nonMember);

  @Nullable
  public VIPInterstitialResponseModel.ResponseData.NonMembership getNonMember() {
    return mNonMember;
  }

  /**
   * Same contract as setNonMember, for mUnlimitedPlan.
   */
  public abstract void setUnlimitedPlan(@Nullable VIPInterstitialResponseModel.ResponseData.Membership.UnlimitedPlan unlimitedPlan);

  @Nullable
  public VIPInterstitialResponseModel.ResponseData.Membership.UnlimitedPlan getUnlimitedPlan() {
    return mUnlimitedPlan;
  }

  /**
   * Inflates fragment_interstitial_membership under root with whatever component is set as
   * DataBindingUtil's default. attachToRoot follows LayoutInflater: when it is true the layout is
   * added to root.
   */
  @NonNull
  public static FragmentInterstitialMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInterstitialMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding built for it. The generic
    // type only fixes the result type, so the layout id here must stay the one this class binds.
    return ViewDataBinding.<FragmentInterstitialMembershipBinding>inflateInternal(inflater, R.layout.fragment_interstitial_membership, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflater gets a null root and false. As with LayoutInflater, the
   * layout root's layout_ attributes then have no parent to apply to until the view is added
   * somewhere.
   */
  @NonNull
  public static FragmentInterstitialMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInterstitialMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same call as the parented form, with root null and attachToRoot false.
    return ViewDataBinding.<FragmentInterstitialMembershipBinding>inflateInternal(inflater, R.layout.fragment_interstitial_membership, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of inflating a new one. The view must be
   * the root of a fragment_interstitial_membership inflation.
   */
  public static FragmentInterstitialMembershipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInterstitialMembershipBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for the layout id and returns it as the base type.
    // This cast holds only because the id passed is this class's layout.
    return (FragmentInterstitialMembershipBinding)bind(component, view, R.layout.fragment_interstitial_membership);
  }
}
