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
import app.velronia.in.countrydelight.modules.products.data.models.PlpCategoryBannerResponseModel;

/**
 * Base type for the category banner layout: it exposes no views by id, only the bindable banner
 * model and the inflate and bind entry points.
 */
public abstract class LayoutProductPlpBannerBinding extends ViewDataBinding {
  /**
   * Last banner passed to setModel; getModel returns it and it may be null.
   */
  @Bindable
  protected PlpCategoryBannerResponseModel.CategoryDataList.BannerList.CategoryBannerList mModel;

  /**
   * The constructor takes no view parameters because no views are exposed to callers.
   */
  protected LayoutProductPlpBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model, sets its dirty flag and notifies BR.model listeners.
   */
  public abstract void setModel(@Nullable PlpCategoryBannerResponseModel.CategoryDataList.BannerList.CategoryBannerList model);

  @Nullable
  public PlpCategoryBannerResponseModel.CategoryDataList.BannerList.CategoryBannerList getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only supplies layout
   * params.
   */
  @NonNull
  public static LayoutProductPlpBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductPlpBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library picks the binding class registered for this layout id.
    return ViewDataBinding.<LayoutProductPlpBannerBinding>inflateInternal(inflater, R.layout.layout_product_plp_banner, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so root layout params are not resolved.
   */
  @NonNull
  public static LayoutProductPlpBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductPlpBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProductPlpBannerBinding>inflateInternal(inflater, R.layout.layout_product_plp_banner, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it has to be the root of this layout.
   */
  public static LayoutProductPlpBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductPlpBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from this layout.
    return (LayoutProductPlpBannerBinding)bind(component, view, R.layout.layout_product_plp_banner);
  }
}
