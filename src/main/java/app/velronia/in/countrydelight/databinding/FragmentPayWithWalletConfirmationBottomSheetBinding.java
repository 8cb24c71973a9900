/*
 * Defines the abstract binding for the pay-with-wallet confirmation bottom sheet layout. It holds
 * a final reference to each view with an id in that layout, plus one bindable LowWalletBalance
 * model. Callers get an instance from inflate or bind; all of these resolve to the same layout
 * resource and hand back the concrete subclass that the data binding library registers for it. The
 * view references are fixed in the constructor and never reassigned. getModel reads the model
 * field, while setModel is left to the subclass, so the subclass decides what storing a model
 * triggers.
 */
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

import app.velronia.in.countrydelight.products.data.models.GeneralResponseModel;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentPayWithWalletConfirmationBottomSheetBinding extends ViewDataBinding {
  /**
   * Inner container inside the root layout; the root itself is not exposed as a field here.
   */
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * One of three sibling section containers (above threshold, below threshold, insufficient
   * balance); no code in this class changes which one is visible.
   */
  @NonNull
  public final ConstraintLayout clOrderValueAboveThreshold;

  @NonNull
  public final ConstraintLayout clOrderValueBelowThreshold;

  @NonNull
  public final ConstraintLayout clWalletBalanceInsufficient;

  @NonNull
  public final ImageView imgCancel;

  /**
   * Static image paired with lavMilkDelivery; both are kept as fields, so callers can show either
   * one.
   */
  @NonNull
  public final ImageView ivMilkDelivery;

  @NonNull
  public final ImageView ivMilkDeliveryNoCashBack;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final ImageView ivWalletBalanceInsufficient;

  @NonNull
  public final LottieAnimationView lavMilkDelivery;

  @NonNull
  public final LottieAnimationView lavMilkDeliveryNoCashBack;

  @NonNull
  public final LottieAnimationView lavWallet;

  /**
   * The three fields ending in NoCashBack mirror the cashback section's title, subtitle and pay
   * button.
   */
  @NonNull
  public final LottieAnimationView lavWalletBalanceInsufficient;

  @NonNull
  public final TextView tvMilkDeliverySubtitle;

  @NonNull
  public final TextView tvMilkDeliverySubtitleNoCashBack;

  @NonNull
  public final TextView tvMilkDeliveryTitle;

  @NonNull
  public final TextView tvMilkDeliveryTitleNoCashBack;

  @NonNull
  public final TextView tvPayNow;

  @NonNull
  public final TextView tvPayNowNoCashBack;

  @NonNull
  public final TextView tvRechargeWallet;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseWallet;

  @NonNull
  public final TextView tvUseWalletNoCashBack;

  @NonNull
  public final TextView tvWalletBalanceInsufficient;

  @NonNull
  public final TextView tvWalletBalanceInsufficientSubtitle;

  @NonNull
  public final TextView tvWalletSubtitle;

  @NonNull
  public final TextView tvWalletTitle;

  /**
   * A plain View with the id "view"; the static bind methods take a parameter of the same name,
   * but those methods are static and never touch this field.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewNoCashBack;

  @NonNull
  public final View viewWalletBalanceInsufficient;

  @Bindable
  protected GeneralResponseModel.LowWalletBalance mModel;

  /**
   * The view arguments must arrive in the same order as the fields, because the subclass passes
   * them positionally from its bindings array. _localFieldCount sizes the base class's slots for
   * observed fields.
   */
  public FragmentPayWithWalletConfirmationBottomSheetBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout clMain,
      ConstraintLayout clOrderValueAboveThreshold, ConstraintLayout clOrderValueBelowThreshold,
      ConstraintLayout clWalletBalanceInsufficient, ImageView imgCancel, ImageView ivMilkDelivery,
      ImageView ivMilkDeliveryNoCashBack, ImageView ivWallet, ImageView ivWalletBalanceInsufficient,
      LottieAnimationView lavMilkDelivery, LottieAnimationView lavMilkDeliveryNoCashBack,
      LottieAnimationView lavWallet, LottieAnimationView lavWalletBalanceInsufficient,
      TextView tvMilkDeliverySubtitle, TextView tvMilkDeliverySubtitleNoCashBack,
      TextView tvMilkDeliveryTitle, TextView tvMilkDeliveryTitleNoCashBack, TextView tvPayNow,
      TextView tvPayNowNoCashBack, TextView tvRechargeWallet, TextView tvTitle,
      TextView tvUseWallet, TextView tvUseWalletNoCashBack, TextView tvWalletBalanceInsufficient,
      TextView tvWalletBalanceInsufficientSubtitle, TextView tvWalletSubtitle,
      TextView tvWalletTitle, View view, View viewNoCashBack, View viewWalletBalanceInsufficient) {
    // Java requires the super call first; the base class then owns the root view and the binding
    // component.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.clOrderValueAboveThreshold = clOrderValueAboveThreshold;
    this.clOrderValueBelowThreshold = clOrderValueBelowThreshold;
    this.clWalletBalanceInsufficient = clWalletBalanceInsufficient;
    this.imgCancel = imgCancel;
    this.ivMilkDelivery = ivMilkDelivery;
    this.ivMilkDeliveryNoCashBack = ivMilkDeliveryNoCashBack;
    this.ivWallet = ivWallet;
    this.ivWalletBalanceInsufficient = ivWalletBalanceInsufficient;
    this.lavMilkDelivery = lavMilkDelivery;
    this.lavMilkDeliveryNoCashBack = lavMilkDeliveryNoCashBack;
    this.lavWallet = lavWallet;
    this.lavWalletBalanceInsufficient = lavWalletBalanceInsufficient;
    this.tvMilkDeliverySubtitle = tvMilkDeliverySubtitle;
    this.tvMilkDeliverySubtitleNoCashBack = tvMilkDeliverySubtitleNoCashBack;
    this.tvMilkDeliveryTitle = tvMilkDeliveryTitle;
    this.tvMilkDeliveryTitleNoCashBack = tvMilkDeliveryTitleNoCashBack;
    this.tvPayNow = tvPayNow;
    this.tvPayNowNoCashBack = tvPayNowNoCashBack;
    this.tvRechargeWallet = tvRechargeWallet;
    this.tvTitle = tvTitle;
    this.tvUseWallet = tvUseWallet;
    this.tvUseWalletNoCashBack = tvUseWalletNoCashBack;
    this.tvWalletBalanceInsufficient = tvWalletBalanceInsufficient;
    this.tvWalletBalanceInsufficientSubtitle = tvWalletBalanceInsufficientSubtitle;
    this.tvWalletSubtitle = tvWalletSubtitle;
    this.tvWalletTitle = tvWalletTitle;
    this.view = view;
    this.viewNoCashBack = viewNoCashBack;
    this.viewWalletBalanceInsufficient = viewWalletBalanceInsufficient;
  }

  /**
   * Accepts null, and the subclass decides whether a new model schedules a rebind.
   */
  public abstract void setModel(@Nullable GeneralResponseModel.LowWalletBalance Model);

  /**
   * Returns whatever setModel last stored, or null if it was never called.
   */
  @Nullable
  public GeneralResponseModel.LowWalletBalance getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component and delegates to the four-argument overload.
   */
  @NonNull
  public static FragmentPayWithWalletConfirmationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same rules as LayoutInflater: with attachToRoot true the inflated root is added to root, and
   * root, when given, supplies layout params for the inflated root.
   */
  @NonNull
  @Deprecated
  public static FragmentPayWithWalletConfirmationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPayWithWalletConfirmationBottomSheetBinding>inflateInternal(inflater, app.velronia.in.countrydelight.R.layout.fragment_pay_with_wallet_confirmation_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes have no parent
   * to resolve against.
   */
  @NonNull
  public static FragmentPayWithWalletConfirmationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayWithWalletConfirmationBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, which matches the one-argument inflate.
    return ViewDataBinding.<FragmentPayWithWalletConfirmationBottomSheetBinding>inflateInternal(inflater, app.velronia.in.countrydelight.R.layout.fragment_pay_with_wallet_confirmation_bottom_sheet, null, false, component);
  }

  /**
   * For a view that is already inflated; it must have come from this same layout.
   */
  public static FragmentPayWithWalletConfirmationBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayWithWalletConfirmationBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id naming this binding type; a binding of another type would
    // throw ClassCastException.
    return (FragmentPayWithWalletConfirmationBottomSheetBinding)bind(component, view, app.velronia.in.countrydelight.R.layout.fragment_pay_with_wallet_confirmation_bottom_sheet);
  }
}
