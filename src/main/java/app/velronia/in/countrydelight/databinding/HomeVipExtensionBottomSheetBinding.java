// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import com.airbnb.lottie.LottieAnimationView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Base type for the extension bottom sheet binding. It holds twelve views found by id (three
 * buttons, a constraint container, three images, a LottieAnimationView and four texts) and no
 * bindable variable; every static inflate or bind method targets home_vip_extension_bottom_sheet.
 */
public abstract class HomeVipExtensionBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnEnableAutoRenew;

  @NonNull
  public final Button btnRemindMeLater;

  @NonNull
  public final ConstraintLayout clBenefitDescription;

  @NonNull
  public final ImageView ivBenefitBackground;

  @NonNull
  public final ImageView ivBenefitIcon;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LottieAnimationView lavConfetti;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSubTitleBenefits;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBenefits;

  /**
   * The twelve view arguments must arrive in field order. The subclass passes them from bindings
   * slots 1 to 12 in that order, so reordering either side would swap views of the same type, such
   * as btnClose and btnEnableAutoRenew, without any type error.
   */
  protected HomeVipExtensionBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnClose, Button btnEnableAutoRenew, Button btnRemindMeLater, ConstraintLayout clBenefitDescription, ImageView ivBenefitBackground, ImageView ivBenefitIcon, ImageView ivLogo, LottieAnimationView lavConfetti, TextView tvSubTitle, TextView tvSubTitleBenefits, TextView tvTitle, TextView tvTitleBenefits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnEnableAutoRenew = btnEnableAutoRenew;
    this.btnRemindMeLater = btnRemindMeLater;
    this.clBenefitDescription = clBenefitDescription;
    this.ivBenefitBackground = ivBenefitBackground;
    this.ivBenefitIcon = ivBenefitIcon;
    this.ivLogo = ivLogo;
    this.lavConfetti = lavConfetti;
    this.tvSubTitle = tvSubTitle;
    this.tvSubTitleBenefits = tvSubTitleBenefits;
    this.tvTitle = tvTitle;
    this.tvTitleBenefits = tvTitleBenefits;
  }

  @NonNull
  public static HomeVipExtensionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeVipExtensionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with root's layout params; attachToRoot decides whether the view is also added as a
    // child.
    return ViewDataBinding.<HomeVipExtensionBottomSheetBinding>inflateInternal(inflater, R.layout.home_vip_extension_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static HomeVipExtensionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for inflating with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeVipExtensionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached.
    return ViewDataBinding.<HomeVipExtensionBottomSheetBinding>inflateInternal(inflater, R.layout.home_vip_extension_bottom_sheet, null, false, component);
  }

  public static HomeVipExtensionBottomSheetBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeVipExtensionBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which holds only if the view's layout is
    // home_vip_extension_bottom_sheet.
    return (HomeVipExtensionBottomSheetBinding)bind(component, view, R.layout.home_vip_extension_bottom_sheet);
  }
}
