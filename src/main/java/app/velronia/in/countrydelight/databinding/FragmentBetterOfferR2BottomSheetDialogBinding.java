// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

public abstract class FragmentBetterOfferR2BottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final LinearLayout llAddMoney;

  @NonNull
  public final LinearLayout llExclusiveOffer;

  @NonNull
  public final LinearLayout llPennyDrop;

  @NonNull
  public final TextView tvAddMoney;

  @NonNull
  public final TextView tvAddViaAutoRecharge;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvApplyOffer;

  @NonNull
  public final TextView tvAutoRechargeWithXX;

  @NonNull
  public final TextView tvCashback;

  @NonNull
  public final TextView tvCashbackMoney;

  @NonNull
  public final TextView tvContinueAnyway;

  @NonNull
  public final TextView tvCurrentBalance;

  @NonNull
  public final TextView tvCurrentCashback;

  @NonNull
  public final TextView tvExclusiveOffer;

  @NonNull
  public final TextView tvGetCashBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Stores each argument exactly as passed, in field order. The order must match the concrete
   * subclass's call, because most parameters share the TextView type and a swapped pair would
   * still compile.
   */
  protected FragmentBetterOfferR2BottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bgImg, ImageView imgCancel, LinearLayout llAddMoney, LinearLayout llExclusiveOffer, LinearLayout llPennyDrop, TextView tvAddMoney, TextView tvAddViaAutoRecharge, TextView tvAmount, TextView tvApplyOffer, TextView tvAutoRechargeWithXX, TextView tvCashback, TextView tvCashbackMoney, TextView tvContinueAnyway, TextView tvCurrentBalance, TextView tvCurrentCashback, TextView tvExclusiveOffer, TextView tvGetCashBack, TextView tvTitle, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImg = bgImg;
    this.imgCancel = imgCancel;
    this.llAddMoney = llAddMoney;
    this.llExclusiveOffer = llExclusiveOffer;
    this.llPennyDrop = llPennyDrop;
    this.tvAddMoney = tvAddMoney;
    this.tvAddViaAutoRecharge = tvAddViaAutoRecharge;
    this.tvAmount = tvAmount;
    this.tvApplyOffer = tvApplyOffer;
    this.tvAutoRechargeWithXX = tvAutoRechargeWithXX;
    this.tvCashback = tvCashback;
    this.tvCashbackMoney = tvCashbackMoney;
    this.tvContinueAnyway = tvContinueAnyway;
    this.tvCurrentBalance = tvCurrentBalance;
    this.tvCurrentCashback = tvCurrentCashback;
    this.tvExclusiveOffer = tvExclusiveOffer;
    this.tvGetCashBack = tvGetCashBack;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static FragmentBetterOfferR2BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When root is not null, it supplies layout params and receives
    // the view if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBetterOfferR2BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets inflateInternal choose the matching binding class, and the generic call
    // types the result as this class.
    return ViewDataBinding.<FragmentBetterOfferR2BottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_better_offer_r2_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBetterOfferR2BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBetterOfferR2BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns the root view detached and without parent layout params.
    return ViewDataBinding.<FragmentBetterOfferR2BottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_better_offer_r2_bottom_sheet_dialog, null, false, component);
  }

  public static FragmentBetterOfferR2BottomSheetDialogBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBetterOfferR2BottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view came from this layout, because the static bind picks the class
    // by the layout id passed here.
    return (FragmentBetterOfferR2BottomSheetDialogBinding)bind(component, view, R.layout.fragment_better_offer_r2_bottom_sheet_dialog);
  }
}
