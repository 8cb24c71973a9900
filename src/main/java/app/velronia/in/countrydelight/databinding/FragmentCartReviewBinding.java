/*
 * Gives typed access to the views of the cart review layout, R.layout.fragment_cart_review, and
 * holds six bindable variables for it. The static inflate and bind methods build an instance
 * through ViewDataBinding, and that call fills the final fields through the constructor. Each
 * field points at one view or at the binding of a nested layout. The six variables are stored in
 * protected fields. Their setters are abstract and their getters only read those fields, so a
 * subclass's setters decide what the getters return.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel;
import app.velronia.in.countrydelight.modules.products.viewmodels.ProductViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Abstract because the six variable setters have no body here; any instance returned by inflate or
 * bind is of a subclass that implements them.
 */
public abstract class FragmentCartReviewBinding extends ViewDataBinding {
  /**
   * Barrier fields such as this one are kept next to the other views in alphabetical order, which
   * is also their order in the constructor's parameter list.
   */
  @NonNull
  public final Barrier barrierExperiment;

  @NonNull
  public final Barrier barrierSaving;

  @NonNull
  public final AppCompatCheckBox cbEndVacation;

  /**
   * Every field from here through constraintLayoutOrderDetails is a ConstraintLayout. Adding or
   * removing one means changing the field, the constructor parameter at the same alphabetical
   * position, and the assignment together.
   */
  @NonNull
  public final ConstraintLayout clBuyMembership;

  @NonNull
  public final ConstraintLayout clCartOfferMultipleFreeProduct;

  @NonNull
  public final ConstraintLayout clCashback;

  @NonNull
  public final ConstraintLayout clDescriptionVipAsSku;

  @NonNull
  public final ConstraintLayout clEndVacation;

  @NonNull
  public final ConstraintLayout clNameAndUnitContainer;

  @NonNull
  public final ConstraintLayout clOrderDetails;

  @NonNull
  public final ConstraintLayout clOutOfStock;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ConstraintLayout clProducts;

  @NonNull
  public final ConstraintLayout clProductsForOtherDay;

  @NonNull
  public final ConstraintLayout clRecommendedProducts;

  @NonNull
  public final ConstraintLayout clRecommendedProductsShimmer;

  @NonNull
  public final ConstraintLayout clRvProduct;

  @NonNull
  public final ConstraintLayout clSavings;

  @NonNull
  public final ConstraintLayout clSnacksProducts;

  @NonNull
  public final ConstraintLayout clSnacksProductsShimmer;

  @NonNull
  public final ConstraintLayout clSubscriptionDetails;

  @NonNull
  public final ConstraintLayout clSubscriptionOffer;

  @NonNull
  public final ConstraintLayout clVIPMembership;

  @NonNull
  public final ConstraintLayout clVIPMembershipPrice;

  @NonNull
  public final ConstraintLayout clVipAsSku;

  @NonNull
  public final ConstraintLayout constraintLayoutOrderDetails;

  /**
   * Typed as another binding rather than a View, so views inside that nested layout are reached
   * through this object's own fields.
   */
  @NonNull
  public final ExpPaylaterVipLayoutBinding expPaylaterVipLayout;

  @NonNull
  public final ImageView imgPopCashback;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ImageView imgSubscriptionOffer;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final ImageView ivCartOffer;

  @NonNull
  public final ImageView ivViewCollapseOrderDetails;

  @NonNull
  public final ImageView ivVipAdded;

  @NonNull
  public final ImageView ivVipAsSku;

  /**
   * The two Lottie views are only referenced here; nothing in this class starts, stops or loads an
   * animation on them.
   */
  @NonNull
  public final LottieAnimationView lavReward;

  @NonNull
  public final LottieAnimationView lavRewardBottomView;

  /**
   * layoutCartDiscount, layoutSavingItems and layoutSavingMembership share the type
   * LayoutProductSavingItemsBinding. They are three separate instances of one layout, so each must
   * be filled on its own.
   */
  @NonNull
  public final LayoutProductSavingItemsBinding layoutCartDiscount;

  @NonNull
  public final LayoutAddRemoveVipDailyBinding layoutDailyVip;

  @NonNull
  public final LayoutFreebiePdpBinding layoutFreebie;

  @NonNull
  public final LayoutProductTotalConfirmBinding layoutProductTotal;

  @NonNull
  public final LayoutProductSavingItemsBinding layoutSavingItems;

  @NonNull
  public final LayoutProductSavingItemsBinding layoutSavingMembership;

