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

/**
 * Declares the typed handle for the search product tag layout. It holds one bindable string, mTag,
 * whose setter a subclass supplies and whose getter returns it as stored. The inflate overloads
 * without a component pass DataBindingUtil's default component to the ones that take one, and
 * those call inflateInternal with layout_search_product_tags. The bind overloads cast the base
 * result for that layout id to this type.
 */
public abstract class LayoutSearchProductTagsBinding extends ViewDataBinding {
  /**
   * The subclass writes this string into the root TextView on each rebind that follows a change.
   */
  @Bindable
  protected String mTag;

  protected LayoutSearchProductTagsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * This sets the binding's string, not View.setTag; the root view's own tag is separate from it.
   */
  public abstract void setTag(@Nullable String tag);

  @Nullable
  public String getTag() {
    return mTag;
  }

  @NonNull
  public static LayoutSearchProductTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchProductTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchProductTagsBinding>inflateInternal(inflater, R.layout.layout_search_product_tags, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchProductTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchProductTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<LayoutSearchProductTagsBinding>inflateInternal(inflater, R.layout.layout_search_product_tags, null, false, component);
  }

  public static LayoutSearchProductTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchProductTagsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base bind returns for this layout id.
    return (LayoutSearchProductTagsBinding)bind(component, view, R.layout.layout_search_product_tags);
  }
}
