// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Holds direct references to the views of the fragment_trial_vip_consumed layout: containers,
 * image views, a Lottie animation view, and text views for plan titles, prices, savings and cart
 * values. It also holds one bindable unlimited-plan value that the layout can read. Callers get an
 * instance through one of the static inflate or bind methods, which pass this layout's resource id
 * to the data binding library and return the resulting binding. The class is abstract, so a
 * subclass must call the protected constructor to fill every view field. After that, callers read
 * views through the public final fields and supply the plan through setUnlimitedPlan, while
 * getUnlimitedPlan returns the stored value.
 */
public abstract class FragmentTrialVipConsumedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTrialDetails;

  @NonNull
  public final ConstraintLayout cl60DayPlan;

  @NonNull
  public final ConstraintLayout clComparison;

  @NonNull
  public final ConstraintLayout clContinueAsNonVipPlan;

  @NonNull
  public final ConstraintLayout clLayoutOne;

  @NonNull
  public final ConstraintLayout clLayoutTwo;

  @NonNull
  public final ConstraintLayout clSavingContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBecomeVipUnlimitedSavings;

  @NonNull
  public final ImageView ivConfirmBtn;

  @NonNull
  public final ImageView ivEnjoyUnlimitedSavings;

  @NonNull
  public final ImageView ivExploreOtherPlans;

  @NonNull
  public final ImageView ivInsufficientVipBenefits;

  @NonNull
  public final ImageView ivMostPopular;

  @NonNull
  public final ImageView ivMostPopular60;

  @NonNull
  public final ImageView ivOr;

  @NonNull
  public final ImageView clTrialTag;

  @NonNull
  public final ImageView ivPlanSelectionStatus60;

  @NonNull
  public final ImageView ivPlanSelectionStatusNonVip;

  @NonNull
  public final ImageView ivSavingsMeterExperiment;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final LinearLayout llAmountL2;

  @NonNull
  public final LinearLayout llNonVipContainer;

  @NonNull
  public final LinearLayout llVipContainer;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvAvailableAmount;

  @NonNull
  public final TextView tvAvailableAmountL2;

  @NonNull
  public final TextView tvCartItems;

  @NonNull
  public final TextView tvCartValue;

  @NonNull
  public final TextView tvConfirmBtnText;

  @NonNull
  public final TextView tvNonVipCartValue;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvPlanOriginalPrice60;

  @NonNull
  public final TextView tvPlanPerDayPriceNonVip;

  @NonNull
  public final TextView tvPlanPrice;

  @NonNull
  public final TextView tvPlanPrice60;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvPlanTitle60;

  @NonNull
  public final TextView tvPlanTitleNonVip;

  @NonNull
  public final TextView tvSavings;

  @NonNull
  public final TextView tvSavingsL2;

  @NonNull
  public final TextView tvSlashL2;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvVipCartValue;

  @NonNull
  public final TextView tvYourSavingsInLastDays;

  @NonNull
  public final TextView tvYourSavingsInLastDaysL2;

  /**
   * The plan the layout's binding expressions read. It starts as null, and the Bindable mark gives
   * it a property id that the library can use for change notification.
   */
  @Bindable
  protected VIPInterstitialResponseModel.ResponseData.Membership.UnlimitedPlan mUnlimitedPlan;

  /**
   * Each view argument is copied into the field of the same name, and these final references stay
   * fixed for the life of the binding. A subclass must pass views in exactly this parameter order.
   * Two views of the same type swapped in the call would still compile but would land in the wrong
   * fields; for example, two of the many TextView arguments.
   */
  protected FragmentTrialVipConsumedBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clTrialDetails, ConstraintLayout cl60DayPlan, ConstraintLayout clComparison, ConstraintLayout clContinueAsNonVipPlan, ConstraintLayout clLayoutOne, ConstraintLayout clLayoutTwo, ConstraintLayout clSavingContainer, ImageView ivBack, ImageView ivBecomeVipUnlimitedSavings, ImageView ivConfirmBtn, ImageView ivEnjoyUnlimitedSavings, ImageView ivExploreOtherPlans, ImageView ivInsufficientVipBenefits, ImageView ivMostPopular, ImageView ivMostPopular60, ImageView ivOr, ImageView clTrialTag, ImageView ivPlanSelectionStatus60, ImageView ivPlanSelectionStatusNonVip, ImageView ivSavingsMeterExperiment, ImageView ivVipIcon, LinearLayout llAmountL2, LinearLayout llNonVipContainer, LinearLayout llVipContainer, LottieAnimationView lottieAnimationView, ConstraintLayout main, TextView tvAvailableAmount, TextView tvAvailableAmountL2, TextView tvCartItems, TextView tvCartValue, TextView tvConfirmBtnText, TextView tvNonVipCartValue, TextView tvPlanTitle, TextView tvPlanOriginalPrice60, TextView tvPlanPerDayPriceNonVip, TextView tvPlanPrice, TextView tvPlanPrice60, TextView tvDiscount, TextView tvPlanTitle60, TextView tvPlanTitleNonVip, TextView tvSavings, TextView tvSavingsL2, TextView tvSlashL2, TextView tvTerms, TextView tvVipCartValue, TextView tvYourSavingsInLastDays, TextView tvYourSavingsInLastDaysL2) {
    // Passes the binding component, the root view and the count of observable local fields to
    // ViewDataBinding, which sizes its listener storage from that count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTrialDetails = clTrialDetails;
    this.cl60DayPlan = cl60DayPlan;
    this.clComparison = clComparison;
    this.clContinueAsNonVipPlan = clContinueAsNonVipPlan;
    this.clLayoutOne = clLayoutOne;
    this.clLayoutTwo = clLayoutTwo;
    this.clSavingContainer = clSavingContainer;
    this.ivBack = ivBack;
    this.ivBecomeVipUnlimitedSavings = ivBecomeVipUnlimitedSavings;
    this.ivConfirmBtn = ivConfirmBtn;
    this.ivEnjoyUnlimitedSavings = ivEnjoyUnlimitedSavings;
    this.ivExploreOtherPlans = ivExploreOtherPlans;
    this.ivInsufficientVipBenefits = ivInsufficientVipBenefits;
    this.ivMostPopular = ivMostPopular;
    this.ivMostPopular60 = ivMostPopular60;
    this.ivOr = ivOr;
    this.clTrialTag = clTrialTag;
    this.ivPlanSelectionStatus60 = ivPlanSelectionStatus60;
    this.ivPlanSelectionStatusNonVip = ivPlanSelectionStatusNonVip;
    this.ivSavingsMeterExperiment = ivSavingsMeterExperiment;
    this.ivVipIcon = ivVipIcon;
    this.llAmountL2 = llAmountL2;
    this.llNonVipContainer = llNonVipContainer;
    this.llVipContainer = llVipContainer;
    this.lottieAnimationView = lottieAnimationView;
    this.main = main;
    this.tvAvailableAmount = tvAvailableAmount;
    this.tvAvailableAmountL2 = tvAvailableAmountL2;
    this.tvCartItems = tvCartItems;
    this.tvCartValue = tvCartValue;
    this.tvConfirmBtnText = tvConfirmBtnText;
    this.tvNonVipCartValue = tvNonVipCartValue;
    this.tvPlanTitle = tvPlanTitle;
    this.tvPlanOriginalPrice60 = tvPlanOriginalPrice60;
    this.tvPlanPerDayPriceNonVip = tvPlanPerDayPriceNonVip;
    this.tvPlanPrice = tvPlanPrice;
    this.tvPlanPrice60 = tvPlanPrice60;
    this.tvDiscount = tvDiscount;
    this.tvPlanTitle60 = tvPlanTitle60;
    this.tvPlanTitleNonVip = tvPlanTitleNonVip;
    this.tvSavings = tvSavings;
    this.tvSavingsL2 = tvSavingsL2;
    this.tvSlashL2 = tvSlashL2;
    this.tvTerms = tvTerms;
    this.tvVipCartValue = tvVipCartValue;
    this.tvYourSavingsInLastDays = tvYourSavingsInLastDays;
    this.tvYourSavingsInLastDaysL2 = tvYourSavingsInLastDaysL2;
  }

  /**
   * Abstract, so each concrete binding decides how a new plan is stored and applied to the views.
   * The annotation marks null as an accepted argument.
   */
  public abstract void setUnlimitedPlan(@Nullable VIPInterstitialResponseModel.ResponseData.Membership.UnlimitedPlan unlimitedPlan);

  /**
   * Returns the field as it stands, so it is null until something assigns it.
   */
  @Nullable
  public VIPInterstitialResponseModel.ResponseData.Membership.UnlimitedPlan getUnlimitedPlan() {
    return mUnlimitedPlan;
  }

  /**
   * The common entry point. It fills in the default binding component and defers to the
   * four-argument overload, so both paths inflate the same layout the same way.
   */
  @NonNull
  public static FragmentTrialVipConsumedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_trial_vip_consumed through ViewDataBinding.inflateInternal. Following the
   * LayoutInflater rule, root receives the new views only when attachToRoot is true and root is
   * non-null. Otherwise root only supplies layout parameters for the inflated root.
   */
  @NonNull
  @Deprecated
  public static FragmentTrialVipConsumedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrialVipConsumedBinding>inflateInternal(inflater, R.layout.fragment_trial_vip_consumed, root, attachToRoot, component);
  }

  /**
   * For callers with no parent at hand. It fills in the default component and ends in the overload
   * below with no root and no attaching.
   */
  @NonNull
  public static FragmentTrialVipConsumedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrialVipConsumedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the inflater has no parent to build layout parameters from. The root
    // element's layout attributes are therefore dropped, and the caller must supply parameters
    // when adding the returned view to a parent.
    return ViewDataBinding.<FragmentTrialVipConsumedBinding>inflateInternal(inflater, R.layout.fragment_trial_vip_consumed, null, false, component);
  }

  /**
   * Wraps a view tree that already exists, using the default component, instead of inflating a new
   * one.
   */
  public static FragmentTrialVipConsumedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrialVipConsumedBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's resource id. The view must be the root
    // of a fragment_trial_vip_consumed inflation for the cast to this type to hold.
    return (FragmentTrialVipConsumedBinding)bind(component, view, R.layout.fragment_trial_vip_consumed);
  }
}