  /**
   * layoutSubscriptionStartDate and layoutSubscriptionType are likewise two separate instances of
   * LayoutProductSubscriptionDetailsBinding.
   */
  @NonNull
  public final LayoutProductSubscriptionDetailsBinding layoutSubscriptionStartDate;

  @NonNull
  public final LayoutProductSubscriptionDetailsBinding layoutSubscriptionType;

  @NonNull
  public final LinearLayoutCompat llDeliveryDetails;

  /**
   * Despite the ll prefix shared with the LinearLayoutCompat fields around it, this field is a
   * nested binding of LayoutProductDeliveryDateBinding, not a layout view.
   */
  @NonNull
  public final LayoutProductDeliveryDateBinding llDeliveryDetailsItems;

  @NonNull
  public final LinearLayoutCompat llDisclaimer;

  @NonNull
  public final LinearLayoutCompat llPrice;

  @NonNull
  public final LinearLayoutCompat llSavingsItems;

  /**
   * The NestedScrollView is held like any other view; this class never scrolls it or reads its
   * position.
   */
  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final Barrier recommendationBarrier;

  /**
   * None of the seven RecyclerView fields gets an adapter in this class, so each one shows no
   * items until a caller attaches one.
   */
  @NonNull
  public final RecyclerView rvCartOfferMultipleFreeProducts;

  @NonNull
  public final RecyclerView rvOrderChargesDetails;

  @NonNull
  public final RecyclerView rvOutOfStock;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final RecyclerView rvProductsForOtherDay;

  @NonNull
  public final RecyclerView rvRecommendedProducts;

  @NonNull
  public final RecyclerView rvSnacksProducts;

  /**
   * The two ShimmerFrameLayout fields sit beside the show-shimmer variable, but no code here links
   * that variable to them or starts a shimmer.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewRecommendedProducts;

  @NonNull
  public final ShimmerFrameLayout shimmerViewSnacksProducts;

  @NonNull
  public final Barrier snacksBarrier;

  /**
   * Every field from here through tvVipPlans is a plain TextView. Because so many constructor
   * parameters share this type, they must be passed in exact order: swapping two still compiles
   * but wires a field to the wrong view.
   */
  @NonNull
  public final TextView tvAddVipAsSku;

  @NonNull
  public final TextView tvAllItems;

  @NonNull
  public final TextView tvAllItemsForOtherDay;

  @NonNull
  public final TextView tvCartValue;

  @NonNull
  public final TextView tvCartValueTotalMrp;

  @NonNull
  public final TextView tvCartValueWithToPay;

  @NonNull
  public final TextView tvCashbackSubTitle;

  @NonNull
  public final TextView tvCashbackTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvDeliveryLabel;

  @NonNull
  public final TextView tvDisclaimerLabel;

  @NonNull
  public final TextView tvDisclaimerText;

  @NonNull
  public final TextView tvDiscountVipAsSku;

  @NonNull
  public final TextView tvEndVacationSub;

  @NonNull
  public final TextView tvEndVacationTitle;

  @NonNull
  public final TextView tvExperimentDisclaimer;

  @NonNull
  public final TextView tvGreetingsOnAddedVipAsSku;

  @NonNull
  public final TextView tvMembershipAddRemove;

  @NonNull
  public final TextView tvMembershipData;

  @NonNull
  public final TextView tvMembershipInfo;

  @NonNull
  public final TextView tvMembershipMrp;

  @NonNull
  public final TextView tvMembershipName;

  @NonNull
  public final TextView tvMembershipPrice;

  @NonNull
  public final TextView tvMembershipSaving;

  @NonNull
  public final TextView tvOrderDetails;

  @NonNull
  public final TextView tvOrderPaymentDescription;

  @NonNull
  public final TextView tvOutOfStock;

  @NonNull
  public final TextView tvQuantityChangeDescription;

  @NonNull
  public final TextView tvRecommendedTitle;

  @NonNull
  public final TextView tvRecommendedTitleShimmer;

  @NonNull
  public final TextView tvRemoveVipAsSku;

  @NonNull
  public final TextView tvSavingsLabel;

  @NonNull
  public final TextView tvSavingsOnAddedVipAsSku;

  @NonNull
  public final TextView tvSavingsOnVIPasSKU;

  @NonNull
  public final TextView tvSavingsTitle;

  @NonNull
  public final TextView tvSearchAnimation;

  @NonNull
  public final TextView tvSnacksTitle;

