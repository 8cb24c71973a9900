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

/**
 * Abstract base for layout_product_total_cart_offer. It holds nine views found by id as public
 * final fields, plus two bindable Boolean flags. The flag setters are abstract, and the subclass
 * turns the flags into view visibility, while the static inflate and bind overloads create the
 * binding.
 */
public abstract class LayoutProductTotalCartOfferBinding extends ViewDataBinding {
  @NonNull
  public final TextView cartTotalItem;

  @NonNull
  public final ConstraintLayout clItemView;

  @NonNull
  public final ConstraintLayout clViewCart;

  @NonNull
  public final TextView tvCartNewOfferText;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final TextView tvSavedAmount;

  @NonNull
  public final TextView tvShopForMore;

  @NonNull
  public final TextView tvTotalItem;

  @NonNull
  public final TextView tvViewCart;

  /**
   * Null until set; the subclass treats a null as false when it unboxes the value.
   */
  @Bindable
  protected Boolean mShowCartOffer;

  /**
   * Also nullable, and a null likewise counts as false when applied.
   */
  @Bindable
  protected Boolean mShowItemCountView;

  /**
   * The nine views arrive in the order of the slot numbers the subclass assigns, from
   * cartTotalItem at slot 1 to tvViewCart at slot 9, and are stored as given.
   */
  protected LayoutProductTotalCartOfferBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cartTotalItem, ConstraintLayout clItemView, ConstraintLayout clViewCart, TextView tvCartNewOfferText, TextView tvProceed, TextView tvSavedAmount, TextView tvShopForMore, TextView tvTotalItem, TextView tvViewCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartTotalItem = cartTotalItem;
    this.clItemView = clItemView;
    this.clViewCart = clViewCart;
    this.tvCartNewOfferText = tvCartNewOfferText;
    this.tvProceed = tvProceed;
    this.tvSavedAmount = tvSavedAmount;
    this.tvShopForMore = tvShopForMore;
    this.tvTotalItem = tvTotalItem;
    this.tvViewCart = tvViewCart;
  }

  /**
   * Implemented by the subclass, where it marks dirty bit 0x1.
   */
  public abstract void setShowCartOffer(@Nullable Boolean showCartOffer);

  @Nullable
  public Boolean getShowCartOffer() {
    return mShowCartOffer;
  }

  /**
   * Implemented by the subclass, where it marks dirty bit 0x2.
   */
  public abstract void setShowItemCountView(@Nullable Boolean showItemCountView);

  @Nullable
  public Boolean getShowItemCountView() {
    return mShowItemCountView;
  }

  @NonNull
  public static LayoutProductTotalCartOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductTotalCartOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns its binding typed as this class.
    // With attachToRoot true, the root view is also added to root.
    return ViewDataBinding.<LayoutProductTotalCartOfferBinding>inflateInternal(inflater, R.layout.layout_product_total_cart_offer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductTotalCartOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductTotalCartOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: root is null and nothing is attached.
    return ViewDataBinding.<LayoutProductTotalCartOfferBinding>inflateInternal(inflater, R.layout.layout_product_total_cart_offer, null, false, component);
  }

  public static LayoutProductTotalCartOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductTotalCartOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of this layout that already exists instead of inflating a new one.
    return (LayoutProductTotalCartOfferBinding)bind(component, view, R.layout.layout_product_total_cart_offer);
  }
}
