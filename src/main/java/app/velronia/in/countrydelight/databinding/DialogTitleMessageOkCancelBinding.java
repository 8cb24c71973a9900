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
 * Base type for the dialog_title_message_ok_cancel layout. It holds two text views with ids and a
 * model typed as Object, which the concrete class narrows when it binds.
 */
public abstract class DialogTitleMessageOkCancelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * Kept as Object so callers can pass either DialogModel type; the concrete class picks the type
   * when it binds.
   */
  @Bindable
  protected Object mModel;

  /**
   * Only the two views with ids come through here; the title and message views are kept by the
   * concrete subclass.
   */
  protected DialogTitleMessageOkCancelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  /**
   * The concrete class stores the model, marks it dirty and schedules a pass.
   */
  public abstract void setModel(@Nullable Object model);

  @Nullable
  public Object getModel() {
    // Returns the last value given to setModel, or null before any call.
    return mModel;
  }

  @NonNull
  public static DialogTitleMessageOkCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTitleMessageOkCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller must add the
    // view itself.
    return ViewDataBinding.<DialogTitleMessageOkCancelBinding>inflateInternal(inflater, R.layout.dialog_title_message_ok_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTitleMessageOkCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTitleMessageOkCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is detached.
    return ViewDataBinding.<DialogTitleMessageOkCancelBinding>inflateInternal(inflater, R.layout.dialog_title_message_ok_cancel, null, false, component);
  }

  public static DialogTitleMessageOkCancelBinding bind(@NonNull View view) {
    // Uses the default component to return the binding of a view already inflated from this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTitleMessageOkCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view bound from dialog_title_message_ok_cancel.
    return (DialogTitleMessageOkCancelBinding)bind(component, view, R.layout.dialog_title_message_ok_cancel);
  }
}
