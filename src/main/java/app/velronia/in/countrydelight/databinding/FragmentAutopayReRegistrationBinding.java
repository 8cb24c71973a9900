// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.mini_app.viewmodel.HomeViewModel;

/**
 * Declares the btnRegister and rootLayout views of the fragment_autopay_re_registration layout and
 * its vm variable, a HomeViewModel. The inflate and bind entry points all reach
 * ViewDataBinding.inflateInternal or the static ViewDataBinding.bind with this layout id. A
 * concrete subclass fills the two final view fields once through the protected constructor and
 * implements setVm.
 */
public abstract class FragmentAutopayReRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

  /**
   * rootLayout is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View rootLayout;

  /**
   * This field is set only through setVm in the subclass. getVm reads it back unchanged and
   * returns null until it is set.
   */
  @Bindable
  protected HomeViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observables the subclass tracks. The two views
   * are stored exactly as passed.
   */
  protected FragmentAutopayReRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnRegister, View rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.rootLayout = rootLayout;
  }

  /**
   * The concrete binding implements this by storing the value, setting a dirty bit, notifying
   * BR.vm and requesting a rebind.
   */
  public abstract void setVm(@Nullable HomeViewModel vm);

  @Nullable
  public HomeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAutopayReRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads that take no component use DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutopayReRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets inflateInternal pick the matching binding class for this layout.
    return ViewDataBinding.<FragmentAutopayReRegistrationBinding>inflateInternal(inflater, R.layout.fragment_autopay_re_registration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAutopayReRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutopayReRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view has no parent layout params.
    return ViewDataBinding.<FragmentAutopayReRegistrationBinding>inflateInternal(inflater, R.layout.fragment_autopay_re_registration, null, false, component);
  }

  public static FragmentAutopayReRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAutopayReRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, because the class is
    // resolved from the layout id passed here.
    return (FragmentAutopayReRegistrationBinding)bind(component, view, R.layout.fragment_autopay_re_registration);
  }
}
