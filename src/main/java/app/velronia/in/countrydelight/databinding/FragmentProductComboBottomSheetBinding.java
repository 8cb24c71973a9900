// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel;

/**
 * Exposes an image view, a RecyclerView and one bindable ProductResponseModel.Category.Product for
 * the product combo bottom sheet layout. Callers pass the product to setModel, which the subclass
 * implements. It stores the product in mModel and schedules a pass that writes text derived from
 * it. getModel returns the stored reference. Static factories inflate the layout or attach to a
 * tree already inflated from it.
 */
public abstract class FragmentProductComboBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final RecyclerView rvProduct;

  @Bindable
  protected ProductResponseModel.Category.Product mModel;

  /**
   * Stores the two views found by the subclass; mModel stays null until setModel is called.
   */
  protected FragmentProductComboBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCancel, RecyclerView rvProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCancel = imgCancel;
    this.rvProduct = rvProduct;
  }

  /**
   * Abstract so the implementation can mark the model dirty and request a rebind as well as
   * storing it.
   */
  public abstract void setModel(@Nullable ProductResponseModel.Category.Product model);

  @Nullable
  public ProductResponseModel.Category.Product getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentProductComboBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot follow LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductComboBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductComboBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_product_combo_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductComboBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductComboBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the tree is returned detached.
    return ViewDataBinding.<FragmentProductComboBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_product_combo_bottom_sheet, null, false, component);
  }

  public static FragmentProductComboBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductComboBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to build, and the cast narrows it to this type.
    return (FragmentProductComboBottomSheetBinding)bind(component, view, R.layout.fragment_product_combo_bottom_sheet);
  }
}
