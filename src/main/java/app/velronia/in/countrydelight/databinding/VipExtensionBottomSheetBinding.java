// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Abstract base for vip_extension_bottom_sheet. It exposes seven views with ids and has no
 * bindable variables, so all their content must be set by callers.
 */
public abstract class VipExtensionBottomSheetBinding extends ViewDataBinding {
  /**
   * An ImageView the binding itself never writes to.
   */
  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final ImageView btnClose;

  /**
   * A TextView, not a Button; any click handling has to be attached by the caller.
   */
  @NonNull
  public final TextView btnKeepAutoRenew;

  /**
   * Also a TextView, used in the same way as btnKeepAutoRenew.
   */
  @NonNull
  public final TextView btnTurnOff;

  @NonNull
  public final ImageView ivLogo;

  /**
   * The binding sets no text on either this view or tvTitle.
   */
  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The Impl fills these arguments from bindings slots 1 to 7, in this same order.
   */
  protected VipExtensionBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backgroundImageView, ImageView btnClose, TextView btnKeepAutoRenew, TextView btnTurnOff, ImageView ivLogo, TextView tvSubTitle, TextView tvTitle) {
    // _localFieldCount passes through to ViewDataBinding; the Impl sends 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageView = backgroundImageView;
    this.btnClose = btnClose;
    this.btnKeepAutoRenew = btnKeepAutoRenew;
    this.btnTurnOff = btnTurnOff;
    this.ivLogo = ivLogo;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static VipExtensionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipExtensionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates vip_extension_bottom_sheet and returns its binding; root is used as
    // the parent only if attachToRoot is true.
    return ViewDataBinding.<VipExtensionBottomSheetBinding>inflateInternal(inflater, R.layout.vip_extension_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static VipExtensionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipExtensionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout's root params are not applied.
    return ViewDataBinding.<VipExtensionBottomSheetBinding>inflateInternal(inflater, R.layout.vip_extension_bottom_sheet, null, false, component);
  }

  public static VipExtensionBottomSheetBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipExtensionBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view; the cast requires that the view came
    // from vip_extension_bottom_sheet.
    return (VipExtensionBottomSheetBinding)bind(component, view, R.layout.vip_extension_bottom_sheet);
  }
}
