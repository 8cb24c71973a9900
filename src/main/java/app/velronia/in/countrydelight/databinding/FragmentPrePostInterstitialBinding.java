// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds typed references to the views of the fragment_pre_post_interstitial layout, and offers
 * static factories that either inflate that layout or attach to a view tree already inflated from
 * it. The factories pass the work to ViewDataBinding. The library picks the concrete subclass for
 * the layout and runs its constructor, which passes in the views it found. This class stores those
 * views in public final fields for callers to read. No data variable is declared, so the binding
 * only exposes views and nothing is written into them from here.
 */
public abstract class FragmentPrePostInterstitialBinding extends ViewDataBinding {
  /**
   * The fields are final and set only in the constructor, so a binding keeps pointing at the views
   * of the tree it was built on. Inflating the layout again gives a new binding with new view
   * objects.
   */
  @NonNull
  public final Button btnProceed;

  /**
   * Typed only as View, so callers get the View methods and must cast to use anything more
   * specific.
   */
  @NonNull
  public final View cdAutoPay;

  @NonNull
  public final View cdRechargeOnce;

  @NonNull
  public final ConstraintLayout clAutopay;

  @NonNull
  public final ConstraintLayout clAutopayBenifits;

  @NonNull
  public final ConstraintLayout clAutopayRechargeOncePayment;

  @NonNull
  public final ConstraintLayout clNewCachbackDesign;

  @NonNull
  public final ConstraintLayout clOldCachbackDesign;

  @NonNull
  public final ConstraintLayout clPayment;

  @NonNull
  public final ConstraintLayout clRechargeOnce;

  @NonNull
  public final View dvCashBackDivider;

  @NonNull
  public final ImageView imageAutopay;

  @NonNull
  public final ImageView imageRechargeOnce;

  @NonNull
  public final ImageView imgPayment;

  @NonNull
  public final ImageView ivAutopayCashback;

  @NonNull
  public final ImageView ivRechargeOnceCashback;

  @NonNull
  public final LinearLayout llAvailBenifits;

  /**
   * A separate ConstraintLayout from the ones above, taken from its own slot of the mapped view
   * array.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Held as MotionLayout, so its transition methods can be called on this reference without a
   * cast.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final View rdAutopay;

  @NonNull
  public final View rdRechargeOnce;

  /**
   * This is the binding object of the included top bar layout, not a view; the top bar's own views
   * are reached through its fields.
   */
  @NonNull
  public final LayoutInterstitialTopBarBinding topNav;

  @NonNull
  public final TextView tvAutopayCashBackAmt;

  @NonNull
  public final TextView tvAutopayCashbackSplit;

  @NonNull
  public final TextView tvInterstitialTitle;

  @NonNull
  public final TextView tvOldAutopayCashBackAmt;

  @NonNull
  public final TextView tvOldAutopayCashbackSplit;

  @NonNull
  public final TextView tvPaymentTitle;

  @NonNull
  public final TextView tvRechargeAmount;

  @NonNull
  public final TextView tvRechargeOnceCashbackAmt;

  @NonNull
  public final TextView tvSetAutoPay;

  @NonNull
  public final TextView tvWalletAmountMsg;

  @NonNull
  public final ImageView walletImg;

  /**
   * Typed as LottieAnimationView, so its animation methods are available without a cast.
   */
  @NonNull
  public final LottieAnimationView walletLottie;

