// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract binding for R.layout.cell_dashboard_hor that exposes six views as public final fields,
 * set once from the concrete class's mapped array; the static methods inflate or bind the layout
 * and return that concrete binding.
 */
public abstract class CellDashboardHorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Typed as plain View, so a caller needing a specific widget type must cast it.
   */
  @NonNull
  public final View root_2;

  /**
   * RecyclerView found by R.id.rv.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Material Components TabLayout, found by R.id.tabs.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCta;

  /**
   * Stores the views exactly as passed; their order must match the casts in the subclass
   * constructor, since a swap between views of the same type would not fail.
   */
  protected CellDashboardHorBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, View root_2, RecyclerView rv, TabLayout tabs, TextView tvTitle, TextView tvTitleCta) {
    // The base constructor runs first, so the fields are still unset while it executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.root_2 = root_2;
    this.rv = rv;
    this.tabs = tabs;
    this.tvTitle = tvTitle;
    this.tvTitleCta = tvTitleCta;
  }

  @NonNull
  public static CellDashboardHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, which may be null when none is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellDashboardHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates cell_dashboard_hor into root, attaching it only if attachToRoot is true, and
    // returns the binding the library creates for it.
    return ViewDataBinding.<CellDashboardHorBinding>inflateInternal(inflater, R.layout.cell_dashboard_hor, root, attachToRoot, component);
  }

  @NonNull
  public static CellDashboardHorBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached form: delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellDashboardHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout params are not resolved against a container until the
    // caller adds it.
    return ViewDataBinding.<CellDashboardHorBinding>inflateInternal(inflater, R.layout.cell_dashboard_hor, null, false, component);
  }

  public static CellDashboardHorBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellDashboardHorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having come from cell_dashboard_hor, so the library yields this
    // binding type.
    return (CellDashboardHorBinding)bind(component, view, R.layout.cell_dashboard_hor);
  }
}
