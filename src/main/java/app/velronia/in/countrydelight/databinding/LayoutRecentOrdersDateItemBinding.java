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
 * Base type for the date item layout: it keeps the order date string and sends every inflate and
 * bind overload to R.layout.layout_recent_orders_date_item, leaving storage and view writes to the
 * subclass.
 */
public abstract class LayoutRecentOrdersDateItemBinding extends ViewDataBinding {
  /**
   * Read by the subclass's rebind pass and returned as is by getOrderDate; null until setOrderDate
   * is called.
   */
  @Bindable
  protected String mOrderDate;

  protected LayoutRecentOrdersDateItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, marks flag 0x1 and requests a rebind; the text changes on that
   * later pass, not inside this call.
   */
  public abstract void setOrderDate(@Nullable String orderDate);

  @Nullable
  public String getOrderDate() {
    return mOrderDate;
  }

  @NonNull
  public static LayoutRecentOrdersDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecentOrdersDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutRecentOrdersDateItemBinding>inflateInternal(inflater, R.layout.layout_recent_orders_date_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecentOrdersDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecentOrdersDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the returned root view is not attached anywhere until the caller
    // adds it.
    return ViewDataBinding.<LayoutRecentOrdersDateItemBinding>inflateInternal(inflater, R.layout.layout_recent_orders_date_item, null, false, component);
  }

  public static LayoutRecentOrdersDateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecentOrdersDateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Obtains the binding of a view inflated from this layout id and casts it to this type.
    return (LayoutRecentOrdersDateItemBinding)bind(component, view, R.layout.layout_recent_orders_date_item);
  }
}
