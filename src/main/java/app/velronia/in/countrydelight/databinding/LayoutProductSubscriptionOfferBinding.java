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

/**
 * Declares the typed surface for the subscription offer layout: one public TextView reference set
 * by the subclass constructor, and a bindable mModel typed as plain Object. setModel is abstract
 * so the subclass can flag and announce each change, and getModel returns whatever was last set,
 * or null before any setModel call. The static inflate and bind overloads resolve the default
 * component and hand the fixed layout id to ViewDataBinding.
 */
public abstract class LayoutProductSubscriptionOfferBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSubscriptionOfferKnowMore;

  /**
   * Being typed Object, the model field accepts any value; nothing here restricts its type.
   */
  @Bindable
  protected Object mModel;

  /**
   * The TextView arrives from slot 1 of the subclass's bindings array and is stored final.
   */
  protected LayoutProductSubscriptionOfferBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSubscriptionOfferKnowMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubscriptionOfferKnowMore = tvSubscriptionOfferKnowMore;
  }

  public abstract void setModel(@Nullable Object model);

  @Nullable
  public Object getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutProductSubscriptionOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductSubscriptionOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false with a non-null root only applies its layout
    // parameters.
    return ViewDataBinding.<LayoutProductSubscriptionOfferBinding>inflateInternal(inflater, R.layout.layout_product_subscription_offer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductSubscriptionOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductSubscriptionOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root view.
    return ViewDataBinding.<LayoutProductSubscriptionOfferBinding>inflateInternal(inflater, R.layout.layout_product_subscription_offer, null, false, component);
  }

  public static LayoutProductSubscriptionOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductSubscriptionOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the subscription offer layout.
    return (LayoutProductSubscriptionOfferBinding)bind(component, view, R.layout.layout_product_subscription_offer);
  }
}
