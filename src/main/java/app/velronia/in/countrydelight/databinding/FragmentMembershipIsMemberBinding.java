/*
 * Gives typed access to the views of the fragment_membership_is_member layout and to the
 * MembershipViewModel bound to it. It is an abstract ViewDataBinding, and a concrete subclass
 * supplies setViewModel. Callers get an instance in one of two ways: inflating the layout through
 * an inflate overload, or wrapping an already inflated root with bind. The non-deprecated
 * overloads pass a null component to their deprecated siblings, which call the ViewDataBinding
 * helpers with the layout resource id. Views are fixed once the constructor has stored them, so
 * the view model reference is the only state that changes after construction.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.membership.viewmodels.MembershipViewModel;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Being abstract, this class cannot be built directly; instances come from the static inflate and
 * bind methods, which hand back the concrete binding that ViewDataBinding creates for this layout
 * id.
 */
public abstract class FragmentMembershipIsMemberBinding extends ViewDataBinding {
  @NonNull
  public final Button btnActiveMembership;

  @NonNull
  public final TextView btnBenefitsDetails;

  @NonNull
  public final TextView btnEndVacation;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView btnMorePauseVip;

  @NonNull
  public final ConstraintLayout clActiveBtn;

  @NonNull
  public final ConstraintLayout clActiveMembership;

  @NonNull
  public final ConstraintLayout clAutoRenew;

  @NonNull
  public final ConstraintLayout clBenefits;

  @NonNull
  public final ConstraintLayout clBenefitsSavedDetails;

  @NonNull
  public final ConstraintLayout clCouponApplied;

  @NonNull
  public final ConstraintLayout clHaveCouponCodeAndAppliedDetail;

  @NonNull
  public final ConstraintLayout clOneTime;

  @NonNull
  public final ConstraintLayout clRenewalTitle;

  @NonNull
  public final ConstraintLayout clVipPause;

  @NonNull
  public final ImageView imageViewPopupLogo;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMembershipCard;

  @NonNull
  public final ImageView ivAutoRenew;

  @NonNull
  public final ImageView ivVipIconRenew;

  /**
   * layout_2 and layout2 are separate fields, each filled from its own constructor parameter, so
   * renaming or merging one means changing the matching constructor argument as well.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layoutAutoRenew;

  @NonNull
  public final LinearLayoutCompat layoutFAQTNC;

  @NonNull
  public final ConstraintLayout layoutIsMemberBackground;

  @NonNull
  public final ConstraintLayout layoutIsMemberPattern;

  @NonNull
  public final LinearLayoutCompat layoutMembershipDetails;

  @NonNull
  public final View lineView1;

  @NonNull
  public final View lineView2;

  @NonNull
  public final LinearLayoutCompat llBenefits;

  /**
   * Typed as LottieAnimationView rather than a plain View, so callers can use the Lottie animation
   * API on it without a cast.
   */
  @NonNull
  public final LottieAnimationView lvSavedAmount;

  @NonNull
  public final LinearLayout marginLayout;

  @NonNull
  public final TextView oneTimeRenewTvOffPercentage;

  @NonNull
  public final LinearLayout ongoingPreviousLayout;

  @NonNull
  public final LinearLayout ongoingTextLayout;

  @NonNull
  public final LinearLayout previousTextLayout;

  @NonNull
  public final ConstraintLayout renewalLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Held as SwitchCompat, so its checked state and change listener are reached directly through
   * this field.
   */
  @NonNull
  public final SwitchCompat switchAutoRenew;

  @NonNull
  public final TextView textViewAutoRenew;

  @NonNull
  public final TextView textViewFAQ;

  @NonNull
  public final TextView textViewIsMemberSubTitle;

  @NonNull
  public final TextView textViewIsMemberTitle;

  @NonNull
  public final TextView textViewMembershipDetails;

  @NonNull
  public final TextView textViewNote;

  @NonNull
  public final TextView textViewTNC;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvActiveMemberDesc;

  @NonNull
  public final TextView tvActiveMembershipTitle;

