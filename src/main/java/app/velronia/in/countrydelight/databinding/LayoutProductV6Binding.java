// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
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
import app.velronia.in.countrydelight.modules.products.data.models.SubscriptionListResponseModel;

/**
 * Abstract binding for layout_product_v6. It exposes six views, one of which is the nested stepper
 * binding, and holds two variables: an untyped model and a subscription. The subclass maps the
 * views and writes the subscription texts.
 */
public abstract class LayoutProductV6Binding extends ViewDataBinding {
  /**
   * View with id cl_membership_label, taken from slot 1.
   */
  @NonNull
  public final ConstraintLayout clMembershipLabel;

  /**
   * View with id imgVip, from slot 2.
   */
  @NonNull
  public final ImageView imgVip;

  /**
   * Child binding for the included layout_product_stepper. The subclass forwards invalidation,
   * pending checks, lifecycle owner and binding passes to it.
   */
  @NonNull
  public final LayoutProductStepperBinding layoutStepper;

  /**
   * View with id tvCombo, from slot 4.
   */
  @NonNull
  public final TextView tvCombo;

  /**
   * View with id tvMembershipData, from slot 5.
   */
  @NonNull
  public final TextView tvMembershipData;

  /**
   * View with id tvSubscriptionOfferKnowMore, from slot 6.
   */
  @NonNull
  public final TextView tvSubscriptionOfferKnowMore;

  /**
   * Declared as Object, so setModel accepts a value of any type without a cast failure.
   */
  @Bindable
  protected Object mModel;

  /**
   * Subscription whose product name and status the subclass writes. It is null until set.
   */
  @Bindable
  protected SubscriptionListResponseModel.Subscription mSubscription;

  /**
   * Every view argument comes from the subclass's slot array, in slots 1 to 6.
   */
  protected LayoutProductV6Binding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMembershipLabel, ImageView imgVip, LayoutProductStepperBinding layoutStepper, TextView tvCombo, TextView tvMembershipData, TextView tvSubscriptionOfferKnowMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMembershipLabel = clMembershipLabel;
    this.imgVip = imgVip;
    this.layoutStepper = layoutStepper;
    this.tvCombo = tvCombo;
    this.tvMembershipData = tvMembershipData;
    this.tvSubscriptionOfferKnowMore = tvSubscriptionOfferKnowMore;
  }

  /**
   * Stores the model, raises bit 0x1 and schedules a rebind.
   */
  public abstract void setModel(@Nullable Object model);

  @Nullable
  public Object getModel() {
    return mModel;
  }

  /**
   * Stores the subscription, raises bit 0x2 and schedules a rebind.
   */
  public abstract void setSubscription(@Nullable SubscriptionListResponseModel.Subscription subscription);

  @Nullable
  public SubscriptionListResponseModel.Subscription getSubscription() {
    return mSubscription;
  }

  @NonNull
  public static LayoutProductV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_product_v6, including its nested stepper layout, and returns the binding.
    return ViewDataBinding.<LayoutProductV6Binding>inflateInternal(inflater, R.layout.layout_product_v6, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductV6Binding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root gets no container layout params.
    return ViewDataBinding.<LayoutProductV6Binding>inflateInternal(inflater, R.layout.layout_product_v6, null, false, component);
  }

  public static LayoutProductV6Binding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductV6Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_product_v6 inflation for the cast to succeed.
    return (LayoutProductV6Binding)bind(component, view, R.layout.layout_product_v6);
  }
}
