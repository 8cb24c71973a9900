// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Abstract data-binding base for the cell_support_feedback layout: it exposes three view
 * references, and the concrete subclass fills them in and runs the binding logic.
 */
public abstract class CellSupportFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLayout;

  /**
   * The subclass passes views it has already resolved; _localFieldCount tells the base class how
   * many observable fields it must track.
   */
  protected CellSupportFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMain, TextView tvTitle, View viewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.tvTitle = tvTitle;
    this.viewLayout = viewLayout;
  }

  @NonNull
  public static CellSupportFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the four-argument form lets a caller supply its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSupportFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding in one step, honoring root and
    // attachToRoot as LayoutInflater would.
    return ViewDataBinding.<CellSupportFeedbackBinding>inflateInternal(inflater, R.layout.cell_support_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static CellSupportFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the resulting view is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSupportFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false returns the layout's own root view, left for the caller to
    // place.
    return ViewDataBinding.<CellSupportFeedbackBinding>inflateInternal(inflater, R.layout.cell_support_feedback, null, false, component);
  }

  public static CellSupportFeedbackBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSupportFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for this layout ID being an instance of this type.
    return (CellSupportFeedbackBinding)bind(component, view, R.layout.cell_support_feedback);
  }
}
