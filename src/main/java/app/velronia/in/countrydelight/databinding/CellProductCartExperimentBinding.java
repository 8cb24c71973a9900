/*
 * Declares the typed views of the product cart cell, including a nested binding for the included
 * stepper layout. It also holds two data variables that a subclass renders: a product model and a
 * launch-from-recommended flag. The setters are abstract, so the subclass decides whether a new
 * value marks the binding for a rebind, while the getters here simply return the protected fields.
 * The static inflate and bind overloads use DataBindingUtil's default component where none is
 * given and pass this layout's resource id to ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel;

public abstract class CellProductCartExperimentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ConstraintLayout clProductImage;

  @NonNull
  public final ImageView imgProduct;

  /**
   * The included stepper layout is exposed as its own binding rather than as a View, so callers
   * reach its views and variables through it.
   */
  @NonNull
  public final LayoutProductStepperBinding layoutStepper;

  @NonNull
  public final TextView tvMrp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOfferPercent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnit;

  /**
   * Protected so the subclass setter can write it and its executeBindings can read it; it stays
   * null until a setter is called.
   */
  protected Boolean mLaunchFromRecommended;

  /**
   * The product whose image, name, prices, unit and offer label the subclass writes into the
   * views; it may be null.
   */
  protected ProductResponseModel.Category.Product mModel;

  /**
   * The view arguments follow this class's field order; _localFieldCount tells the parent how many
   * observable fields the subclass tracks.
   */
  public CellProductCartExperimentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMain, ConstraintLayout clPrice,
      ConstraintLayout clProductImage, ImageView imgProduct,
      LayoutProductStepperBinding layoutStepper, TextView tvMrp, TextView tvName,
      TextView tvOfferPercent, TextView tvPrice, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.clPrice = clPrice;
    this.clProductImage = clProductImage;
    this.imgProduct = imgProduct;
    this.layoutStepper = layoutStepper;
    this.tvMrp = tvMrp;
    this.tvName = tvName;
    this.tvOfferPercent = tvOfferPercent;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
  }

  /**
   * The type is a nullable Boolean, so the value can be true, false or unset.
   */
  public abstract void setLaunchFromRecommended(@Nullable Boolean launchFromRecommended);

  @Nullable
  public Boolean getLaunchFromRecommended() {
    return mLaunchFromRecommended;
  }

  public abstract void setModel(@Nullable ProductResponseModel.Category.Product model);

  @Nullable
  public ProductResponseModel.Category.Product getModel() {
    return mModel;
  }

  @NonNull
  public static CellProductCartExperimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil holds at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellProductCartExperimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation and mapping to ViewDataBinding with this cell's layout id; the result is
    // cast to this type.
    return ViewDataBinding.<CellProductCartExperimentBinding>inflateInternal(inflater, R.layout.cell_product_cart_experiment, root, attachToRoot, component);
  }

  @NonNull
  public static CellProductCartExperimentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellProductCartExperimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false inflate the view detached from any parent.
    return ViewDataBinding.<CellProductCartExperimentBinding>inflateInternal(inflater, R.layout.cell_product_cart_experiment, null, false, component);
  }

  @NonNull
  public static CellProductCartExperimentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellProductCartExperimentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from this layout; the layout id lets ViewDataBinding map it.
    return (CellProductCartExperimentBinding)ViewDataBinding.<CellProductCartExperimentBinding>bind(component, view, R.layout.cell_product_cart_experiment);
  }
}
