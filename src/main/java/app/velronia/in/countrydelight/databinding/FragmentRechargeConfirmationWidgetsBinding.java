/*
 * Declares the binding for the fragment_recharge_confirmation_widgets layout: one final, non-null
 * reference per view with an id, plus static inflate and bind factories. Each factory defers to
 * ViewDataBinding, either inflating the layout by its resource id or attaching to a view that is
 * already inflated. The concrete subclass reads the views out of the tree and passes them up
 * through the constructor. No model variable is declared, so callers use the binding only to reach
 * views.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.widgets.ShadowedConstraintLayout;

public abstract class FragmentRechargeConfirmationWidgetsBinding extends ViewDataBinding {
  /**
   * The fields are final and assigned only in the constructor, so a binding points at the same
   * view instances for its whole lifetime.
   */
  @NonNull
  public final ImageView autoPayBanner;

  @NonNull
  public final CardView autoPayLayout;

  @NonNull
  public final ShadowedConstraintLayout autoPayView;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final TextView btnReferNow;

  @NonNull
  public final ShadowedConstraintLayout cardNonVipView;

  @NonNull
  public final ShadowedConstraintLayout cardReferEarn;

  @NonNull
  public final ShadowedConstraintLayout cardSpinWheel;

  @NonNull
  public final ShadowedConstraintLayout cardVipView;

  @NonNull
  public final ConstraintLayout constVipLayout;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imgReBanner;

  @NonNull
  public final ImageView imgSpinBanner;

  @NonNull
  public final LinearLayout lvViewAll;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView tvAddNow;

  @NonNull
  public final TextView tvNonVipKnowMore;

  @NonNull
  public final TextView tvNonVipMsg;

  @NonNull
  public final TextView tvReMsg;

  @NonNull
  public final TextView tvReferEarnLabel;

  @NonNull
  public final TextView tvSpinLabel;

  @NonNull
  public final TextView tvSpinMsg;

  @NonNull
  public final TextView tvVipMsg;

  @NonNull
  public final ConstraintLayout viewRecomProducts;

  /**
   * Parameters follow the field order, and the subclass supplies each one cast from its mapped
   * slot. A wrong slot index there either puts the wrong view in a field of the same type or
   * throws ClassCastException when the cast fails.
   */
  public FragmentRechargeConfirmationWidgetsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView autoPayBanner, CardView autoPayLayout,
      ShadowedConstraintLayout autoPayView, Button btnPlay, TextView btnReferNow,
      ShadowedConstraintLayout cardNonVipView, ShadowedConstraintLayout cardReferEarn,
      ShadowedConstraintLayout cardSpinWheel, ShadowedConstraintLayout cardVipView,
      ConstraintLayout constVipLayout, ImageView imageView21, ImageView imageView22,
      ImageView imageView27, ImageView imgReBanner, ImageView imgSpinBanner, LinearLayout lvViewAll,
      TextView textView70, TextView tvAddNow, TextView tvNonVipKnowMore, TextView tvNonVipMsg,
      TextView tvReMsg, TextView tvReferEarnLabel, TextView tvSpinLabel, TextView tvSpinMsg,
      TextView tvVipMsg, ConstraintLayout viewRecomProducts) {
    // _localFieldCount sizes the parent's table of observed fields. The subclass passes 0 because
    // this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoPayBanner = autoPayBanner;
    this.autoPayLayout = autoPayLayout;
    this.autoPayView = autoPayView;
    this.btnPlay = btnPlay;
    this.btnReferNow = btnReferNow;
    this.cardNonVipView = cardNonVipView;
    this.cardReferEarn = cardReferEarn;
    this.cardSpinWheel = cardSpinWheel;
    this.cardVipView = cardVipView;
    this.constVipLayout = constVipLayout;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.imageView27 = imageView27;
    this.imgReBanner = imgReBanner;
    this.imgSpinBanner = imgSpinBanner;
    this.lvViewAll = lvViewAll;
    this.textView70 = textView70;
    this.tvAddNow = tvAddNow;
    this.tvNonVipKnowMore = tvNonVipKnowMore;
    this.tvNonVipMsg = tvNonVipMsg;
    this.tvReMsg = tvReMsg;
    this.tvReferEarnLabel = tvReferEarnLabel;
    this.tvSpinLabel = tvSpinLabel;
    this.tvSpinMsg = tvSpinMsg;
    this.tvVipMsg = tvVipMsg;
    this.viewRecomProducts = viewRecomProducts;
  }

  /**
   * Inflates into root and attaches only when attachToRoot is true; root may be null when
   * attachToRoot is false. A null component is passed on to the overload below.
   */
  @NonNull
  public static FragmentRechargeConfirmationWidgetsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentRechargeConfirmationWidgetsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding built for its
    // root.
    return ViewDataBinding.<FragmentRechargeConfirmationWidgetsBinding>inflateInternal(inflater, R.layout.fragment_recharge_confirmation_widgets, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view gets no parent layout params and is not attached anywhere, so
   * the caller adds it later.
   */
  @NonNull
  public static FragmentRechargeConfirmationWidgetsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentRechargeConfirmationWidgetsBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentRechargeConfirmationWidgetsBinding>inflateInternal(inflater, R.layout.fragment_recharge_confirmation_widgets, null, false, component);
  }

  /**
   * Wraps a view that is already inflated and must be the root of this layout; no inflation
   * happens here.
   */
  public static FragmentRechargeConfirmationWidgetsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentRechargeConfirmationWidgetsBinding bind(@NonNull View view, Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type for the
    // given layout id.
    return (FragmentRechargeConfirmationWidgetsBinding)bind(component, view, R.layout.fragment_recharge_confirmation_widgets);
  }
}
