// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel;

/**
 * Abstract data binding type for layout_plp_category_chips, exposing the chip TextView and one
 * bindable ProductResponseModel.Category; the subclass implements setModel, and the static methods
 * inflate or bind the layout.
 */
public abstract class LayoutPlpCategoryChipsBinding extends ViewDataBinding {
  /**
   * Taken from the layout by id and passed in by the subclass constructor.
   */
  @NonNull
  public final TextView tvChip;

  /**
   * Last category given to setModel; null until one is set.
   */
  @Bindable
  protected ProductResponseModel.Category mModel;

  /**
   * The subclass supplies the TextView it mapped from the inflated layout.
   */
  protected LayoutPlpCategoryChipsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvChip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChip = tvChip;
  }

  /**
   * Implementations store the category, raise its dirty flag and request a rebind.
   */
  public abstract void setModel(@Nullable ProductResponseModel.Category model);

  @Nullable
  public ProductResponseModel.Category getModel() {
    // Returns the stored field, or null if nothing was set.
    return mModel;
  }

  @NonNull
  public static LayoutPlpCategoryChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPlpCategoryChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaches only when attachToRoot is true, and binds the inflated view.
    return ViewDataBinding.<LayoutPlpCategoryChipsBinding>inflateInternal(inflater, R.layout.layout_plp_category_chips, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPlpCategoryChipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent given, so the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPlpCategoryChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view gets no parent and no parent layout params.
    return ViewDataBinding.<LayoutPlpCategoryChipsBinding>inflateInternal(inflater, R.layout.layout_plp_category_chips, null, false, component);
  }

  public static LayoutPlpCategoryChipsBinding bind(@NonNull View view) {
    // Hands the default component to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPlpCategoryChipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding, so view must be this layout's root.
    return (LayoutPlpCategoryChipsBinding)bind(component, view, R.layout.layout_plp_category_chips);
  }
}
