/*
 * Abstract data binding for the layout_express_checkout_product resource. It exposes product
 * image, name, price, unit, offer views and a divider, plus layoutQuantity, which is the nested
 * binding of an included product stepper rather than a plain view. It holds a
 * GamificationViewModel variable: subclasses store it through the abstract setViewModel, and
 * getViewModel reads it back. Static inflate and bind overloads resolve to ViewDataBinding's
 * inflateInternal or bind with this layout id.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.gamification.viewmodels.GamificationViewModel;

public abstract class LayoutExpressCheckoutProductBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final LinearLayout layoutOfferPercentage;

  /**
   * A binding object, not a view; its own root view sits inside this layout's tree, and its views
   * are reached through it.
   */
  @NonNull
  public final LayoutProductStepperBinding layoutQuantity;

  @NonNull
  public final ImageView tvDot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvOffPercentage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnit;

  /**
   * Protected so the subclass setter can write it. It stays null until setViewModel is called.
   */
  protected GamificationViewModel mViewModel;

  public LayoutExpressCheckoutProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView imgProduct, LinearLayout layoutOfferPercentage,
      LayoutProductStepperBinding layoutQuantity, ImageView tvDot, TextView tvName, TextView tvOff,
      TextView tvOffPercentage, TextView tvPrice, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imgProduct = imgProduct;
    this.layoutOfferPercentage = layoutOfferPercentage;
    this.layoutQuantity = layoutQuantity;
    this.tvDot = tvDot;
    this.tvName = tvName;
    this.tvOff = tvOff;
    this.tvOffPercentage = tvOffPercentage;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
  }

  /**
   * The subclass decides how storing the model affects pending bindings.
   */
  public abstract void setViewModel(@Nullable GamificationViewModel viewModel);

  @Nullable
  public GamificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutExpressCheckoutProductBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component's value is not used; delegation passes null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LayoutExpressCheckoutProductBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the concrete binding for it.
    return ViewDataBinding.<LayoutExpressCheckoutProductBinding>inflateInternal(inflater, R.layout.layout_express_checkout_product, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExpressCheckoutProductBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LayoutExpressCheckoutProductBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // No parent is given, so the returned root is detached and must be added by the caller.
    return ViewDataBinding.<LayoutExpressCheckoutProductBinding>inflateInternal(inflater, R.layout.layout_express_checkout_product, null, false, component);
  }

  public static LayoutExpressCheckoutProductBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static LayoutExpressCheckoutProductBinding bind(@NonNull View view, Object component) {
    // Binds a view already inflated from this layout; the cast narrows the general ViewDataBinding
    // returned by the inherited bind.
    return (LayoutExpressCheckoutProductBinding)bind(component, view, R.layout.layout_express_checkout_product);
  }
}
