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
 * Base binding for the layout_static_interstitial_expanded layout. It holds the clMain container,
 * two TextViews, the binding of an included product stepper and one bindable Product model. Every
 * inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.layout_static_interstitial_expanded; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). LayoutStaticInterstitialExpandedBindingImpl fills the
 * final view fields through the constructor and supplies setModel, so getModel returns the last
 * value setModel stored, or null before any call.
 */
public abstract class LayoutStaticInterstitialExpandedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * This is the binding of the included stepper layout, not a plain view. The subclass registers
   * it as a contained binding, so its rebinds and pending checks go through this one.
   */
  @NonNull
  public final LayoutProductStepperBinding layoutStepper;

  @NonNull
  public final TextView tvClaimOffer;

  @NonNull
  public final TextView tvOfferPercent;

  @Bindable
  protected ProductResponseModel.Category.Product mModel;

  /**
   * Views arrive already resolved from the mapped slots, so the public fields can be final.
   * _localFieldCount passes straight through to ViewDataBinding.
   */
  protected LayoutStaticInterstitialExpandedBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMain, LayoutProductStepperBinding layoutStepper, TextView tvClaimOffer, TextView tvOfferPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.layoutStepper = layoutStepper;
    this.tvClaimOffer = tvClaimOffer;
    this.tvOfferPercent = tvOfferPercent;
  }

  public abstract void setModel(@Nullable ProductResponseModel.Category.Product model);

  @Nullable
  public ProductResponseModel.Category.Product getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutStaticInterstitialExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStaticInterstitialExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<LayoutStaticInterstitialExpandedBinding>inflateInternal(inflater, R.layout.layout_static_interstitial_expanded, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStaticInterstitialExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStaticInterstitialExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false means the view is inflated detached and no parent layout params are
    // applied.
    return ViewDataBinding.<LayoutStaticInterstitialExpandedBinding>inflateInternal(inflater, R.layout.layout_static_interstitial_expanded, null, false, component);
  }

  public static LayoutStaticInterstitialExpandedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStaticInterstitialExpandedBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the layout id tells the library which
    // binding to build.
    return (LayoutStaticInterstitialExpandedBinding)bind(component, view, R.layout.layout_static_interstitial_expanded);
  }
}