  @NonNull
  public final TextView tvSnacksTitleShimmer;

  @NonNull
  public final TextView tvSubTitleVipAdded;

  @NonNull
  public final TextView tvSubscriptionDetails;

  @NonNull
  public final TextView tvSubscriptionOfferTitle;

  @NonNull
  public final TextView tvTitleVipAdded;

  @NonNull
  public final TextView tvToPay;

  @NonNull
  public final TextView tvToPayDisclaimer;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalMrp;

  @NonNull
  public final TextView tvValidityVipAsSku;

  @NonNull
  public final TextView tvVipPlans;

  /**
   * The last five fields are typed only as View, so callers can change visibility or background
   * but get no subclass API.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View viewEndVacation;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View yellowDividerLine;

  /**
   * Stays null until an implementation of setViewModel assigns it, because no code here writes it.
   */
  protected ProductViewModel mViewModel;

  /**
   * A boxed Boolean, so it can be null. A caller that unboxes getShowFreebie() directly in an if
   * throws NullPointerException when it is unset, while Boolean.TRUE.equals(...) treats null as
   * false.
   */
  protected Boolean mShowFreebie;

  /**
   * Uses the nested FreeProductsInfo type of ProductResponseModel; it is null until set, like the
   * other variables.
   */
  protected ProductResponseModel.FreeProductsInfo mFreeProduct;

  /**
   * This flag and the two below are nullable Booleans with the same unboxing risk as mShowFreebie.
   */
  protected Boolean mShowCartOfferMultipleFreeProduct;

  protected Boolean mShowSearchOnReview;

  protected Boolean mShowShimmer;

