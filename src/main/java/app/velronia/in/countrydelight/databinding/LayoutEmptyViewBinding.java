/*
 * Abstract data binding for the layout_empty_view resource, declaring no views or variables of its
 * own. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with that
 * layout id. The data binding runtime picks the concrete subclass that is returned. The overloads
 * without a component argument pass a null component after looking up the default one.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public abstract class LayoutEmptyViewBinding extends ViewDataBinding {
  public LayoutEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default-component lookup's result is discarded, and the call delegates with a null
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for the new view tree.
    return ViewDataBinding.<LayoutEmptyViewBinding>inflateInternal(inflater, R.layout.layout_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // A null parent with attach set to false gives a detached view tree, so the caller must add
    // the root to a hierarchy itself.
    return ViewDataBinding.<LayoutEmptyViewBinding>inflateInternal(inflater, R.layout.layout_empty_view, null, false, component);
  }

  public static LayoutEmptyViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static LayoutEmptyViewBinding bind(@NonNull View view, Object component) {
    // Binds a view that is already inflated instead of inflating one. The cast is needed because
    // the inherited bind returns the general ViewDataBinding type.
    return (LayoutEmptyViewBinding)bind(component, view, R.layout.layout_empty_view);
  }
}
