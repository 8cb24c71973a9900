/*
 * Declares the two image views of the basket image carousel layout for a data binding whose
 * concrete subclass the data binding library creates. Callers inflate or bind through the static
 * methods. The ones without a component call DataBindingUtil.getDefaultComponent() and then pass a
 * null component to their deprecated overloads, which do the work through ViewDataBinding.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

/**
 * Data binding for the `layout_basket_image_carousel` layout.
 *
 * Bound views:
 *
 * - `ivBasket`: an AppCompatImageView.
 * - `ivOrderConfirm`: an AppCompatImageView.
 */
public abstract class LayoutBasketImageCarouselBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBasket;

  @NonNull
  public final AppCompatImageView ivOrderConfirm;

  /**
   * Takes the two image views from the subclass and passes the binding component, root and local
   * field count on to ViewDataBinding.
   */
  public LayoutBasketImageCarouselBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBasket, AppCompatImageView ivOrderConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBasket = ivBasket;
    this.ivOrderConfirm = ivOrderConfirm;
  }

  @NonNull
  public static LayoutBasketImageCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LayoutBasketImageCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal creates, and the cast to this type
    // depends on it.
    return ViewDataBinding.<LayoutBasketImageCarouselBinding>inflateInternal(inflater, R.layout.layout_basket_image_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBasketImageCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LayoutBasketImageCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, nothing is attached and the root is inflated without layout params from a
    // parent.
    return ViewDataBinding.<LayoutBasketImageCarouselBinding>inflateInternal(inflater, R.layout.layout_basket_image_carousel, null, false, component);
  }

  public static LayoutBasketImageCarouselBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static LayoutBasketImageCarouselBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated layout_basket_image_carousel, because the library's
    // bind chooses the binding by this layout id.
    return (LayoutBasketImageCarouselBinding)bind(component, view, R.layout.layout_basket_image_carousel);
  }
}
