// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Abstract binding for cell_close_call_email; it exposes two buttons and three text views as final
 * fields and has no bindable variables, so callers work with the views directly.
 */
public abstract class CellCloseCallEmailBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCallUs;

  @NonNull
  public final Button buttonEmailUs;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvFooterText;

  /**
   * Receives the views in the order of the subclass's slots 1 to 5, and each field type must match
   * the view in the layout.
   */
  protected CellCloseCallEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonCallUs, Button buttonEmailUs, TextView textView, TextView textView1, TextView tvFooterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCallUs = buttonCallUs;
    this.buttonEmailUs = buttonEmailUs;
    this.textView = textView;
    this.textView1 = textView1;
    this.tvFooterText = tvFooterText;
  }

  @NonNull
  public static CellCloseCallEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCloseCallEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.cell_close_call_email; with attachToRoot false, root only supplies layout
    // params.
    return ViewDataBinding.<CellCloseCallEmailBinding>inflateInternal(inflater, R.layout.cell_close_call_email, root, attachToRoot, component);
  }

  @NonNull
  public static CellCloseCallEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCloseCallEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Performs the same inflation as above with root null and attachToRoot false.
    return ViewDataBinding.<CellCloseCallEmailBinding>inflateInternal(inflater, R.layout.cell_close_call_email, null, false, component);
  }

  public static CellCloseCallEmailBinding bind(@NonNull View view) {
    // For a view inflated without this class; it must come from cell_close_call_email, or the base
    // bind throws.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCloseCallEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches the layout id passed in.
    return (CellCloseCallEmailBinding)bind(component, view, R.layout.cell_close_call_email);
  }
}
