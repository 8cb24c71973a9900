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
 * Abstract binding for the camera overlay help icons layout, with one String variable named model
 * and no view fields; a subclass decides what setting it does.
 */
public abstract class LayoutCameraOverlayHelpIconsBinding extends ViewDataBinding {
  /**
   * Holds the last string given to setModel and is null until then.
   */
  @Bindable
  protected String mModel;

  /**
   * Passes the component, root and observed local-field count on to ViewDataBinding unchanged.
   */
  protected LayoutCameraOverlayHelpIconsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A subclass must store the string and raise its dirty bit rather than just assigning the field.
   */
  public abstract void setModel(@Nullable String model);

  @Nullable
  public String getModel() {
    // Returns the stored string without starting a bind.
    return mModel;
  }

  @NonNull
  public static LayoutCameraOverlayHelpIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCameraOverlayHelpIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the help icons layout under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<LayoutCameraOverlayHelpIconsBinding>inflateInternal(inflater, R.layout.layout_camera_overlay_help_icons, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCameraOverlayHelpIconsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the detached overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCameraOverlayHelpIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns an unattached view.
    return ViewDataBinding.<LayoutCameraOverlayHelpIconsBinding>inflateInternal(inflater, R.layout.layout_camera_overlay_help_icons, null, false, component);
  }

  public static LayoutCameraOverlayHelpIconsBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCameraOverlayHelpIconsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this help icons layout.
    return (LayoutCameraOverlayHelpIconsBinding)bind(component, view, R.layout.layout_camera_overlay_help_icons);
  }
}
