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

public abstract class VipExtensionBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundImageView;

  protected VipExtensionBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, View backgroundImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageView = backgroundImageView;
  }

  @NonNull
  public static VipExtensionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipExtensionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VipExtensionBottomSheetBinding>inflateInternal(inflater, R.layout.vip_extension_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static VipExtensionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipExtensionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VipExtensionBottomSheetBinding>inflateInternal(inflater, R.layout.vip_extension_bottom_sheet, null, false, component);
  }

  public static VipExtensionBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipExtensionBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (VipExtensionBottomSheetBinding)bind(component, view, R.layout.vip_extension_bottom_sheet);
  }
}
