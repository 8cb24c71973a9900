// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Abstract base for whatsapp_bottomsheet_dialog. It exposes a share button, a close image and a
 * description text, with no bindable variables, so callers set listeners and text.
 */
public abstract class WhatsappBottomsheetDialogBinding extends ViewDataBinding {
  /**
   * A Button whose label and click handling are not set by the binding.
   */
  @NonNull
  public final Button btnWhatsappShare;

  @NonNull
  public final ImageView ivClose;

  /**
   * Its text is not bound here; callers must set it.
   */
  @NonNull
  public final TextView tvDescription;

  /**
   * The Impl passes bindings slots 1, 2 and 3 in this order.
   */
  protected WhatsappBottomsheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnWhatsappShare, ImageView ivClose, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWhatsappShare = btnWhatsappShare;
    this.ivClose = ivClose;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static WhatsappBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhatsappBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates whatsapp_bottomsheet_dialog and returns its binding; it is attached
    // to root only when attachToRoot is true.
    return ViewDataBinding.<WhatsappBottomsheetDialogBinding>inflateInternal(inflater, R.layout.whatsapp_bottomsheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WhatsappBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhatsappBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params for the new view.
    return ViewDataBinding.<WhatsappBottomsheetDialogBinding>inflateInternal(inflater, R.layout.whatsapp_bottomsheet_dialog, null, false, component);
  }

  public static WhatsappBottomsheetDialogBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WhatsappBottomsheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from whatsapp_bottomsheet_dialog.
    return (WhatsappBottomsheetDialogBinding)bind(component, view, R.layout.whatsapp_bottomsheet_dialog);
  }
}
