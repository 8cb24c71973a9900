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
 * Abstract binding for R.layout.cell_faq_orders that exposes the tvDate, tvName and tvQuant text
 * views. It declares no variables, so callers set the text on these views directly.
 */
public abstract class CellFaqOrdersBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuant;

  /**
   * Takes the three views that the subclass pulls out of mapBindings. _localFieldCount is the
   * number of observable fields watched, and the subclass passes zero.
   */
  protected CellFaqOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDate, TextView tvName, TextView tvQuant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvQuant = tvQuant;
  }

  @NonNull
  public static CellFaqOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default DataBindingComponent and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellFaqOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<CellFaqOrdersBinding>inflateInternal(inflater, R.layout.cell_faq_orders, root, attachToRoot, component);
  }

  @NonNull
  public static CellFaqOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellFaqOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<CellFaqOrdersBinding>inflateInternal(inflater, R.layout.cell_faq_orders, null, false, component);
  }

  public static CellFaqOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellFaqOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view already inflated from cell_faq_orders, without inflating
    // again.
    return (CellFaqOrdersBinding)bind(component, view, R.layout.cell_faq_orders);
  }
}
