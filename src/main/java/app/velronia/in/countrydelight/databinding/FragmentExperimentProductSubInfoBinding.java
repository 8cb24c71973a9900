/*
 * Abstract data-binding type for the fragment_experiment_product_sub_info layout. It exposes the
 * price, name, unit and note texts, several containers, a submit button and two nested bindings
 * for included layouts. It also holds a product model variable. The concrete binding receives the
 * model through setModel, and getModel reads it back from mModel. Every static inflate and bind
 * method passes this layout id to ViewDataBinding. Overloads without a component use
 * DataBindingUtil's default component.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel;

public abstract class FragmentExperimentProductSubInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonSubmit;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clNameAndUnitContainer;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ConstraintLayout clRewardBottomSheet;

  /**
   * Binding of an included layout. The stepper's own views are reached through this object rather
   * than through fields here.
   */
  @NonNull
  public final LayoutProductStepperBinding layoutStepper;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Nested binding for another included layout, so its views are reached through subModule01.
   */
  @NonNull
  public final LayoutProductExperimentSubscriptionTypeBinding subModule01;

  @NonNull
  public final TextView tvMrp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final View viewTwo;

  /**
   * Protected so the concrete subclass can store the bound product here. It stays null until
   * something writes it.
   */
  protected ProductResponseModel.Category.Product mModel;

  /**
   * The concrete binding passes its resolved views here, including already built bindings for both
   * included layouts. _localFieldCount sizes the observable-field tracking in the base class.
   */
  public FragmentExperimentProductSubInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonSubmit, ConstraintLayout clMain,
      ConstraintLayout clNameAndUnitContainer, ConstraintLayout clPrice,
      ConstraintLayout clRewardBottomSheet, LayoutProductStepperBinding layoutStepper,
      ConstraintLayout mainLayout, LayoutProductExperimentSubscriptionTypeBinding subModule01,
      TextView tvMrp, TextView tvName, TextView tvNote, TextView tvPrice, TextView tvUnit,
      View viewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.clMain = clMain;
    this.clNameAndUnitContainer = clNameAndUnitContainer;
    this.clPrice = clPrice;
    this.clRewardBottomSheet = clRewardBottomSheet;
    this.layoutStepper = layoutStepper;
    this.mainLayout = mainLayout;
    this.subModule01 = subModule01;
    this.tvMrp = tvMrp;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
    this.viewTwo = viewTwo;
  }

  /**
   * Abstract, so the concrete binding decides how a new product reaches the views. null is
   * accepted.
   */
  public abstract void setModel(@Nullable ProductResponseModel.Category.Product model);

  @Nullable
  public ProductResponseModel.Category.Product getModel() {
    // Only reads mModel, so it reflects setModel only where the implementing class writes that
    // field.
    return mModel;
  }

  @NonNull
  public static FragmentExperimentProductSubInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the deprecated overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExperimentProductSubInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it when attachToRoot is true. It
    // returns the binding for this layout id.
    return ViewDataBinding.<FragmentExperimentProductSubInfoBinding>inflateInternal(inflater, R.layout.fragment_experiment_product_sub_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExperimentProductSubInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExperimentProductSubInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attach set to false leaves the view detached, with no parent layout params
    // applied.
    return ViewDataBinding.<FragmentExperimentProductSubInfoBinding>inflateInternal(inflater, R.layout.fragment_experiment_product_sub_info, null, false, component);
  }

  @NonNull
  public static FragmentExperimentProductSubInfoBinding bind(@NonNull View view) {
    // Binds a view tree that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExperimentProductSubInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding by layout id. The cast assumes the view is the root of
    // this layout.
    return (FragmentExperimentProductSubInfoBinding)bind(component, view, R.layout.fragment_experiment_product_sub_info);
  }
}
