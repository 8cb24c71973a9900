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
 * Holds typed, non-null references to the views of the better-offer VIP bottom sheet layout, along
 * with factory methods that produce them. Callers get an instance in one of two ways: by inflating
 * R.layout.fragment_better_offer_vip_bottom_sheet_dialog, or by binding a view already inflated
 * from it. Both paths go through ViewDataBinding helpers, which construct the concrete subclass
 * that fills these fields. The view fields are final and set once in the constructor, so they stay
 * fixed for the life of the binding. No bindable variable is declared, so the class exposes views
 * only.
 */
public abstract class FragmentBetterOfferVipBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCurrentBalance;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final TextView tvApplyOffer;

  @NonNull
  public final TextView tvCashback;

  @NonNull
  public final TextView tvCashbackLabel;

  @NonNull
  public final TextView tvCashbackMoney;

  @NonNull
  public final TextView tvContinueAnyway;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvMinimumRecharge;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final TextView tvValidityLabel;

  @NonNull
  public final TextView tvVipCashback;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final TextView tvVipValidity;

  /**
   * Only subclasses call this. They pass views found by walking the inflated tree, in the same
   * order as these parameters. _localFieldCount tells the base class how many observable fields it
   * must track.
   */
  protected FragmentBetterOfferVipBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clCurrentBalance, ImageView imgCancel, TextView tvApplyOffer, TextView tvCashback, TextView tvCashbackLabel, TextView tvCashbackMoney, TextView tvContinueAnyway, TextView tvCost, TextView tvMinimumRecharge, TextView tvPriceLabel, TextView tvValidity, TextView tvValidityLabel, TextView tvVipCashback, TextView tvVipPrice, TextView tvVipValidity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCurrentBalance = clCurrentBalance;
    this.imgCancel = imgCancel;
    this.tvApplyOffer = tvApplyOffer;
    this.tvCashback = tvCashback;
    this.tvCashbackLabel = tvCashbackLabel;
    this.tvCashbackMoney = tvCashbackMoney;
    this.tvContinueAnyway = tvContinueAnyway;
    this.tvCost = tvCost;
    this.tvMinimumRecharge = tvMinimumRecharge;
    this.tvPriceLabel = tvPriceLabel;
    this.tvValidity = tvValidity;
    this.tvValidityLabel = tvValidityLabel;
    this.tvVipCashback = tvVipCashback;
    this.tvVipPrice = tvVipPrice;
    this.tvVipValidity = tvVipValidity;
  }

  /**
   * Delegates to the four-argument inflate with the default binding component, so callers need not
   * supply one.
   */
  @NonNull
  public static FragmentBetterOfferVipBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBetterOfferVipBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding created for that tree.
    return ViewDataBinding.<FragmentBetterOfferVipBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_better_offer_vip_bottom_sheet_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view's layout parameters are not resolved against any
   * container and the result starts detached.
   */
  @NonNull
  public static FragmentBetterOfferVipBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBetterOfferVipBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBetterOfferVipBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_better_offer_vip_bottom_sheet_dialog, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout. It wraps that tree and does not inflate
   * anything new.
   */
  public static FragmentBetterOfferVipBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBetterOfferVipBottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBetterOfferVipBottomSheetDialogBinding)bind(component, view, R.layout.fragment_better_offer_vip_bottom_sheet_dialog);
  }
}
