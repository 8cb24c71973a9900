// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Abstract binding for item_dashboard_small_banners: it exposes four views by id and has no
 * variables, so callers fill the views themselves.
 */
public abstract class ItemDashboardSmallBannersBinding extends ViewDataBinding {
  /**
   * The four fields are filled by the implementation from id-mapped slots 1 to 4 and do not change
   * after construction.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvLightTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in slot order: clTop, img, tvLightTitle, tvTitle.
   */
  protected ItemDashboardSmallBannersBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clTop, ImageView img, TextView tvLightTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.img = img;
    this.tvLightTitle = tvLightTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot decides whether the view is added to
   * root.
   */
  @NonNull
  public static ItemDashboardSmallBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashboardSmallBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_dashboard_small_banners and returns its binding cast to this
    // type.
    return ViewDataBinding.<ItemDashboardSmallBannersBinding>inflateInternal(inflater, R.layout.item_dashboard_small_banners, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and does not attach the result.
   */
  @NonNull
  public static ItemDashboardSmallBannersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashboardSmallBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDashboardSmallBannersBinding>inflateInternal(inflater, R.layout.item_dashboard_small_banners, null, false, component);
  }

  /**
   * Binds a view already inflated from item_dashboard_small_banners, using the default component.
   */
  public static ItemDashboardSmallBannersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDashboardSmallBannersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view's layout to be item_dashboard_small_banners.
    return (ItemDashboardSmallBannersBinding)bind(component, view, R.layout.item_dashboard_small_banners);
  }
}
