/*
 * Holds a reference to each view of the fragment_wallet_new layout and to one
 * WalletActivityViewModel variable, and provides the static ways to obtain such a binding. The
 * inflate overloads inflate the layout resource through ViewDataBinding.inflateInternal. The bind
 * overloads wrap a view tree that has already been inflated. Either way, a subclass passes every
 * view to the constructor, which stores each one in a final field. Callers then reach views
 * through those fields, while setViewModel, declared abstract here, is left to the subclass.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.new_wallet.viewmodel.WalletActivityViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

/**
 * Being abstract, this type cannot be created directly; instances come only from the static
 * inflate and bind methods below.
 */
public abstract class FragmentWalletNewBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout rather than a View, so its own views are reached
   * through this object.
   */
  @NonNull
  public final LayoutAutopayFrequencyBinding autopayFrequency;

  /**
   * Fields are final and marked non-null; each is assigned exactly once in the constructor from
   * the matching argument.
   */
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnProceed;

  /**
   * Many fields below share the ConstraintLayout type. Only the constructor's argument order
   * decides which view each one holds.
   */
  @NonNull
  public final ConstraintLayout clAmount;

  @NonNull
  public final ConstraintLayout clAutopay;

  @NonNull
  public final ConstraintLayout clAutopayActivated;

  @NonNull
  public final ConstraintLayout clAutopayActivatedText;

  @NonNull
  public final ConstraintLayout clAutopayBtn;

  @NonNull
  public final ConstraintLayout clAutopayDetails;

  @NonNull
  public final ConstraintLayout clAutopayRecharge;

  @NonNull
  public final ConstraintLayout clAutopayRechargeAmount;

  @NonNull
  public final ConstraintLayout clAutopayRechargeOnce;

  @NonNull
  public final ConstraintLayout clAutopayRechargeRv;

  @NonNull
  public final ConstraintLayout clPayBtn;

  @NonNull
  public final ConstraintLayout clPayment;

  @NonNull
  public final ConstraintLayout clRecharge;

  @NonNull
  public final ConstraintLayout clRechargeDetails;

  @NonNull
  public final ConstraintLayout clRechargeOnceTileAmount;

  @NonNull
  public final ConstraintLayout clTimeline;

  @NonNull
  public final ConstraintLayout clWallet;

  /**
   * Typed as the Material library's card view, so card-specific setters are available without a
   * cast.
   */
  @NonNull
  public final MaterialCardView cvVideo;

  /**
   * Declared only as View, so just the methods of the base View class are available without a
   * cast.
   */
  @NonNull
  public final View dashedLine;

  /**
   * Five EditText fields follow. Reading their text gives editable content, not a bound value;
   * nothing here ties them to the view model.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etAutopayAmount;

  @NonNull
  public final EditText etAutopayRechargeAmount;

  @NonNull
  public final EditText etAutopayTilesAmount;

  @NonNull
  public final EditText etTilesAmount;

  @NonNull
  public final View highlightLine;

  @NonNull
  public final ImageView imageAutopay;

  @NonNull
  public final ImageView imageAutopayEnable;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPayment;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final ImageView ivAutoPayBanner;

  /**
   * Declared as a TextView even though the name starts with iv, so text setters apply to it, not
   * image ones.
   */
  @NonNull
  public final TextView ivCurrentStatus;

  @NonNull
  public final LinearLayout layoutCashback;

  @NonNull
  public final ConstraintLayout llWallet;

  /**
   * Two Lottie animation views; their playback is driven by callers, not by anything in this
   * class.
   */
  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final LottieAnimationView lottieAnimUrl;

  /**
   * The scrolling container is a NestedScrollView, which can take part in nested scrolling with
   * its children.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Declared as a FrameLayout, so it offers only plain container behaviour through this field.
   */
  @NonNull
  public final FrameLayout pager;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Five RecyclerView fields; no adapter or layout manager is set here, so callers must supply
   * both before items can show.
   */
  @NonNull
  public final RecyclerView rvAutopayRechargeOnce;

  @NonNull
  public final RecyclerView rvAutopayTiles;

  @NonNull
  public final RecyclerView rvPacketPrice;

  @NonNull
  public final RecyclerView rvPaymentOption;

  @NonNull
  public final RecyclerView rvTiles;

  /**
   * Typed as a LinearLayout, not a toolbar widget, so toolbar-specific APIs are not available
   * through it.
   */
  @NonNull
  public final LinearLayout toolbar;

  /**
   * The long run of TextView fields starts here; like the others, each is set once and never
   * reassigned.
   */
  @NonNull
  public final TextView tvActivated;

  @NonNull
  public final TextView tvAmountDesc;

  @NonNull
  public final TextView tvAmountError;

  @NonNull
  public final TextView tvAutoRecharge;

  @NonNull
  public final TextView tvAutopay;

  @NonNull
  public final TextView tvAutopayCashback;

  @NonNull
  public final TextView tvAutopayRechargeOnceCoupon;

  @NonNull
  public final TextView tvAutopayVerticalCashback;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCasbackStripe;

  @NonNull
  public final TextView tvCashback;

  @NonNull
  public final TextView tvCashbackReward;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEnterAutopayAmount;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvLabelSelectedPayMethod;

  @NonNull
  public final TextView tvPaymentOption;

  @NonNull
  public final TextView tvPaymentTitle;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRechargeOnce;

  @NonNull
  public final TextView tvRecommended;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTxtSelectMilk;

  @NonNull
  public final TextView tvVerticalTilesError;

  @NonNull
  public final TextView tvWalletTitle;

  @NonNull
  public final View viewAutopayRechargeAmount;

  @NonNull
  public final View viewEtAutopay;

  /**
   * A FrameLayout, unlike the plain View fields around it, so it can hold child views.
   */
  @NonNull
  public final FrameLayout viewFake;

  @NonNull
  public final View vwSelectMilk;

  @Bindable
  protected WalletActivityViewModel mViewModel;

  /**
   * The arguments are positional and many share a type, so swapping two ConstraintLayout or
   * TextView arguments compiles but stores the wrong view. A subclass's call must follow this
   * exact order. _localFieldCount tells the superclass how many observable fields it will track.
   */
  public FragmentWalletNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAutopayFrequencyBinding autopayFrequency, Button btnAdd, Button btnProceed,
      ConstraintLayout clAmount, ConstraintLayout clAutopay, ConstraintLayout clAutopayActivated,
      ConstraintLayout clAutopayActivatedText, ConstraintLayout clAutopayBtn,
      ConstraintLayout clAutopayDetails, ConstraintLayout clAutopayRecharge,
      ConstraintLayout clAutopayRechargeAmount, ConstraintLayout clAutopayRechargeOnce,
      ConstraintLayout clAutopayRechargeRv, ConstraintLayout clPayBtn, ConstraintLayout clPayment,
      ConstraintLayout clRecharge, ConstraintLayout clRechargeDetails,
      ConstraintLayout clRechargeOnceTileAmount, ConstraintLayout clTimeline,
      ConstraintLayout clWallet, MaterialCardView cvVideo, View dashedLine, EditText etAmount,
      EditText etAutopayAmount, EditText etAutopayRechargeAmount, EditText etAutopayTilesAmount,
      EditText etTilesAmount, View highlightLine, ImageView imageAutopay,
      ImageView imageAutopayEnable, ImageView imgBack, ImageView imgPayment, ImageView imgRefresh,
      ImageView ivAutoPayBanner, TextView ivCurrentStatus, LinearLayout layoutCashback,
      ConstraintLayout llWallet, LottieAnimationView lottieAnim,
      LottieAnimationView lottieAnimUrl, NestedScrollView nestedScrollView, FrameLayout pager,
      ConstraintLayout rootLayout, RecyclerView rvAutopayRechargeOnce, RecyclerView rvAutopayTiles,
      RecyclerView rvPacketPrice, RecyclerView rvPaymentOption, RecyclerView rvTiles,
      LinearLayout toolbar, TextView tvActivated, TextView tvAmountDesc, TextView tvAmountError,
      TextView tvAutoRecharge, TextView tvAutopay, TextView tvAutopayCashback,
      TextView tvAutopayRechargeOnceCoupon, TextView tvAutopayVerticalCashback, TextView tvBalance,
      TextView tvCasbackStripe, TextView tvCashback, TextView tvCashbackReward,
      TextView tvCouponCode, TextView tvEdit, TextView tvEnterAutopayAmount, TextView tvError,
      TextView tvLabelSelectedPayMethod, TextView tvPaymentOption, TextView tvPaymentTitle,
      TextView tvRecharge, TextView tvRechargeOnce, TextView tvRecommended, TextView tvTitle,
      TextView tvTxtSelectMilk, TextView tvVerticalTilesError, TextView tvWalletTitle,
      View viewAutopayRechargeAmount, View viewEtAutopay, FrameLayout viewFake, View vwSelectMilk) {
    // The superclass must be built first, keeping the component, root view and observed-field
    // count, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores the reference as given; no check or copy is done here.
    this.autopayFrequency = autopayFrequency;
    this.btnAdd = btnAdd;
    this.btnProceed = btnProceed;
    this.clAmount = clAmount;
    this.clAutopay = clAutopay;
    this.clAutopayActivated = clAutopayActivated;
    this.clAutopayActivatedText = clAutopayActivatedText;
    this.clAutopayBtn = clAutopayBtn;
    this.clAutopayDetails = clAutopayDetails;
    this.clAutopayRecharge = clAutopayRecharge;
    this.clAutopayRechargeAmount = clAutopayRechargeAmount;
    this.clAutopayRechargeOnce = clAutopayRechargeOnce;
    this.clAutopayRechargeRv = clAutopayRechargeRv;
    this.clPayBtn = clPayBtn;
    this.clPayment = clPayment;
    this.clRecharge = clRecharge;
    this.clRechargeDetails = clRechargeDetails;
    this.clRechargeOnceTileAmount = clRechargeOnceTileAmount;
    this.clTimeline = clTimeline;
    this.clWallet = clWallet;
    this.cvVideo = cvVideo;
    this.dashedLine = dashedLine;
    this.etAmount = etAmount;
    this.etAutopayAmount = etAutopayAmount;
    this.etAutopayRechargeAmount = etAutopayRechargeAmount;
    this.etAutopayTilesAmount = etAutopayTilesAmount;
    this.etTilesAmount = etTilesAmount;
    this.highlightLine = highlightLine;
    this.imageAutopay = imageAutopay;
    this.imageAutopayEnable = imageAutopayEnable;
    this.imgBack = imgBack;
    this.imgPayment = imgPayment;
    this.imgRefresh = imgRefresh;
    this.ivAutoPayBanner = ivAutoPayBanner;
    this.ivCurrentStatus = ivCurrentStatus;
    this.layoutCashback = layoutCashback;
    this.llWallet = llWallet;
    this.lottieAnim = lottieAnim;
    this.lottieAnimUrl = lottieAnimUrl;
    this.nestedScrollView = nestedScrollView;
    this.pager = pager;
    this.rootLayout = rootLayout;
    this.rvAutopayRechargeOnce = rvAutopayRechargeOnce;
    this.rvAutopayTiles = rvAutopayTiles;
    this.rvPacketPrice = rvPacketPrice;
    this.rvPaymentOption = rvPaymentOption;
    this.rvTiles = rvTiles;
    this.toolbar = toolbar;
    this.tvActivated = tvActivated;
    this.tvAmountDesc = tvAmountDesc;
    this.tvAmountError = tvAmountError;
    this.tvAutoRecharge = tvAutoRecharge;
    this.tvAutopay = tvAutopay;
    this.tvAutopayCashback = tvAutopayCashback;
    this.tvAutopayRechargeOnceCoupon = tvAutopayRechargeOnceCoupon;
    this.tvAutopayVerticalCashback = tvAutopayVerticalCashback;
    this.tvBalance = tvBalance;
    this.tvCasbackStripe = tvCasbackStripe;
    this.tvCashback = tvCashback;
    this.tvCashbackReward = tvCashbackReward;
    this.tvCouponCode = tvCouponCode;
    this.tvEdit = tvEdit;
    this.tvEnterAutopayAmount = tvEnterAutopayAmount;
    this.tvError = tvError;
    this.tvLabelSelectedPayMethod = tvLabelSelectedPayMethod;
    this.tvPaymentOption = tvPaymentOption;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvRecharge = tvRecharge;
    this.tvRechargeOnce = tvRechargeOnce;
    this.tvRecommended = tvRecommended;
    this.tvTitle = tvTitle;
    this.tvTxtSelectMilk = tvTxtSelectMilk;
    this.tvVerticalTilesError = tvVerticalTilesError;
    this.tvWalletTitle = tvWalletTitle;
    this.viewAutopayRechargeAmount = viewAutopayRechargeAmount;
    this.viewEtAutopay = viewEtAutopay;
    this.viewFake = viewFake;
    this.vwSelectMilk = vwSelectMilk;
  }

  /**
   * Subclasses decide how a new model is stored and rebound; this class only declares the method
   * and exposes the current value through getViewModel.
   */
  public abstract void setViewModel(@Nullable WalletActivityViewModel viewModel);

  @Nullable
  public WalletActivityViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentWalletNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component to the overload that does the inflating.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentWalletNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_wallet_new and returns its binding. When attachToRoot is true the
    // new view is added to root; otherwise root is at most used for layout parameters, as with
    // LayoutInflater.
    return ViewDataBinding.<FragmentWalletNewBinding>inflateInternal(inflater, R.layout.fragment_wallet_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletNewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With no parent given, the returned view is detached and has no layout parameters from a
    // container.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentWalletNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching; the caller must add the root view to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentWalletNewBinding>inflateInternal(inflater, R.layout.fragment_wallet_new, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; the view must come from fragment_wallet_new for the
   * binding to match this class.
   */
  public static FragmentWalletNewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component to the two-argument bind.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentWalletNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build; the cast assumes the result is this
    // class.
    return (FragmentWalletNewBinding)bind(component, view, R.layout.fragment_wallet_new);
  }
}
