/*
 * Declares the typed data-binding class for the support-request-callback bottom sheet: public
 * final fields for its views plus static factories that inflate or bind that layout. Every factory
 * funnels into ViewDataBinding, either inflateInternal with this layout's resource id or bind with
 * a view and the same id. The generated subclass performs the real view mapping and supplies the
 * views to the constructor here. The overloads without a component pass null as the component.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;

public abstract class BottomSheetSupportRequestCallbackBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnSubmit;

  @NonNull
  public final ImageView calImage;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView imgSelectedDate;

  @NonNull
  public final ImageView ivCrossButton;

  @NonNull
  public final ConstraintLayout lytDates;

  @NonNull
  public final ConstraintLayout lytTimeSlots;

  @NonNull
  public final RecyclerView rvSlotsList;

  @NonNull
  public final LinearLayout showDatesItem;

  @NonNull
  public final TextView tvChangeTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvScheduleDateTime;

  @NonNull
  public final TextView tvScheduleText;

  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewSelectedChangeDate;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields this binding
   * tracks; the views arrive already found and cast by the subclass.
   */
  public BottomSheetSupportRequestCallbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnSubmit, ImageView calImage, ConstraintLayout clMain,
      ImageView imgSelectedDate, ImageView ivCrossButton, ConstraintLayout lytDates,
      ConstraintLayout lytTimeSlots, RecyclerView rvSlotsList, LinearLayout showDatesItem,
      TextView tvChangeTitle, TextView tvDate, TextView tvScheduleDateTime, TextView tvScheduleText,
      TextView tvSelectedDate, TextView tvTitle, LinearLayout viewSelectedChangeDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.calImage = calImage;
    this.clMain = clMain;
    this.imgSelectedDate = imgSelectedDate;
    this.ivCrossButton = ivCrossButton;
    this.lytDates = lytDates;
    this.lytTimeSlots = lytTimeSlots;
    this.rvSlotsList = rvSlotsList;
    this.showDatesItem = showDatesItem;
    this.tvChangeTitle = tvChangeTitle;
    this.tvDate = tvDate;
    this.tvScheduleDateTime = tvScheduleDateTime;
    this.tvScheduleText = tvScheduleText;
    this.tvSelectedDate = tvSelectedDate;
    this.tvTitle = tvTitle;
    this.viewSelectedChangeDate = viewSelectedChangeDate;
  }

  @NonNull
  public static BottomSheetSupportRequestCallbackBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but the result is dropped, and the overload below is called
    // with null for the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static BottomSheetSupportRequestCallbackBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates this layout under root (attaching when attachToRoot is true) and
    // returns the binding for it, typed by the explicit type argument.
    return ViewDataBinding.<BottomSheetSupportRequestCallbackBinding>inflateInternal(inflater, R.layout.bottom_sheet_support_request_callback, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSupportRequestCallbackBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Same as calling the four-argument form with a null root and no attachment, so the view comes
    // back detached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static BottomSheetSupportRequestCallbackBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<BottomSheetSupportRequestCallbackBinding>inflateInternal(inflater, R.layout.bottom_sheet_support_request_callback, null, false, component);
  }

  public static BottomSheetSupportRequestCallbackBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static BottomSheetSupportRequestCallbackBinding bind(@NonNull View view,
      Object component) {
    // ViewDataBinding's bind builds the binding registered for this layout id over an already
    // inflated view; the cast narrows it to this type.
    return (BottomSheetSupportRequestCallbackBinding)bind(component, view, R.layout.bottom_sheet_support_request_callback);
  }
}
