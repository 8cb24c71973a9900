/*
 * Declares typed view references and two bindable variables, a product and a cart value, for the
 * experiment product-subscription layout. It nests six bindings for included layouts: three
 * product blocks and three subscription-type blocks, each reached through its own field. A
 * subclass supplies setModel and setCartValueModel, and the getters return the protected fields
 * behind them. The static inflate and bind methods create an instance from
 * R.layout.layout_experiment_product_subscription; the overloads without a component pass the
 * default one on.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.CartValueModel;
import app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LayoutExperimentProductSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final RelativeLayout clMain;

  @NonNull
  public final ConstraintLayout clMainLyt;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final ImageView imgHeaderInfo;

  @NonNull
  public final ConstraintLayout layoutLater;

  @NonNull
  public final LottieAnimationView lottieAnimUrl;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ConstraintLayout productLayout;

  /**
   * This field and the next two are bindings of an included layout, not views. A caller reaches
   * the inner views through them, for example through productOne's own fields.
   */
  @NonNull
  public final LayoutProductExperimentBinding productOne;

  @NonNull
  public final LayoutProductExperimentBinding productThree;

  @NonNull
  public final LayoutProductExperimentBinding productTwo;

  /**
   * Each of the three subscription-type blocks is a separate instance of the same binding class,
   * so a change made through one does not affect the others.
   */
  @NonNull
  public final LayoutProductExperimentSubscriptionTypeBinding subModule01;

  @NonNull
  public final LayoutProductExperimentSubscriptionTypeBinding subModule02;

  @NonNull
  public final LayoutProductExperimentSubscriptionTypeBinding subModule03;

  @NonNull
  public final ConstraintLayout subModulePrice;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvMilkInfo;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalTitle;

  /**
   * This field and the next two are typed only as View, so callers get no narrower type for them.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  @Bindable
  protected CartValueModel mCartValueModel;

  /**
   * Holds the product this layout shows; it stays null until setModel stores a value.
   */
  @Bindable
  protected ProductResponseModel.Category.Product mModel;

  /**
   * Only stores what the caller hands in; the subclass picks each view and nested binding out of
   * the layout before calling this.
   */
  public LayoutExperimentProductSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout buttonLayout, Button buttonSubmit,
      RelativeLayout clMain, ConstraintLayout clMainLyt, ImageView img, ImageView imgArrow,
      ImageView imgHeader, ImageView imgHeaderInfo, ConstraintLayout layoutLater,
      LottieAnimationView lottieAnimUrl, NestedScrollView nestedScroll,
      ConstraintLayout productLayout, LayoutProductExperimentBinding productOne,
      LayoutProductExperimentBinding productThree, LayoutProductExperimentBinding productTwo,
      LayoutProductExperimentSubscriptionTypeBinding subModule01,
      LayoutProductExperimentSubscriptionTypeBinding subModule02,
      LayoutProductExperimentSubscriptionTypeBinding subModule03,
      ConstraintLayout subModulePrice, TextView tvDesc, TextView tvLater, TextView tvMilkInfo,
      TextView tvTotal, TextView tvTotalTitle, View viewOne, View viewThree, View viewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.buttonSubmit = buttonSubmit;
    this.clMain = clMain;
    this.clMainLyt = clMainLyt;
    this.img = img;
    this.imgArrow = imgArrow;
    this.imgHeader = imgHeader;
    this.imgHeaderInfo = imgHeaderInfo;
    this.layoutLater = layoutLater;
    this.lottieAnimUrl = lottieAnimUrl;
    this.nestedScroll = nestedScroll;
    this.productLayout = productLayout;
    this.productOne = productOne;
    this.productThree = productThree;
    this.productTwo = productTwo;
    this.subModule01 = subModule01;
    this.subModule02 = subModule02;
    this.subModule03 = subModule03;
    this.subModulePrice = subModulePrice;
    this.tvDesc = tvDesc;
    this.tvLater = tvLater;
    this.tvMilkInfo = tvMilkInfo;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  /**
   * Left abstract for a subclass to implement; the annotation allows null to be passed.
   */
  public abstract void setCartValueModel(@Nullable CartValueModel cartValueModel);

  public abstract void setModel(@Nullable ProductResponseModel.Category.Product model);

  /**
   * Returns the value last stored by the subclass, or null before any set.
   */
  @Nullable
  public CartValueModel getCartValueModel() {
    return mCartValueModel;
  }

  /**
   * Returns the product last stored, or null before setModel is called.
   */
  @Nullable
  public ProductResponseModel.Category.Product getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutExperimentProductSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExperimentProductSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout parameters for the root; the root joins parent only when
    // attachToParent is true.
    return ViewDataBinding.<LayoutExperimentProductSubscriptionBinding>inflateInternal(inflater, R.layout.layout_experiment_product_subscription, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutExperimentProductSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExperimentProductSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutExperimentProductSubscriptionBinding>inflateInternal(inflater, R.layout.layout_experiment_product_subscription, null, false, component);
  }

  public static LayoutExperimentProductSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExperimentProductSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (LayoutExperimentProductSubscriptionBinding)bind(component, view, R.layout.layout_experiment_product_subscription);
  }
}
