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
import app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel;

/**
 * Abstract base for layout_freebie_pdp. It exposes no views as fields and carries one bindable
 * value, a free product info model. The subclass implements the setter, and the static methods
 * inflate or attach the layout.
 */
public abstract class LayoutFreebiePdpBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setFreeProduct. It may be null, and the getter returns it
   * unchanged.
   */
  @Bindable
  protected ProductResponseModel.FreeProductsInfo mFreeProduct;

  /**
   * Takes no view parameters because the layout has no views with ids that need public fields.
   */
  protected LayoutFreebiePdpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value and schedule a rebind for the bound views to update.
   */
  public abstract void setFreeProduct(@Nullable ProductResponseModel.FreeProductsInfo freeProduct);

  @Nullable
  public ProductResponseModel.FreeProductsInfo getFreeProduct() {
    return mFreeProduct;
  }

  @NonNull
  public static LayoutFreebiePdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFreebiePdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_freebie_pdp. Whether the view is added to root
    // depends on attachToRoot.
    return ViewDataBinding.<LayoutFreebiePdpBinding>inflateInternal(inflater, R.layout.layout_freebie_pdp, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFreebiePdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFreebiePdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view without parent layout
    // parameters.
    return ViewDataBinding.<LayoutFreebiePdpBinding>inflateInternal(inflater, R.layout.layout_freebie_pdp, null, false, component);
  }

  public static LayoutFreebiePdpBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFreebiePdpBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic result is cast, so the view must come from layout_freebie_pdp.
    return (LayoutFreebiePdpBinding)bind(component, view, R.layout.layout_freebie_pdp);
  }
}
