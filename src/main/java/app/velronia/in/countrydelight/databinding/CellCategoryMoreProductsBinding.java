// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.SubscriptionListResponseModel;

/**
 * Typed holder for the cell_category_more_products layout. It exposes no views and only one
 * bindable variable, categories, of type SubscriptionListResponseModel.Categories. The subclass
 * implements setCategories, and getCategories returns the last value stored, which may be null.
 */
public abstract class CellCategoryMoreProductsBinding extends ViewDataBinding {
  @Bindable
  protected SubscriptionListResponseModel.Categories mCategories;

  /**
   * No view fields are passed, so only the root, reached through ViewDataBinding, is available to
   * callers.
   */
  protected CellCategoryMoreProductsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations take null as well as a value and are expected to schedule a rebind.
   */
  public abstract void setCategories(@Nullable SubscriptionListResponseModel.Categories categories);

  @Nullable
  public SubscriptionListResponseModel.Categories getCategories() {
    return mCategories;
  }

  @NonNull
  public static CellCategoryMoreProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so every inflate path ends in inflateInternal with
    // R.layout.cell_category_more_products.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCategoryMoreProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellCategoryMoreProductsBinding>inflateInternal(inflater, R.layout.cell_category_more_products, root, attachToRoot, component);
  }

  @NonNull
  public static CellCategoryMoreProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result has no parent layout parameters and must be attached
    // by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellCategoryMoreProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellCategoryMoreProductsBinding>inflateInternal(inflater, R.layout.cell_category_more_products, null, false, component);
  }

  /**
   * The view must come from cell_category_more_products, because the lookup result is cast to this
   * type.
   */
  public static CellCategoryMoreProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCategoryMoreProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the library lookup keyed by layout id, then casts to this type.
    return (CellCategoryMoreProductsBinding)bind(component, view, R.layout.cell_category_more_products);
  }
}
