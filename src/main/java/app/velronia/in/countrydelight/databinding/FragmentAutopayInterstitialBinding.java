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
import app.velronia.in.countrydelight.R;
import com.airbnb.lottie.LottieAnimationView;
import app.velronia.in.countrydelight.modules.delivery_module.models.DeliveryDataModel;

/**
 * Declares the typed view fields of the fragment_autopay_interstitial layout and its helpModel
 * variable, and provides the static entry points that create a binding for it. The inflate
 * overloads all end in ViewDataBinding.inflateInternal with this layout id, and the bind overloads
 * end in the static ViewDataBinding.bind. Both return the concrete subclass resolved for the
 * layout, which fills these final fields once through the protected constructor. Overloads that
 * take no component pass DataBindingUtil.getDefaultComponent().
 */
public abstract class FragmentAutopayInterstitialBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSave;

  @NonNull
  public final LottieAnimationView cdBotChatIcon;

  @NonNull
  public final ConstraintLayout clAutoPayBenefitsList;

  @NonNull
  public final ConstraintLayout clBenefit;

  @NonNull
  public final ConstraintLayout clBenefitInnerCard;

  @NonNull
  public final ConstraintLayout clCashback;

  @NonNull
  public final ConstraintLayout clViewTransaction;

  /**
   * duration, rechargeSetup and walletLimit are LayoutAutoRechargeSetupFieldBinding objects, not
   * plain views. Each one wraps a separate view found in this layout with its own binding.
   */
  @NonNull
  public final LayoutAutoRechargeSetupFieldBinding duration;

  @NonNull
  public final ImageView imgCashback;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOptions;

  /**
   * leftDivider and rightDivider are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View leftDivider;

  @NonNull
  public final LayoutAutoRechargeSetupFieldBinding rechargeSetup;

  @NonNull
  public final ConstraintLayout rectangleView;

  @NonNull
  public final View rightDivider;

  @NonNull
  public final TextView tvBenefitTitle;

  @NonNull
  public final TextView tvCashback;

  @NonNull
  public final TextView tvCashbackDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LayoutAutoRechargeSetupFieldBinding walletLimit;

  @Bindable
  protected DeliveryDataModel.Deliveries.HelpSection mHelpModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the concrete
   * subclass passes 0. Each view argument is stored exactly as passed, so the argument order must
   * match the field order.
   */
  protected FragmentAutopayInterstitialBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btSave, LottieAnimationView cdBotChatIcon, ConstraintLayout clAutoPayBenefitsList, ConstraintLayout clBenefit, ConstraintLayout clBenefitInnerCard, ConstraintLayout clCashback, ConstraintLayout clViewTransaction, LayoutAutoRechargeSetupFieldBinding duration, ImageView imgCashback, ImageView ivBack, ImageView ivOptions, View leftDivider, LayoutAutoRechargeSetupFieldBinding rechargeSetup, ConstraintLayout rectangleView, View rightDivider, TextView tvBenefitTitle, TextView tvCashback, TextView tvCashbackDesc, TextView tvTitle, LayoutAutoRechargeSetupFieldBinding walletLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.cdBotChatIcon = cdBotChatIcon;
    this.clAutoPayBenefitsList = clAutoPayBenefitsList;
    this.clBenefit = clBenefit;
    this.clBenefitInnerCard = clBenefitInnerCard;
    this.clCashback = clCashback;
    this.clViewTransaction = clViewTransaction;
    this.duration = duration;
    this.imgCashback = imgCashback;
    this.ivBack = ivBack;
    this.ivOptions = ivOptions;
    this.leftDivider = leftDivider;
    this.rechargeSetup = rechargeSetup;
    this.rectangleView = rectangleView;
    this.rightDivider = rightDivider;
    this.tvBenefitTitle = tvBenefitTitle;
    this.tvCashback = tvCashback;
    this.tvCashbackDesc = tvCashbackDesc;
    this.tvTitle = tvTitle;
    this.walletLimit = walletLimit;
  }

  /**
   * The concrete binding implements this by storing the value, setting a dirty bit, notifying
   * BR.helpModel and requesting a rebind.
   */
  public abstract void setHelpModel(@Nullable DeliveryDataModel.Deliveries.HelpSection helpModel);

  @Nullable
  public DeliveryDataModel.Deliveries.HelpSection getHelpModel() {
    // Returns the last value set, or null if none has been set.
    return mHelpModel;
  }

  @NonNull
  public static FragmentAutopayInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When root is not null, it supplies layout params and receives
    // the view if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutopayInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets inflateInternal pick the matching binding class. The component is taken
    // as an Object and passed on unchanged.
    return ViewDataBinding.<FragmentAutopayInterstitialBinding>inflateInternal(inflater, R.layout.fragment_autopay_interstitial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAutopayInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutopayInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching, so the root view gets no parent
    // layout params.
    return ViewDataBinding.<FragmentAutopayInterstitialBinding>inflateInternal(inflater, R.layout.fragment_autopay_interstitial, null, false, component);
  }

  public static FragmentAutopayInterstitialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAutopayInterstitialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_autopay_interstitial, because the
    // static bind resolves the class from the layout id passed here.
    return (FragmentAutopayInterstitialBinding)bind(component, view, R.layout.fragment_autopay_interstitial);
  }
}
