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
import app.velronia.in.countrydelight.modules.products.data.models.DialogModel;

/**
 * Base type for the dialog_title_message_success_cancel layout. It exposes the OK and cancel text
 * views, keeps a products DialogModel as its bindable variable, and provides the inflate and bind
 * entry points that create or find its concrete binding.
 */
public abstract class DialogTitleMessageSuccessCancelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * Holds the bound model; the concrete class writes it in setModel and reads it when it binds.
   */
  @Bindable
  protected DialogModel mModel;

  /**
   * The views come from the concrete subclass after mapping, cancel first and then OK, matching
   * the field order.
   */
  protected DialogTitleMessageSuccessCancelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  /**
   * The concrete class stores the model and marks it for the next binding pass.
   */
  public abstract void setModel(@Nullable DialogModel model);

  @Nullable
  public DialogModel getModel() {
    // Returns the value last given to setModel, or null before any call.
    return mModel;
  }

  @NonNull
  public static DialogTitleMessageSuccessCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and forwards the root and attach flag
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTitleMessageSuccessCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for
    // R.layout.dialog_title_message_success_cancel, and the caller must add the returned view
    // itself.
    return ViewDataBinding.<DialogTitleMessageSuccessCancelBinding>inflateInternal(inflater, R.layout.dialog_title_message_success_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTitleMessageSuccessCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTitleMessageSuccessCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag return a view that has no parent and no parent layout params.
    return ViewDataBinding.<DialogTitleMessageSuccessCancelBinding>inflateInternal(inflater, R.layout.dialog_title_message_success_cancel, null, false, component);
  }

  public static DialogTitleMessageSuccessCancelBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTitleMessageSuccessCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose binding was made for
    // dialog_title_message_success_cancel.
    return (DialogTitleMessageSuccessCancelBinding)bind(component, view, R.layout.dialog_title_message_success_cancel);
  }
}
