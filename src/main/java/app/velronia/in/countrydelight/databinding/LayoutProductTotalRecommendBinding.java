/*
 * Holds typed references to the six views of the product total layout and its single bindable
 * Boolean, showCartOffer. Every static inflate and bind overload ends in the library's
 * inflateInternal or bind for layout_product_total_recommend, and the library returns the concrete
 * subclass. The overloads without a component argument pass DataBindingUtil's default component.
 * Reads go through getShowCartOffer, while writes go through the abstract setter.
 */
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

public abstract class LayoutProductTotalRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProductTotal;

  @NonNull
  public final ConstraintLayout constraintLayoutMainCartHolder;

  @NonNull
  public final TextView tvCartOffer;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalQuantity;

  /**
   * Backing value for the bindable flag. It stays null until setShowCartOffer runs, and
   * getShowCartOffer returns it unchanged, so readers must allow for null.
   */
  @Bindable
  protected Boolean mShowCartOffer;

  /**
   * _localFieldCount sizes the base class's set of watched observable fields. The views arrive
   * already resolved, so this constructor only stores them.
   */
  public LayoutProductTotalRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clProductTotal,
      ConstraintLayout constraintLayoutMainCartHolder, TextView tvCartOffer, TextView tvProceed,
      TextView tvTotalAmount, TextView tvTotalQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProductTotal = clProductTotal;
    this.constraintLayoutMainCartHolder = constraintLayoutMainCartHolder;
    this.tvCartOffer = tvCartOffer;
    this.tvProceed = tvProceed;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalQuantity = tvTotalQuantity;
  }

  /**
   * Abstract: storing the value and refreshing the views are left to the implementing subclass.
   */
  public abstract void setShowCartOffer(@Nullable Boolean showCartOffer);

  @Nullable
  public Boolean getShowCartOffer() {
    return mShowCartOffer;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only shapes the
   * layout params.
   */
  @NonNull
  public static LayoutProductTotalRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static LayoutProductTotalRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProductTotalRecommendBinding>inflateInternal(inflater, R.layout.layout_product_total_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductTotalRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static LayoutProductTotalRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProductTotalRecommendBinding>inflateInternal(inflater, R.layout.layout_product_total_recommend, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static LayoutProductTotalRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  public static LayoutProductTotalRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library chooses the binding class from the layout ID, so this cast holds only for a view
    // inflated from layout_product_total_recommend.
    return (LayoutProductTotalRecommendBinding)bind(component, view, R.layout.layout_product_total_recommend);
  }
}
