/*
 * Declares the typed view handles and the product variable for the product-row layout, plus the
 * static entry points that create a binding for it. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads, which inflate the
 * layout by resource id; bind does the same for a view tree that already exists. A subclass
 * supplies setModel and the work of writing to the views, while getModel only returns the stored
 * product.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel;

public abstract class LayoutProductExperimentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNameAndUnitContainer;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ImageView imgProduct;

  /**
   * Holds the last product given to setModel and may be null. Subclasses read it when they push
   * values to the views.
   */
  @Bindable
  protected ProductResponseModel.Category.Product mModel;

  /**
   * Holds the binding of the included stepper layout rather than a single view, so callers reach
   * the stepper's own views through it.
   */
  @NonNull
  public final LayoutProductStepperBinding layoutStepper;

  @NonNull
  public final TextView tvMrp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitDot;

  /**
   * Only stores the views it is given. The subclass decides which mapped slot feeds each
   * parameter, and _localFieldCount tells the base class how many observed fields to track.
   */
  public LayoutProductExperimentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNameAndUnitContainer, ConstraintLayout clPrice, ImageView imgProduct,
      LayoutProductStepperBinding layoutStepper, TextView tvMrp, TextView tvName, TextView tvPrice,
      TextView tvUnit, TextView tvUnitDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNameAndUnitContainer = clNameAndUnitContainer;
    this.clPrice = clPrice;
    this.imgProduct = imgProduct;
    this.layoutStepper = layoutStepper;
    this.tvMrp = tvMrp;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
    this.tvUnitDot = tvUnitDot;
  }

  public abstract void setModel(@Nullable ProductResponseModel.Category.Product model);

  @Nullable
  public ProductResponseModel.Category.Product getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutProductExperimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Following LayoutInflater, attachToRoot true adds the new view to root; false uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductExperimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProductExperimentBinding>inflateInternal(inflater, R.layout.layout_product_experiment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductExperimentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new view is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductExperimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProductExperimentBinding>inflateInternal(inflater, R.layout.layout_product_experiment, null, false, component);
  }

  @NonNull
  public static LayoutProductExperimentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductExperimentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the framework returns for this view and layout id; the view is
    // expected to be a root inflated from layout_product_experiment.
    return (LayoutProductExperimentBinding)bind(component, view, R.layout.layout_product_experiment);
  }
}
