// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Abstract binding for the bottomsheet_missing_address layout. It exposes two views and no
 * bindable variable, so it is used only for view access.
 */
public abstract class BottomsheetMissingAddressBinding extends ViewDataBinding {
  /**
   * The layout id for this view is btn_address; the field name differs from it.
   */
  @NonNull
  public final Button btnAddress;

  @NonNull
  public final ImageView imgCancel;

  /**
   * The view arguments arrive in slot order 1 and 2 from the subclass constructor.
   */
  protected BottomsheetMissingAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAddress, ImageView imgCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddress = btnAddress;
    this.imgCancel = imgCancel;
  }

  @NonNull
  public static BottomsheetMissingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetMissingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bottomsheet_missing_address and returns its binding. The view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<BottomsheetMissingAddressBinding>inflateInternal(inflater, R.layout.bottomsheet_missing_address, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetMissingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetMissingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so layout params from a parent are not applied.
    return ViewDataBinding.<BottomsheetMissingAddressBinding>inflateInternal(inflater, R.layout.bottomsheet_missing_address, null, false, component);
  }

  public static BottomsheetMissingAddressBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetMissingAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view; the cast narrows the result.
    return (BottomsheetMissingAddressBinding)bind(component, view, R.layout.bottomsheet_missing_address);
  }
}
