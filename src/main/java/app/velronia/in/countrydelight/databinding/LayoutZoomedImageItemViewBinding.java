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
import app.velronia.in.countrydelight.R;

/**
 * Abstract binding for R.layout.layout_zoomed_image_item_view: it holds the one view the layout
 * gives an ID to and offers static inflate and bind entry points, while
 * LayoutZoomedImageItemViewBindingImpl does the flag and rebind work.
 */
public abstract class LayoutZoomedImageItemViewBinding extends ViewDataBinding {
  /**
   * Filled once in the constructor from the view with ID R.id.imgProduct and never reassigned, so
   * callers can hold it for the life of the binding.
   */
  @NonNull
  public final ImageView imgProduct;

  protected LayoutZoomedImageItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProduct = imgProduct;
  }

  /**
   * Passes whatever default component DataBindingUtil holds, which may be null; when attachToRoot
   * is true the inflated view is added to root, and the binding is returned either way.
   */
  @NonNull
  public static LayoutZoomedImageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutZoomedImageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this one layout resource and returns the binding the library builds
    // for it, so the layout ID here must stay in step with the one used by bind.
    return ViewDataBinding.<LayoutZoomedImageItemViewBinding>inflateInternal(inflater, R.layout.layout_zoomed_image_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutZoomedImageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which means LayoutInflater applies no parent layout params to the
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutZoomedImageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view that the caller has to add to a
    // container.
    return ViewDataBinding.<LayoutZoomedImageItemViewBinding>inflateInternal(inflater, R.layout.layout_zoomed_image_item_view, null, false, component);
  }

  public static LayoutZoomedImageItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutZoomedImageItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding made for this layout ID is of this type, so the view passed in
    // must have been inflated from layout_zoomed_image_item_view.
    return (LayoutZoomedImageItemViewBinding)bind(component, view, R.layout.layout_zoomed_image_item_view);
  }
}
