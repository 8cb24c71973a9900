// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Declares the binding for the horizontal product banner row: public references to an ImageView
 * and three TextViews, plus two bindable Integer variables, itemCount and spanCount, whose setters
 * are abstract. The getters only return the protected fields that the implementation writes. The
 * static inflate and bind helpers route to rv_dashboard_hor_product_banner through
 * ViewDataBinding, using DataBindingUtil's default component unless one is passed.
 */
public abstract class RvDashboardHorProductBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnit;

  /**
   * The type is Integer rather than int, so the value stays null until a setter runs, and
   * getItemCount returns null in that case.
   */
  @Bindable
  protected Integer mItemCount;

  @Bindable
  protected Integer mSpanCount;

  /**
   * The four views are looked up by the implementation and handed in here, where they are stored
   * as public final fields.
   */
  protected RvDashboardHorProductBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img, TextView tvLabel1, TextView tvName, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.tvLabel1 = tvLabel1;
    this.tvName = tvName;
    this.tvUnit = tvUnit;
  }

  public abstract void setItemCount(@Nullable Integer itemCount);

  @Nullable
  public Integer getItemCount() {
    return mItemCount;
  }

  public abstract void setSpanCount(@Nullable Integer spanCount);

  @Nullable
  public Integer getSpanCount() {
    return mSpanCount;
  }

  @NonNull
  public static RvDashboardHorProductBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvDashboardHorProductBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates rv_dashboard_hor_product_banner, optionally attaching it to root, and casts the
    // binding built for it.
    return ViewDataBinding.<RvDashboardHorProductBannerBinding>inflateInternal(inflater, R.layout.rv_dashboard_hor_product_banner, root, attachToRoot, component);
  }

  @NonNull
  public static RvDashboardHorProductBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvDashboardHorProductBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates detached, with a null parent and no attaching.
    return ViewDataBinding.<RvDashboardHorProductBannerBinding>inflateInternal(inflater, R.layout.rv_dashboard_hor_product_banner, null, false, component);
  }

  public static RvDashboardHorProductBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvDashboardHorProductBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only if the view was inflated from
    // rv_dashboard_hor_product_banner.
    return (RvDashboardHorProductBannerBinding)bind(component, view, R.layout.rv_dashboard_hor_product_banner);
  }
}
