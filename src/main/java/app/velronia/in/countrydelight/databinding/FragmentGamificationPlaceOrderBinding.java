// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.gamification.models.GamificationExpressCheckoutProductResponseModel;
import app.velronia.in.countrydelight.modules.gamification.viewmodels.GamificationViewModel;

/**
 * Abstract data-binding holder for the fragment_gamification_place_order layout. It keeps
 * twenty-eight final references taken from that layout: twenty-seven of them are views, and one is
 * the binding of an included layout. It also keeps two bindable variables, the subscription
 * details and a GamificationViewModel. Instances come from the static inflate and bind overloads,
 * and each of these resolves to ViewDataBinding with this layout id. After creation, a caller sets
 * the two variables through abstract setters that a concrete subclass implements. The getters
 * return the stored fields, which stay null until they are set.
 */
public abstract class FragmentGamificationPlaceOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clProduct;

  @NonNull
  public final ConstraintLayout clProductDetails;

  @NonNull
  public final ConstraintLayout clSubscriptionType;

  /**
   * Typed as plain View, so only View methods are available on the two dividers.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final ConstraintLayout frame;

  @NonNull
  public final ImageView ivCrossButton;

  /**
   * Holds a nested LayoutGamificationOrderTypeBinding rather than a View. The included views are
   * reached through its own fields, and its root through its getRoot.
   */
  @NonNull
  public final LayoutGamificationOrderTypeBinding layoutOrderType;

  /**
   * Only the RecyclerView reference is kept. This class sets no adapter or layout manager, so the
   * caller must supply both.
   */
  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvDeliveryCharge;

  @NonNull
  public final TextView tvDeliveryChargeTitle;

  @NonNull
  public final TextView tvDeliveryOption;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvFrequencyLbl;

  @NonNull
  public final TextView tvItemTotal;

  @NonNull
  public final TextView tvItemTotalTitle;

  @NonNull
  public final TextView tvOrderPaymentDescription;

  @NonNull
  public final TextView tvPackagingCharge;

  @NonNull
  public final TextView tvPackagingChargeTitle;

  @NonNull
  public final TextView tvPlaceOrder;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartDateLbl;

  @NonNull
  public final TextView tvSubscriptionTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToPayTitle;

  @NonNull
  public final TextView tvTotalAmountToPay;

  /**
   * Written by the subclass's setSubscriptionDetails and read back by getSubscriptionDetails.
   */
  @Bindable
  protected GamificationExpressCheckoutProductResponseModel.SubscriptionDetails mSubscriptionDetails;

  /**
   * The second bindable variable, independent of mSubscriptionDetails; each has its own setter and
   * getter.
   */
  @Bindable
  protected GamificationViewModel mViewModel;

  /**
   * Parameters are assigned to fields in declaration order, and a subclass must pass them in
   * exactly this sequence. Many share the type TextView or ConstraintLayout, so swapping two of
   * them would still compile but would point fields at the wrong views.
   */
  protected FragmentGamificationPlaceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cl2, ConstraintLayout clMain, ConstraintLayout clProduct, ConstraintLayout clProductDetails, ConstraintLayout clSubscriptionType, View dividerOne, View dividerTwo, ConstraintLayout frame, ImageView ivCrossButton, LayoutGamificationOrderTypeBinding layoutOrderType, RecyclerView rvProducts, TextView tvDeliveryCharge, TextView tvDeliveryChargeTitle, TextView tvDeliveryOption, TextView tvFrequency, TextView tvFrequencyLbl, TextView tvItemTotal, TextView tvItemTotalTitle, TextView tvOrderPaymentDescription, TextView tvPackagingCharge, TextView tvPackagingChargeTitle, TextView tvPlaceOrder, TextView tvStartDate, TextView tvStartDateLbl, TextView tvSubscriptionTitle, TextView tvTitle, TextView tvToPayTitle, TextView tvTotalAmountToPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl2 = cl2;
    this.clMain = clMain;
    this.clProduct = clProduct;
    this.clProductDetails = clProductDetails;
    this.clSubscriptionType = clSubscriptionType;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.frame = frame;
    this.ivCrossButton = ivCrossButton;
    this.layoutOrderType = layoutOrderType;
    this.rvProducts = rvProducts;
    this.tvDeliveryCharge = tvDeliveryCharge;
    this.tvDeliveryChargeTitle = tvDeliveryChargeTitle;
    this.tvDeliveryOption = tvDeliveryOption;
    this.tvFrequency = tvFrequency;
    this.tvFrequencyLbl = tvFrequencyLbl;
    this.tvItemTotal = tvItemTotal;
    this.tvItemTotalTitle = tvItemTotalTitle;
    this.tvOrderPaymentDescription = tvOrderPaymentDescription;
    this.tvPackagingCharge = tvPackagingCharge;
    this.tvPackagingChargeTitle = tvPackagingChargeTitle;
    this.tvPlaceOrder = tvPlaceOrder;
    this.tvStartDate = tvStartDate;
    this.tvStartDateLbl = tvStartDateLbl;
    this.tvSubscriptionTitle = tvSubscriptionTitle;
    this.tvTitle = tvTitle;
    this.tvToPayTitle = tvToPayTitle;
    this.tvTotalAmountToPay = tvTotalAmountToPay;
  }

  /**
   * Implemented by the concrete binding; null is accepted.
   */
  public abstract void setSubscriptionDetails(@Nullable GamificationExpressCheckoutProductResponseModel.SubscriptionDetails subscriptionDetails);

  @Nullable
  public GamificationExpressCheckoutProductResponseModel.SubscriptionDetails getSubscriptionDetails() {
    return mSubscriptionDetails;
  }

  /**
   * Implemented by the concrete binding; null is accepted and leaves getViewModel returning null.
   */
  public abstract void setViewModel(@Nullable GamificationViewModel viewModel);

  @Nullable
  public GamificationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the deprecated overload using the default binding component.
   */
  @NonNull
  public static FragmentGamificationPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates under root and attaches the result only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static FragmentGamificationPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGamificationPlaceOrderBinding>inflateInternal(inflater, R.layout.fragment_gamification_place_order, root, attachToRoot, component);
  }

  /**
   * Same as the overload below, using the default binding component.
   */
  @NonNull
  public static FragmentGamificationPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches; the caller must place the returned root itself.
   */
  @NonNull
  @Deprecated
  public static FragmentGamificationPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGamificationPlaceOrderBinding>inflateInternal(inflater, R.layout.fragment_gamification_place_order, null, false, component);
  }

  /**
   * Binds a view that has already been inflated, using the default component.
   */
  public static FragmentGamificationPlaceOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_gamification_place_order.
   */
  @Deprecated
  public static FragmentGamificationPlaceOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGamificationPlaceOrderBinding)bind(component, view, R.layout.fragment_gamification_place_order);
  }
}
