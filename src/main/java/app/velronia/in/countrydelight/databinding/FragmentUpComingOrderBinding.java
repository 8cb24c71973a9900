/*
 * Holds typed references to the views of the upcoming-order layout and to five bindable values,
 * and offers static factories that inflate or bind that layout. The constructor takes every view,
 * including nested layout bindings, by position and stores each in a public final field. A
 * subclass must therefore pass them in exactly the declared order. The bindable fields change only
 * through abstract setters defined in a subclass, and the getters here just return the stored
 * value. The inflate and bind methods build instances from R.layout.fragment_up_coming_order and
 * return them typed as this class.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel;
import app.velronia.in.countrydelight.modules.products.viewmodels.ProductViewModel;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The class is abstract because the setters for its five bindable values, and any code that pushes
 * them into views, must come from a subclass. This class only declares the view fields, the value
 * fields and the factories.
 */
public abstract class FragmentUpComingOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStatusAction;

  @NonNull
  public final ConstraintLayout clBuyMembership;

  @NonNull
  public final ConstraintLayout clCartOfferMultipleFreeProduct;

  @NonNull
  public final ConstraintLayout clCategories;

  @NonNull
  public final ConstraintLayout clCategoryProducts;

  @NonNull
  public final ConstraintLayout clOrderDetails;

  @NonNull
  public final ConstraintLayout clOrderStatus;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final ConstraintLayout clRecommendedProducts;

  @NonNull
  public final ConstraintLayout clSavings;

  @NonNull
  public final ConstraintLayout clWalletBalance;

  @NonNull
  public final ConstraintLayout constraintLayoutOrderDetails;

  @NonNull
  public final HorizontalScrollView hsvCategory;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final ImageView ivCartOffer;

  @NonNull
  public final ImageView ivViewCollapseOrderDetails;

  @NonNull
  public final LottieAnimationView lavRewardBottomView;

  /**
   * This field holds a nested binding for an included layout, not a plain view. The
   * LayoutProductSavingItemsBinding type also backs layoutSavingItems and layoutSavingMembership.
   * The three fields share a type but are passed separately to the constructor.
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

  @NonNull
  public final LinearLayoutCompat llDeliveryDetails;

  @NonNull
  public final LayoutProductDeliveryDateBinding llDeliveryDetailsItems;

  @NonNull
  public final LinearLayoutCompat llDisclaimer;

  @NonNull
  public final LinearLayoutCompat llSavingsItems;

  @NonNull
  public final LayoutVipSavingsUpcomingBinding lyVipSavings;

  @NonNull
  public final LayoutVipSavingsNonMemberForUpComingScreenBinding lyVipSavingsForNonMember;

  @NonNull
  public final LayoutVipSavingsTrialUpComingScreenBinding lyVipSavingsForTrial;

  /**
   * The other view fields are found inside the root layout, so their order in the constructor, not
   * their place on screen, decides which argument fills which field.
   */
  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final RecyclerView rvCartOfferMultipleFreeProducts;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvCategoryProducts;

  @NonNull
  public final RecyclerView rvOrderChargesDetails;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final RecyclerView rvRecommendedProducts;

  @NonNull
  public final TextView tvAllItems;

  @NonNull
  public final TextView tvCartValue;

  @NonNull
  public final TextView tvCartValueTotalMrp;

  @NonNull
  public final TextView tvCartValueWithToPay;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvDeliveryLabel;

  @NonNull
  public final TextView tvDisclaimerLabel;

  @NonNull
  public final TextView tvDisclaimerText;

  @NonNull
  public final TextView tvMembershipData;

  @NonNull
  public final TextView tvOrderDetails;

  @NonNull
  public final TextView tvOrderPaymentDescription;

  @NonNull
  public final TextView tvRecommendedTitle;

  @NonNull
  public final TextView tvSavingsLabel;

  @NonNull
  public final TextView tvSavingsTitle;

  @NonNull
  public final TextView tvSearchAnimation;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvToPay;

  @NonNull
  public final TextView tvToPayDisclaimer;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalMrp;

  @NonNull
  public final TextView tvVipPlans;

  @NonNull
  public final TextView tvWalletRecharge;

  @NonNull
  public final TextView tvWalletRechargeLabel;

  @NonNull
  public final View viewCategoryAnchor;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @Bindable
  protected ProductViewModel mViewModel;

  /**
   * This is a boxed Boolean, so null is possible and is not the same as false. Code that reads
   * getShowFreebie has to handle all three states before unboxing. The same holds for the other
   * two Boolean values.
   */
  @Bindable
  protected Boolean mShowFreebie;

  /**
   * The type is a nested class of ProductResponseModel, so this value carries free-product
   * details, not just a flag.
   */
  @Bindable
  protected ProductResponseModel.FreeProductsInfo mFreeProduct;

  @Bindable
  protected Boolean mShowCartOfferOnOrderTotal;

  @Bindable
  protected Boolean mShowCartOfferMultipleFreeProduct;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields it tracks.
   * The view arguments come in the same order as the field declarations. Swapping two arguments of
   * the same type would still compile but would store the wrong views.
   */
  public FragmentUpComingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStatusAction, ConstraintLayout clBuyMembership,
      ConstraintLayout clCartOfferMultipleFreeProduct, ConstraintLayout clCategories,
      ConstraintLayout clCategoryProducts, ConstraintLayout clOrderDetails,
      ConstraintLayout clOrderStatus, ConstraintLayout clProgress,
      ConstraintLayout clRecommendedProducts, ConstraintLayout clSavings,
      ConstraintLayout clWalletBalance, ConstraintLayout constraintLayoutOrderDetails,
      HorizontalScrollView hsvCategory, ImageView imgStatus, ImageView imgVip, ImageView ivCartOffer,
      ImageView ivViewCollapseOrderDetails, LottieAnimationView lavRewardBottomView,
      LayoutProductSavingItemsBinding layoutCartDiscount,
      LayoutAddRemoveVipDailyBinding layoutDailyVip, LayoutFreebiePdpBinding layoutFreebie,
      LayoutProductTotalConfirmBinding layoutProductTotal,
      LayoutProductSavingItemsBinding layoutSavingItems,
      LayoutProductSavingItemsBinding layoutSavingMembership,
      LinearLayoutCompat llDeliveryDetails, LayoutProductDeliveryDateBinding llDeliveryDetailsItems,
      LinearLayoutCompat llDisclaimer, LinearLayoutCompat llSavingsItems,
      LayoutVipSavingsUpcomingBinding lyVipSavings,
      LayoutVipSavingsNonMemberForUpComingScreenBinding lyVipSavingsForNonMember,
      LayoutVipSavingsTrialUpComingScreenBinding lyVipSavingsForTrial,
      NestedScrollView nsvMain, RecyclerView rvBanner, RecyclerView rvCartOfferMultipleFreeProducts,
      RecyclerView rvCategory, RecyclerView rvCategoryProducts,
      RecyclerView rvOrderChargesDetails, RecyclerView rvProducts, RecyclerView rvRecommendedProducts,
      TextView tvAllItems, TextView tvCartValue, TextView tvCartValueTotalMrp,
      TextView tvCartValueWithToPay, TextView tvCategoryTitle, TextView tvDeliveryLabel,
      TextView tvDisclaimerLabel, TextView tvDisclaimerText, TextView tvMembershipData,
      TextView tvOrderDetails, TextView tvOrderPaymentDescription, TextView tvRecommendedTitle,
      TextView tvSavingsLabel, TextView tvSavingsTitle, TextView tvSearchAnimation,
      TextView tvStatusDesc, TextView tvStatusTitle, TextView tvToPay, TextView tvToPayDisclaimer,
      TextView tvTotal, TextView tvTotalMrp, TextView tvVipPlans, TextView tvWalletRecharge,
      TextView tvWalletRechargeLabel, View viewCategoryAnchor, View viewLine1, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain assignments with no null checks. The @NonNull promise on each field depends
    // on what the caller passes in.
    this.btnStatusAction = btnStatusAction;
    this.clBuyMembership = clBuyMembership;
    this.clCartOfferMultipleFreeProduct = clCartOfferMultipleFreeProduct;
    this.clCategories = clCategories;
    this.clCategoryProducts = clCategoryProducts;
    this.clOrderDetails = clOrderDetails;
    this.clOrderStatus = clOrderStatus;
    this.clProgress = clProgress;
    this.clRecommendedProducts = clRecommendedProducts;
    this.clSavings = clSavings;
    this.clWalletBalance = clWalletBalance;
    this.constraintLayoutOrderDetails = constraintLayoutOrderDetails;
    this.hsvCategory = hsvCategory;
    this.imgStatus = imgStatus;
    this.imgVip = imgVip;
    this.ivCartOffer = ivCartOffer;
    this.ivViewCollapseOrderDetails = ivViewCollapseOrderDetails;
    this.lavRewardBottomView = lavRewardBottomView;
    this.layoutCartDiscount = layoutCartDiscount;
    this.layoutDailyVip = layoutDailyVip;
    this.layoutFreebie = layoutFreebie;
    this.layoutProductTotal = layoutProductTotal;
    this.layoutSavingItems = layoutSavingItems;
    this.layoutSavingMembership = layoutSavingMembership;
    this.llDeliveryDetails = llDeliveryDetails;
    this.llDeliveryDetailsItems = llDeliveryDetailsItems;
    this.llDisclaimer = llDisclaimer;
    this.llSavingsItems = llSavingsItems;
    this.lyVipSavings = lyVipSavings;
    this.lyVipSavingsForNonMember = lyVipSavingsForNonMember;
    this.lyVipSavingsForTrial = lyVipSavingsForTrial;
    this.nsvMain = nsvMain;
    this.rvBanner = rvBanner;
    this.rvCartOfferMultipleFreeProducts = rvCartOfferMultipleFreeProducts;
    this.rvCategory = rvCategory;
    this.rvCategoryProducts = rvCategoryProducts;
    this.rvOrderChargesDetails = rvOrderChargesDetails;
    this.rvProducts = rvProducts;
    this.rvRecommendedProducts = rvRecommendedProducts;
    this.tvAllItems = tvAllItems;
    this.tvCartValue = tvCartValue;
    this.tvCartValueTotalMrp = tvCartValueTotalMrp;
    this.tvCartValueWithToPay = tvCartValueWithToPay;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvDeliveryLabel = tvDeliveryLabel;
    this.tvDisclaimerLabel = tvDisclaimerLabel;
    this.tvDisclaimerText = tvDisclaimerText;
    this.tvMembershipData = tvMembershipData;
    this.tvOrderDetails = tvOrderDetails;
    this.tvOrderPaymentDescription = tvOrderPaymentDescription;
    this.tvRecommendedTitle = tvRecommendedTitle;
    this.tvSavingsLabel = tvSavingsLabel;
    this.tvSavingsTitle = tvSavingsTitle;
    this.tvSearchAnimation = tvSearchAnimation;
    this.tvStatusDesc = tvStatusDesc;
    this.tvStatusTitle = tvStatusTitle;
    this.tvToPay = tvToPay;
    this.tvToPayDisclaimer = tvToPayDisclaimer;
    this.tvTotal = tvTotal;
    this.tvTotalMrp = tvTotalMrp;
    this.tvVipPlans = tvVipPlans;
    this.tvWalletRecharge = tvWalletRecharge;
    this.tvWalletRechargeLabel = tvWalletRechargeLabel;
    this.viewCategoryAnchor = viewCategoryAnchor;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * Abstract: storing the model, and any rebind it triggers, is left to the subclass. getViewModel
   * returns whatever that code last wrote to mViewModel, or null before that.
   */
  public abstract void setViewModel(@Nullable ProductViewModel viewModel);

  @Nullable
  public ProductViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setShowFreebie(@Nullable Boolean showFreebie);

  @Nullable
  public Boolean getShowFreebie() {
    return mShowFreebie;
  }

  public abstract void setFreeProduct(@Nullable ProductResponseModel.FreeProductsInfo freeProduct);

  @Nullable
  public ProductResponseModel.FreeProductsInfo getFreeProduct() {
    return mFreeProduct;
  }

  public abstract void setShowCartOfferOnOrderTotal(@Nullable Boolean showCartOfferOnOrderTotal);

  @Nullable
  public Boolean getShowCartOfferOnOrderTotal() {
    return mShowCartOfferOnOrderTotal;
  }

  public abstract void setShowCartOfferMultipleFreeProduct(
      @Nullable Boolean showCartOfferMultipleFreeProduct);

  @Nullable
  public Boolean getShowCartOfferMultipleFreeProduct() {
    return mShowCartOfferMultipleFreeProduct;
  }

  /**
   * This form uses no parent view. It delegates to the two-argument overload with a null
   * component, which leaves the new root detached.
   */
  @NonNull
  public static FragmentUpComingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentUpComingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not resolve the root's layout parameters against any
    // container. With attachToRoot false, the returned root view stays out of any hierarchy until
    // the caller adds it.
    return ViewDataBinding.<FragmentUpComingOrderBinding>inflateInternal(inflater, R.layout.fragment_up_coming_order, null, false, component);
  }

  /**
   * With a known parent, the root's layout parameters are built for root. If attachToRoot is true,
   * the inflated view is also added to root at once.
   */
  @NonNull
  public static FragmentUpComingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentUpComingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here. They differ only in the parent, the attach flag and the
    // component passed to inflateInternal with this layout id.
    return ViewDataBinding.<FragmentUpComingOrderBinding>inflateInternal(inflater, R.layout.fragment_up_coming_order, root, attachToRoot, component);
  }

  /**
   * This wraps a view that is already inflated instead of inflating a new one. The view is
   * expected to be the root of fragment_up_coming_order.
   */
  public static FragmentUpComingOrderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentUpComingOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding chosen by the layout id. It is cast to this
    // class so callers get the typed view fields.
    return (FragmentUpComingOrderBinding)ViewDataBinding.bind(component, view, R.layout.fragment_up_coming_order);
  }
}
