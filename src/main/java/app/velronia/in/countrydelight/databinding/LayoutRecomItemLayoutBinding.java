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
 * Base type for the recommended-products layout that exposes a RecyclerView and a title TextView
 * as public final fields; the subclass supplies both from its mapped bindings, and the static
 * methods inflate or bind R.layout.layout_recom_item_layout.
 */
public abstract class LayoutRecomItemLayoutBinding extends ViewDataBinding {
  /**
   * Set from binding slot 1; this binding sets no adapter or layout manager on it, so callers
   * attach them.
   */
  @NonNull
  public final RecyclerView rvRecommendedProducts;

  /**
   * Set from binding slot 2; no binding pass writes its text, so callers set it.
   */
  @NonNull
  public final TextView tvRecommendedTitle;

  /**
   * Views arrive in the order RecyclerView then TextView, matching the super call in the subclass.
   */
  protected LayoutRecomItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvRecommendedProducts, TextView tvRecommendedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecommendedProducts = rvRecommendedProducts;
    this.tvRecommendedTitle = tvRecommendedTitle;
  }

  @NonNull
  public static LayoutRecomItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and forwards to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecomItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true receives the inflated view as a child.
    return ViewDataBinding.<LayoutRecomItemLayoutBinding>inflateInternal(inflater, R.layout.layout_recom_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecomItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecomItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller attaches the returned root.
    return ViewDataBinding.<LayoutRecomItemLayoutBinding>inflateInternal(inflater, R.layout.layout_recom_item_layout, null, false, component);
  }

  public static LayoutRecomItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecomItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Obtains the binding of an already-inflated view by this layout id and casts it.
    return (LayoutRecomItemLayoutBinding)bind(component, view, R.layout.layout_recom_item_layout);
  }
}
