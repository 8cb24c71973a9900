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
 * Holds direct references to the four views of cell_transaction_data and to the model bound into
 * it. Callers obtain instances through the static inflate and bind methods, which pass
 * construction to the concrete subclass through the data binding runtime.
 */
public abstract class CellTransactionDataBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cldetailmain;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvHeaderText;

  @NonNull
  public final TextView tvAmount;

  /**
   * Typed as Object, so any value is accepted here, and the subclass decides at rebind time which
   * types it can show. Change it through setModel so that a rebind gets scheduled.
   */
  @Bindable
  protected Object mModel;

  /**
   * The subclass passes in views it has already looked up from its bindings array. The order of
   * the assignments below does not matter because each one fills a separate final field.
   */
  protected CellTransactionDataBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cldetailmain, TextView tvBalanceTitle, TextView tvHeaderText, TextView tvAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeaderText = tvHeaderText;
    this.tvAmount = tvAmount;
    this.cldetailmain = cldetailmain;
    this.tvBalanceTitle = tvBalanceTitle;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. getModel reads back the
   * stored value.
   */
  public abstract void setModel(@Nullable Object model);

  @Nullable
  public Object getModel() {
    return mModel;
  }

  @NonNull
  public static CellTransactionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component so the caller does not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTransactionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates cell_transaction_data and builds the matching binding. When
    // attachToRoot is false, root only lends layout parameters.
    return ViewDataBinding.<CellTransactionDataBinding>inflateInternal(inflater, R.layout.cell_transaction_data, root, attachToRoot, component);
  }

  @NonNull
  public static CellTransactionDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellTransactionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return ViewDataBinding.<CellTransactionDataBinding>inflateInternal(inflater, R.layout.cell_transaction_data, null, false, component);
  }

  public static CellTransactionDataBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTransactionDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cell_transaction_data, because the runtime is
    // asked for the binding of that layout id.
    return (CellTransactionDataBinding)bind(component, view, R.layout.cell_transaction_data);
  }
}
