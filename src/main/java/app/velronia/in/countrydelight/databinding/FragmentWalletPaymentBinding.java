// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.new_wallet.ui.fragment.wallet_payment_fragment.WalletPaymentViewModel;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds typed references to the views of the wallet payment layout, two bindings for its tooltip
 * and top-bar views, and the payment view model. Its static factories inflate
 * R.layout.fragment_wallet_payment or attach to a tree already inflated from it. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which hand the
 * layout id to ViewDataBinding. The constructor stores what the subclass has already looked up and
 * built.
 */
public abstract class FragmentWalletPaymentBinding extends ViewDataBinding {
  /**
   * Declared only as View, so callers get no widget-specific methods through it.
   */
  @NonNull
  public final View btProceed;

  @NonNull
  public final TextView btRecharge;

  @NonNull
  public final ConstraintLayout clTimeline;

  @NonNull
  public final EditText etAmountToAdd;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final RecyclerView rvPaymentOption;

  @NonNull
  public final RecyclerView rvWalletOfferList;

  /**
   * A binding rather than a view: the subclass builds it from the toolTip view, and the views
   * inside it are reached through it.
   */
  @NonNull
  public final LayoutWalletToolTipBinding toolTip;

  /**
   * Built the same way from the topNav view.
   */
  @NonNull
  public final LayoutInterstitialTopBarBinding topNav;

  @NonNull
  public final TextView tvCashBackDetail;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final ConstraintLayout walletPaymentRootLayout;

  /**
   * Null until set; FragmentWalletPaymentBindingImpl.setWalletPaymentViewModel assigns it and the
   * getter returns it as is.
   */
  @Bindable
  protected WalletPaymentViewModel mWalletPaymentViewModel;

  /**
   * FragmentWalletPaymentBindingImpl passes 0 as _localFieldCount, so no observables of the model
   * are tracked.
   */
  protected FragmentWalletPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, View btProceed, TextView btRecharge, ConstraintLayout clTimeline, EditText etAmountToAdd, LottieAnimationView lottieAnim, RecyclerView rvPaymentOption, RecyclerView rvWalletOfferList, LayoutWalletToolTipBinding toolTip, LayoutInterstitialTopBarBinding topNav, TextView tvCashBackDetail, TextView tvCouponCode, ConstraintLayout walletPaymentRootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btProceed = btProceed;
    this.btRecharge = btRecharge;
    this.clTimeline = clTimeline;
    this.etAmountToAdd = etAmountToAdd;
    this.lottieAnim = lottieAnim;
    this.rvPaymentOption = rvPaymentOption;
    this.rvWalletOfferList = rvWalletOfferList;
    this.toolTip = toolTip;
    this.topNav = topNav;
    this.tvCashBackDetail = tvCashBackDetail;
    this.tvCouponCode = tvCouponCode;
    this.walletPaymentRootLayout = walletPaymentRootLayout;
  }

  /**
   * Abstract so the implementing class can mark its dirty bit and request a rebind after storing
   * the model.
   */
  public abstract void setWalletPaymentViewModel(@Nullable WalletPaymentViewModel walletPaymentViewModel);

  @Nullable
  public WalletPaymentViewModel getWalletPaymentViewModel() {
    return mWalletPaymentViewModel;
  }

  @NonNull
  public static FragmentWalletPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding built for that layout id.
    return ViewDataBinding.<FragmentWalletPaymentBinding>inflateInternal(inflater, R.layout.fragment_wallet_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given: the root gets no container layout parameters and stays detached.
    return ViewDataBinding.<FragmentWalletPaymentBinding>inflateInternal(inflater, R.layout.fragment_wallet_payment, null, false, component);
  }

  public static FragmentWalletPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_wallet_payment tree.
    return (FragmentWalletPaymentBinding)bind(component, view, R.layout.fragment_wallet_payment);
  }
}
