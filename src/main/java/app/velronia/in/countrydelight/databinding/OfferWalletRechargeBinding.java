/*
 * Holds the views of the offer_wallet_recharge layout (a recharge button, a cashback card and
 * image, two text views and a wallet image), a nested binding for the included top bar, and one
 * bindable WalletActivityViewModel. Every static inflate and bind overload reaches the concrete
 * binding through the library, either by inflating offer_wallet_recharge or by wrapping a view
 * already inflated from it. Overloads without a component pass DataBindingUtil's default
 * component.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.new_wallet.viewmodel.WalletActivityViewModel;

public abstract class OfferWalletRechargeBinding extends ViewDataBinding {
  @NonNull
  public final Button btRecharge;

  @NonNull
  public final CardView cashbackCard;

  @NonNull
  public final ImageView ivCashback;

  @NonNull
  public final ConstraintLayout layoutOfferWalletRecharge;

  /**
   * A binding object rather than a View, so the included top bar's views are reached through its
   * own fields.
   */
  @NonNull
  public final LayoutInterstitialTopBarBinding topNav;

  @NonNull
  public final TextView tvCashbackStatement;

  @NonNull
  public final TextView tvRechargeAmountStatement;

  @NonNull
  public final ImageView walletImg;

  /**
   * Backing value for the view model. It is null until a value is set, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected WalletActivityViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable fields the base class tracks. The views and the
   * nested top bar binding come in already resolved and are only stored.
   */
  public OfferWalletRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btRecharge, CardView cashbackCard, ImageView ivCashback,
      ConstraintLayout layoutOfferWalletRecharge, LayoutInterstitialTopBarBinding topNav,
      TextView tvCashbackStatement, TextView tvRechargeAmountStatement, ImageView walletImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRecharge = btRecharge;
    this.cashbackCard = cashbackCard;
    this.ivCashback = ivCashback;
    this.layoutOfferWalletRecharge = layoutOfferWalletRecharge;
    this.topNav = topNav;
    this.tvCashbackStatement = tvCashbackStatement;
    this.tvRechargeAmountStatement = tvRechargeAmountStatement;
    this.walletImg = walletImg;
  }

  /**
   * Abstract: the implementing class decides how the view model is stored and applied.
   */
  public abstract void setViewModel(@Nullable WalletActivityViewModel viewModel);

  @Nullable
  public WalletActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the new view to root, so root must then be non-null. With false, root
   * only supplies layout params.
   */
  @NonNull
  public static OfferWalletRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static OfferWalletRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OfferWalletRechargeBinding>inflateInternal(inflater, R.layout.offer_wallet_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static OfferWalletRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static OfferWalletRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OfferWalletRechargeBinding>inflateInternal(inflater, R.layout.offer_wallet_recharge, null, false, component);
  }

  /**
   * Wraps a view already inflated from offer_wallet_recharge instead of inflating a new one.
   */
  public static OfferWalletRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  public static OfferWalletRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class by layout ID, so this cast holds only for a view
    // inflated from offer_wallet_recharge.
    return (OfferWalletRechargeBinding)bind(component, view, R.layout.offer_wallet_recharge);
  }
}
