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
 * Exposes the cancel button of autopay_menu_bottom_sheet_fragment; a subclass passes the found
 * button through the protected constructor, and the static methods inflate or bind the layout.
 */
public abstract class AutopayMenuBottomSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnCancelAutopay;

  protected AutopayMenuBottomSheetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnCancelAutopay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelAutopay = btnCancelAutopay;
  }

  @NonNull
  public static AutopayMenuBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutopayMenuBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the bottom sheet layout into root, attaching it only when
    // attachToRoot is true, and returns its binding as this type.
    return ViewDataBinding.<AutopayMenuBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.autopay_menu_bottom_sheet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AutopayMenuBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutopayMenuBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the layout is inflated unattached and without parent layout
    // parameters.
    return ViewDataBinding.<AutopayMenuBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.autopay_menu_bottom_sheet_fragment, null, false, component);
  }

  public static AutopayMenuBottomSheetFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutopayMenuBottomSheetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to create for the view, and the result is cast to this
    // type.
    return (AutopayMenuBottomSheetFragmentBinding)bind(component, view, R.layout.autopay_menu_bottom_sheet_fragment);
  }
}
