// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.CartValueModel;
import app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel;

public abstract class LayoutProductV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSubscription;

  @NonNull
  public final ImageView imgSubscriptionCartReview;

  /**
   * Included child binding; the stepper's own views are reached through it.
   */
  @NonNull
  public final LayoutProductStepperBinding layoutStepper;

  @NonNull
  public final TextView tvAvailableQuantity;

  @NonNull
  public final TextView tvCombo;

  @NonNull
  public final TextView tvOfferZoneLabel;

  /**
   * Protected so the subclass setters can store into it before requesting a rebind.
   */
  @Bindable
  protected CartValueModel mCartValueModel;

  @Bindable
  protected ProductResponseModel.Category.Product mModel;

  /**
   * The view arguments are stored as given, so the subclass must pass its casts in this same
   * parameter order.
   */
  protected LayoutProductV2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgSubscription, ImageView imgSubscriptionCartReview, LayoutProductStepperBinding layoutStepper, TextView tvAvailableQuantity, TextView tvCombo, TextView tvOfferZoneLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSubscription = imgSubscription;
    this.imgSubscriptionCartReview = imgSubscriptionCartReview;
    this.layoutStepper = layoutStepper;
    this.tvAvailableQuantity = tvAvailableQuantity;
    this.tvCombo = tvCombo;
    this.tvOfferZoneLabel = tvOfferZoneLabel;
  }

  /**
   * Abstract, so the subclass decides which dirty bit this sets.
   */
  public abstract void setCartValueModel(@Nullable CartValueModel cartValueModel);

  @Nullable
  public CartValueModel getCartValueModel() {
    return mCartValueModel;
  }

  public abstract void setModel(@Nullable ProductResponseModel.Category.Product model);

  @Nullable
  public ProductResponseModel.Category.Product getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutProductV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProductV2Binding>inflateInternal(inflater, R.layout.layout_product_v2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so no parent layout params are applied.
    return ViewDataBinding.<LayoutProductV2Binding>inflateInternal(inflater, R.layout.layout_product_v2, null, false, component);
  }

  public static LayoutProductV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for layout_product_v2.
    return (LayoutProductV2Binding)bind(component, view, R.layout.layout_product_v2);
  }
}
