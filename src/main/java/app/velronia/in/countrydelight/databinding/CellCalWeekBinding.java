/*
 * Declares the abstract data-binding holder for cell_cal_week, exposing the clDay container, a
 * statusView and two TextViews for the date and the week day. CellCalWeekBindingImpl supplies the
 * concrete subclass: it picks those views out of the array built by mapBindings and hands them to
 * this constructor. Callers get instances through the inflate and bind overloads, each of which
 * passes this class's layout id to ViewDataBinding.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public abstract class CellCalWeekBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDay;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvWeekDay;

  /**
   * Argument order must match the subclass call: clDay, statusView, tvDate, tvWeekDay. Swapping
   * views of different types breaks the casts made in that call.
   */
  public CellCalWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDay, View statusView, TextView tvDate, TextView tvWeekDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDay = clDay;
    this.statusView = statusView;
    this.tvDate = tvDate;
    this.tvWeekDay = tvWeekDay;
  }

  @NonNull
  public static CellCalWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static CellCalWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellCalWeekBinding>inflateInternal(inflater, R.layout.cell_cal_week, root, attachToRoot, component);
  }

  @NonNull
  public static CellCalWeekBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static CellCalWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellCalWeekBinding>inflateInternal(inflater, R.layout.cell_cal_week, null, false, component);
  }

  public static CellCalWeekBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component. The cast in the two-argument bind assumes view was inflated from
    // cell_cal_week.
    return bind(view, null);
  }

  @Deprecated
  public static CellCalWeekBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellCalWeekBinding)bind(component, view, R.layout.cell_cal_week);
  }
}
