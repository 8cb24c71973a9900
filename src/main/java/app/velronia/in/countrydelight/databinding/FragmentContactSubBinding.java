// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Abstract binding for fragment_contact_sub. It exposes three child views as public final fields,
 * which the subclass fills once from its bindings array.
 */
public abstract class FragmentContactSubBinding extends ViewDataBinding {
  /**
   * Button resolved from R.id.btnSend. The subclass keeps it in slot 1 of the bindings array.
   */
  @NonNull
  public final Button btnSend;

  /**
   * EditText resolved from R.id.etMessage, slot 2.
   */
  @NonNull
  public final EditText etMessage;

  /**
   * TextView resolved from R.id.tvReply, slot 3.
   */
  @NonNull
  public final TextView tvReply;

  /**
   * The views must arrive as Button, EditText, TextView in that order, because the subclass casts
   * each array slot to the matching type before passing it here.
   */
  protected FragmentContactSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSend, EditText etMessage, TextView tvReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.etMessage = etMessage;
    this.tvReply = tvReply;
  }

  @NonNull
  public static FragmentContactSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_contact_sub, and attaches it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentContactSubBinding>inflateInternal(inflater, R.layout.fragment_contact_sub, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by way of the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment produce a standalone view tree.
    return ViewDataBinding.<FragmentContactSubBinding>inflateInternal(inflater, R.layout.fragment_contact_sub, null, false, component);
  }

  public static FragmentContactSubBinding bind(@NonNull View view) {
    // This is the default-component form of the deprecated bind overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactSubBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree. The cast expects the lookup to return a binding for
    // fragment_contact_sub.
    return (FragmentContactSubBinding)bind(component, view, R.layout.fragment_contact_sub);
  }
}
