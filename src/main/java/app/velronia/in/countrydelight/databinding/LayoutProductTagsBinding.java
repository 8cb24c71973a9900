// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Abstract base for layout_product_tags. It exposes the LinearLayout and TextView found in the
 * layout as public final fields and holds one bindable String. The setter is abstract and
 * implemented by the subclass, and every static inflate and bind overload ends in inflateInternal
 * or bind with this layout's id.
 */
public abstract class LayoutProductTagsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTagContainer;

  @NonNull
  public final TextView tvTag;

  @Bindable
  protected String mTag;

  /**
   * Both views arrive already found by the subclass's mapBindings call and are stored as given.
   */
  protected LayoutProductTagsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llTagContainer, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTagContainer = llTagContainer;
    this.tvTag = tvTag;
  }

  public abstract void setTag(@Nullable String tag);

  @Nullable
  public String getTag() {
    // Returns the stored String, which stays null until setTag, or setVariable with BR.tag, stores
    // one.
    return mTag;
  }

  @NonNull
  public static LayoutProductTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProductTagsBinding>inflateInternal(inflater, R.layout.layout_product_tags, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view to a parent.
    return ViewDataBinding.<LayoutProductTagsBinding>inflateInternal(inflater, R.layout.layout_product_tags, null, false, component);
  }

  public static LayoutProductTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductTagsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view of this layout that already exists rather than inflating one.
    return (LayoutProductTagsBinding)bind(component, view, R.layout.layout_product_tags);
  }
}
