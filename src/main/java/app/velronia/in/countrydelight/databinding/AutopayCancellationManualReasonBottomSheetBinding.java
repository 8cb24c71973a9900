/*
 * Declares the binding for the manual cancellation-reason bottom sheet layout, exposing its
 * buttons, containers, reason EditText, image, animation view, scroll container and title texts as
 * final fields. It declares no binding variables, so callers read input and attach handlers
 * through these fields directly. Each public inflate or bind overload without a component calls
 * DataBindingUtil.getDefaultComponent(), discards the result and delegates to its deprecated
 * overload with a null component. That overload passes
 * R.layout.autopay_cancellation_manual_reason_bottom_sheet to ViewDataBinding, which builds the
 * concrete binding.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AutopayCancellationManualReasonBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDontCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clCancel;

  @NonNull
  public final ConstraintLayout clCouponBottomSheet;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clReason;

  /**
   * With no bound variables, callers read the typed reason from this view themselves.
   */
  @NonNull
  public final EditText etCancellationReason;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final LottieAnimationView lottieAnimUrl;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the views already located by the subclass; these references are the binding's only
   * state.
   */
  public AutopayCancellationManualReasonBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnDontCancel, Button btnSubmit,
      ConstraintLayout clCancel, ConstraintLayout clCouponBottomSheet, ConstraintLayout clMain,
      ConstraintLayout clReason, EditText etCancellationReason, ImageView imgCancel,
      LottieAnimationView lottieAnimUrl, NestedScrollView nestedScrollView, TextView tvSubTitle,
      TextView tvTitle) {
    // The subclass passes 0 local fields, since nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDontCancel = btnDontCancel;
    this.btnSubmit = btnSubmit;
    this.clCancel = clCancel;
    this.clCouponBottomSheet = clCouponBottomSheet;
    this.clMain = clMain;
    this.clReason = clReason;
    this.etCancellationReason = etCancellationReason;
    this.imgCancel = imgCancel;
    this.lottieAnimUrl = lottieAnimUrl;
    this.nestedScrollView = nestedScrollView;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AutopayCancellationManualReasonBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned component is ignored; the delegate always receives null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static AutopayCancellationManualReasonBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the sheet is added to root; with false, root only supplies layout
    // parameters, if given.
    return ViewDataBinding.<AutopayCancellationManualReasonBottomSheetBinding>inflateInternal(inflater, R.layout.autopay_cancellation_manual_reason_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static AutopayCancellationManualReasonBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static AutopayCancellationManualReasonBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the sheet is neither attached nor given a parent's layout
    // parameters.
    return ViewDataBinding.<AutopayCancellationManualReasonBottomSheetBinding>inflateInternal(inflater, R.layout.autopay_cancellation_manual_reason_bottom_sheet, null, false, component);
  }

  public static AutopayCancellationManualReasonBottomSheetBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AutopayCancellationManualReasonBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this bottom sheet layout.
    return (AutopayCancellationManualReasonBottomSheetBinding)bind(component, view, R.layout.autopay_cancellation_manual_reason_bottom_sheet);
  }
}
