/*
 * Data-binding base for the hold-wallet launch sheet, holding references to its recharge button,
 * root layout, top view and three text views. It declares no view model. The static inflate
 * overloads hand the sheet_hold_wallet_launch layout to ViewDataBinding.inflateInternal, and the
 * bind overloads go through ViewDataBinding.bind, which supply the concrete subclass.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public abstract class SheetHoldWalletLaunchBinding extends ViewDataBinding {
  @NonNull
  public final Button btnWalletRecharge;

  @NonNull
  public final ConstraintLayout sheetHoldToWallet;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAmountToRecharge;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvSubLabelText;

  /**
   * Each field is assigned once here from the views the subclass extracted; the subclass passes
   * zero as _localFieldCount.
   */
  public SheetHoldWalletLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnWalletRecharge, ConstraintLayout sheetHoldToWallet, View topView,
      TextView tvAmountToRecharge, TextView tvLabel, TextView tvSubLabelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWalletRecharge = btnWalletRecharge;
    this.sheetHoldToWallet = sheetHoldToWallet;
    this.topView = topView;
    this.tvAmountToRecharge = tvAmountToRecharge;
    this.tvLabel = tvLabel;
    this.tvSubLabelText = tvSubLabelText;
  }

  @NonNull
  public static SheetHoldWalletLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component's result is unused; the call continues with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Deprecated form that accepts a caller's binding component.
   */
  @Deprecated
  @NonNull
  public static SheetHoldWalletLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheetHoldWalletLaunchBinding>inflateInternal(inflater, R.layout.sheet_hold_wallet_launch, root, attachToRoot, component);
  }

  @NonNull
  public static SheetHoldWalletLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the Object-component overload with null, so no parent is used and nothing is
    // attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static SheetHoldWalletLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SheetHoldWalletLaunchBinding>inflateInternal(inflater, R.layout.sheet_hold_wallet_launch, null, false, component);
  }

  public static SheetHoldWalletLaunchBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static SheetHoldWalletLaunchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from sheet_hold_wallet_launch.
    return (SheetHoldWalletLaunchBinding)bind(component, view, R.layout.sheet_hold_wallet_launch);
  }
}
