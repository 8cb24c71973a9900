/*
 * Declares the abstract data-binding holder for cell_cal_week_dashboard, exposing seven child
 * views, including a VerticalTextView for the month, plus a DayStatusModel variable. The
 * constructor stores the views after ViewDataBinding's setup. mModel starts null, and getModel
 * returns whatever a subclass's setModel stored there. Instances come from the inflate and bind
 * overloads, each routing to ViewDataBinding with this layout id and a null component unless one
 * is given.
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
import app.velronia.in.countrydelight.dashboard_v1.data.models.DayStatusModel;
import app.velronia.in.countrydelight.dashboard_v1.ui.fragments.VerticalTextView;

public abstract class CellCalWeekDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout calDateView;

  @NonNull
  public final ConstraintLayout clDay;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final VerticalTextView tvMonth;

  @NonNull
  public final TextView tvWeekDay;

  @NonNull
  public final View viewMonth;

  /**
   * Holds the model for this cell. It stays null until a subclass assigns it, so getModel may
   * return null.
   */
  protected DayStatusModel mModel;

  public CellCalWeekDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout calDateView, ConstraintLayout clDay, View statusView,
      TextView tvDate, VerticalTextView tvMonth, TextView tvWeekDay, View viewMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calDateView = calDateView;
    this.clDay = clDay;
    this.statusView = statusView;
    this.tvDate = tvDate;
    this.tvMonth = tvMonth;
    this.tvWeekDay = tvWeekDay;
    this.viewMonth = viewMonth;
  }

  /**
   * Implemented by the concrete subclass, which decides how the model's data reaches the views.
   * The annotation allows null.
   */
  public abstract void setModel(@Nullable DayStatusModel model);

  @Nullable
  public DayStatusModel getModel() {
    return mModel;
  }

  @NonNull
  public static CellCalWeekDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static CellCalWeekDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that inflateInternal produces for cell_cal_week_dashboard, typed by the
    // explicit generic argument.
    return ViewDataBinding.<CellCalWeekDashboardBinding>inflateInternal(inflater, R.layout.cell_cal_week_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static CellCalWeekDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static CellCalWeekDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellCalWeekDashboardBinding>inflateInternal(inflater, R.layout.cell_cal_week_dashboard, null, false, component);
  }

  public static CellCalWeekDashboardBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static CellCalWeekDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a cell_cal_week_dashboard layout.
    return (CellCalWeekDashboardBinding)bind(component, view, R.layout.cell_cal_week_dashboard);
  }
}
