// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel;

/**
 * Abstract binding type for the cart offers free product layout. It holds two id'd views and two
 * bindable variables: a product model and an offer description string. The setters are abstract,
 * so a subclass decides how a value is stored and scheduled. The getters return whatever was last
 * stored, which is null until a setter runs. Every inflate and bind overload resolves to
 * R.layout.layout_product_item_cart_offers_free_product, using DataBindingUtil's default component
 * unless one is passed.
 */
public abstract class LayoutProductItemCartOffersFreeProductBinding extends ViewDataBinding {
  /**
   * Final view fields are set once in the constructor from the views the subclass passes in.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutOrderDetails;

  @NonNull
  public final TextView tvMembershipAddRemove;

  @Bindable
  protected ProductResponseModel.Category.Product mModel;

  /**
   * Last value given to setOfferDescription. A null string is stored as is.
   */
  @Bindable
  protected String mOfferDescription;

  /**
   * The base class records the component, root and local field count before the two views are
   * stored.
   */
  protected LayoutProductItemCartOffersFreeProductBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayoutOrderDetails, TextView tvMembershipAddRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutOrderDetails = constraintLayoutOrderDetails;
    this.tvMembershipAddRemove = tvMembershipAddRemove;
  }

  /**
   * Abstract, so the implementation decides how the value is stored and when views refresh.
   * getModel only reads the field back.
   */
  public abstract void setModel(@Nullable ProductResponseModel.Category.Product model);

  @Nullable
  public ProductResponseModel.Category.Product getModel() {
    return mModel;
  }

  /**
   * Same contract as setModel, for the offer description text.
   */
  public abstract void setOfferDescription(@Nullable String offerDescription);

  @Nullable
  public String getOfferDescription() {
    return mOfferDescription;
  }

  @NonNull
  public static LayoutProductItemCartOffersFreeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and uses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductItemCartOffersFreeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<LayoutProductItemCartOffersFreeProductBinding>inflateInternal(inflater, R.layout.layout_product_item_cart_offers_free_product, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductItemCartOffersFreeProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductItemCartOffersFreeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the root view itself.
    return ViewDataBinding.<LayoutProductItemCartOffersFreeProductBinding>inflateInternal(inflater, R.layout.layout_product_item_cart_offers_free_product, null, false, component);
  }

  public static LayoutProductItemCartOffersFreeProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductItemCartOffersFreeProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from this layout. The library chooses the binding class by
    // layout id, and the cast relies on that.
    return (LayoutProductItemCartOffersFreeProductBinding)bind(component, view, R.layout.layout_product_item_cart_offers_free_product);
  }
}
