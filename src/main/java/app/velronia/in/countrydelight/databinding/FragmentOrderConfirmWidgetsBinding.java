/*
 * Holds typed references to the views of the fragment_order_confirm_widgets layout: banner images,
 * several shadowed cards, buttons and a recommended-products list. Unlike a layout with bindable
 * variables it declares no setters and keeps no dirty state, so nothing is pushed into the views
 * automatically. Callers set text, images, click listeners and the list adapter on the public
 * fields directly. Instances come from the static inflate and bind factories, which hand the
 * layout resource to ViewDataBinding so it builds the concrete binding and fills each field.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.widgets.ShadowedConstraintLayout;

/**
 * Abstract so the factories can return whatever concrete binding ViewDataBinding builds for this
 * layout; callers only ever see this type.
 */
public abstract class FragmentOrderConfirmWidgetsBinding extends ViewDataBinding {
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
  public final RecyclerView rvRecommendedList;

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

  public FragmentOrderConfirmWidgetsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView autoPayBanner, CardView autoPayLayout,
      ShadowedConstraintLayout autoPayView, Button btnPlay, TextView btnReferNow,
      ShadowedConstraintLayout cardNonVipView, ShadowedConstraintLayout cardReferEarn,
      ShadowedConstraintLayout cardSpinWheel, ShadowedConstraintLayout cardVipView,
      ConstraintLayout constVipLayout, ImageView imageView21, ImageView imageView22,
      ImageView imageView27, ImageView imgReBanner, ImageView imgSpinBanner, LinearLayout lvViewAll,
      RecyclerView rvRecommendedList, TextView textView70, TextView tvAddNow,
      TextView tvNonVipKnowMore, TextView tvNonVipMsg, TextView tvReMsg, TextView tvReferEarnLabel,
      TextView tvSpinLabel, TextView tvSpinMsg, TextView tvVipMsg,
      ConstraintLayout viewRecomProducts) {
    // The local field count passed on tells the base class how many observable children to watch;
    // the view references that follow are only stored here.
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
    this.rvRecommendedList = rvRecommendedList;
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

  @NonNull
  public static FragmentOrderConfirmWidgetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one was installed
    // app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderConfirmWidgetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must still add
    // getRoot() to a parent.
    return ViewDataBinding.<FragmentOrderConfirmWidgetsBinding>inflateInternal(inflater, R.layout.fragment_order_confirm_widgets, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderConfirmWidgetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderConfirmWidgetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout params until it is added to a
    // container.
    return ViewDataBinding.<FragmentOrderConfirmWidgetsBinding>inflateInternal(inflater, R.layout.fragment_order_confirm_widgets, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the view passed must be that layout's root.
   */
  public static FragmentOrderConfirmWidgetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderConfirmWidgetsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks ViewDataBinding for the binding of this layout id over the given view, then narrows the
    // result to this type.
    return (FragmentOrderConfirmWidgetsBinding)bind(component, view, R.layout.fragment_order_confirm_widgets);
  }
}