  /**
   * Receives the views in the order the subclass reads them from its mapped array, and copies each
   * one into the matching field. The argument list and the field list must stay in step. Two
   * swapped parameters of the same type would still compile and point a field at the wrong view.
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields.
   */
  protected FragmentPrePostInterstitialBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnProceed, View cdAutoPay, View cdRechargeOnce, ConstraintLayout clAutopay, ConstraintLayout clAutopayBenifits, ConstraintLayout clAutopayRechargeOncePayment, ConstraintLayout clNewCachbackDesign, ConstraintLayout clOldCachbackDesign, ConstraintLayout clPayment, ConstraintLayout clRechargeOnce, View dvCashBackDivider, ImageView imageAutopay, ImageView imageRechargeOnce, ImageView imgPayment, ImageView ivAutopayCashback, ImageView ivRechargeOnceCashback, LinearLayout llAvailBenifits, ConstraintLayout main, MotionLayout motionLayout, View rdAutopay, View rdRechargeOnce, LayoutInterstitialTopBarBinding topNav, TextView tvAutopayCashBackAmt, TextView tvAutopayCashbackSplit, TextView tvInterstitialTitle, TextView tvOldAutopayCashBackAmt, TextView tvOldAutopayCashbackSplit, TextView tvPaymentTitle, TextView tvRechargeAmount, TextView tvRechargeOnceCashbackAmt, TextView tvSetAutoPay, TextView tvWalletAmountMsg, ImageView walletImg, LottieAnimationView walletLottie) {
    // Java requires this call first; it sets up the base binding state before any field here is
    // written.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.cdAutoPay = cdAutoPay;
    this.cdRechargeOnce = cdRechargeOnce;
    this.clAutopay = clAutopay;
    this.clAutopayBenifits = clAutopayBenifits;
    this.clAutopayRechargeOncePayment = clAutopayRechargeOncePayment;
    this.clNewCachbackDesign = clNewCachbackDesign;
    this.clOldCachbackDesign = clOldCachbackDesign;
    this.clPayment = clPayment;
    this.clRechargeOnce = clRechargeOnce;
    this.dvCashBackDivider = dvCashBackDivider;
    this.imageAutopay = imageAutopay;
    this.imageRechargeOnce = imageRechargeOnce;
    this.imgPayment = imgPayment;
    this.ivAutopayCashback = ivAutopayCashback;
    this.ivRechargeOnceCashback = ivRechargeOnceCashback;
    this.llAvailBenifits = llAvailBenifits;
    this.main = main;
    this.motionLayout = motionLayout;
    this.rdAutopay = rdAutopay;
    this.rdRechargeOnce = rdRechargeOnce;
    this.topNav = topNav;
    this.tvAutopayCashBackAmt = tvAutopayCashBackAmt;
    this.tvAutopayCashbackSplit = tvAutopayCashbackSplit;
    this.tvInterstitialTitle = tvInterstitialTitle;
    this.tvOldAutopayCashBackAmt = tvOldAutopayCashBackAmt;
    this.tvOldAutopayCashbackSplit = tvOldAutopayCashbackSplit;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvRechargeAmount = tvRechargeAmount;
    this.tvRechargeOnceCashbackAmt = tvRechargeOnceCashbackAmt;
    this.tvSetAutoPay = tvSetAutoPay;
    this.tvWalletAmountMsg = tvWalletAmountMsg;
    this.walletImg = walletImg;
    this.walletLottie = walletLottie;
  }

  /**
   * Uses the default binding component. root supplies layout parameters and, when attachToRoot is
   * true, also becomes the parent of the inflated tree, as with LayoutInflater.
   */
  @NonNull
  public static FragmentPrePostInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_pre_post_interstitial with an explicit component; the
   * three-argument overload above delegates here.
   */
  @NonNull
  @Deprecated
  public static FragmentPrePostInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrePostInterstitialBinding>inflateInternal(inflater, R.layout.fragment_pre_post_interstitial, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree comes back detached for the caller to add to a container.
   */
  @NonNull
  public static FragmentPrePostInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrePostInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, which is what the one-argument overload needs.
    return ViewDataBinding.<FragmentPrePostInterstitialBinding>inflateInternal(inflater, R.layout.fragment_pre_post_interstitial, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, again using the default component.
   */
  public static FragmentPrePostInterstitialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrePostInterstitialBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast narrows the
    // ViewDataBinding result to this type.
    return (FragmentPrePostInterstitialBinding)bind(component, view, R.layout.fragment_pre_post_interstitial);
  }
}
