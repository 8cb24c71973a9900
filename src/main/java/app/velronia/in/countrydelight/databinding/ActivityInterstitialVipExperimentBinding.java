/*
 * Declares the data binding for the activity_interstitial_vip_experiment layout: typed fields for
 * its views, one bindable membership model, and static factories that inflate or bind that layout.
 * A subclass does the concrete work: it fills the fields through the constructor and implements
 * setModel, and the library creates it from these factories. experimentVIPSuccess is itself a
 * binding for the included success layout, so this screen nests one binding inside another. Each
 * factory without a component argument passes DataBindingUtil's default component on to the
 * deprecated overload that takes one.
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

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.experiment.ui.sliderButton.ExperimentSlideButtonView;
import app.velronia.in.countrydelight.vip_interstitial.data.models.InterstitialVipMembershipModel;

public abstract class ActivityInterstitialVipExperimentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView expVipNewOffer01;

  @NonNull
  public final ImageView expVipNewOffer02;

  @NonNull
  public final ImageView expVipNewOffer03;

  @NonNull
  public final ImageView expVipNewOffer04;

  /**
   * Binding of the included activity_interstitial_vip_success layout rather than a plain view; it
   * carries its own view fields and its own model.
   */
  @NonNull
  public final ActivityInterstitialVipSuccessBinding experimentVIPSuccess;

  @NonNull
  public final ImageView imageStar;

  @NonNull
  public final TextView imageStarText;

  @NonNull
  public final ImageView imageVIPInfo;

  @NonNull
  public final ImageView imgButtonView;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final ConstraintLayout layoutBenefitsHeader;

  @NonNull
  public final ConstraintLayout layoutButtonView;

  @NonNull
  public final ConstraintLayout layoutImages;

  @NonNull
  public final ConstraintLayout layoutVIPBenefitsHeader;

  /**
   * Typed as the experiment slider class, so the view with this id in the layout must be that
   * custom view for the subclass's cast to succeed.
   */
  @NonNull
  public final ExperimentSlideButtonView sliderButtonView;

  @NonNull
  public final TextView vipBenefitsLeft;

  /**
   * The last model handed to setModel; getModel reads it, and it stays null until a model is set.
   */
  @Bindable
  protected InterstitialVipMembershipModel mModel;

  /**
   * Receives every view already resolved by the subclass. _localFieldCount tells the base class
   * how many observed fields the subclass tracks.
   */
  public ActivityInterstitialVipExperimentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTop, ImageView expVipNewOffer01,
      ImageView expVipNewOffer02, ImageView expVipNewOffer03, ImageView expVipNewOffer04,
      ActivityInterstitialVipSuccessBinding experimentVIPSuccess, ImageView imageStar,
      TextView imageStarText, ImageView imageVIPInfo, ImageView imgButtonView, ImageView imgMain,
      ConstraintLayout layoutBenefitsHeader, ConstraintLayout layoutButtonView,
      ConstraintLayout layoutImages, ConstraintLayout layoutVIPBenefitsHeader,
      ExperimentSlideButtonView sliderButtonView, TextView vipBenefitsLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.expVipNewOffer01 = expVipNewOffer01;
    this.expVipNewOffer02 = expVipNewOffer02;
    this.expVipNewOffer03 = expVipNewOffer03;
    this.expVipNewOffer04 = expVipNewOffer04;
    this.experimentVIPSuccess = experimentVIPSuccess;
    this.imageStar = imageStar;
    this.imageStarText = imageStarText;
    this.imageVIPInfo = imageVIPInfo;
    this.imgButtonView = imgButtonView;
    this.imgMain = imgMain;
    this.layoutBenefitsHeader = layoutBenefitsHeader;
    this.layoutButtonView = layoutButtonView;
    this.layoutImages = layoutImages;
    this.layoutVIPBenefitsHeader = layoutVIPBenefitsHeader;
    this.sliderButtonView = sliderButtonView;
    this.vipBenefitsLeft = vipBenefitsLeft;
  }

  /**
   * The subclass implements this and decides what, if anything, setting the model triggers.
   */
  public abstract void setModel(@Nullable InterstitialVipMembershipModel model);

  @Nullable
  public InterstitialVipMembershipModel getModel() {
    return mModel;
  }

  /**
   * Unlike a plain view binding, attachToRoot goes straight to the library inflater, so the root
   * is attached to the given parent when it is true.
   */
  @NonNull
  public static ActivityInterstitialVipExperimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterstitialVipExperimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding the library creates for the
    // new tree, cast to this type.
    return ViewDataBinding.<ActivityInterstitialVipExperimentBinding>inflateInternal(inflater, R.layout.activity_interstitial_vip_experiment, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is not attached and gets no layout params from a container.
   */
  @NonNull
  public static ActivityInterstitialVipExperimentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterstitialVipExperimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInterstitialVipExperimentBinding>inflateInternal(inflater, R.layout.activity_interstitial_vip_experiment, null, false, component);
  }

  /**
   * Binds an existing view using the default component.
   */
  @NonNull
  public static ActivityInterstitialVipExperimentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterstitialVipExperimentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds or creates the binding for this view and layout id; the cast holds only
    // for a view inflated from this layout.
    return (ActivityInterstitialVipExperimentBinding)bind(component, view, R.layout.activity_interstitial_vip_experiment);
  }
}
