/*
 * Gives typed access to the views of the fragment_order_status layout and to three bindable
 * variables: free-product info and two Boolean flags for a freebie block and a cart-offer
 * free-product list. The static inflate and bind methods create an instance either by inflating
 * that layout or by wrapping an already inflated root. The overloads without a component pass a
 * null component to the overloads that take one. The constructor stores each view reference once,
 * and all view fields are final, so an instance stays tied to one view tree. The variables are
 * changed through abstract setters, so a concrete subclass decides how a new value reaches the
 * views, while the getters here only read the protected fields.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel;

/**
 * Abstract, so instances come from the static factories below, which return a concrete subtype
 * that implements the three variable setters.
 */
public abstract class FragmentOrderStatusBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier takes its position from the furthest edge of the views it
   * references and draws nothing itself, yet it is exposed here like any other view.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clBuyMembership;

  @NonNull
  public final ConstraintLayout clCancelOrder;

  @NonNull
  public final ConstraintLayout clCartOfferFreeProduct;

  @NonNull
  public final ConstraintLayout clNSVMain;

  @NonNull
  public final ConstraintLayout clNameAndUnitContainer;

  @NonNull
  public final ConstraintLayout clOrderDetails;

  @NonNull
  public final ConstraintLayout clProducts;

  @NonNull
  public final ConstraintLayout clProductsForOtherDay;

  @NonNull
  public final ConstraintLayout clRecommendedProducts;

  @NonNull
  public final ConstraintLayout clSavings;

  @NonNull
  public final ConstraintLayout clSubscriptionDetails;

  @NonNull
  public final ConstraintLayout clSubscriptionOffer;

  @NonNull
  public final ConstraintLayout clVIPMembership;

  @NonNull
  public final ConstraintLayout clVIPMembershipPrice;

  @NonNull
  public final ConstraintLayout clVipNonVipWidget;

  @NonNull
  public final ConstraintLayout constraintLayoutOrderDetails;

  /**
   * The FrameLayout slots container1 to container4 get no content from this class; any child views
   * placed in them come from callers.
   */
  @NonNull
  public final FrameLayout container1;

  @NonNull
  public final FrameLayout container2;

  @NonNull
  public final FrameLayout container3;

  @NonNull
  public final FrameLayout container4;

  @NonNull
  public final FrameLayout containerGamificationBanner;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ImageView imgSubscriptionOffer;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final ImageView ivVipAdded;

  /**
   * This is a nested binding for an included layout. layoutCartDiscount, layoutSavingItems and
   * layoutSavingMembership share the type LayoutProductSavingItemsBinding but are separate
   * instances, so each exposes its own set of the same child views.
   */
  @NonNull
  public final LayoutProductSavingItemsBinding layoutCartDiscount;

  @NonNull
  public final LayoutFreebiePdpBinding layoutFreebie;

  @NonNull
  public final LayoutProductSavingItemsBinding layoutSavingItems;

  @NonNull
  public final LayoutProductSavingItemsBinding layoutSavingMembership;

  /**
   * layoutSubscriptionStartDate and layoutSubscriptionType are two separate
   * LayoutProductSubscriptionDetailsBinding instances. Setting views on one leaves the other's
   * copies untouched.
   */
  @NonNull
  public final LayoutProductSubscriptionDetailsBinding layoutSubscriptionStartDate;

  @NonNull
  public final LayoutProductSubscriptionDetailsBinding layoutSubscriptionType;

  @NonNull
  public final LinearLayoutCompat llDeliveryDetails;

  /**
   * Despite the ll prefix, this field is a LayoutProductDeliveryDateBinding, not a
   * LinearLayoutCompat, so its views are reached through that binding's own fields rather than by
   * casting it to a layout.
   */
  @NonNull
  public final LayoutProductDeliveryDateBinding llDeliveryDetailsItems;

  @NonNull
  public final LinearLayoutCompat llDisclaimer;

  @NonNull
  public final LinearLayoutCompat llSavingsItems;

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final RecyclerView rvCartOfferFreeProducts;

  @NonNull
  public final RecyclerView rvOrderChargesDetails;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final RecyclerView rvProductsForOtherDay;

  @NonNull
  public final RecyclerView rvRecommendedProducts;

  @NonNull
  public final Switch sbVipRenew;

  @NonNull
  public final TextView tvAllItems;

  @NonNull
  public final TextView tvAllItemsForOtherDay;

  @NonNull
  public final TextView tvCancelDescription;

  @NonNull
  public final TextView tvCancelTitle;

  @NonNull
  public final TextView tvCartValue;

  @NonNull
  public final TextView tvDeliveryLabel;

  @NonNull
  public final TextView tvDisclaimerLabel;

  @NonNull
  public final TextView tvDisclaimerText;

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
  public final TextView tvRecommendedTitle;

  @NonNull
  public final TextView tvSavingsLabel;

  @NonNull
  public final TextView tvSavingsTitle;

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
  public final TextView tvTotalMrp;

  @NonNull
  public final TextView tvVipAddNow;

  @NonNull
  public final TextView tvVipPlans;

  @NonNull
  public final TextView tvVipTitle;

  /**
   * The field named view is typed only as View, so anything beyond the base View methods needs a
   * cast.
   */
  @NonNull
  public final View view;

  /**
   * This backs the showFreebie variable. As a boxed Boolean it stays null until setShowFreebie
   * stores a value, so getShowFreebie can return null rather than false.
   */
  protected Boolean mShowFreebie;

  /**
   * Free-product data for the layout. It is written only through the subclass's setFreeProduct and
   * read back unchanged by getFreeProduct.
   */
  protected ProductResponseModel.FreeProductsInfo mFreeProduct;

  /**
   * A boxed flag like mShowFreebie: null until setShowCartOfferFreeProduct stores a value.
   */
  protected Boolean mShowCartOfferFreeProduct;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observable fields it tracks. The
   * remaining arguments are the views and nested bindings found in the inflated tree, each stored
   * as given without any null check.
   */
  public FragmentOrderStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout clBuyMembership, ConstraintLayout clCancelOrder,
      ConstraintLayout clCartOfferFreeProduct, ConstraintLayout clNSVMain,
      ConstraintLayout clNameAndUnitContainer, ConstraintLayout clOrderDetails,
      ConstraintLayout clProducts, ConstraintLayout clProductsForOtherDay,
      ConstraintLayout clRecommendedProducts, ConstraintLayout clSavings,
      ConstraintLayout clSubscriptionDetails, ConstraintLayout clSubscriptionOffer,
      ConstraintLayout clVIPMembership, ConstraintLayout clVIPMembershipPrice,
      ConstraintLayout clVipNonVipWidget, ConstraintLayout constraintLayoutOrderDetails,
      FrameLayout container1, FrameLayout container2, FrameLayout container3,
      FrameLayout container4, FrameLayout containerGamificationBanner, ImageView imageView22,
      ImageView imgCancel, ImageView imgProduct, ImageView imgSubscriptionOffer, ImageView imgVip,
      ImageView ivVipAdded, LayoutProductSavingItemsBinding layoutCartDiscount,
      LayoutFreebiePdpBinding layoutFreebie, LayoutProductSavingItemsBinding layoutSavingItems,
      LayoutProductSavingItemsBinding layoutSavingMembership,
      LayoutProductSubscriptionDetailsBinding layoutSubscriptionStartDate,
      LayoutProductSubscriptionDetailsBinding layoutSubscriptionType,
      LinearLayoutCompat llDeliveryDetails, LayoutProductDeliveryDateBinding llDeliveryDetailsItems,
      LinearLayoutCompat llDisclaimer, LinearLayoutCompat llSavingsItems, NestedScrollView nsvMain,
      RecyclerView rvCartOfferFreeProducts, RecyclerView rvOrderChargesDetails,
      RecyclerView rvProducts, RecyclerView rvProductsForOtherDay,
      RecyclerView rvRecommendedProducts, Switch sbVipRenew, TextView tvAllItems,
      TextView tvAllItemsForOtherDay, TextView tvCancelDescription, TextView tvCancelTitle,
      TextView tvCartValue, TextView tvDeliveryLabel, TextView tvDisclaimerLabel,
      TextView tvDisclaimerText, TextView tvMembershipData, TextView tvMembershipInfo,
      TextView tvMembershipMrp, TextView tvMembershipName, TextView tvMembershipPrice,
      TextView tvMembershipSaving, TextView tvOrderDetails, TextView tvOrderPaymentDescription,
      TextView tvRecommendedTitle, TextView tvSavingsLabel, TextView tvSavingsTitle,
      TextView tvSubTitleVipAdded, TextView tvSubscriptionDetails,
      TextView tvSubscriptionOfferTitle, TextView tvTitleVipAdded, TextView tvToPay,
      TextView tvTotalMrp, TextView tvVipAddNow, TextView tvVipPlans, TextView tvVipTitle,
      View view) {
    // Java requires the base constructor to run before the fields are assigned; it records the
    // binding component and root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.clBuyMembership = clBuyMembership;
    this.clCancelOrder = clCancelOrder;
    this.clCartOfferFreeProduct = clCartOfferFreeProduct;
    this.clNSVMain = clNSVMain;
    this.clNameAndUnitContainer = clNameAndUnitContainer;
    this.clOrderDetails = clOrderDetails;
    this.clProducts = clProducts;
    this.clProductsForOtherDay = clProductsForOtherDay;
    this.clRecommendedProducts = clRecommendedProducts;
    this.clSavings = clSavings;
    this.clSubscriptionDetails = clSubscriptionDetails;
    this.clSubscriptionOffer = clSubscriptionOffer;
    this.clVIPMembership = clVIPMembership;
    this.clVIPMembershipPrice = clVIPMembershipPrice;
    this.clVipNonVipWidget = clVipNonVipWidget;
    this.constraintLayoutOrderDetails = constraintLayoutOrderDetails;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.container4 = container4;
    this.containerGamificationBanner = containerGamificationBanner;
    this.imageView22 = imageView22;
    this.imgCancel = imgCancel;
    this.imgProduct = imgProduct;
    this.imgSubscriptionOffer = imgSubscriptionOffer;
    this.imgVip = imgVip;
    this.ivVipAdded = ivVipAdded;
    this.layoutCartDiscount = layoutCartDiscount;
    this.layoutFreebie = layoutFreebie;
    this.layoutSavingItems = layoutSavingItems;
    this.layoutSavingMembership = layoutSavingMembership;
    this.layoutSubscriptionStartDate = layoutSubscriptionStartDate;
    this.layoutSubscriptionType = layoutSubscriptionType;
    this.llDeliveryDetails = llDeliveryDetails;
    this.llDeliveryDetailsItems = llDeliveryDetailsItems;
    this.llDisclaimer = llDisclaimer;
    this.llSavingsItems = llSavingsItems;
    this.nsvMain = nsvMain;
    this.rvCartOfferFreeProducts = rvCartOfferFreeProducts;
    this.rvOrderChargesDetails = rvOrderChargesDetails;
    this.rvProducts = rvProducts;
    this.rvProductsForOtherDay = rvProductsForOtherDay;
    this.rvRecommendedProducts = rvRecommendedProducts;
    this.sbVipRenew = sbVipRenew;
    this.tvAllItems = tvAllItems;
    this.tvAllItemsForOtherDay = tvAllItemsForOtherDay;
    this.tvCancelDescription = tvCancelDescription;
    this.tvCancelTitle = tvCancelTitle;
    this.tvCartValue = tvCartValue;
    this.tvDeliveryLabel = tvDeliveryLabel;
    this.tvDisclaimerLabel = tvDisclaimerLabel;
    this.tvDisclaimerText = tvDisclaimerText;
    this.tvMembershipData = tvMembershipData;
    this.tvMembershipInfo = tvMembershipInfo;
    this.tvMembershipMrp = tvMembershipMrp;
    this.tvMembershipName = tvMembershipName;
    this.tvMembershipPrice = tvMembershipPrice;
    this.tvMembershipSaving = tvMembershipSaving;
    this.tvOrderDetails = tvOrderDetails;
    this.tvOrderPaymentDescription = tvOrderPaymentDescription;
    this.tvRecommendedTitle = tvRecommendedTitle;
    this.tvSavingsLabel = tvSavingsLabel;
    this.tvSavingsTitle = tvSavingsTitle;
    this.tvSubTitleVipAdded = tvSubTitleVipAdded;
    this.tvSubscriptionDetails = tvSubscriptionDetails;
    this.tvSubscriptionOfferTitle = tvSubscriptionOfferTitle;
    this.tvTitleVipAdded = tvTitleVipAdded;
    this.tvToPay = tvToPay;
    this.tvTotalMrp = tvTotalMrp;
    this.tvVipAddNow = tvVipAddNow;
    this.tvVipPlans = tvVipPlans;
    this.tvVipTitle = tvVipTitle;
    this.view = view;
  }

  /**
   * The concrete subclass decides how the value is stored and applied to the views; null is
   * accepted by the boxed parameter type.
   */
  public abstract void setShowFreebie(Boolean ShowFreebie);

  /**
   * Returns the stored field without reading any view.
   */
  public Boolean getShowFreebie() {
    return mShowFreebie;
  }

  /**
   * The subclass implements storing and applying the free-product info; this class only declares
   * the contract.
   */
  public abstract void setFreeProduct(ProductResponseModel.FreeProductsInfo FreeProduct);

  public ProductResponseModel.FreeProductsInfo getFreeProduct() {
    return mFreeProduct;
  }

  /**
   * Like setShowFreebie, this is implemented by the concrete subclass and accepts a boxed value
   * that may be null.
   */
  public abstract void setShowCartOfferFreeProduct(Boolean ShowCartOfferFreeProduct);

  public Boolean getShowCartOfferFreeProduct() {
    return mShowCartOfferFreeProduct;
  }

  /**
   * Inflates fragment_order_status with no explicit binding component: after the default-component
   * lookup it defers to the four-argument overload, passing null.
   */
  @NonNull
  public static FragmentOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * When attachToRoot is true, LayoutInflater adds the new tree to root; with a null root there is
   * nothing to attach to. component is handed unchanged to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to R.layout.fragment_order_status, so this factory only ever builds a
    // binding for that one layout.
    return ViewDataBinding.<FragmentOrderStatusBinding>inflateInternal(inflater, R.layout.fragment_order_status, root, attachToRoot, component);
  }

  /**
   * Creates the binding without a parent by forwarding to inflate(inflater, null), which inflates
   * with a null root and attachToRoot false. LayoutInflater then does not resolve the XML root's
   * layout params against any parent.
   */
  @NonNull
  public static FragmentOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentOrderStatusBinding>inflateInternal(inflater, R.layout.fragment_order_status, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating one. view must be the root of a
   * fragment_order_status layout, because the overload below looks up the binding by that layout
   * id.
   */
  public static FragmentOrderStatusBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentOrderStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding chosen by layout id, so the cast relies on
    // view really coming from fragment_order_status.
    return (FragmentOrderStatusBinding)bind(component, view, R.layout.fragment_order_status);
  }
}
