// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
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

/**
 * Data-binding base for the cell_support_request_callback layout, exposing its two text views; the
 * concrete subclass resolves them and runs the binding cycle.
 */
public abstract class CellSupportRequestCallbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayCount;

  /**
   * Receives both text views already resolved by the subclass and stores them in the public
   * fields.
   */
  protected CellSupportRequestCallbackBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDay, TextView tvDayCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDay = tvDay;
    this.tvDayCount = tvDayCount;
  }

  @NonNull
  public static CellSupportRequestCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the overload that does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSupportRequestCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates cell_support_request_callback and creates the binding together; attachToRoot
    // decides whether the view joins root.
    return ViewDataBinding.<CellSupportRequestCallbackBinding>inflateInternal(inflater, R.layout.cell_support_request_callback, root, attachToRoot, component);
  }

  @NonNull
  public static CellSupportRequestCallbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSupportRequestCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means layout attributes on the root are not resolved against
    // any parent.
    return ViewDataBinding.<CellSupportRequestCallbackBinding>inflateInternal(inflater, R.layout.cell_support_request_callback, null, false, component);
  }

  public static CellSupportRequestCallbackBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSupportRequestCallbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout ID is of this type.
    return (CellSupportRequestCallbackBinding)bind(component, view, R.layout.cell_support_request_callback);
  }
}
