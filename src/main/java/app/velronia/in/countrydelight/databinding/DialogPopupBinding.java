/*
 * Declares the data-binding class for the dialog_popup layout and exposes six of its child views
 * as final fields. Its static inflate and bind methods delegate to ViewDataBinding, which builds
 * the binding for R.layout.dialog_popup; the result is then cast to this abstract type. The
 * overloads that take no component pass null for it.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public abstract class DialogPopupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewPopupLogo;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Hands the binding component, root and local field count to ViewDataBinding, then stores the
   * six child views.
   */
  public DialogPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNegative, Button btnPositive, ImageView imageViewClose,
      ImageView imageViewPopupLogo, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.imageViewClose = imageViewClose;
    this.imageViewPopupLogo = imageViewPopupLogo;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_popup into root, attaching it when attachToRoot is
    // true, and returns the binding cast to this type.
    return (DialogPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_popup, root,
        attachToRoot, component);
  }

  @NonNull
  public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument inflate, with no parent and no attaching.
    return (DialogPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_popup, null,
        false, component);
  }

  public static DialogPopupBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the layout id to bind a view that is already
    // inflated. The view must come from dialog_popup for the cast to hold.
    return (DialogPopupBinding)bind(component, view, R.layout.dialog_popup);
  }
}
