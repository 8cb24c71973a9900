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
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.FreeZoneCategoryResponseModel;

/**
 * Abstract base for layout_free_zone_category. It holds the one view with an id, tvFreeProduct,
 * and two bindable values: an offer option model and a position. Subclasses write these through
 * the abstract setters, and the static factories inflate the layout or attach to a view that is
 * already inflated.
 */
public abstract class LayoutFreeZoneCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFreeProduct;

  /**
   * Written only by the subclass's setModel. The getter returns it as stored, and it may be null.
   */
  @Bindable
  protected FreeZoneCategoryResponseModel.FreeZone.Options mModel;

  /**
   * A boxed Integer, so it can be null when no position has been set.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for change
   * callbacks. tvFreeProduct is stored once and never reassigned.
   */
  protected LayoutFreeZoneCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvFreeProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFreeProduct = tvFreeProduct;
  }

  /**
   * Implementations must store the value, mark it dirty and request a rebind so the views pick it
   * up.
   */
  public abstract void setModel(@Nullable FreeZoneCategoryResponseModel.FreeZone.Options model);

  @Nullable
  public FreeZoneCategoryResponseModel.FreeZone.Options getModel() {
    return mModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static LayoutFreeZoneCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFreeZoneCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_free_zone_category against root. The attachToRoot
    // flag decides whether the new view is added to root or only uses it for layout parameters.
    return ViewDataBinding.<LayoutFreeZoneCategoryBinding>inflateInternal(inflater, R.layout.layout_free_zone_category, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFreeZoneCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFreeZoneCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is inflated detached and gets no parent layout
    // parameters. The caller must add it to a container.
    return ViewDataBinding.<LayoutFreeZoneCategoryBinding>inflateInternal(inflater, R.layout.layout_free_zone_category, null, false, component);
  }

  public static LayoutFreeZoneCategoryBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFreeZoneCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the generic bind is cast to this type, so the view passed in has to come from
    // layout_free_zone_category.
    return (LayoutFreeZoneCategoryBinding)bind(component, view, R.layout.layout_free_zone_category);
  }
}
