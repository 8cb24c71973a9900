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
 * Abstract data binding type for layout_out_of_stock, exposing no views or variables; the static
 * methods inflate that layout or bind an existing root view and hand back the binding the data
 * binding runtime builds for it.
 */
public abstract class LayoutOutOfStockBinding extends ViewDataBinding {
  /**
   * _localFieldCount fixes how many observable-field slots the base class keeps.
   */
  protected LayoutOutOfStockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutOutOfStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOutOfStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, then binds the inflated view.
    return ViewDataBinding.<LayoutOutOfStockBinding>inflateInternal(inflater, R.layout.layout_out_of_stock, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOutOfStockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOutOfStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach flag: the root is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<LayoutOutOfStockBinding>inflateInternal(inflater, R.layout.layout_out_of_stock, null, false, component);
  }

  public static LayoutOutOfStockBinding bind(@NonNull View view) {
    // Same default component as the inflate methods.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOutOfStockBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view must be the root of
    // layout_out_of_stock.
    return (LayoutOutOfStockBinding)bind(component, view, R.layout.layout_out_of_stock);
  }
}
