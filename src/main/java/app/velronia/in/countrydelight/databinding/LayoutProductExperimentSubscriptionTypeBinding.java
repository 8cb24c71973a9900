/*
 * Declares the typed view handles and the product variable for the subscription-type layout, plus
 * the static entry points that build a binding for it. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads, which inflate the
 * layout by resource id. bind wraps a view tree that already exists. A subclass supplies setModel
 * and decides how, if at all, the product reaches the views; getModel only returns the stored
 * value.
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

public abstract class LayoutProductExperimentSubscriptionTypeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ConstraintLayout clType;

  @NonNull
  public final ConstraintLayout dateTypeView;

  @NonNull
  public final ImageView imgIcon02;

  /**
   * Holds the last product passed to setModel and may be null. getModel returns it unchanged.
   */
  @Bindable
  protected ProductResponseModel.Category.Product mModel;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout subTypeView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName01;

  @NonNull
  public final TextView tvName02;

  @NonNull
  public final TextView tvTypeAlternate;

  @NonNull
  public final TextView tvTypeDaily;

  /**
   * Typed as a plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View viewOne;

  /**
   * Stores the twelve views exactly as given. The subclass picks which mapped slot fills each
   * parameter, and _localFieldCount tells the base class how many observed fields to track.
   */
  public LayoutProductExperimentSubscriptionTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDate, ConstraintLayout clType,
      ConstraintLayout dateTypeView, ImageView imgIcon02, ConstraintLayout mainLayout,
      ConstraintLayout subTypeView, TextView tvDate, TextView tvName01, TextView tvName02,
      TextView tvTypeAlternate, TextView tvTypeDaily, View viewOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDate = clDate;
    this.clType = clType;
    this.dateTypeView = dateTypeView;
    this.imgIcon02 = imgIcon02;
    this.mainLayout = mainLayout;
    this.subTypeView = subTypeView;
    this.tvDate = tvDate;
    this.tvName01 = tvName01;
    this.tvName02 = tvName02;
    this.tvTypeAlternate = tvTypeAlternate;
    this.tvTypeDaily = tvTypeDaily;
    this.viewOne = viewOne;
  }

  public abstract void setModel(@Nullable ProductResponseModel.Category.Product model);

  @Nullable
  public ProductResponseModel.Category.Product getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutProductExperimentSubscriptionTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes the default component on to the deprecated overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductExperimentSubscriptionTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the new root detached and without parent layout
    // parameters.
    return ViewDataBinding.<LayoutProductExperimentSubscriptionTypeBinding>inflateInternal(inflater, R.layout.layout_product_experiment_subscription_type, null, false, component);
  }

  @NonNull
  public static LayoutProductExperimentSubscriptionTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload below, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductExperimentSubscriptionTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Following LayoutInflater, attachToRoot true adds the view to root; false uses root only for
    // layout parameters.
    return ViewDataBinding.<LayoutProductExperimentSubscriptionTypeBinding>inflateInternal(inflater, R.layout.layout_product_experiment_subscription_type, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductExperimentSubscriptionTypeBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductExperimentSubscriptionTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding returned for this view and layout id; the view is expected to be a root
    // inflated from layout_product_experiment_subscription_type.
    return (LayoutProductExperimentSubscriptionTypeBinding)bind(component, view, R.layout.layout_product_experiment_subscription_type);
  }
}
