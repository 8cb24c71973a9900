/*
 * Binds the product-cart layout by holding final references to ten of its views: two constraint
 * layouts, two Lottie animation views, a recycler view and five text views. The type declares no
 * variables or setters, so callers fill in text, animations and the list directly on these views.
 * The static inflate methods inflate the layout resource and wrap it, while bind attaches to a
 * view already inflated from it.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;

import com.airbnb.lottie.LottieAnimationView;

@SuppressWarnings("unchecked")
public abstract class LayoutProductCartExperimentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout layoutName;

  @NonNull
  public final LottieAnimationView lottieView1;

  @NonNull
  public final LottieAnimationView lottieView2;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCashBack;

  @NonNull
  public final TextView tvTitleMain;

  @NonNull
  public final TextView tvTitleUnlock;

  /**
   * The views arrive in the order the concrete binding found them and are assigned once.
   * _localFieldCount is the number of observable fields the base class should track.
   */
  public LayoutProductCartExperimentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMain, ConstraintLayout layoutName,
      LottieAnimationView lottieView1, LottieAnimationView lottieView2, RecyclerView rvProducts,
      TextView tvSubTitle, TextView tvTitle, TextView tvTitleCashBack, TextView tvTitleMain,
      TextView tvTitleUnlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.layoutName = layoutName;
    this.lottieView1 = lottieView1;
    this.lottieView2 = lottieView2;
    this.rvProducts = rvProducts;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTitleCashBack = tvTitleCashBack;
    this.tvTitleMain = tvTitleMain;
    this.tvTitleUnlock = tvTitleUnlock;
  }

  @NonNull
  public static LayoutProductCartExperimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. With attachToRoot false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives the DataBindingComponent instance typed as Object.
   * This is for inflating with a custom DataBindingComponent.
   */
  @Deprecated
  public static LayoutProductCartExperimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the cart layout resource and returns its binding cast to this type.
    return ViewDataBinding.<LayoutProductCartExperimentBinding>inflateInternal(inflater, R.layout.layout_product_cart_experiment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductCartExperimentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives the DataBindingComponent instance typed as Object.
   * This is for inflating with a custom DataBindingComponent.
   */
  @Deprecated
  public static LayoutProductCartExperimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProductCartExperimentBinding>inflateInternal(inflater, R.layout.layout_product_cart_experiment, null, false, component);
  }

  /**
   * view is expected to be the root of a tree inflated from the cart layout.
   */
  public static LayoutProductCartExperimentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   * This is used when binding to an already inflated view with a custom
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutProductCartExperimentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning the binding registered for this layout id.
    return (LayoutProductCartExperimentBinding)bind(component, view, R.layout.layout_product_cart_experiment);
  }
}
