/*
 * Exposes the single RecyclerView of the fragment_category_list layout and the static methods that
 * inflate or bind that layout through the data binding library. The overloads without a component
 * argument fetch DataBindingUtil's default component and forward to the deprecated ones. Those
 * pass the fixed layout ID to ViewDataBinding. The object returned is the binding the library
 * associates with that layout, cast to this type.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;

public abstract class FragmentCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCategories;

  public FragmentCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCategories) {
    // The first three arguments are passed straight to ViewDataBinding. The RecyclerView is then
    // stored in a final field, so it cannot be swapped after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCategories = rvCategories;
  }

  @NonNull
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentCategoryListBinding>inflateInternal(inflater, R.layout.fragment_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller attaches getRoot and no parent layout parameters
    // are applied.
    return ViewDataBinding.<FragmentCategoryListBinding>inflateInternal(inflater, R.layout.fragment_category_list, null, false, component);
  }

  public static FragmentCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding an existing view gives typed access to rvCategories for a layout that was inflated
    // some other way.
    return (FragmentCategoryListBinding)bind(component, view, R.layout.fragment_category_list);
  }
}
