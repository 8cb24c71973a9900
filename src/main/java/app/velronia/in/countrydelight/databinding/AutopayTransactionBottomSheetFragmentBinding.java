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

/**
 * Abstract binding for autopay_transaction_bottom_sheet_fragment. Fifteen id-mapped views are
 * exposed as public final fields for direct access, and static inflate and bind methods create the
 * concrete binding or attach it to an existing view tree.
 */
public abstract class AutopayTransactionBottomSheetFragmentBinding extends ViewDataBinding {
  /**
   * Two containers are typed as ConstraintLayout rather than View, so callers reach container
   * methods without casting.
   */
  @NonNull
  public final ConstraintLayout clBottomView;

  @NonNull
  public final ConstraintLayout clTransactionDetail;

  /**
   * There are three image views: imgCancel, imgPlus and walletImg, which is last in the list.
   */
  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgPlus;

  /**
   * Ten TextView fields follow. Labels and values are separate fields, such as tvAmountLbl and
   * tvAmount, so setting one leaves the other unchanged.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountLbl;

  @NonNull
  public final TextView tvCashback;

  @NonNull
  public final TextView tvCashbackLbl;

  @NonNull
  public final TextView tvClosingBalance;

  @NonNull
  public final TextView tvCurrentBalance;

  @NonNull
  public final TextView tvFailureReason;

  @NonNull
  public final TextView tvOpeningBalance;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransactionTime;

  @NonNull
  public final ImageView walletImg;

  /**
   * The parameters are in the same order the subclass passes its casts. Adding a view means
   * changing this signature and that call together.
   */
  protected AutopayTransactionBottomSheetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBottomView, ConstraintLayout clTransactionDetail, ImageView imgCancel, ImageView imgPlus, TextView tvAmount, TextView tvAmountLbl, TextView tvCashback, TextView tvCashbackLbl, TextView tvClosingBalance, TextView tvCurrentBalance, TextView tvFailureReason, TextView tvOpeningBalance, TextView tvTitle, TextView tvTransactionTime, ImageView walletImg) {
    // The Impl in this package passes 0 here, because the layout has no observable variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomView = clBottomView;
    this.clTransactionDetail = clTransactionDetail;
    this.imgCancel = imgCancel;
    this.imgPlus = imgPlus;
    this.tvAmount = tvAmount;
    this.tvAmountLbl = tvAmountLbl;
    this.tvCashback = tvCashback;
    this.tvCashbackLbl = tvCashbackLbl;
    this.tvClosingBalance = tvClosingBalance;
    this.tvCurrentBalance = tvCurrentBalance;
    this.tvFailureReason = tvFailureReason;
    this.tvOpeningBalance = tvOpeningBalance;
    this.tvTitle = tvTitle;
    this.tvTransactionTime = tvTransactionTime;
    this.walletImg = walletImg;
  }

  /**
   * Delegates using the default component from DataBindingUtil, which is null unless one has been
   * set.
   */
  @NonNull
  public static AutopayTransactionBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root is used only for layout
   * params.
   */
  @NonNull
  @Deprecated
  public static AutopayTransactionBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AutopayTransactionBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.autopay_transaction_bottom_sheet_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so root-element layout attributes are not resolved against a
   * container.
   */
  @NonNull
  public static AutopayTransactionBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutopayTransactionBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<AutopayTransactionBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.autopay_transaction_bottom_sheet_fragment, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout.
   */
  public static AutopayTransactionBottomSheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutopayTransactionBottomSheetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to create, and the result is cast to this type.
    return (AutopayTransactionBottomSheetFragmentBinding)bind(component, view, R.layout.autopay_transaction_bottom_sheet_fragment);
  }
}
