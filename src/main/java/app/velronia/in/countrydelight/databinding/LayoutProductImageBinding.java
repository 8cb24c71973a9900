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
 * Abstract binding type for the product image layout, with no view fields and no variables. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.layout_product_image, and
 * the bind overloads wrap a view that is already inflated. Overloads that take no component use
 * DataBindingUtil's default one.
 */
public abstract class LayoutProductImageBinding extends ViewDataBinding {
  protected LayoutProductImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with root as its parent and adds the view to root only when attachToRoot
    // is true.
    return ViewDataBinding.<LayoutProductImageBinding>inflateInternal(inflater, R.layout.layout_product_image, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller must add the returned binding's root to a view
    // tree itself.
    return ViewDataBinding.<LayoutProductImageBinding>inflateInternal(inflater, R.layout.layout_product_image, null, false, component);
  }

  public static LayoutProductImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id, so this cast holds only for a view
    // inflated from layout_product_image.
    return (LayoutProductImageBinding)bind(component, view, R.layout.layout_product_image);
  }
}
