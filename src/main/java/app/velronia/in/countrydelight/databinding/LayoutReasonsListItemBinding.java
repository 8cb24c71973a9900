// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Abstract binding for layout_reasons_list_item. It holds one untyped layout variable, reasondata,
 * and offers the shared inflate and bind factories that return the concrete subclass through
 * ViewDataBinding.
 */
public abstract class LayoutReasonsListItemBinding extends ViewDataBinding {
  @Bindable
  protected Object mReasondata;

  protected LayoutReasonsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so each subclass decides how an assignment is stored and whether it triggers a
   * rebind.
   */
  public abstract void setReasondata(@Nullable Object reasondata);

  @Nullable
  public Object getReasondata() {
    // Returns the field as it stands, which is null until a subclass assigns it.
    return mReasondata;
  }

  @NonNull
  public static LayoutReasonsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReasonsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds the layout. attachToRoot true adds the view to root;
    // false uses root only for layout parameters.
    return ViewDataBinding.<LayoutReasonsListItemBinding>inflateInternal(inflater, R.layout.layout_reasons_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReasonsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReasonsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutReasonsListItemBinding>inflateInternal(inflater, R.layout.layout_reasons_list_item, null, false, component);
  }

  public static LayoutReasonsListItemBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReasonsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects the binding class DataBindingUtil creates for
    // the view.
    return (LayoutReasonsListItemBinding)bind(component, view, R.layout.layout_reasons_list_item);
  }
}
