// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel;

/**
 * Abstract base that holds two bindable values, a nullable Boolean and a SubscriptionOffer model.
 * Its static factories inflate or bind layout_product_subscription_offer_new. The setters are
 * abstract, so storing a value and marking it dirty is the subclass's job, while the getters here
 * only return the stored fields.
 */
public abstract class LayoutProductSubscriptionOfferNewBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mHideKnowMore;

  @Bindable
  protected ProductResponseModel.Category.Product.PriceInfo.SubscriptionOffer mModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track;
   * LayoutProductSubscriptionOfferNewBindingImpl passes 0.
   */
  protected LayoutProductSubscriptionOfferNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHideKnowMore(@Nullable Boolean hideKnowMore);

  @Nullable
  public Boolean getHideKnowMore() {
    // Returns null until setHideKnowMore, or setVariable with BR.hideKnowMore, has stored a value.
    return mHideKnowMore;
  }

  public abstract void setModel(@Nullable ProductResponseModel.Category.Product.PriceInfo.SubscriptionOffer model);

  @Nullable
  public ProductResponseModel.Category.Product.PriceInfo.SubscriptionOffer getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutProductSubscriptionOfferNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload. That
    // component is null unless one was set with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductSubscriptionOfferNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns its binding. With attachToRoot false, root only
    // supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<LayoutProductSubscriptionOfferNewBinding>inflateInternal(inflater, R.layout.layout_product_subscription_offer_new, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductSubscriptionOfferNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductSubscriptionOfferNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the returned root view has no parent until the caller
    // adds it.
    return ViewDataBinding.<LayoutProductSubscriptionOfferNewBinding>inflateInternal(inflater, R.layout.layout_product_subscription_offer_new, null, false, component);
  }

  public static LayoutProductSubscriptionOfferNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductSubscriptionOfferNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of this layout that is already inflated, instead of inflating a new one.
    return (LayoutProductSubscriptionOfferNewBinding)bind(component, view, R.layout.layout_product_subscription_offer_new);
  }
}
