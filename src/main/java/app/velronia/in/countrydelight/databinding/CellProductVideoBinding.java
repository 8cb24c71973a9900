// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Gives typed access to the cell_product_video layout: a container ConstraintLayout, an ImageView
 * and an ExoPlayer PlayerView, all fixed when the binding is built. Callers inflate the layout or
 * wrap an inflated root through the static factories. These fall back to DataBindingUtil's default
 * component and end in ViewDataBinding. Nothing is bound from data, so the caller must give
 * videoViewProduct a player and fill imageThumbnail itself.
 */
public abstract class CellProductVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clvideoViewProduct;

  @NonNull
  public final ImageView imageThumbnail;

  @NonNull
  public final PlayerView videoViewProduct;

  /**
   * Parameters arrive in the slot order set by the concrete class: container, image, then player
   * view.
   */
  protected CellProductVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clvideoViewProduct, ImageView imageThumbnail, PlayerView videoViewProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clvideoViewProduct = clvideoViewProduct;
    this.imageThumbnail = imageThumbnail;
    this.videoViewProduct = videoViewProduct;
  }

  @NonNull
  public static CellProductVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellProductVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root only supplies layout params and the view
    // is not added.
    return ViewDataBinding.<CellProductVideoBinding>inflateInternal(inflater, R.layout.cell_product_video, root, attachToRoot, component);
  }

  @NonNull
  public static CellProductVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellProductVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellProductVideoBinding>inflateInternal(inflater, R.layout.cell_product_video, null, false, component);
  }

  public static CellProductVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellProductVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated cell_product_video layout.
    return (CellProductVideoBinding)bind(component, view, R.layout.cell_product_video);
  }
}
