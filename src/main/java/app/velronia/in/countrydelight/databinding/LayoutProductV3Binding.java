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
import app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel;

/**
 * Abstract binding for layout_product_v3. It holds the sub-product the row shows and provides the
 * static ways to obtain a binding. The concrete subclass finds the views and writes the texts.
 */
public abstract class LayoutProductV3Binding extends ViewDataBinding {
  /**
   * Sub-product for the current binding pass. It stays null until setModel runs, and a null value
   * makes the subclass clear both texts rather than fail.
   */
  @Bindable
  protected ProductResponseModel.Category.Product.SubProduct mModel;

  protected LayoutProductV3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind. The texts therefore
   * change on the next binding pass, not during this call.
   */
  public abstract void setModel(@Nullable ProductResponseModel.Category.Product.SubProduct model);

  @Nullable
  public ProductResponseModel.Category.Product.SubProduct getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutProductV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need no component of their own. When attachToRoot is
    // false, root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_product_v3 and returns the binding tied to its root view.
    return ViewDataBinding.<LayoutProductV3Binding>inflateInternal(inflater, R.layout.layout_product_v3, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container until something
    // adds it to one.
    return ViewDataBinding.<LayoutProductV3Binding>inflateInternal(inflater, R.layout.layout_product_v3, null, false, component);
  }

  public static LayoutProductV3Binding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductV3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a layout_product_v3 inflation, because bind
    // resolves the binding by that layout id.
    return (LayoutProductV3Binding)bind(component, view, R.layout.layout_product_v3);
  }
}