  @NonNull
  public final TextView tvAppliedAddRemove;

  @NonNull
  public final TextView tvAppliedDescription;

  @NonNull
  public final TextView tvAppliedTitle;

  @NonNull
  public final TextView tvAutoRenewHelper;

  @NonNull
  public final TextView tvAutoRenewal;

  @NonNull
  public final TextView tvBenefit;

  @NonNull
  public final TextView tvBenefitsSavedSubTitle;

  @NonNull
  public final TextView tvChangePlan;

  @NonNull
  public final TextView tvHaveCouponCode;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine3;

  @NonNull
  public final TextView tvMrp;

  @NonNull
  public final TextView tvOffPercentage;

  @NonNull
  public final TextView tvOfferOff;

  @NonNull
  public final TextView tvOfferPriceWithDays;

  @NonNull
  public final TextView tvOneTimeRenew;

  @NonNull
  public final TextView tvOneTimeRenewMrp;

  @NonNull
  public final TextView tvOneTimeRenewSellingPrice;

  @NonNull
  public final TextView tvOngoingTitleHolder;

  @NonNull
  public final TextView tvRemainingDays;

  @NonNull
  public final TextView tvRemainingDiscount;

  @NonNull
  public final TextView tvRenewTitle;

  @NonNull
  public final TextView tvSeeOtherPlans;

  @NonNull
  public final TextView tvSellingPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleAutoRenew;

  @NonNull
  public final TextView tvTitleVipPause;

  @NonNull
  public final TextView tvTryDifferentPlan;

  @NonNull
  public final TextView tvViewHere;

  @NonNull
  public final TextView tvViewMembership;

  /**
   * The field named view is one child of the layout, listed last in the constructor; it is not the
   * binding's root, which ViewDataBinding keeps separately from the _root argument.
   */
  @NonNull
  public final View view;

  /**
   * Nothing in this class assigns this field, so it keeps its default null until a subclass's
   * setViewModel stores a model here.
   */
  protected MembershipViewModel mViewModel;

