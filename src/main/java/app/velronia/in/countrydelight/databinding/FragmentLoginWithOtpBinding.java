// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Abstract binding for fragment_login_with_otp. It holds two buttons and one text field, which the
 * subclass supplies once.
 */
public abstract class FragmentLoginWithOtpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final EditText etPin;

  /**
   * The three views arrive already found, in the same order the subclass reads them from its
   * slots.
   */
  protected FragmentLoginWithOtpBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAction, Button btnBack, EditText etPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnBack = btnBack;
    this.etPin = etPin;
  }

  @NonNull
  public static FragmentLoginWithOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginWithOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding that DataBindingUtil maps to
    // fragment_login_with_otp. With attachToRoot true, the view is added to root.
    return ViewDataBinding.<FragmentLoginWithOtpBinding>inflateInternal(inflater, R.layout.fragment_login_with_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginWithOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form that delegates to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginWithOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the view is returned detached.
    return ViewDataBinding.<FragmentLoginWithOtpBinding>inflateInternal(inflater, R.layout.fragment_login_with_otp, null, false, component);
  }

  public static FragmentLoginWithOtpBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginWithOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated fragment_login_with_otp for this cast to succeed.
    return (FragmentLoginWithOtpBinding)bind(component, view, R.layout.fragment_login_with_otp);
  }
}
