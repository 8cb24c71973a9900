/*
 * Holds typed references to the views of the fragment_pause_subscription layout, plus two bound
 * variables: a product model and a ProductViewModel. Callers get an instance from one of the
 * static inflate or bind methods, all of which end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout's resource id. They then hand over data through setPmodel
 * and setViewModel. The setters are abstract, so the concrete subclass decides how a new value
 * marks the views for refresh; this class only stores the fields that the getters read back.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel;
import app.velronia.in.countrydelight.modules.products.viewmodels.ProductViewModel;

/**
 * The view fields are final and assigned once in the constructor, so they keep pointing at the
 * same views for the life of the binding and are never reassigned when data changes.
 */
public abstract class FragmentPauseSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final Button buttonPause;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivCrossButton;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final ConstraintLayout lytCancelSubs;

  @NonNull
  public final ConstraintLayout lytProductDetail;

  @NonNull
  public final ConstraintLayout lytSelectDuration;

  @NonNull
  public final RadioButton rbCustom;

  @NonNull
  public final RadioButton rbOneDay;

  @NonNull
  public final RadioButton rbOneWeek;

  @NonNull
  public final RadioGroup rgSubscription;

  @NonNull
  public final ConstraintLayout subsMainLyt;

  @NonNull
  public final TextView tvCancelMessage;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMRP;

  @NonNull
  public final TextView tvPauseMessage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Last product passed to setPmodel; null until one is set, and returned unchanged by getPmodel.
   */
  protected ProductResponseModel.Category.Product mPmodel;

  /**
   * Last view model passed to setViewModel; null until one is set.
   */
  protected ProductViewModel mViewModel;

  public FragmentPauseSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCancel, Button buttonConfirm, Button buttonPause, ConstraintLayout clMain,
      ImageView ivCrossButton, AppCompatImageView ivProduct, ConstraintLayout lytCancelSubs,
      ConstraintLayout lytProductDetail, ConstraintLayout lytSelectDuration, RadioButton rbCustom,
      RadioButton rbOneDay, RadioButton rbOneWeek, RadioGroup rgSubscription,
      ConstraintLayout subsMainLyt, TextView tvCancelMessage, TextView tvDuration, TextView tvMRP,
      TextView tvPauseMessage, TextView tvPrice, TextView tvProductName, TextView tvTitle,
      TextView tvUnit) {
    // The view arguments must arrive in exactly this order, because the subclass passes them
    // positionally from its lookup array; _localFieldCount tells the base class how many
    // observable fields it will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.buttonPause = buttonPause;
    this.clMain = clMain;
    this.ivCrossButton = ivCrossButton;
    this.ivProduct = ivProduct;
    this.lytCancelSubs = lytCancelSubs;
    this.lytProductDetail = lytProductDetail;
    this.lytSelectDuration = lytSelectDuration;
    this.rbCustom = rbCustom;
    this.rbOneDay = rbOneDay;
    this.rbOneWeek = rbOneWeek;
    this.rgSubscription = rgSubscription;
    this.subsMainLyt = subsMainLyt;
    this.tvCancelMessage = tvCancelMessage;
    this.tvDuration = tvDuration;
    this.tvMRP = tvMRP;
    this.tvPauseMessage = tvPauseMessage;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  public abstract void setPmodel(ProductResponseModel.Category.Product pmodel);

  public ProductResponseModel.Category.Product getPmodel() {
    return mPmodel;
  }

  public abstract void setViewModel(ProductViewModel viewModel);

  public ProductViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPauseSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component, so the default binding component is used; with attachToRoot false,
    // root only supplies layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentPauseSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentPauseSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_pause_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPauseSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With no parent, the inflated root is not attached to any view group and gets no layout
    // parameters from one.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentPauseSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentPauseSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_pause_subscription, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_pause_subscription, such as a fragment's root,
   * instead of inflating a new one.
   */
  public static FragmentPauseSubscriptionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentPauseSubscriptionBinding bind(@NonNull View view,
      Object component) {
    return (FragmentPauseSubscriptionBinding)bind(component, view, R.layout.fragment_pause_subscription);
  }
}
