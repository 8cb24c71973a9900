/*
 * Declares the data-binding holder for the offer-recharge interstitial layout. It exposes that
 * layout's views, and the binding of its top bar, as final fields, together with a bindable
 * WalletActivityViewModel slot. Instances come from the static inflate and bind overloads, which
 * route the fragment_offer_recharge_interstitial resource through ViewDataBinding. Overloads
 * without a component argument pass DataBindingUtil's default component. A subclass supplies the
 * views and implements setViewModel.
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

public abstract class FragmentOfferRechargeInterstitialBinding extends ViewDataBinding {
  @NonNull
  public final Button btRecharge;

  @NonNull
  public final CardView cashbackCard;

  @NonNull
  public final ImageView ivCashback;

  @NonNull
  public final ConstraintLayout layoutOfferWalletRecharge;

  /**
   * Typed as another binding rather than a View, so the top bar's views are reached through that
   * object's own fields.
   */
  @NonNull
  public final LayoutInterstitialTopBarBinding topNav;

  @NonNull
  public final TextView tvCashbackStatement;

  @NonNull
  public final TextView tvRechargeAmountStatement;

  @NonNull
  public final ImageView walletImg;

  @Bindable
  protected WalletActivityViewModel mViewModel;

  /**
   * Stores each resolved view and the nested binding. _localFieldCount goes to the base class as
   * the number of fields the binding observes.
   */
  public FragmentOfferRechargeInterstitialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btRecharge, CardView cashbackCard, ImageView ivCashback,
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
   * Implemented by the subclass. A null argument is accepted.
   */
  public abstract void setViewModel(@Nullable WalletActivityViewModel viewModel);

  @Nullable
  public WalletActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOfferRechargeInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root, so root must be non-null in
    // that case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferRechargeInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOfferRechargeInterstitialBinding>inflateInternal(inflater, R.layout.fragment_offer_recharge_interstitial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfferRechargeInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless overload: it forwards to the component variant, which fixes the parent to
    // null and attachment to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferRechargeInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the layout root is returned without being added to any parent.
    return ViewDataBinding.<FragmentOfferRechargeInterstitialBinding>inflateInternal(inflater, R.layout.fragment_offer_recharge_interstitial, null, false, component);
  }

  @NonNull
  public static FragmentOfferRechargeInterstitialBinding bind(@NonNull View view) {
    // Uses the default component, like the parameterless inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferRechargeInterstitialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_offer_recharge_interstitial.
    return (FragmentOfferRechargeInterstitialBinding)bind(component, view, R.layout.fragment_offer_recharge_interstitial);
  }
}
