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
import app.velronia.in.countrydelight.new_support.models.DynamicMenu;

/**
 * Abstract binding for a support-menu row. Its layout exposes no view by id, so callers reach the
 * row through getRoot() and the bound DynamicMenu, whose title the subclass writes.
 */
public abstract class LayoutRowSupportDynamicMenuBinding extends ViewDataBinding {
  @Bindable
  protected DynamicMenu mDynamicMenu;

  /**
   * Takes no view arguments, because nothing in this layout is reached by id.
   */
  protected LayoutRowSupportDynamicMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the menu, set its dirty bit and schedule a rebind.
   */
  public abstract void setDynamicMenu(@Nullable DynamicMenu dynamicMenu);

  @Nullable
  public DynamicMenu getDynamicMenu() {
    // Returns the menu last set, or null before any.
    return mDynamicMenu;
  }

  @NonNull
  public static LayoutRowSupportDynamicMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent(), which is null unless the app
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRowSupportDynamicMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params, and attachToRoot true also adds the row to it.
    return ViewDataBinding.<LayoutRowSupportDynamicMenuBinding>inflateInternal(inflater, R.layout.layout_row_support_dynamic_menu, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRowSupportDynamicMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRowSupportDynamicMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the row is returned on its own.
    return ViewDataBinding.<LayoutRowSupportDynamicMenuBinding>inflateInternal(inflater, R.layout.layout_row_support_dynamic_menu, null, false, component);
  }

  public static LayoutRowSupportDynamicMenuBinding bind(@NonNull View view) {
    // Binds an existing view inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRowSupportDynamicMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by layout id and casts it to this type.
    return (LayoutRowSupportDynamicMenuBinding)bind(component, view, R.layout.layout_row_support_dynamic_menu);
  }
}
