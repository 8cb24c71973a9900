// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.profile.data.models.GetProfileDetailsModel;

/**
 * Abstract data binding for activity_edit_auto_renew: it exposes the back image, the auto-renew
 * switch and the status label, and holds a membership info object as its viewModel variable.
 */
public abstract class ActivityEditAutoRenewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final SwitchCompat switchAutoRenew;

  @NonNull
  public final TextView tvStatusYes;

  /**
   * Meant to be set through the subclass's setViewModel, which also marks the binding dirty;
   * assigning the field directly skips the rebind.
   */
  @Bindable
  protected GetProfileDetailsModel.MemberShipInfo mViewModel;

  protected ActivityEditAutoRenewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, SwitchCompat switchAutoRenew, TextView tvStatusYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.switchAutoRenew = switchAutoRenew;
    this.tvStatusYes = tvStatusYes;
  }

  /**
   * The implementation stores the value, sets its dirty bit, notifies viewModel listeners and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable GetProfileDetailsModel.MemberShipInfo viewModel);

  @Nullable
  public GetProfileDetailsModel.MemberShipInfo getViewModel() {
    // Returns the last value set, or null before any set.
    return mViewModel;
  }

  @NonNull
  public static ActivityEditAutoRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAutoRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_edit_auto_renew under root, attaching it only when attachToRoot is true,
    // and returns the binding made for that layout.
    return ViewDataBinding.<ActivityEditAutoRenewBinding>inflateInternal(inflater, R.layout.activity_edit_auto_renew, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditAutoRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAutoRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached binding; the caller adds its root to a hierarchy.
    return ViewDataBinding.<ActivityEditAutoRenewBinding>inflateInternal(inflater, R.layout.activity_edit_auto_renew, null, false, component);
  }

  public static ActivityEditAutoRenewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditAutoRenewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast assumes the library returns this
    // layout's binding.
    return (ActivityEditAutoRenewBinding)bind(component, view, R.layout.activity_edit_auto_renew);
  }
}
