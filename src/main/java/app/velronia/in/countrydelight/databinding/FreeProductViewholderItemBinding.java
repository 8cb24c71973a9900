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
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;

/**
 * Abstract binding for R.layout.free_product_viewholder_item, holding a RecyclerView and two
 * TextViews. It has no variables, so callers fill the views directly.
 */
public abstract class FreeProductViewholderItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFreeProducts;

  @NonNull
  public final TextView tvFreeZoneSubtitle;

  @NonNull
  public final TextView tvFreeZoneTitle;

  /**
   * The fields come from the subclass's slots 1 to 3 in parameter order, and the subclass passes 0
   * for _localFieldCount.
   */
  protected FreeProductViewholderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvFreeProducts, TextView tvFreeZoneSubtitle, TextView tvFreeZoneTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFreeProducts = rvFreeProducts;
    this.tvFreeZoneSubtitle = tvFreeZoneSubtitle;
    this.tvFreeZoneTitle = tvFreeZoneTitle;
  }

  @NonNull
  public static FreeProductViewholderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, the same one the other no-component overloads fall
    // back to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreeProductViewholderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding the runtime creates for its id. Root gives
    // layout parameters, and the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<FreeProductViewholderItemBinding>inflateInternal(inflater, R.layout.free_product_viewholder_item, root, attachToRoot, component);
  }

  @NonNull
  public static FreeProductViewholderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreeProductViewholderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return the view detached, and the caller must attach it.
    return ViewDataBinding.<FreeProductViewholderItemBinding>inflateInternal(inflater, R.layout.free_product_viewholder_item, null, false, component);
  }

  public static FreeProductViewholderItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreeProductViewholderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the runtime chooses the binding class by layout id.
    return (FreeProductViewholderItemBinding)bind(component, view, R.layout.free_product_viewholder_item);
  }
}
