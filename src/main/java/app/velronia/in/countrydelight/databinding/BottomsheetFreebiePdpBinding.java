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
 * Abstract binding for bottomsheet_freebie_pdp. It exposes no view fields and carries a single
 * bindable variable, freeProduct, which the subclass writes into a text view during its binding
 * pass.
 */
public abstract class BottomsheetFreebiePdpBinding extends ViewDataBinding {
  /**
   * Null until setFreeProduct runs; getFreeProduct returns it as stored.
   */
  @Bindable
  protected ProductResponseModel.FreeProductsInfo.FreeTestKitPopup mFreeProduct;

  /**
   * Takes no view parameters, because every view used is private to the subclass.
   */
  protected BottomsheetFreebiePdpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass to store the value, mark it dirty and request a rebind.
   */
  public abstract void setFreeProduct(@Nullable ProductResponseModel.FreeProductsInfo.FreeTestKitPopup freeProduct);

  @Nullable
  public ProductResponseModel.FreeProductsInfo.FreeTestKitPopup getFreeProduct() {
    return mFreeProduct;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one has been set.
   */
  @NonNull
  public static BottomsheetFreebiePdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root is used only for layout
   * params.
   */
  @NonNull
  @Deprecated
  public static BottomsheetFreebiePdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetFreebiePdpBinding>inflateInternal(inflater, R.layout.bottomsheet_freebie_pdp, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetFreebiePdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static BottomsheetFreebiePdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetFreebiePdpBinding>inflateInternal(inflater, R.layout.bottomsheet_freebie_pdp, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout.
   */
  public static BottomsheetFreebiePdpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetFreebiePdpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is created, and the result is cast to this type.
    return (BottomsheetFreebiePdpBinding)bind(component, view, R.layout.bottomsheet_freebie_pdp);
  }
}
