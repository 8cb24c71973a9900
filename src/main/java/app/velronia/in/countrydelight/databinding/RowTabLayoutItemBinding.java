// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.milktestreport.data.models.ProductCategoryModel;

/**
 * Declares the binding for the tab row layout: one public ConstraintLayout, clBody, and a bindable
 * ProductCategoryModel whose setter is left to the implementation. The static inflate and bind
 * helpers resolve to row_tab_layout_item through ViewDataBinding, which builds the concrete
 * binding for that layout. The overloads without a component use DataBindingUtil's default
 * component.
 */
public abstract class RowTabLayoutItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBody;

  /**
   * The category is stored here so getCategory can return it. The subclass setter writes this
   * field and then requests the rebind.
   */
  @Bindable
  protected ProductCategoryModel mCategory;

  protected RowTabLayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBody = clBody;
  }

  public abstract void setCategory(@Nullable ProductCategoryModel category);

  @Nullable
  public ProductCategoryModel getCategory() {
    return mCategory;
  }

  @NonNull
  public static RowTabLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps this overload's result the same as the deprecated one
    // called with DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTabLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates row_tab_layout_item, optionally attaching it to root, and returns
    // the binding built for it, cast to this type.
    return ViewDataBinding.<RowTabLayoutItemBinding>inflateInternal(inflater, R.layout.row_tab_layout_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowTabLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTabLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates detached, with a null parent and no attaching.
    return ViewDataBinding.<RowTabLayoutItemBinding>inflateInternal(inflater, R.layout.row_tab_layout_item, null, false, component);
  }

  public static RowTabLayoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTabLayoutItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for an already inflated view. The cast assumes the
    // view came from row_tab_layout_item.
    return (RowTabLayoutItemBinding)bind(component, view, R.layout.row_tab_layout_item);
  }
}