  public FragmentCartReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierExperiment, Barrier barrierSaving, AppCompatCheckBox cbEndVacation,
      ConstraintLayout clBuyMembership, ConstraintLayout clCartOfferMultipleFreeProduct,
      ConstraintLayout clCashback, ConstraintLayout clDescriptionVipAsSku,
      ConstraintLayout clEndVacation, ConstraintLayout clNameAndUnitContainer,
      ConstraintLayout clOrderDetails, ConstraintLayout clOutOfStock, ConstraintLayout clPrice,
      ConstraintLayout clProducts, ConstraintLayout clProductsForOtherDay,
      ConstraintLayout clRecommendedProducts, ConstraintLayout clRecommendedProductsShimmer,
      ConstraintLayout clRvProduct, ConstraintLayout clSavings,
      ConstraintLayout clSnacksProducts, ConstraintLayout clSnacksProductsShimmer,
      ConstraintLayout clSubscriptionDetails, ConstraintLayout clSubscriptionOffer,
      ConstraintLayout clVIPMembership, ConstraintLayout clVIPMembershipPrice,
      ConstraintLayout clVipAsSku, ConstraintLayout constraintLayoutOrderDetails,
      ExpPaylaterVipLayoutBinding expPaylaterVipLayout, ImageView imgPopCashback,
      ImageView imgProduct, ImageView imgSubscriptionOffer, ImageView imgVip, ImageView ivCartOffer,
      ImageView ivViewCollapseOrderDetails, ImageView ivVipAdded, ImageView ivVipAsSku,
      LottieAnimationView lavReward, LottieAnimationView lavRewardBottomView,
      LayoutProductSavingItemsBinding layoutCartDiscount, LayoutAddRemoveVipDailyBinding layoutDailyVip,
      LayoutFreebiePdpBinding layoutFreebie, LayoutProductTotalConfirmBinding layoutProductTotal,
      LayoutProductSavingItemsBinding layoutSavingItems,
      LayoutProductSavingItemsBinding layoutSavingMembership,
      LayoutProductSubscriptionDetailsBinding layoutSubscriptionStartDate,
      LayoutProductSubscriptionDetailsBinding layoutSubscriptionType,
      LinearLayoutCompat llDeliveryDetails, LayoutProductDeliveryDateBinding llDeliveryDetailsItems,
      LinearLayoutCompat llDisclaimer, LinearLayoutCompat llPrice,
      LinearLayoutCompat llSavingsItems, NestedScrollView nsvMain, Barrier recommendationBarrier,
      RecyclerView rvCartOfferMultipleFreeProducts, RecyclerView rvOrderChargesDetails,
      RecyclerView rvOutOfStock, RecyclerView rvProducts, RecyclerView rvProductsForOtherDay,
      RecyclerView rvRecommendedProducts, RecyclerView rvSnacksProducts,
      ShimmerFrameLayout shimmerViewRecommendedProducts,
      ShimmerFrameLayout shimmerViewSnacksProducts, Barrier snacksBarrier, TextView tvAddVipAsSku,
      TextView tvAllItems, TextView tvAllItemsForOtherDay, TextView tvCartValue,
      TextView tvCartValueTotalMrp, TextView tvCartValueWithToPay, TextView tvCashbackSubTitle,
      TextView tvCashbackTitle, TextView tvDate, TextView tvDateLabel, TextView tvDeliveryLabel,
      TextView tvDisclaimerLabel, TextView tvDisclaimerText, TextView tvDiscountVipAsSku,
      TextView tvEndVacationSub, TextView tvEndVacationTitle, TextView tvExperimentDisclaimer,
      TextView tvGreetingsOnAddedVipAsSku, TextView tvMembershipAddRemove,
      TextView tvMembershipData, TextView tvMembershipInfo, TextView tvMembershipMrp,
      TextView tvMembershipName, TextView tvMembershipPrice, TextView tvMembershipSaving,
      TextView tvOrderDetails, TextView tvOrderPaymentDescription, TextView tvOutOfStock,
      TextView tvQuantityChangeDescription, TextView tvRecommendedTitle,
      TextView tvRecommendedTitleShimmer, TextView tvRemoveVipAsSku, TextView tvSavingsLabel,
      TextView tvSavingsOnAddedVipAsSku, TextView tvSavingsOnVIPasSKU, TextView tvSavingsTitle,
      TextView tvSearchAnimation, TextView tvSnacksTitle, TextView tvSnacksTitleShimmer,
      TextView tvSubTitleVipAdded, TextView tvSubscriptionDetails,
      TextView tvSubscriptionOfferTitle, TextView tvTitleVipAdded, TextView tvToPay,
      TextView tvToPayDisclaimer, TextView tvTotal, TextView tvTotalMrp,
      TextView tvValidityVipAsSku, TextView tvVipPlans, View view1, View viewEndVacation,
      View viewLine1, View viewLine2, View yellowDividerLine) {
    // Java requires the super call to come first. The binding component, root and local field
    // count go to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments follow the parameter order exactly. Each field gets the argument of the same
    // name, and the fields are never reassigned after construction.
    this.barrierExperiment = barrierExperiment;
    this.barrierSaving = barrierSaving;
    this.cbEndVacation = cbEndVacation;
    this.clBuyMembership = clBuyMembership;
    this.clCartOfferMultipleFreeProduct = clCartOfferMultipleFreeProduct;
    this.clCashback = clCashback;
    this.clDescriptionVipAsSku = clDescriptionVipAsSku;
    this.clEndVacation = clEndVacation;
    this.clNameAndUnitContainer = clNameAndUnitContainer;
    this.clOrderDetails = clOrderDetails;
    this.clOutOfStock = clOutOfStock;
    this.clPrice = clPrice;
    this.clProducts = clProducts;
    this.clProductsForOtherDay = clProductsForOtherDay;
    this.clRecommendedProducts = clRecommendedProducts;
    this.clRecommendedProductsShimmer = clRecommendedProductsShimmer;
    this.clRvProduct = clRvProduct;
    this.clSavings = clSavings;
    this.clSnacksProducts = clSnacksProducts;
    this.clSnacksProductsShimmer = clSnacksProductsShimmer;
    this.clSubscriptionDetails = clSubscriptionDetails;
    this.clSubscriptionOffer = clSubscriptionOffer;
    this.clVIPMembership = clVIPMembership;
    this.clVIPMembershipPrice = clVIPMembershipPrice;
    this.clVipAsSku = clVipAsSku;
    this.constraintLayoutOrderDetails = constraintLayoutOrderDetails;
    this.expPaylaterVipLayout = expPaylaterVipLayout;
    this.imgPopCashback = imgPopCashback;
    this.imgProduct = imgProduct;
    this.imgSubscriptionOffer = imgSubscriptionOffer;
    this.imgVip = imgVip;
    this.ivCartOffer = ivCartOffer;
    this.ivViewCollapseOrderDetails = ivViewCollapseOrderDetails;
    this.ivVipAdded = ivVipAdded;
    this.ivVipAsSku = ivVipAsSku;
    this.lavReward = lavReward;
    this.lavRewardBottomView = lavRewardBottomView;
    this.layoutCartDiscount = layoutCartDiscount;
    this.layoutDailyVip = layoutDailyVip;
    this.layoutFreebie = layoutFreebie;
    this.layoutProductTotal = layoutProductTotal;
    this.layoutSavingItems = layoutSavingItems;
    this.layoutSavingMembership = layoutSavingMembership;
    this.layoutSubscriptionStartDate = layoutSubscriptionStartDate;
    this.layoutSubscriptionType = layoutSubscriptionType;
    this.llDeliveryDetails = llDeliveryDetails;
    this.llDeliveryDetailsItems = llDeliveryDetailsItems;
    this.llDisclaimer = llDisclaimer;
    this.llPrice = llPrice;
    this.llSavingsItems = llSavingsItems;
    this.nsvMain = nsvMain;
    this.recommendationBarrier = recommendationBarrier;
    this.rvCartOfferMultipleFreeProducts = rvCartOfferMultipleFreeProducts;
    this.rvOrderChargesDetails = rvOrderChargesDetails;
    this.rvOutOfStock = rvOutOfStock;
    this.rvProducts = rvProducts;
    this.rvProductsForOtherDay = rvProductsForOtherDay;
    this.rvRecommendedProducts = rvRecommendedProducts;
    this.rvSnacksProducts = rvSnacksProducts;
    this.shimmerViewRecommendedProducts = shimmerViewRecommendedProducts;
    this.shimmerViewSnacksProducts = shimmerViewSnacksProducts;
    this.snacksBarrier = snacksBarrier;
    this.tvAddVipAsSku = tvAddVipAsSku;
    this.tvAllItems = tvAllItems;
    this.tvAllItemsForOtherDay = tvAllItemsForOtherDay;
    this.tvCartValue = tvCartValue;
    this.tvCartValueTotalMrp = tvCartValueTotalMrp;
    this.tvCartValueWithToPay = tvCartValueWithToPay;
    this.tvCashbackSubTitle = tvCashbackSubTitle;
    this.tvCashbackTitle = tvCashbackTitle;
    this.tvDate = tvDate;
    this.tvDateLabel = tvDateLabel;
    this.tvDeliveryLabel = tvDeliveryLabel;
    this.tvDisclaimerLabel = tvDisclaimerLabel;
    this.tvDisclaimerText = tvDisclaimerText;
    this.tvDiscountVipAsSku = tvDiscountVipAsSku;
    this.tvEndVacationSub = tvEndVacationSub;
    this.tvEndVacationTitle = tvEndVacationTitle;
    this.tvExperimentDisclaimer = tvExperimentDisclaimer;
    this.tvGreetingsOnAddedVipAsSku = tvGreetingsOnAddedVipAsSku;
    this.tvMembershipAddRemove = tvMembershipAddRemove;
    this.tvMembershipData = tvMembershipData;
    this.tvMembershipInfo = tvMembershipInfo;
    this.tvMembershipMrp = tvMembershipMrp;
    this.tvMembershipName = tvMembershipName;
    this.tvMembershipPrice = tvMembershipPrice;
    this.tvMembershipSaving = tvMembershipSaving;
    this.tvOrderDetails = tvOrderDetails;
    this.tvOrderPaymentDescription = tvOrderPaymentDescription;
    this.tvOutOfStock = tvOutOfStock;
    this.tvQuantityChangeDescription = tvQuantityChangeDescription;
    this.tvRecommendedTitle = tvRecommendedTitle;
    this.tvRecommendedTitleShimmer = tvRecommendedTitleShimmer;
    this.tvRemoveVipAsSku = tvRemoveVipAsSku;
    this.tvSavingsLabel = tvSavingsLabel;
    this.tvSavingsOnAddedVipAsSku = tvSavingsOnAddedVipAsSku;
    this.tvSavingsOnVIPasSKU = tvSavingsOnVIPasSKU;
    this.tvSavingsTitle = tvSavingsTitle;
    this.tvSearchAnimation = tvSearchAnimation;
    this.tvSnacksTitle = tvSnacksTitle;
    this.tvSnacksTitleShimmer = tvSnacksTitleShimmer;
    this.tvSubTitleVipAdded = tvSubTitleVipAdded;
    this.tvSubscriptionDetails = tvSubscriptionDetails;
    this.tvSubscriptionOfferTitle = tvSubscriptionOfferTitle;
    this.tvTitleVipAdded = tvTitleVipAdded;
    this.tvToPay = tvToPay;
    this.tvToPayDisclaimer = tvToPayDisclaimer;
    this.tvTotal = tvTotal;
    this.tvTotalMrp = tvTotalMrp;
    this.tvValidityVipAsSku = tvValidityVipAsSku;
    this.tvVipPlans = tvVipPlans;
    this.view1 = view1;
    this.viewEndVacation = viewEndVacation;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.yellowDividerLine = yellowDividerLine;
  }

  /**
   * Abstract: the implementation decides how storing the view model affects the views.
   * getViewModel only reflects it if that implementation also assigns mViewModel.
   */
  public abstract void setViewModel(@Nullable ProductViewModel viewModel);

  /**
   * Returns the stored field as is; null before any setter call or after setViewModel(null) if the
   * implementation stores null.
   */
  @Nullable
  public ProductViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Accepts null, which the getter can hand back unchanged, so readers must handle three states:
   * true, false and unset.
   */
  public abstract void setShowFreebie(@Nullable Boolean showFreebie);

  @Nullable
  public Boolean getShowFreebie() {
    return mShowFreebie;
  }

  /**
   * Pairs naturally with setShowFreebie, but the two are independent; setting one does not set or
   * clear the other in this class.
   */
  public abstract void setFreeProduct(@Nullable ProductResponseModel.FreeProductsInfo freeProduct);

  @Nullable
  public ProductResponseModel.FreeProductsInfo getFreeProduct() {
    return mFreeProduct;
  }

  /**
   * Flag setter for the multiple-free-product offer section; like the others, its effect lives
   * entirely in the implementing subclass.
   */
  public abstract void setShowCartOfferMultipleFreeProduct(
      @Nullable Boolean showCartOfferMultipleFreeProduct);

  @Nullable
  public Boolean getShowCartOfferMultipleFreeProduct() {
    return mShowCartOfferMultipleFreeProduct;
  }

  /**
   * Another nullable flag; its stored value is read back by getShowSearchOnReview below.
   */
  public abstract void setShowSearchOnReview(@Nullable Boolean showSearchOnReview);

  @Nullable
  public Boolean getShowSearchOnReview() {
    return mShowSearchOnReview;
  }

  public abstract void setShowShimmer(@Nullable Boolean showShimmer);

  @Nullable
  public Boolean getShowShimmer() {
    return mShowShimmer;
  }

  /**
   * Entry point for inflating with an optional parent. Example: inflate(inflater, parent, false)
   * returns a binding whose root is not yet added to parent; passing true asks LayoutInflater to
   * attach it.
   */
  @NonNull
  public static FragmentCartReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result of getDefaultComponent() is not kept; the delegation below always passes null as
    // the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentCartReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding.inflateInternal with this class's layout id. The type
    // argument fixes the returned type to FragmentCartReviewBinding.
    return ViewDataBinding.<FragmentCartReviewBinding>inflateInternal(inflater, R.layout.fragment_cart_review, root, attachToRoot, component);
  }

  /**
   * Shortcut for inflating without a parent.
   */
  @NonNull
  public static FragmentCartReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // As in the three-argument inflate, this call's return value is dropped.
    DataBindingUtil.getDefaultComponent();
    // Resolves to the two-argument (LayoutInflater, Object) overload below, the only two-parameter
    // inflate, so the null becomes the component, not a root.
    return inflate(inflater, null);
  }

  /**
   * Inflates with root null and attachToRoot false. With no parent, LayoutInflater does not build
   * LayoutParams for the inflated root until the caller adds it to a container.
   */
  @NonNull
  @Deprecated
  public static FragmentCartReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflateInternal call as the four-argument inflate, with the root and attach flag fixed
    // to null and false.
    return ViewDataBinding.<FragmentCartReviewBinding>inflateInternal(inflater, R.layout.fragment_cart_review, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one. The view should be the root of
   * fragment_cart_review, since the layout id is passed along with it.
   */
  public static FragmentCartReviewBinding bind(@NonNull View view) {
    // Its return value is discarded here as well; only the null component reaches bind.
    DataBindingUtil.getDefaultComponent();
    // Resolves to bind(View, Object) below with a null component.
    return bind(view, null);
  }

  /**
   * Deprecated like the component-taking inflate methods, yet it is the only place where the
   * one-argument bind does its work.
   */
  @Deprecated
  public static FragmentCartReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited three-argument ViewDataBinding.bind with this layout id, then casts its
    // result to this class.
    return (FragmentCartReviewBinding)bind(component, view, R.layout.fragment_cart_review);
  }
}
