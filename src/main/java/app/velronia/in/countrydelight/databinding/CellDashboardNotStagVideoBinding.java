// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Abstract data binding for cell_dashboard_not_stag_video. It carries no views or variables of its
 * own, and its static methods inflate or bind that layout id.
 */
public abstract class CellDashboardNotStagVideoBinding extends ViewDataBinding {
  /**
   * The subclass passes its observable slot count; CellDashboardNotStagVideoBindingImpl passes 0.
   */
  protected CellDashboardNotStagVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CellDashboardNotStagVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null until it is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellDashboardNotStagVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout params, and attachToRoot controls whether the view is added
    // to root.
    return ViewDataBinding.<CellDashboardNotStagVideoBinding>inflateInternal(inflater, R.layout.cell_dashboard_not_stag_video, root, attachToRoot, component);
  }

  @NonNull
  public static CellDashboardNotStagVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attach false, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellDashboardNotStagVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<CellDashboardNotStagVideoBinding>inflateInternal(inflater, R.layout.cell_dashboard_not_stag_video, null, false, component);
  }

  public static CellDashboardNotStagVideoBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellDashboardNotStagVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from cell_dashboard_not_stag_video for the cast to this type to hold.
    return (CellDashboardNotStagVideoBinding)bind(component, view, R.layout.cell_dashboard_not_stag_video);
  }
}
