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
import com.airbnb.lottie.LottieAnimationView;

/**
 * Plain view holder for the interstitial layout: eighteen views, no bindable variables and no
 * setters. Every field is assigned once in the constructor and stays fixed afterwards.
 */
public abstract class FragmentDailyVipInterstitialBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods are reachable here without a cast.
   */
  @NonNull
  public final View backIV;

  @NonNull
  public final ConstraintLayout clConstraintCL;

  @NonNull
  public final ConstraintLayout clLottieLayout;

  @NonNull
  public final TextView informationTV;

  @NonNull
  public final ImageView ivPolygon;

  @NonNull
  public final ImageView ivPolygon2;

  @NonNull
  public final ImageView ivRegular;

  @NonNull
  public final ImageView ivSavings;

  @NonNull
  public final ImageView ivSku;

  @NonNull
  public final ImageView ivVipDaily;

  /**
   * Lottie animation view; nothing in this class loads or starts an animation.
   */
  @NonNull
  public final LottieAnimationView lavOffers;

  /**
   * Also a plain View, unlike the two ConstraintLayout fields above.
   */
  @NonNull
  public final View mainLayoutCL;

  /**
   * Its adapter and layout manager are not set here; the owner of the binding must supply them.
   */
  @NonNull
  public final RecyclerView productRV;

  @NonNull
  public final TextView tvContinueWithRegularPrice;

  @NonNull
  public final TextView tvLottieTitle;

  @NonNull
  public final TextView tvSubscribeNow;

  @NonNull
  public final TextView tvTableTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the order in which the subclass passes views; several share a type
   * (six ImageViews, six TextViews), so a swap would still compile but wire the wrong views.
   */
  protected FragmentDailyVipInterstitialBinding(Object _bindingComponent, View _root, int _localFieldCount, View backIV, ConstraintLayout clConstraintCL, ConstraintLayout clLottieLayout, TextView informationTV, ImageView ivPolygon, ImageView ivPolygon2, ImageView ivRegular, ImageView ivSavings, ImageView ivSku, ImageView ivVipDaily, LottieAnimationView lavOffers, View mainLayoutCL, RecyclerView productRV, TextView tvContinueWithRegularPrice, TextView tvLottieTitle, TextView tvSubscribeNow, TextView tvTableTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIV = backIV;
    this.clConstraintCL = clConstraintCL;
    this.clLottieLayout = clLottieLayout;
    this.informationTV = informationTV;
    this.ivPolygon = ivPolygon;
    this.ivPolygon2 = ivPolygon2;
    this.ivRegular = ivRegular;
    this.ivSavings = ivSavings;
    this.ivSku = ivSku;
    this.ivVipDaily = ivVipDaily;
    this.lavOffers = lavOffers;
    this.mainLayoutCL = mainLayoutCL;
    this.productRV = productRV;
    this.tvContinueWithRegularPrice = tvContinueWithRegularPrice;
    this.tvLottieTitle = tvLottieTitle;
    this.tvSubscribeNow = tvSubscribeNow;
    this.tvTableTitle = tvTableTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component; the layout attaches to root only when attachToRoot is true and
   * root is non-null.
   */
  @NonNull
  public static FragmentDailyVipInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component in place of the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentDailyVipInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDailyVipInterstitialBinding>inflateInternal(inflater, R.layout.fragment_daily_vip_interstitial, root, attachToRoot, component);
  }

  /**
   * No parent and no attach; the caller adds the returned root.
   */
  @NonNull
  public static FragmentDailyVipInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDailyVipInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDailyVipInterstitialBinding>inflateInternal(inflater, R.layout.fragment_daily_vip_interstitial, null, false, component);
  }

  /**
   * Expects the root view of this layout and casts the binder's result to this type.
   */
  public static FragmentDailyVipInterstitialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as bind(view), but with an explicit component passed through to the binder.
   */
  @Deprecated
  public static FragmentDailyVipInterstitialBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDailyVipInterstitialBinding)bind(component, view, R.layout.fragment_daily_vip_interstitial);
  }
}
