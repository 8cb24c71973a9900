/*
 * Declares the typed binding for the pay-now interstitial bottom sheet. It exposes the layout's
 * images, texts, background views and four included plan-item child bindings as final fields, and
 * holds a bindable ProductViewModel whose setter a subclass supplies. Every static inflate and
 * bind overload uses the same layout resource through ViewDataBinding. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.viewmodels.ProductViewModel;

public abstract class FragmentPayNowInterstitialBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMoreOptions;

  @NonNull
  public final ImageView ivSavingsGotBigger;

  @NonNull
  public final LayoutPaynowV2PlanItem1ExperimentBinding layout1Free;

  /**
   * Three fields share this child binding type because the same plan-item layout is included three
   * times; only the field tells the copies apart.
   */
  @NonNull
  public final LayoutPaynowV2PlanItem2ExperimentBinding layout2PayCartValue;

  @NonNull
  public final LayoutPaynowV2PlanItem2ExperimentBinding layout2PayOfferAmount;

  @NonNull
  public final LayoutPaynowV2PlanItem2ExperimentBinding layout2PayViaWallet;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvGoBack;

  @NonNull
  public final View viewBackground1;

  @NonNull
  public final View viewBackground2;

  @NonNull
  public final View viewBackground3;

  @Bindable
  protected ProductViewModel mViewModel;

  /**
   * Arguments are positional and must match the order in which the subclass pulls views from its
   * slot array; the local field count sets how many observed objects the base class tracks.
   */
  public FragmentPayNowInterstitialBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMoreOptions, ImageView ivSavingsGotBigger,
      LayoutPaynowV2PlanItem1ExperimentBinding layout1Free,
      LayoutPaynowV2PlanItem2ExperimentBinding layout2PayCartValue,
      LayoutPaynowV2PlanItem2ExperimentBinding layout2PayOfferAmount,
      LayoutPaynowV2PlanItem2ExperimentBinding layout2PayViaWallet, TextView tvContinue,
      TextView tvGoBack, View viewBackground1, View viewBackground2, View viewBackground3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMoreOptions = ivMoreOptions;
    this.ivSavingsGotBigger = ivSavingsGotBigger;
    this.layout1Free = layout1Free;
    this.layout2PayCartValue = layout2PayCartValue;
    this.layout2PayOfferAmount = layout2PayOfferAmount;
    this.layout2PayViaWallet = layout2PayViaWallet;
    this.tvContinue = tvContinue;
    this.tvGoBack = tvGoBack;
    this.viewBackground1 = viewBackground1;
    this.viewBackground2 = viewBackground2;
    this.viewBackground3 = viewBackground3;
  }

  /**
   * Abstract, so the concrete binding can set its dirty bits and schedule a rebind whenever the
   * view model is replaced.
   */
  public abstract void setViewModel(@Nullable ProductViewModel viewModel);

  @Nullable
  public ProductViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPayNowInterstitialBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayNowInterstitialBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding; when attachToRoot is true the
    // inflated view is also added to root.
    return ViewDataBinding.<FragmentPayNowInterstitialBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_pay_now_interstitial_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayNowInterstitialBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayNowInterstitialBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent with attachToRoot false inflates a detached view, so the parent cannot
    // supply layout params.
    return ViewDataBinding.<FragmentPayNowInterstitialBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_pay_now_interstitial_bottom_sheet, null, false, component);
  }

  public static FragmentPayNowInterstitialBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayNowInterstitialBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast is needed because the base bind returns the
    // general ViewDataBinding type.
    return (FragmentPayNowInterstitialBottomSheetBinding)bind(component, view, R.layout.fragment_pay_now_interstitial_bottom_sheet);
  }
}
