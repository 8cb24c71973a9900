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
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.FreeZoneCategoryResponseModel;

/**
 * Abstract binding for fragment_free_zone_category that exposes a back ImageView and the
 * categories RecyclerView, plus a bindable FreeZone model. The subclass implements setModel to
 * store the model and update two text views from it.
 */
public abstract class FragmentFreeZoneCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvCategories;

  /**
   * The model last passed to setModel; it is null until then and may be set back to null.
   */
  @Bindable
  protected FreeZoneCategoryResponseModel.FreeZone mModel;

  protected FragmentFreeZoneCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView rvCategories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvCategories = rvCategories;
  }

  /**
   * Implemented by the Impl subclass, which stores the value in mModel, marks it dirty and
   * requests a rebind.
   */
  public abstract void setModel(@Nullable FreeZoneCategoryResponseModel.FreeZone model);

  @Nullable
  public FreeZoneCategoryResponseModel.FreeZone getModel() {
    // Returns the stored field directly, so it reflects setModel at once, even before the views
    // are updated.
    return mModel;
  }

  @NonNull
  public static FragmentFreeZoneCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreeZoneCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_free_zone_category through inflateInternal, passing root and attachToRoot
    // through.
    return ViewDataBinding.<FragmentFreeZoneCategoryBinding>inflateInternal(inflater, R.layout.fragment_free_zone_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFreeZoneCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreeZoneCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, giving a detached root.
    return ViewDataBinding.<FragmentFreeZoneCategoryBinding>inflateInternal(inflater, R.layout.fragment_free_zone_category, null, false, component);
  }

  public static FragmentFreeZoneCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFreeZoneCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout and casts the result to this type.
    return (FragmentFreeZoneCategoryBinding)bind(component, view, R.layout.fragment_free_zone_category);
  }
}
