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
 * Abstract binding base for layout_product_v16. It exposes the included stepper binding and a
 * price text view, holds an untyped model, and offers typed inflate and bind entry points.
 */
public abstract class LayoutProductV16Binding extends ViewDataBinding {
  /**
   * Binding of the included stepper layout, handed in by the subclass from its slot array.
   */
  @NonNull
  public final LayoutProductStepperBinding layoutStepper;

  /**
   * Found by id in the inflated layout and set once by the constructor.
   */
  @NonNull
  public final TextView tvPrice;

  /**
   * Typed Object, so any value is accepted; the subclass's setVariable casts only to Object.
   */
  @Bindable
  protected Object mModel;

  protected LayoutProductV16Binding(Object _bindingComponent, View _root, int _localFieldCount, LayoutProductStepperBinding layoutStepper, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutStepper = layoutStepper;
    this.tvPrice = tvPrice;
  }

  /**
   * The subclass stores the value, sets its dirty bit and schedules a rebind.
   */
  public abstract void setModel(@Nullable Object model);

  @Nullable
  public Object getModel() {
    // Returns whatever was last set, or null before any call.
    return mModel;
  }

  @NonNull
  public static LayoutProductV16Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component overload is deprecated, so this passes DataBindingUtil's default component on
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductV16Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_product_v16 and returns its binding. root becomes the parent only
    // if attachToRoot is true.
    return ViewDataBinding.<LayoutProductV16Binding>inflateInternal(inflater, R.layout.layout_product_v16, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductV16Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductV16Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without container layout params.
    return ViewDataBinding.<LayoutProductV16Binding>inflateInternal(inflater, R.layout.layout_product_v16, null, false, component);
  }

  public static LayoutProductV16Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductV16Binding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already on view if there is one, cast to this type.
    return (LayoutProductV16Binding)bind(component, view, R.layout.layout_product_v16);
  }
}
