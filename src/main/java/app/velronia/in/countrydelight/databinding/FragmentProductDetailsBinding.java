/*
 * Holds typed references to the views of the layout R.layout.fragment_product_details, plus six
 * bindable values (a freebie flag, a free product, a ProductViewModel and three Boolean switches
 * for tooltips and the bottom offer widget). Callers get an instance from the static inflate or
 * bind factories, which hand the layout id to ViewDataBinding, and then read the public view
 * fields directly. The six setters are abstract, so a concrete subclass decides how each value is
 * stored and applied. The getters return the protected m-fields that back those values.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel;
import app.velronia.in.countrydelight.modules.products.viewmodels.ProductViewModel;
import app.velronia.in.countrydelight.new_login.tabIndicators.DotsIndicator;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Abstract, so it is never created directly; the inflate and bind factories return whatever
 * concrete instance ViewDataBinding produces for this layout id, cast to this type.
 */
public abstract class FragmentProductDetailsBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once in the constructor, so a reference read
   * here stays fixed for the life of the binding.
   */
  @NonNull
  public final TextView btnProceed;

  @NonNull
  public final ImageView btnWhatsappShare;

  @NonNull
  public final AppCompatCheckBox cbEndVacation;

  @NonNull
  public final ConstraintLayout clBottomActions;

  @NonNull
  public final ConstraintLayout clFrequencyTooltip;

  @NonNull
  public final ConstraintLayout clMembershipLabel;

  @NonNull
  public final ConstraintLayout clPauseResume;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ConstraintLayout clProductDetails;

  @NonNull
  public final ConstraintLayout clQuantityTooltip;

  @NonNull
  public final ConstraintLayout clSummary;

  /**
   * Typed as a plain View, unlike the ConstraintLayout summary fields near it, so only View-level
   * calls are available on it without a cast.
   */
  @NonNull
  public final View clSummaryDisabled;

  @NonNull
  public final ConstraintLayout clSummaryOfferView;

  @NonNull
  public final ConstraintLayout dateLabel;

  @NonNull
  public final ConstraintLayout dateLayout;

  @NonNull
  public final View divieder1;

  @NonNull
  public final View divieder2;

  @NonNull
  public final DotsIndicator dotsIndicator;

  /**
   * This field and the next two are Guideline objects. They position other views in the
   * ConstraintLayout parents and show no content themselves.
   */
  @NonNull
  public final Guideline guidLine;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineSubType;

  @NonNull
  public final TextView hintTxt;

  @NonNull
  public final ImageView imVip;

  @NonNull
  public final TextView imgCustom;

  @NonNull
  public final ImageView imgEditDate;

  @NonNull
  public final ImageView imgEditType;

  /**
   * Despite the img prefix, this is a ViewPager, not an ImageView, so it is driven through an
   * adapter rather than an image setter.
   */
  @NonNull
  public final ViewPager imgProduct;

  @NonNull
  public final ImageView imgTest;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivVIP;

  @NonNull
  public final LottieAnimationView lavReward;

  /**
   * Held as a binding type rather than a View, so the views inside it are reached through this
   * object's own fields. The same holds for layoutSubscriptionOffer and stepper.
   */
  @NonNull
  public final LayoutFreebiePdpBinding layoutFreebiePDP;

  @NonNull
  public final LayoutProductSubscriptionOfferBinding layoutSubscriptionOffer;

  /**
   * Despite the layout prefix, this is an AppCompatImageView, not a binding like
   * layoutSubscriptionOffer above.
   */
  @NonNull
  public final AppCompatImageView layoutSubscriptionOfferNew;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblType;

  @NonNull
  public final TextView lblTypeTitle;

  @NonNull
  public final RecyclerView rvSubscriptionFrequency;

  @NonNull
  public final ClAddEditStepperV2Binding stepper;

  @NonNull
  public final ConstraintLayout stepperView;

  @NonNull
  public final ConstraintLayout subTypeBaseView;

  @NonNull
  public final ConstraintLayout subTypeLabel;

  @NonNull
  public final ConstraintLayout subTypeView;

  @NonNull
  public final FrameLayout tabFrameLayout;

  @NonNull
  public final TextView textViewCustomMonthlySubscriptionHelpText;

  @NonNull
  public final View tsView;

  @NonNull
  public final TextView tvAp;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelSubscription;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescHolder;

  @NonNull
  public final TextView tvDisplayUnit;

  @NonNull
  public final TextView tvEndVacationSub;

  @NonNull
  public final TextView tvEndVacationTitle;

  @NonNull
  public final TextView tvExistingSubscription;

  @NonNull
  public final TextView tvHelper;

  @NonNull
  public final TextView tvMp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOfferFrequencyTooltip;

  @NonNull
  public final TextView tvOfferLabel;

  @NonNull
  public final TextView tvOfferTooltip;

  @NonNull
  public final TextView tvOfferUnit;

  @NonNull
  public final TextView tvPDPExperimentBlackStrip;

  @NonNull
  public final TextView tvPause;

  @NonNull
  public final TextView tvPauseOrResume;

  @NonNull
  public final TextView tvPauseRemoveSubs;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvResumeSubscription;

  @NonNull
  public final TextView tvSeePlans;

  @NonNull
  public final TextView tvSp;

  @NonNull
  public final TextView tvSummaryOffer;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewDividerProductDescription;

  /**
   * The Boolean fields are boxed, so null is a third state distinct from false. Each starts as
   * null unless the concrete subclass assigns it, and its getter returns that null.
   */
  protected Boolean mShowFreebie;

  /**
   * Backing value for getFreeProduct. Its type is nested in ProductResponseModel, which ties this
   * binding to that model's shape.
   */
  protected ProductResponseModel.FreeProductsInfo mFreeProduct;

  /**
   * Backing value for getViewModel. Read only through the getter here; the abstract setViewModel
   * decides when it is assigned.
   */
  protected ProductViewModel mViewModel;

  protected Boolean mShowToolTip;

  protected Boolean mShowFrequencyToolTip;

  protected Boolean mShowBottomOfferWidget;

  /**
   * Receives one already-resolved view or nested binding per field, in declaration order. Because
   * the list is positional and many parameters share a type, swapping two TextView arguments would
   * compile but wire the wrong views.
   */
  public FragmentProductDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnProceed, ImageView btnWhatsappShare,
      AppCompatCheckBox cbEndVacation, ConstraintLayout clBottomActions,
      ConstraintLayout clFrequencyTooltip, ConstraintLayout clMembershipLabel,
      ConstraintLayout clPauseResume, ConstraintLayout clPrice, ConstraintLayout clProductDetails,
      ConstraintLayout clQuantityTooltip, ConstraintLayout clSummary, View clSummaryDisabled,
      ConstraintLayout clSummaryOfferView, ConstraintLayout dateLabel, ConstraintLayout dateLayout,
      View divieder1, View divieder2, DotsIndicator dotsIndicator, Guideline guidLine,
      Guideline guideline, Guideline guidelineSubType, TextView hintTxt, ImageView imVip,
      TextView imgCustom, ImageView imgEditDate, ImageView imgEditType, ViewPager imgProduct,
      ImageView imgTest, AppCompatImageView ivBack, AppCompatImageView ivVIP,
      LottieAnimationView lavReward, LayoutFreebiePdpBinding layoutFreebiePDP,
      LayoutProductSubscriptionOfferBinding layoutSubscriptionOffer,
      AppCompatImageView layoutSubscriptionOfferNew, TextView lblDate, TextView lblType,
      TextView lblTypeTitle, RecyclerView rvSubscriptionFrequency, ClAddEditStepperV2Binding stepper,
      ConstraintLayout stepperView, ConstraintLayout subTypeBaseView,
      ConstraintLayout subTypeLabel, ConstraintLayout subTypeView, FrameLayout tabFrameLayout,
      TextView textViewCustomMonthlySubscriptionHelpText, View tsView, TextView tvAp,
      TextView tvBuyNow, TextView tvCancel, TextView tvCancelSubscription, TextView tvDate,
      TextView tvDesc, TextView tvDescHolder, TextView tvDisplayUnit, TextView tvEndVacationSub,
      TextView tvEndVacationTitle, TextView tvExistingSubscription, TextView tvHelper, TextView tvMp,
      TextView tvName, TextView tvOfferFrequencyTooltip, TextView tvOfferLabel,
      TextView tvOfferTooltip, TextView tvOfferUnit, TextView tvPDPExperimentBlackStrip,
      TextView tvPause, TextView tvPauseOrResume, TextView tvPauseRemoveSubs, TextView tvRemove,
      TextView tvResumeSubscription, TextView tvSeePlans, TextView tvSp, TextView tvSummaryOffer,
      TextView tvTotal, TextView tvType, View viewDividerProductDescription) {
    // Passes the binding component, root view and local field count to ViewDataBinding before any
    // field is set, so the base class is initialised first.
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments are copied into the final fields with no null checks. The @NonNull annotations
    // therefore depend on the caller passing real views.
    this.btnProceed = btnProceed;
    this.btnWhatsappShare = btnWhatsappShare;
    this.cbEndVacation = cbEndVacation;
    this.clBottomActions = clBottomActions;
    this.clFrequencyTooltip = clFrequencyTooltip;
    this.clMembershipLabel = clMembershipLabel;
    this.clPauseResume = clPauseResume;
    this.clPrice = clPrice;
    this.clProductDetails = clProductDetails;
    this.clQuantityTooltip = clQuantityTooltip;
    this.clSummary = clSummary;
    this.clSummaryDisabled = clSummaryDisabled;
    this.clSummaryOfferView = clSummaryOfferView;
    this.dateLabel = dateLabel;
    this.dateLayout = dateLayout;
    this.divieder1 = divieder1;
    this.divieder2 = divieder2;
    this.dotsIndicator = dotsIndicator;
    this.guidLine = guidLine;
    this.guideline = guideline;
    this.guidelineSubType = guidelineSubType;
    this.hintTxt = hintTxt;
    this.imVip = imVip;
    this.imgCustom = imgCustom;
    this.imgEditDate = imgEditDate;
    this.imgEditType = imgEditType;
    this.imgProduct = imgProduct;
    this.imgTest = imgTest;
    this.ivBack = ivBack;
    this.ivVIP = ivVIP;
    this.lavReward = lavReward;
    this.layoutFreebiePDP = layoutFreebiePDP;
    this.layoutSubscriptionOffer = layoutSubscriptionOffer;
    this.layoutSubscriptionOfferNew = layoutSubscriptionOfferNew;
    this.lblDate = lblDate;
    this.lblType = lblType;
    this.lblTypeTitle = lblTypeTitle;
    this.rvSubscriptionFrequency = rvSubscriptionFrequency;
    this.stepper = stepper;
    this.stepperView = stepperView;
    this.subTypeBaseView = subTypeBaseView;
    this.subTypeLabel = subTypeLabel;
    this.subTypeView = subTypeView;
    this.tabFrameLayout = tabFrameLayout;
    this.textViewCustomMonthlySubscriptionHelpText = textViewCustomMonthlySubscriptionHelpText;
    this.tsView = tsView;
    this.tvAp = tvAp;
    this.tvBuyNow = tvBuyNow;
    this.tvCancel = tvCancel;
    this.tvCancelSubscription = tvCancelSubscription;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvDescHolder = tvDescHolder;
    this.tvDisplayUnit = tvDisplayUnit;
    this.tvEndVacationSub = tvEndVacationSub;
    this.tvEndVacationTitle = tvEndVacationTitle;
    this.tvExistingSubscription = tvExistingSubscription;
    this.tvHelper = tvHelper;
    this.tvMp = tvMp;
    this.tvName = tvName;
    this.tvOfferFrequencyTooltip = tvOfferFrequencyTooltip;
    this.tvOfferLabel = tvOfferLabel;
    this.tvOfferTooltip = tvOfferTooltip;
    this.tvOfferUnit = tvOfferUnit;
    this.tvPDPExperimentBlackStrip = tvPDPExperimentBlackStrip;
    this.tvPause = tvPause;
    this.tvPauseOrResume = tvPauseOrResume;
    this.tvPauseRemoveSubs = tvPauseRemoveSubs;
    this.tvRemove = tvRemove;
    this.tvResumeSubscription = tvResumeSubscription;
    this.tvSeePlans = tvSeePlans;
    this.tvSp = tvSp;
    this.tvSummaryOffer = tvSummaryOffer;
    this.tvTotal = tvTotal;
    this.tvType = tvType;
    this.viewDividerProductDescription = viewDividerProductDescription;
  }

  /**
   * Abstract, so the concrete subclass decides whether the value goes into mShowFreebie and what
   * it triggers. getShowFreebie reflects only what that subclass stores.
   */
  public abstract void setShowFreebie(@Nullable Boolean showFreebie);

  /**
   * Returns the stored field as is, possibly null. Callers unboxing it to boolean must handle null
   * first.
   */
  @Nullable
  public Boolean getShowFreebie() {
    return mShowFreebie;
  }

  /**
   * Accepts null, just like the Boolean setters, so the free-product value can be cleared.
   */
  public abstract void setFreeProduct(@Nullable ProductResponseModel.FreeProductsInfo freeProduct);

  @Nullable
  public ProductResponseModel.FreeProductsInfo getFreeProduct() {
    return mFreeProduct;
  }

  /**
   * The view model is accepted as nullable. getViewModel returns it unchanged, or null if it was
   * never set.
   */
  public abstract void setViewModel(@Nullable ProductViewModel viewModel);

  @Nullable
  public ProductViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setShowToolTip(@Nullable Boolean showToolTip);

  @Nullable
  public Boolean getShowToolTip() {
    return mShowToolTip;
  }

  public abstract void setShowFrequencyToolTip(@Nullable Boolean showFrequencyToolTip);

  @Nullable
  public Boolean getShowFrequencyToolTip() {
    return mShowFrequencyToolTip;
  }

  public abstract void setShowBottomOfferWidget(@Nullable Boolean showBottomOfferWidget);

  @Nullable
  public Boolean getShowBottomOfferWidget() {
    return mShowBottomOfferWidget;
  }

  /**
   * Delegates to the four-argument overload with a null component. The default-component lookup's
   * return value is not used here.
   */
  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout through ViewDataBinding.inflateInternal. Following LayoutInflater
    // rules, attachToRoot true adds the new root to root, while false with a non-null root only
    // uses it for layout parameters.
    return ViewDataBinding.<FragmentProductDetailsBinding>inflateInternal(inflater, R.layout.fragment_product_details, root, attachToRoot, component);
  }

  /**
   * Convenience overload for a view with no parent. It ends in inflateInternal with a null root
   * and attachToRoot false.
   */
  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * With a null parent, the inflated root gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  @Deprecated
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductDetailsBinding>inflateInternal(inflater, R.layout.fragment_product_details, null, false, component);
  }

  /**
   * Wraps an already-inflated view of this layout instead of inflating a new one. It forwards to
   * the two-argument bind with a null component.
   */
  public static FragmentProductDetailsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type. The cast matches only when the view
    // came from R.layout.fragment_product_details, whose id is passed alongside.
    return (FragmentProductDetailsBinding)bind(component, view, R.layout.fragment_product_details);
  }
}
