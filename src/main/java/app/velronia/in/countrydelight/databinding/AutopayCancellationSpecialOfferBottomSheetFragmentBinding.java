/*
 * Declares the binding for the autopay-cancellation special-offer bottom sheet layout, exposing
 * its two buttons, two containers, two images and two texts as final fields. No binding variables
 * are declared, so callers fill the texts and attach click handlers through these fields. Each
 * public inflate or bind overload without a component calls DataBindingUtil.getDefaultComponent(),
 * discards the result and delegates to its deprecated overload with a null component. That
 * overload passes R.layout.autopay_cancellation_special_offer_bottom_sheet_fragment to
 * ViewDataBinding, which builds the concrete binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public abstract class AutopayCancellationSpecialOfferBottomSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancelAutopay;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ConstraintLayout clCouponBottomSheet;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final TextView tvCashback;

  @NonNull
  public final TextView tvTransactionCount;

  @NonNull
  public final ImageView walletImg;

  /**
   * Receives the views already located by the subclass; these references are the binding's only
   * state.
   */
  public AutopayCancellationSpecialOfferBottomSheetFragmentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button btnCancelAutopay, Button btnContinue,
      ConstraintLayout clCouponBottomSheet, ConstraintLayout clMain, ImageView imgCancel,
      TextView tvCashback, TextView tvTransactionCount, ImageView walletImg) {
    // The subclass passes 0 local fields, since nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelAutopay = btnCancelAutopay;
    this.btnContinue = btnContinue;
    this.clCouponBottomSheet = clCouponBottomSheet;
    this.clMain = clMain;
    this.imgCancel = imgCancel;
    this.tvCashback = tvCashback;
    this.tvTransactionCount = tvTransactionCount;
    this.walletImg = walletImg;
  }

  @NonNull
  public static AutopayCancellationSpecialOfferBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned component is ignored; the delegate always receives null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static AutopayCancellationSpecialOfferBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the sheet is added to root; with false, root only supplies layout
    // parameters, if given.
    return ViewDataBinding.<AutopayCancellationSpecialOfferBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.autopay_cancellation_special_offer_bottom_sheet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AutopayCancellationSpecialOfferBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static AutopayCancellationSpecialOfferBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the sheet is neither attached nor given a parent's layout
    // parameters.
    return ViewDataBinding.<AutopayCancellationSpecialOfferBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.autopay_cancellation_special_offer_bottom_sheet_fragment, null, false, component);
  }

  public static AutopayCancellationSpecialOfferBottomSheetFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AutopayCancellationSpecialOfferBottomSheetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this bottom sheet layout.
    return (AutopayCancellationSpecialOfferBottomSheetFragmentBinding)bind(component, view, R.layout.autopay_cancellation_special_offer_bottom_sheet_fragment);
  }
}
