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
import app.velronia.in.countrydelight.modules.chatbot.data.models.DiscountedProductsInfo;

/**
 * Abstract binding for the layout_chatbot_product_price_offer_break_down layout. It holds the one
 * view the layout gives an id (viewPriceBreakDown) and the bound ProductDetail. Every static
 * inflate and bind overload ends in ViewDataBinding, which returns the concrete binding registered
 * for this layout id.
 */
public abstract class LayoutChatbotProductPriceOfferBreakDownBinding extends ViewDataBinding {
  @NonNull
  public final View viewPriceBreakDown;

  @Bindable
  protected DiscountedProductsInfo.Product.ProductDetail mModel;

  /**
   * Called by the subclass once mapBindings has located the views. _localFieldCount is the number
   * of observable fields the binding watches; LayoutChatbotProductPriceOfferBreakDownBindingImpl
   * passes 0.
   */
  protected LayoutChatbotProductPriceOfferBreakDownBinding(Object _bindingComponent, View _root, int _localFieldCount, View viewPriceBreakDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPriceBreakDown = viewPriceBreakDown;
  }

  /**
   * Abstract because the subclass must also mark the model dirty and schedule a rebind, not only
   * store the value.
   */
  public abstract void setModel(@Nullable DiscountedProductsInfo.Product.ProductDetail model);

  @Nullable
  public DiscountedProductsInfo.Product.ProductDetail getModel() {
    return mModel;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil. When attachToRoot is false,
   * root only supplies the layout params and the view is not added to it.
   */
  @NonNull
  public static LayoutChatbotProductPriceOfferBreakDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatbotProductPriceOfferBreakDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChatbotProductPriceOfferBreakDownBinding>inflateInternal(inflater, R.layout.layout_chatbot_product_price_offer_break_down, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the root view comes back detached and its layout_ attributes
   * are not resolved against any parent.
   */
  @NonNull
  public static LayoutChatbotProductPriceOfferBreakDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatbotProductPriceOfferBreakDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChatbotProductPriceOfferBreakDownBinding>inflateInternal(inflater, R.layout.layout_chatbot_product_price_offer_break_down, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout, using the default component.
   */
  public static LayoutChatbotProductPriceOfferBreakDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because ViewDataBinding.bind creates the binding registered for
   * layout_chatbot_product_price_offer_break_down.
   */
  @Deprecated
  public static LayoutChatbotProductPriceOfferBreakDownBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutChatbotProductPriceOfferBreakDownBinding)bind(component, view, R.layout.layout_chatbot_product_price_offer_break_down);
  }
}
