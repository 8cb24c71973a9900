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
 * Base type for the quantity stepper that the subscription interstitial includes. It exposes nine
 * views and no bindable variable, so the host or callers set texts and clicks themselves.
 */
public abstract class LayoutProductStepperBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSpinWheelCTA;

  @NonNull
  public final ConstraintLayout clStepper;

  /**
   * Typed TextView, so the view with this id has to be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView imgAdd;

  @NonNull
  public final TextView imgSubtract;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvClaim;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvSpinWheelCTA;

  /**
   * The nine views arrive in this order, and nothing checks for null.
   */
  protected LayoutProductStepperBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clSpinWheelCTA, ConstraintLayout clStepper, TextView imgAdd, TextView imgSubtract, TextView tvAdd, TextView tvClaim, TextView tvQuantity, TextView tvRemove, TextView tvSpinWheelCTA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSpinWheelCTA = clSpinWheelCTA;
    this.clStepper = clStepper;
    this.imgAdd = imgAdd;
    this.imgSubtract = imgSubtract;
    this.tvAdd = tvAdd;
    this.tvClaim = tvClaim;
    this.tvQuantity = tvQuantity;
    this.tvRemove = tvRemove;
    this.tvSpinWheelCTA = tvSpinWheelCTA;
  }

  /**
   * Uses the default component; when attachToRoot is false, root only supplies layout params.
   */
  @NonNull
  public static LayoutProductStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library picks the binding class registered for this layout id.
    return ViewDataBinding.<LayoutProductStepperBinding>inflateInternal(inflater, R.layout.layout_product_stepper, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so root layout params are not resolved.
   */
  @NonNull
  public static LayoutProductStepperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProductStepperBinding>inflateInternal(inflater, R.layout.layout_product_stepper, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it has to be the root of this layout.
   */
  public static LayoutProductStepperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductStepperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from this layout.
    return (LayoutProductStepperBinding)bind(component, view, R.layout.layout_product_stepper);
  }
}
