// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Abstract binding for popup_reopen_ticket_details: it exposes a submit button, an input field and
 * a title as public fields, declares no variables, and offers static inflate and bind entry
 * points.
 */
public abstract class PopupReopenTicketDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three views arrive already located by the subclass and are stored once, since the fields
   * are final.
   */
  protected PopupReopenTicketDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSubmit,
      EditText etInput, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etInput = etInput;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopupReopenTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() so callers need not supply a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupReopenTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil inflates the layout and builds the binding class registered for this layout
    // id; with attachToRoot false, the root comes back unattached.
    return ViewDataBinding.<PopupReopenTicketDetailsBinding>inflateInternal(inflater, R.layout.popup_reopen_ticket_details, root, attachToRoot, component);
  }

  @NonNull
  public static PopupReopenTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupReopenTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, leaving the caller to place the returned root.
    return ViewDataBinding.<PopupReopenTicketDetailsBinding>inflateInternal(inflater, R.layout.popup_reopen_ticket_details, null, false, component);
  }

  public static PopupReopenTicketDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupReopenTicketDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is built by layout id, so the cast fits only a view inflated from this layout.
    return (PopupReopenTicketDetailsBinding)bind(component, view, R.layout.popup_reopen_ticket_details);
  }
}
