// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds typed references to the twelve id-bearing views of activity_interstitial_vip: one Lottie
 * animation, two buttons, two constraint containers and seven text views. The subclass supplies
 * them once through the constructor, and the fields are final from then on. Static inflate
 * overloads route to ViewDataBinding.inflateInternal and bind overloads to ViewDataBinding.bind,
 * both with R.layout.activity_interstitial_vip and DataBindingUtil's default component unless
 * another is passed. No bindable variable is declared.
 */
public abstract class ActivityInterstitialVipBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animateBg;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final Button btnRemoveOffer;

  @NonNull
  public final ConstraintLayout clApplyCoupon;

  @NonNull
  public final ConstraintLayout clOfferApplied;

  @NonNull
  public final TextView textViewDiscount;

  @NonNull
  public final TextView textViewMembershipDays;

  @NonNull
  public final TextView textViewMembershipPrice;

  @NonNull
  public final TextView textViewSkip;

  @NonNull
  public final TextView textViewVIPTitle;

  @NonNull
  public final TextView tvOfferSubTitle;

  @NonNull
  public final TextView tvOfferTitle;

  /**
   * Parameters come in the subclass's slot order, 1 to 12. Swapping two of the same type, such as
   * the two buttons or two text views, still compiles but stores the wrong view in each field.
   */
  protected ActivityInterstitialVipBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animateBg, Button btnProceed, Button btnRemoveOffer, ConstraintLayout clApplyCoupon, ConstraintLayout clOfferApplied, TextView textViewDiscount, TextView textViewMembershipDays, TextView textViewMembershipPrice, TextView textViewSkip, TextView textViewVIPTitle, TextView tvOfferSubTitle, TextView tvOfferTitle) {
    // Passes the component, root and local field count to ViewDataBinding before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.animateBg = animateBg;
    this.btnProceed = btnProceed;
    this.btnRemoveOffer = btnRemoveOffer;
    this.clApplyCoupon = clApplyCoupon;
    this.clOfferApplied = clOfferApplied;
    this.textViewDiscount = textViewDiscount;
    this.textViewMembershipDays = textViewMembershipDays;
    this.textViewMembershipPrice = textViewMembershipPrice;
    this.textViewSkip = textViewSkip;
    this.textViewVIPTitle = textViewVIPTitle;
    this.tvOfferSubTitle = tvOfferSubTitle;
    this.tvOfferTitle = tvOfferTitle;
  }

  @NonNull
  public static ActivityInterstitialVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and calls the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterstitialVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_interstitial_vip under root, attaching it only when attachToRoot is true,
    // and returns the binding with all twelve fields filled.
    return ViewDataBinding.<ActivityInterstitialVipBinding>inflateInternal(inflater, R.layout.activity_interstitial_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInterstitialVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and calls the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterstitialVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller decides where the root goes.
    return ViewDataBinding.<ActivityInterstitialVipBinding>inflateInternal(inflater, R.layout.activity_interstitial_vip, null, false, component);
  }

  public static ActivityInterstitialVipBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInterstitialVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_interstitial_vip.
    return (ActivityInterstitialVipBinding)bind(component, view, R.layout.activity_interstitial_vip);
  }
}
