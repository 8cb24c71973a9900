/*
 * Declares typed view fields for the bottom_sheet_delivery_coupon layout, including a
 * RecyclerView, two divider Views and several texts. Concrete setup is left to
 * BottomSheetDeliveryCouponBindingImpl. As in the other data-binding holder, each inflate or bind
 * overload ends in ViewDataBinding.inflateInternal or bind, with this layout's ID and a component
 * that is null unless the caller supplies one.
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
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;

public abstract class BottomSheetDeliveryCouponBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinueSubscription;

  @NonNull
  public final ConstraintLayout clGetFiveFree;

  @NonNull
  public final ConstraintLayout clRecyclerView;

  @NonNull
  public final View dashedLine;

  @NonNull
  public final View dashedLineTwo;

  @NonNull
  public final ImageView ivCrossButton;

  @NonNull
  public final RecyclerView rvDeliveriesAndSchedule;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvGetAnotherFive;

  @NonNull
  public final TextView tvRemoveAwaySubscription;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order must match the Impl's super call exactly, since it passes array slots
   * positionally; swapping two same-typed views, such as the TextViews, would compile but bind the
   * wrong views.
   */
  public BottomSheetDeliveryCouponBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, Button btnContinueSubscription, ConstraintLayout clGetFiveFree,
                                             ConstraintLayout clRecyclerView, View dashedLine, View dashedLineTwo, ImageView ivCrossButton,
                                             RecyclerView rvDeliveriesAndSchedule, TextView tvFree, TextView tvGetAnotherFive,
                                             TextView tvRemoveAwaySubscription, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueSubscription = btnContinueSubscription;
    this.clGetFiveFree = clGetFiveFree;
    this.clRecyclerView = clRecyclerView;
    this.dashedLine = dashedLine;
    this.dashedLineTwo = dashedLineTwo;
    this.ivCrossButton = ivCrossButton;
    this.rvDeliveriesAndSchedule = rvDeliveriesAndSchedule;
    this.tvFree = tvFree;
    this.tvGetAnotherFive = tvGetAnotherFive;
    this.tvRemoveAwaySubscription = tvRemoveAwaySubscription;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetDeliveryCouponBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
    // getDefaultComponent's result is unused, and null becomes the component that reaches
    // inflateInternal.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static BottomSheetDeliveryCouponBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The caller's component is passed along unchanged; inflation and construction of the Impl
    // both happen inside inflateInternal.
    return ViewDataBinding.<BottomSheetDeliveryCouponBinding>inflateInternal(inflater, R.layout.bottom_sheet_delivery_coupon, parent, attachToParent, component);
  }

  @NonNull
  public static BottomSheetDeliveryCouponBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent, so the returned root is detached and has no parent layout params.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static BottomSheetDeliveryCouponBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
    // A fixed null parent and a false attach flag make this the detached variant of the
    // four-argument inflate.
    return ViewDataBinding.<BottomSheetDeliveryCouponBinding>inflateInternal(inflater, R.layout.bottom_sheet_delivery_coupon, null, false, component);
  }

  public static BottomSheetDeliveryCouponBinding bind(@NonNull View view) {
    // Like the other no-component forms, it routes to the two-argument bind with null.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static BottomSheetDeliveryCouponBinding bind(@NonNull View view,
                                                      @Nullable Object component) {
    // Returns whatever ViewDataBinding.bind produces for this layout ID, cast to this abstract
    // type.
    return (BottomSheetDeliveryCouponBinding)bind(component, view, R.layout.bottom_sheet_delivery_coupon);
  }
}
