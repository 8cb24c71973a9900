/*
 * Gives typed access to the views of the dialog_upgrade_subscription_or_onetime layout: four text
 * views and two plain views, plus a slot for a DialogModel. Callers get an instance from inflate
 * or bind, then call setModel. The implementing subclass stores the model in mModel and schedules
 * a rebind that copies the model's texts onto the text views.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.DialogModel;

public abstract class DialogUpgradeSubscriptionOrOnetimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Holds the last DialogModel passed to setModel. It is null until a model is set, and getModel
   * returns it unchanged.
   */
  protected DialogModel mModel;

  public DialogUpgradeSubscriptionOrOnetimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvMessage, TextView tvOk, TextView tvTitle,
      View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
  }

  public abstract void setModel(DialogModel model);

  public DialogModel getModel() {
    return mModel;
  }

  /**
   * This overload passes a null component to the four-argument inflate. When attachToRoot is true,
   * the inflated layout is added to root, so root must then be non-null.
   */
  @NonNull
  public static DialogUpgradeSubscriptionOrOnetimeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogUpgradeSubscriptionOrOnetimeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<DialogUpgradeSubscriptionOrOnetimeBinding>inflateInternal(inflater, R.layout.dialog_upgrade_subscription_or_onetime, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpgradeSubscriptionOrOnetimeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogUpgradeSubscriptionOrOnetimeBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and no parent layout
    // params are generated for it.
    return ViewDataBinding.<DialogUpgradeSubscriptionOrOnetimeBinding>inflateInternal(inflater, R.layout.dialog_upgrade_subscription_or_onetime, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static DialogUpgradeSubscriptionOrOnetimeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogUpgradeSubscriptionOrOnetimeBinding bind(@NonNull View view,
      Object component) {
    // The cast assumes the view came from dialog_upgrade_subscription_or_onetime, whose layout id
    // is passed so that binding is built.
    return (DialogUpgradeSubscriptionOrOnetimeBinding)bind(component, view, R.layout.dialog_upgrade_subscription_or_onetime);
  }
}
