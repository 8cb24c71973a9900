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
import app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel;

/**
 * Binding base for layout_product_v12. It exposes a divider view, the included stepper binding and
 * the combo TextView, and it holds one nullable product model. The subclass maps these three views
 * and passes them in through the constructor. It also provides setModel. Static inflate and bind
 * overloads fill in the default component and hand this layout id to ViewDataBinding.
 */
public abstract class LayoutProductV12Binding extends ViewDataBinding {
  /**
   * Typed as a plain View and found by its id.
   */
  @NonNull
  public final View divider;

  /**
   * The included stepper's own binding, driven together with this one.
   */
  @NonNull
  public final LayoutProductStepperBinding layoutStepper;

  /**
   * Located by view id.
   */
  @NonNull
  public final TextView tvCombo;

  /**
   * Null until setModel runs; getModel returns exactly what was stored.
   */
  @Bindable
  protected ProductResponseModel.Category.Product mModel;

  /**
   * The views arrive already mapped and are assigned once each.
   */
  protected LayoutProductV12Binding(Object _bindingComponent, View _root, int _localFieldCount, View divider, LayoutProductStepperBinding layoutStepper, TextView tvCombo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.layoutStepper = layoutStepper;
    this.tvCombo = tvCombo;
  }

  public abstract void setModel(@Nullable ProductResponseModel.Category.Product model);

  @Nullable
  public ProductResponseModel.Category.Product getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutProductV12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductV12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout parameters, and becomes the parent only if attachToRoot is
    // true.
    return ViewDataBinding.<LayoutProductV12Binding>inflateInternal(inflater, R.layout.layout_product_v12, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductV12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductV12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false, so the view comes back detached.
    return ViewDataBinding.<LayoutProductV12Binding>inflateInternal(inflater, R.layout.layout_product_v12, null, false, component);
  }

  public static LayoutProductV12Binding bind(@NonNull View view) {
    // Same default component as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductV12Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from this layout.
    return (LayoutProductV12Binding)bind(component, view, R.layout.layout_product_v12);
  }
}
