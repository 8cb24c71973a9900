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
 * Binding for the free zone cart total layout. It exposes two TextViews and declares no bindable
 * variables.
 */
public abstract class LayoutFreeZoneCartTotalBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final TextView tvTotalItem;

  /**
   * A subclass supplies both TextViews already taken from the inflated view tree.
   */
  protected LayoutFreeZoneCartTotalBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvProceed, TextView tvTotalItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProceed = tvProceed;
    this.tvTotalItem = tvTotalItem;
  }

  @NonNull
  public static LayoutFreeZoneCartTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFreeZoneCartTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id. The result is attached to root only when attachToRoot is true and
    // root is non-null.
    return ViewDataBinding.<LayoutFreeZoneCartTotalBinding>inflateInternal(inflater, R.layout.layout_free_zone_cart_total, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFreeZoneCartTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the caller must add the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFreeZoneCartTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view's LayoutParams are not created until it is added to a
    // container.
    return ViewDataBinding.<LayoutFreeZoneCartTotalBinding>inflateInternal(inflater, R.layout.layout_free_zone_cart_total, null, false, component);
  }

  public static LayoutFreeZoneCartTotalBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFreeZoneCartTotalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the shared bind result to this layout's binding type.
    return (LayoutFreeZoneCartTotalBinding)bind(component, view, R.layout.layout_free_zone_cart_total);
  }
}
