// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.new_login.tabIndicators.DotsIndicator;

/**
 * Abstract holder for the four views of R.layout.fragment_zoom_image: a DotsIndicator, a
 * ViewPager, an ImageView and a RecyclerView. Instances come only from the static inflate and bind
 * methods.
 */
public abstract class FragmentZoomImageBinding extends ViewDataBinding {
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager imgProduct;

  @NonNull
  public final ImageView ivCrossButton;

  @NonNull
  public final RecyclerView rvImageCarousel;

  /**
   * The subclass supplies the four views from bindings slots 1 to 4 in parameter order, and passes
   * 0 for _localFieldCount because nothing is observed.
   */
  protected FragmentZoomImageBinding(Object _bindingComponent, View _root, int _localFieldCount, DotsIndicator dotsIndicator, ViewPager imgProduct, ImageView ivCrossButton, RecyclerView rvImageCarousel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.imgProduct = imgProduct;
    this.ivCrossButton = ivCrossButton;
    this.rvImageCarousel = rvImageCarousel;
  }

  @NonNull
  public static FragmentZoomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, so this gives the same result as the
    // four-argument form without a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZoomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_zoom_image and returns the binding the runtime creates for it. When
    // attachToRoot is false, root only gives layout parameters.
    return ViewDataBinding.<FragmentZoomImageBinding>inflateInternal(inflater, R.layout.fragment_zoom_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZoomImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZoomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view tree comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentZoomImageBinding>inflateInternal(inflater, R.layout.fragment_zoom_image, null, false, component);
  }

  public static FragmentZoomImageBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_zoom_image view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZoomImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the runtime picks the binding class by the layout id passed here.
    return (FragmentZoomImageBinding)bind(component, view, R.layout.fragment_zoom_image);
  }
}
