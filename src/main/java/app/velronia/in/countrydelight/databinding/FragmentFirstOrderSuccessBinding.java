// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Abstract binding for the fragment_first_order_success layout that exposes a done button and two
 * TextViews. The static factories create instances through ViewDataBinding, and the Impl subclass
 * maps the views into these fields.
 */
public abstract class FragmentFirstOrderSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views the subclass resolved, after passing the component, root and local field
   * count up to ViewDataBinding.
   */
  protected FragmentFirstOrderSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDone, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentFirstOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_first_order_success through inflateInternal; attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<FragmentFirstOrderSuccessBinding>inflateInternal(inflater, R.layout.fragment_first_order_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFirstOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root.
    return ViewDataBinding.<FragmentFirstOrderSuccessBinding>inflateInternal(inflater, R.layout.fragment_first_order_success, null, false, component);
  }

  public static FragmentFirstOrderSuccessBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirstOrderSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for an existing view from ViewDataBinding's static bind, using this
    // layout's ID, and casts it to this type.
    return (FragmentFirstOrderSuccessBinding)bind(component, view, R.layout.fragment_first_order_success);
  }
}