  /**
   * Parameters arrive in a fixed order that must match the assignments below; since many share the
   * type TextView or ConstraintLayout, swapping two of them would still compile and silently point
   * fields at the wrong widgets.
   */
  public FragmentMembershipIsMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnActiveMembership, TextView btnBenefitsDetails,
      TextView btnEndVacation, LinearLayout btnLayout, TextView btnMorePauseVip,
      ConstraintLayout clActiveBtn, ConstraintLayout clActiveMembership,
      ConstraintLayout clAutoRenew, ConstraintLayout clBenefits,
      ConstraintLayout clBenefitsSavedDetails, ConstraintLayout clCouponApplied,
      ConstraintLayout clHaveCouponCodeAndAppliedDetail, ConstraintLayout clOneTime,
      ConstraintLayout clRenewalTitle, ConstraintLayout clVipPause, ImageView imageViewPopupLogo,
      ImageView imgBack, ImageView imgMembershipCard, ImageView ivAutoRenew,
      ImageView ivVipIconRenew, ConstraintLayout layout_2, ConstraintLayout layout2,
      ConstraintLayout layoutAutoRenew, LinearLayoutCompat layoutFAQTNC,
      ConstraintLayout layoutIsMemberBackground, ConstraintLayout layoutIsMemberPattern,
      LinearLayoutCompat layoutMembershipDetails, View lineView1, View lineView2,
      LinearLayoutCompat llBenefits, LottieAnimationView lvSavedAmount, LinearLayout marginLayout,
      TextView oneTimeRenewTvOffPercentage, LinearLayout ongoingPreviousLayout,
      LinearLayout ongoingTextLayout, LinearLayout previousTextLayout,
      ConstraintLayout renewalLayout, NestedScrollView scrollView, SwitchCompat switchAutoRenew,
      TextView textViewAutoRenew, TextView textViewFAQ, TextView textViewIsMemberSubTitle,
      TextView textViewIsMemberTitle, TextView textViewMembershipDetails, TextView textViewNote,
      TextView textViewTNC, LinearLayout toolbar, TextView tvActiveMemberDesc,
      TextView tvActiveMembershipTitle, TextView tvAppliedAddRemove, TextView tvAppliedDescription,
      TextView tvAppliedTitle, TextView tvAutoRenewHelper, TextView tvAutoRenewal, TextView tvBenefit,
      TextView tvBenefitsSavedSubTitle, TextView tvChangePlan, TextView tvHaveCouponCode,
      TextView tvLine1, TextView tvLine3, TextView tvMrp, TextView tvOffPercentage,
      TextView tvOfferOff, TextView tvOfferPriceWithDays, TextView tvOneTimeRenew,
      TextView tvOneTimeRenewMrp, TextView tvOneTimeRenewSellingPrice, TextView tvOngoingTitleHolder,
      TextView tvRemainingDays, TextView tvRemainingDiscount, TextView tvRenewTitle,
      TextView tvSeeOtherPlans, TextView tvSellingPrice, TextView tvTitle, TextView tvTitleAutoRenew,
      TextView tvTitleVipPause, TextView tvTryDifferentPlan, TextView tvViewHere,
      TextView tvViewMembership, View view) {
    // Java requires the superclass constructor to run first. It hands the component, root view and
    // local field count to ViewDataBinding, which keeps them for its own binding work.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments below only copy references, creating and changing no views, so the view tree
    // is left as the inflater built it.
    this.btnActiveMembership = btnActiveMembership;
    this.btnBenefitsDetails = btnBenefitsDetails;
    this.btnEndVacation = btnEndVacation;
    this.btnLayout = btnLayout;
    this.btnMorePauseVip = btnMorePauseVip;
    this.clActiveBtn = clActiveBtn;
    this.clActiveMembership = clActiveMembership;
    this.clAutoRenew = clAutoRenew;
    this.clBenefits = clBenefits;
    this.clBenefitsSavedDetails = clBenefitsSavedDetails;
    this.clCouponApplied = clCouponApplied;
    this.clHaveCouponCodeAndAppliedDetail = clHaveCouponCodeAndAppliedDetail;
    this.clOneTime = clOneTime;
    this.clRenewalTitle = clRenewalTitle;
    this.clVipPause = clVipPause;
    this.imageViewPopupLogo = imageViewPopupLogo;
    this.imgBack = imgBack;
    this.imgMembershipCard = imgMembershipCard;
    this.ivAutoRenew = ivAutoRenew;
    this.ivVipIconRenew = ivVipIconRenew;
    this.layout_2 = layout_2;
    this.layout2 = layout2;
    this.layoutAutoRenew = layoutAutoRenew;
    this.layoutFAQTNC = layoutFAQTNC;
    this.layoutIsMemberBackground = layoutIsMemberBackground;
    this.layoutIsMemberPattern = layoutIsMemberPattern;
    this.layoutMembershipDetails = layoutMembershipDetails;
    this.lineView1 = lineView1;
    this.lineView2 = lineView2;
    this.llBenefits = llBenefits;
    this.lvSavedAmount = lvSavedAmount;
    this.marginLayout = marginLayout;
    this.oneTimeRenewTvOffPercentage = oneTimeRenewTvOffPercentage;
    this.ongoingPreviousLayout = ongoingPreviousLayout;
    this.ongoingTextLayout = ongoingTextLayout;
    this.previousTextLayout = previousTextLayout;
    this.renewalLayout = renewalLayout;
    this.scrollView = scrollView;
    this.switchAutoRenew = switchAutoRenew;
    this.textViewAutoRenew = textViewAutoRenew;
    this.textViewFAQ = textViewFAQ;
    this.textViewIsMemberSubTitle = textViewIsMemberSubTitle;
    this.textViewIsMemberTitle = textViewIsMemberTitle;
    this.textViewMembershipDetails = textViewMembershipDetails;
    this.textViewNote = textViewNote;
    this.textViewTNC = textViewTNC;
    this.toolbar = toolbar;
    this.tvActiveMemberDesc = tvActiveMemberDesc;
    this.tvActiveMembershipTitle = tvActiveMembershipTitle;
    this.tvAppliedAddRemove = tvAppliedAddRemove;
    this.tvAppliedDescription = tvAppliedDescription;
    this.tvAppliedTitle = tvAppliedTitle;
    this.tvAutoRenewHelper = tvAutoRenewHelper;
    this.tvAutoRenewal = tvAutoRenewal;
    this.tvBenefit = tvBenefit;
    this.tvBenefitsSavedSubTitle = tvBenefitsSavedSubTitle;
    this.tvChangePlan = tvChangePlan;
    this.tvHaveCouponCode = tvHaveCouponCode;
    this.tvLine1 = tvLine1;
    this.tvLine3 = tvLine3;
    this.tvMrp = tvMrp;
    this.tvOffPercentage = tvOffPercentage;
    this.tvOfferOff = tvOfferOff;
    this.tvOfferPriceWithDays = tvOfferPriceWithDays;
    this.tvOneTimeRenew = tvOneTimeRenew;
    this.tvOneTimeRenewMrp = tvOneTimeRenewMrp;
    this.tvOneTimeRenewSellingPrice = tvOneTimeRenewSellingPrice;
    this.tvOngoingTitleHolder = tvOngoingTitleHolder;
    this.tvRemainingDays = tvRemainingDays;
    this.tvRemainingDiscount = tvRemainingDiscount;
    this.tvRenewTitle = tvRenewTitle;
    this.tvSeeOtherPlans = tvSeeOtherPlans;
    this.tvSellingPrice = tvSellingPrice;
    this.tvTitle = tvTitle;
    this.tvTitleAutoRenew = tvTitleAutoRenew;
    this.tvTitleVipPause = tvTitleVipPause;
    this.tvTryDifferentPlan = tvTryDifferentPlan;
    this.tvViewHere = tvViewHere;
    this.tvViewMembership = tvViewMembership;
    this.view = view;
  }

  /**
   * The concrete subclass decides how a new model is stored and applied to the views; null is
   * accepted, per the annotation.
   */
  public abstract void setViewModel(@Nullable MembershipViewModel viewModel);

  /**
   * Returns the model last stored by the subclass's setViewModel, or null if none has been set, so
   * callers must handle the null case.
   */
  @Nullable
  public MembershipViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Follows LayoutInflater's usual contract: with attachToRoot true the inflated tree is added to
   * root, and with false root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMembershipIsMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload with a null component, so both paths end up in the
    // same inflateInternal call.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Kept for callers that pass their own binding component; it is marked deprecated, so new code
   * should use the overload without a component.
   */
  @NonNull
  @Deprecated
  public static FragmentMembershipIsMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns its binding. The type
    // argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<FragmentMembershipIsMemberBinding>inflateInternal(inflater, R.layout.fragment_membership_is_member, root, attachToRoot, component);
  }

  /**
   * For cases with no parent yet; the result is detached and its layout parameters come only from
   * the layout itself.
   */
  @NonNull
  public static FragmentMembershipIsMemberBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Routes through the two-argument overload below with a null component, which in turn passes a
    // null parent and false for attachToRoot.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentMembershipIsMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with root null and attachToRoot false, so the caller must attach the
    // returned root view itself.
    return ViewDataBinding.<FragmentMembershipIsMemberBinding>inflateInternal(inflater, R.layout.fragment_membership_is_member, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated elsewhere from this layout, instead of inflating a
   * new one.
   */
  public static FragmentMembershipIsMemberBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component to the deprecated overload, mirroring how the inflate shortcuts
    // delegate.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentMembershipIsMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding resolving this layout id to a subclass of this type; the
    // view passed in should be the root of fragment_membership_is_member for the lookup to match.
    return (FragmentMembershipIsMemberBinding)bind(component, view, R.layout.fragment_membership_is_member);
  }
}
