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
 * Abstract binding type for R.layout.layout_product_variant_confirm. It has no variables or named
 * views, only the shared inflate and bind factories, each returning the concrete subclass through
 * ViewDataBinding.
 */
public abstract class LayoutProductVariantConfirmBinding extends ViewDataBinding {
  protected LayoutProductVariantConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount goes straight to ViewDataBinding. The subclass passes 0, so nothing is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutProductVariantConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductVariantConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds the layout. With attachToRoot true, the view joins root.
    // With false, root only provides layout parameters for the new view.
    return ViewDataBinding.<LayoutProductVariantConfirmBinding>inflateInternal(inflater, R.layout.layout_product_variant_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductVariantConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout parameters come from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductVariantConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProductVariantConfirmBinding>inflateInternal(inflater, R.layout.layout_product_variant_confirm, null, false, component);
  }

  public static LayoutProductVariantConfirmBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductVariantConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id decides which binding class DataBindingUtil builds.
    return (LayoutProductVariantConfirmBinding)bind(component, view, R.layout.layout_product_variant_confirm);
  }
}
