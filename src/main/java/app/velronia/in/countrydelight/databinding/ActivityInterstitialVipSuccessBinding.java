/*
 * Declares the data binding for the activity_interstitial_vip_success layout, which the experiment
 * screen also includes as a nested binding. It holds five view fields and a bindable membership
 * model, leaves setModel to a subclass, and offers inflate and bind factories. The overloads
 * without a component pass DataBindingUtil's default component on to the deprecated overloads that
 * take one, and those hand the layout id to the library.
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
import app.velronia.in.countrydelight.vip_interstitial.data.models.InterstitialVipMembershipModel;

public abstract class ActivityInterstitialVipSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final ImageView vipBenefitsButton;

  @NonNull
  public final TextView vipBenefitsLeft;

  @NonNull
  public final TextView vipBenefitsLeftInfo;

  /**
   * The model last given to setModel; it is null until one is set, and getModel simply returns it.
   */
  @Bindable
  protected InterstitialVipMembershipModel mModel;

  /**
   * Takes views already found by the subclass; the count argument goes to the base class
   * unchanged.
   */
  public ActivityInterstitialVipSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTop, ImageView imgMain, ImageView vipBenefitsButton,
      TextView vipBenefitsLeft, TextView vipBenefitsLeftInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.imgMain = imgMain;
    this.vipBenefitsButton = vipBenefitsButton;
    this.vipBenefitsLeft = vipBenefitsLeft;
    this.vipBenefitsLeftInfo = vipBenefitsLeftInfo;
  }

  /**
   * The subclass implements this and decides what setting the model does.
   */
  public abstract void setModel(@Nullable InterstitialVipMembershipModel Model);

  @Nullable
  public InterstitialVipMembershipModel getModel() {
    return mModel;
  }

  /**
   * attachToRoot goes straight to the library inflater, so true adds the root to the given parent.
   */
  @NonNull
  public static ActivityInterstitialVipSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterstitialVipSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInterstitialVipSuccessBinding>inflateInternal(inflater, R.layout.activity_interstitial_vip_success, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static ActivityInterstitialVipSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterstitialVipSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInterstitialVipSuccessBinding>inflateInternal(inflater, R.layout.activity_interstitial_vip_success, null, false, component);
  }

  /**
   * The result is cast to this type, which holds only when the view was inflated from this layout.
   */
  @NonNull
  public static ActivityInterstitialVipSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterstitialVipSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityInterstitialVipSuccessBinding)bind(component, view, R.layout.activity_interstitial_vip_success);
  }
}
