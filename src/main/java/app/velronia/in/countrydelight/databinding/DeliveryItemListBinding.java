// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Gives typed access to four views inside the delivery_item_list layout: two ConstraintLayout
 * containers and two TextViews. Callers create an instance through an inflate overload or attach
 * to an existing tree with bind. Every path ends in ViewDataBinding, which builds the concrete
 * subclass and hands it the located views. The layout declares no data variables, so the binding
 * offers only view references and the standard lifecycle of ViewDataBinding.
 */
public abstract class DeliveryItemListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDeliveryDone;

  @NonNull
  public final ConstraintLayout clDeliveryLeft;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvScheduled;

  /**
   * The subclass passes in views it has already located by id in the inflated tree. This
   * constructor only stores them, so the fields stay fixed for the life of the binding.
   */
  protected DeliveryItemListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clDeliveryDone, ConstraintLayout clDeliveryLeft, TextView tvDelivered, TextView tvScheduled) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDeliveryDone = clDeliveryDone;
    this.clDeliveryLeft = clDeliveryLeft;
    this.tvDelivered = tvDelivered;
    this.tvScheduled = tvScheduled;
  }

  @NonNull
  public static DeliveryItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates delivery_item_list under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<DeliveryItemListBinding>inflateInternal(inflater, R.layout.delivery_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the new tree detached. The caller must place getRoot() in a hierarchy.
    return ViewDataBinding.<DeliveryItemListBinding>inflateInternal(inflater, R.layout.delivery_item_list, null, false, component);
  }

  public static DeliveryItemListBinding bind(@NonNull View view) {
    // Uses the default component to bind an already inflated tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of delivery_item_list.
    return (DeliveryItemListBinding)bind(component, view, R.layout.delivery_item_list);
  }
}
