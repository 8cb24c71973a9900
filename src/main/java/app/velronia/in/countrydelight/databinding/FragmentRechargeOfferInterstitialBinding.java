/*
 * Declares the binding for the fragment_recharge_offer_interstitial layout: final references to
 * its 22 views with ids, a model slot holding CartOffersResponseModel.CartOffer.InterstitialData,
 * and static inflate and bind factories that defer to ViewDataBinding. Unlike the widget bindings,
 * this one carries a bindable model. A concrete subclass implements setModel and getModel reads
 * mModel back. Callers inflate or bind first, then pass the model through setModel.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.CartOffersResponseModel;

public abstract class FragmentRechargeOfferInterstitialBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clNoOffer;

  @NonNull
  public final ConstraintLayout clOffer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoOffer;

  @NonNull
  public final ImageView ivNoOfferCircle;

  @NonNull
  public final ImageView ivOffer;

  @NonNull
  public final ImageView ivOfferCircle;

  @NonNull
  public final AppCompatImageView ivOfferLine;

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvNoOfferDetails;

  @NonNull
  public final TextView tvNoOfferTitle;

  @NonNull
  public final TextView tvOfferAction;

  @NonNull
  public final TextView tvOfferDetails;

  @NonNull
  public final TextView tvOfferTitle;

  @NonNull
  public final TextView tvSpecialOffer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewBackground;

  @Bindable
  protected CartOffersResponseModel.CartOffer.InterstitialData mModel;

  /**
   * Views arrive in the same order as the fields, and _localFieldCount is handed to the parent to
   * size its table of observed fields.
   */
  public FragmentRechargeOfferInterstitialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMain, ConstraintLayout clNoOffer,
      ConstraintLayout clOffer, Guideline guideline, ImageView imgLogo, ImageView ivBack,
      ImageView ivNoOffer, ImageView ivNoOfferCircle, ImageView ivOffer, ImageView ivOfferCircle,
      AppCompatImageView ivOfferLine, NestedScrollView nsvMain, TextView tvDetails, TextView tvLater,
      TextView tvNoOfferDetails, TextView tvNoOfferTitle, TextView tvOfferAction,
      TextView tvOfferDetails, TextView tvOfferTitle, TextView tvSpecialOffer, TextView tvTitle,
      LinearLayout viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.clNoOffer = clNoOffer;
    this.clOffer = clOffer;
    this.guideline = guideline;
    this.imgLogo = imgLogo;
    this.ivBack = ivBack;
    this.ivNoOffer = ivNoOffer;
    this.ivNoOfferCircle = ivNoOfferCircle;
    this.ivOffer = ivOffer;
    this.ivOfferCircle = ivOfferCircle;
    this.ivOfferLine = ivOfferLine;
    this.nsvMain = nsvMain;
    this.tvDetails = tvDetails;
    this.tvLater = tvLater;
    this.tvNoOfferDetails = tvNoOfferDetails;
    this.tvNoOfferTitle = tvNoOfferTitle;
    this.tvOfferAction = tvOfferAction;
    this.tvOfferDetails = tvOfferDetails;
    this.tvOfferTitle = tvOfferTitle;
    this.tvSpecialOffer = tvSpecialOffer;
    this.tvTitle = tvTitle;
    this.viewBackground = viewBackground;
  }

  /**
   * Abstract, so the subclass decides how a new model is stored and rebound; null is allowed, as
   * annotated.
   */
  public abstract void setModel(@Nullable CartOffersResponseModel.CartOffer.InterstitialData model);

  @Nullable
  public CartOffersResponseModel.CartOffer.InterstitialData getModel() {
    // Returns whatever was last stored in mModel, or null if no model has been set yet.
    return mModel;
  }

  /**
   * Inflates into root, attaching only if attachToRoot is true, and forwards a null component to
   * the overload below.
   */
  @NonNull
  public static FragmentRechargeOfferInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentRechargeOfferInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout resource id fixes which XML this binding is created for.
    return ViewDataBinding.<FragmentRechargeOfferInterstitialBinding>inflateInternal(inflater, R.layout.fragment_recharge_offer_interstitial, root, attachToRoot, component);
  }

  /**
   * For use with no parent: nothing is attached and no parent layout params are applied.
   */
  @NonNull
  public static FragmentRechargeOfferInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentRechargeOfferInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentRechargeOfferInterstitialBinding>inflateInternal(inflater, R.layout.fragment_recharge_offer_interstitial, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentRechargeOfferInterstitialBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentRechargeOfferInterstitialBinding bind(@NonNull View view, Object component) {
    // ViewDataBinding.bind returns the general type, hence the cast to this binding class.
    return (FragmentRechargeOfferInterstitialBinding)bind(component, view, R.layout.fragment_recharge_offer_interstitial);
  }
}
