// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Gives typed access to four TextViews in the dialog_low_wallet_balence layout: a title, a
 * subtitle, and two labels named for cancelling and recharging. Instances come from an inflate
 * overload or from bind on an existing root. Each path reaches ViewDataBinding, which builds the
 * concrete subclass and passes it the views it located. The layout declares no variables, so the
 * binding exposes only view references.
 */
public abstract class DialogLowWalletBalenceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the views the subclass found by id. It performs no lookup itself.
   */
  protected DialogLowWalletBalenceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvRecharge, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvRecharge = tvRecharge;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogLowWalletBalenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLowWalletBalenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_low_wallet_balence under root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<DialogLowWalletBalenceBinding>inflateInternal(inflater, R.layout.dialog_low_wallet_balence, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLowWalletBalenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLowWalletBalenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached tree, so the caller must add getRoot() to a window or parent.
    return ViewDataBinding.<DialogLowWalletBalenceBinding>inflateInternal(inflater, R.layout.dialog_low_wallet_balence, null, false, component);
  }

  public static DialogLowWalletBalenceBinding bind(@NonNull View view) {
    // Binds an already inflated tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLowWalletBalenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of dialog_low_wallet_balence.
    return (DialogLowWalletBalenceBinding)bind(component, view, R.layout.dialog_low_wallet_balence);
  }
}
