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
import app.velronia.in.countrydelight.modules.story_slider.view.models.BannersModel;

/**
 * Abstract binding for one banner cell: it exposes a single ImageView and holds a bindable
 * BannersModel; a subclass implements setModel and the bind pass that would use it.
 */
public abstract class LayoutCellBannerItemBinding extends ViewDataBinding {
  /**
   * The cell's image view, taken from the bindings array at construction.
   */
  @NonNull
  public final ImageView img;

  /**
   * Holds the last BannersModel given to setModel and is null until then.
   */
  @Bindable
  protected BannersModel mModel;

  /**
   * Stores the image view the subclass maps from the inflated layout.
   */
  protected LayoutCellBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  /**
   * Implementations must store the model and mark the binding dirty so the next pass sees it.
   */
  public abstract void setModel(@Nullable BannersModel model);

  @Nullable
  public BannersModel getModel() {
    // Returns the stored model without triggering a bind.
    return mModel;
  }

  @NonNull
  public static LayoutCellBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCellBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the banner cell layout under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<LayoutCellBannerItemBinding>inflateInternal(inflater, R.layout.layout_cell_banner_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCellBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the detached overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCellBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the view unattached.
    return ViewDataBinding.<LayoutCellBannerItemBinding>inflateInternal(inflater, R.layout.layout_cell_banner_item, null, false, component);
  }

  public static LayoutCellBannerItemBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCellBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this banner cell layout.
    return (LayoutCellBannerItemBinding)bind(component, view, R.layout.layout_cell_banner_item);
  }
}
