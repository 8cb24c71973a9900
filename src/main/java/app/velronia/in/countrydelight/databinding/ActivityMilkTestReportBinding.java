/*
 * Holds typed references to the four views of the milk test report layout, plus one bindable model
 * slot. Its static factories build a binding either by inflating that layout or by attaching to a
 * view already inflated from it. Every factory ends in an androidx ViewDataBinding helper keyed on
 * R.layout.activity_milk_test_report, which returns a concrete subclass. setModel is left abstract
 * for that subclass, which decides how the model reaches the views.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.milktestreport.data.models.MilkTestReportModel;

public abstract class ActivityMilkTestReportBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerFrm;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only a subclass's setModel writes this field, so getModel returns null until a model has been
   * set.
   */
  @Bindable
  protected MilkTestReportModel mModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The four views are stored once here and
   * never reassigned, and each parameter has a distinct view type, so a misordered argument fails
   * to compile.
   */
  public ActivityMilkTestReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerFrm, ImageView imgBack, ConstraintLayout toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFrm = containerFrm;
    this.imgBack = imgBack;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable MilkTestReportModel model);

  @Nullable
  public MilkTestReportModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMilkTestReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // root and attachToRoot pass through unchanged, so attaching follows LayoutInflater's rules:
    // root's layout params apply to the inflated root, which is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityMilkTestReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes the binding returned by inflateInternal come back as this
    // type without a cast at the call site.
    return ViewDataBinding.<ActivityMilkTestReportBinding>inflateInternal(inflater, R.layout.activity_milk_test_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMilkTestReportBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent, so the layout's root view is detached and gets no layout params
    // from a parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityMilkTestReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMilkTestReportBinding>inflateInternal(inflater, R.layout.activity_milk_test_report, null, false, component);
  }

  public static ActivityMilkTestReportBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityMilkTestReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_milk_test_report instead of inflating a new one;
    // the cast assumes that layout id maps to this binding type.
    return (ActivityMilkTestReportBinding)bind(component, view, R.layout.activity_milk_test_report);
  }
}
