/*
 * Declares the view handles for the product total bar and a nullable Boolean showCartOffer
 * variable, plus the static entry points that inflate or bind that layout. The overloads without a
 * component fill in DataBindingUtil's default component and forward to the deprecated overloads,
 * which inflate layout_product_total by resource id. A subclass has to supply setShowCartOffer,
 * and getShowCartOffer returns whatever value was last stored.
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

public abstract class LayoutProductTotalBinding extends ViewDataBinding {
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
   * A boxed Boolean, so null is a separate state from false. Callers reading getShowCartOffer must
   * handle null before unboxing.
   */
  @Bindable
  protected Boolean mShowCartOffer;

  /**
   * Stores the six views exactly as given. _localFieldCount tells the base class how many observed
   * fields the subclass tracks.
   */
  public LayoutProductTotalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProductTotal, ConstraintLayout constraintLayoutMainCartHolder,
      TextView tvCartOffer, TextView tvProceed, TextView tvTotalAmount, TextView tvTotalQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProductTotal = clProductTotal;
    this.constraintLayoutMainCartHolder = constraintLayoutMainCartHolder;
    this.tvCartOffer = tvCartOffer;
    this.tvProceed = tvProceed;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalQuantity = tvTotalQuantity;
  }

  public abstract void setShowCartOffer(@Nullable Boolean showCartOffer);

  @Nullable
  public Boolean getShowCartOffer() {
    return mShowCartOffer;
  }

  @NonNull
  public static LayoutProductTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. Following LayoutInflater, attachToRoot false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProductTotalBinding>inflateInternal(inflater, R.layout.layout_product_total, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is detached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProductTotalBinding>inflateInternal(inflater, R.layout.layout_product_total, null, false, component);
  }

  @NonNull
  public static LayoutProductTotalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductTotalBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for this view and layout id; the view is expected to be a root
    // inflated from layout_product_total.
    return (LayoutProductTotalBinding)bind(component, view, R.layout.layout_product_total);
  }
}
