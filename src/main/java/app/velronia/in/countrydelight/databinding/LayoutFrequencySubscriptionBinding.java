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
import app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel;

/**
 * Abstract base for layout_frequency_subscription. It exposes the view with an id, tvOfferName,
 * and one bindable delivery frequency model. The subclass implements setModel, and the static
 * methods inflate or bind the layout.
 */
public abstract class LayoutFrequencySubscriptionBinding extends ViewDataBinding {
  /**
   * Stored once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView tvOfferName;

  /**
   * Written only through the subclass's setModel. It may be null, and the getter returns it as
   * stored.
   */
  @Bindable
  protected ProductResponseModel.Category.Product.Frequency mModel;

  /**
   * The base class uses _localFieldCount for observable field tracking. The single view argument
   * fills tvOfferName.
   */
  protected LayoutFrequencySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvOfferName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOfferName = tvOfferName;
  }

  /**
   * Implementations must store the model, flag it dirty and request a rebind.
   */
  public abstract void setModel(@Nullable ProductResponseModel.Category.Product.Frequency model);

  @Nullable
  public ProductResponseModel.Category.Product.Frequency getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutFrequencySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFrequencySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_frequency_subscription. With attachToRoot true, the new view is
    // added to root.
    return ViewDataBinding.<LayoutFrequencySubscriptionBinding>inflateInternal(inflater, R.layout.layout_frequency_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFrequencySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFrequencySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view that the caller must add to a
    // container.
    return ViewDataBinding.<LayoutFrequencySubscriptionBinding>inflateInternal(inflater, R.layout.layout_frequency_subscription, null, false, component);
  }

  public static LayoutFrequencySubscriptionBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFrequencySubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic result is cast, so the view must come from layout_frequency_subscription.
    return (LayoutFrequencySubscriptionBinding)bind(component, view, R.layout.layout_frequency_subscription);
  }
}
