/*
 * Gives typed access to the views of the fragment_reactive_vip_daily layout and carries one
 * bindable VipDailyForOneDayResponseModel as its model property. Subclasses implement setModel,
 * while getModel just returns mModel. The constructor only stores the view references it is given.
 * The static inflate and bind overloads route through ViewDataBinding with this layout id, and the
 * non-deprecated ones pass a null binding component to their deprecated counterparts.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.VipDailyForOneDayResponseModel;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentReactiveVipDailyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIV;

  @NonNull
  public final RecyclerView benefits;

  @NonNull
  public final TextView btnReactivateDailyVip;

  @NonNull
  public final ConstraintLayout clBottomButton;

  @NonNull
  public final ConstraintLayout clDailyStoped;

  @NonNull
  public final ConstraintLayout clDailyVipSavings;

  /**
   * Typed as LottieAnimationView, so callers use its animation API instead of setting a plain
   * drawable.
   */
  @NonNull
  public final LottieAnimationView iconRupee;

  @NonNull
  public final AppCompatImageView ivDailyVip;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayoutCompat llBenefitsSavedDetails;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvStopedTitleTV;

  /**
   * tvSubTitle and tvSubtitle are separate fields holding separate views, with names that differ
   * only in letter case; swapping them changes which text view is updated.
   */
  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBenefit;

  @NonNull
  public final TextView tvTitleDailyVipSavingsDetails;

  @NonNull
  public final View viewSharpBlackLIne;

  @NonNull
  public final View viewVW;

  /**
   * Null until a subclass stores a model; getModel returns it as is.
   */
  @Bindable
  protected VipDailyForOneDayResponseModel mModel;

  public FragmentReactiveVipDailyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backIV, RecyclerView benefits,
      TextView btnReactivateDailyVip, ConstraintLayout clBottomButton,
      ConstraintLayout clDailyStoped, ConstraintLayout clDailyVipSavings,
      LottieAnimationView iconRupee, AppCompatImageView ivDailyVip, AppCompatImageView ivLogo,
      LinearLayoutCompat llBenefitsSavedDetails, TextView tvAmount, TextView tvDescription,
      TextView tvMessage, TextView tvStopedTitleTV, TextView tvSubTitle, TextView tvSubtitle,
      TextView tvTitle, TextView tvTitleBenefit, TextView tvTitleDailyVipSavingsDetails,
      View viewSharpBlackLIne, View viewVW) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIV = backIV;
    this.benefits = benefits;
    this.btnReactivateDailyVip = btnReactivateDailyVip;
    this.clBottomButton = clBottomButton;
    this.clDailyStoped = clDailyStoped;
    this.clDailyVipSavings = clDailyVipSavings;
    this.iconRupee = iconRupee;
    this.ivDailyVip = ivDailyVip;
    this.ivLogo = ivLogo;
    this.llBenefitsSavedDetails = llBenefitsSavedDetails;
    this.tvAmount = tvAmount;
    this.tvDescription = tvDescription;
    this.tvMessage = tvMessage;
    this.tvStopedTitleTV = tvStopedTitleTV;
    this.tvSubTitle = tvSubTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTitleBenefit = tvTitleBenefit;
    this.tvTitleDailyVipSavingsDetails = tvTitleDailyVipSavingsDetails;
    this.viewSharpBlackLIne = viewSharpBlackLIne;
    this.viewVW = viewVW;
  }

  /**
   * Abstract: what setting the model does, including any view updates, lives in a concrete
   * subclass.
   */
  public abstract void setModel(@Nullable VipDailyForOneDayResponseModel model);

  @Nullable
  public VipDailyForOneDayResponseModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentReactiveVipDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes null as the component, after calling getDefaultComponent, to the deprecated overload
    // below.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentReactiveVipDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate: with attachToRoot true the inflated
    // tree is added to root, which must then be non-null.
    return ViewDataBinding.<FragmentReactiveVipDailyBinding>inflateInternal(inflater, R.layout.fragment_reactive_vip_daily, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReactiveVipDailyBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentReactiveVipDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root receives no parent layout params; the caller must attach
    // it.
    return ViewDataBinding.<FragmentReactiveVipDailyBinding>inflateInternal(inflater, R.layout.fragment_reactive_vip_daily, null, false, component);
  }

  public static FragmentReactiveVipDailyBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Same null-component delegation as the inflate overloads.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentReactiveVipDailyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind result is cast, so the view must belong to fragment_reactive_vip_daily or
    // the cast fails.
    return (FragmentReactiveVipDailyBinding)bind(component, view, R.layout.fragment_reactive_vip_daily);
  }
}
