/*
 * Declares the binding for one complaint history row: four text views and a separator from the row
 * layout, plus a bindable Complaint that a subclass turns into text. Each inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with the row layout id, so the
 * library builds the matching concrete binding. Overloads without a component argument use
 * DataBindingUtil's default component. The subclass must implement setComplaint so that it stores
 * the value and schedules a rebind.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.new_support.models.Complaint;

public abstract class LayoutRowComplaintHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewComplaintDate;

  @NonNull
  public final TextView textViewComplaintNumber;

  @NonNull
  public final TextView textViewComplaintStatus;

  @NonNull
  public final TextView textViewComplaintType;

  @NonNull
  public final View viewSeparator;

  /**
   * Holds the last complaint given to setComplaint, which may be null. getComplaint returns it,
   * and the subclass reads it when it rebinds.
   */
  @Bindable
  protected Complaint mComplaint;

  /**
   * Receives views the subclass has already located. _localFieldCount goes to ViewDataBinding as
   * the number of observable fields it should watch.
   */
  protected LayoutRowComplaintHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textViewComplaintDate, TextView textViewComplaintNumber,
      TextView textViewComplaintStatus, TextView textViewComplaintType, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewComplaintDate = textViewComplaintDate;
    this.textViewComplaintNumber = textViewComplaintNumber;
    this.textViewComplaintStatus = textViewComplaintStatus;
    this.textViewComplaintType = textViewComplaintType;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Implementations must write mComplaint and mark the bindings dirty, or the row text will not
   * refresh.
   */
  public abstract void setComplaint(@Nullable Complaint complaint);

  @Nullable
  public Complaint getComplaint() {
    return mComplaint;
  }

  @NonNull
  public static LayoutRowComplaintHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil's default component stays null unless the app has set one, and the
    // deprecated overload accepts a null component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRowComplaintHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the complaint row layout and, when asked, attaches the result to
    // parent. The binding it returns is the class the library maps to that layout id.
    return ViewDataBinding.<LayoutRowComplaintHistoryBinding>inflateInternal(inflater, R.layout.layout_row_complaint_history, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutRowComplaintHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRowComplaintHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the row is inflated detached and without container layout
    // params.
    return ViewDataBinding.<LayoutRowComplaintHistoryBinding>inflateInternal(inflater, R.layout.layout_row_complaint_history, null, false, component);
  }

  /**
   * The view must have been inflated from the complaint history row layout, because the library
   * picks the binding class from the layout id passed below.
   */
  public static LayoutRowComplaintHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRowComplaintHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutRowComplaintHistoryBinding)bind(component, view, R.layout.layout_row_complaint_history);
  }
}
