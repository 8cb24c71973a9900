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
import app.velronia.in.countrydelight.modules.products.data.models.BlockingOfferResponseModel;
import app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel;

/**
 * Holds the views of the blocking offer bottom sheet and two bindable variables: the offer being
 * shown and the product it relates to. The concrete subclass implements both setters, each of
 * which stores its value and requests a rebind. The getters here return whatever was last stored,
 * or null if nothing was. Instances come from one of two sources: the inflate overloads, which
 * create the view tree from R.layout.fragment_blocking_offer_bottom_sheet, or bind, which wraps an
 * existing tree of that layout.
 */
public abstract class FragmentBlockingOfferBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgOffer;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView tvAcceptOffer;

  @NonNull
  public final TextView tvExtraOffer;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvRejectOffer;

  /**
   * The offer shown in the sheet. It stays null until setModel is called.
   */
  @Bindable
  protected BlockingOfferResponseModel.BlockingOffer mModel;

  /**
   * Set separately from mModel, so the two variables can be updated in either order and either may
   * be null.
   */
  @Bindable
  protected ProductResponseModel.Category.Product mProductModel;

  protected FragmentBlockingOfferBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCancel, ImageView imgOffer, ImageView ivBackground, TextView tvAcceptOffer, TextView tvExtraOffer, TextView tvOffer, TextView tvRejectOffer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCancel = imgCancel;
    this.imgOffer = imgOffer;
    this.ivBackground = ivBackground;
    this.tvAcceptOffer = tvAcceptOffer;
    this.tvExtraOffer = tvExtraOffer;
    this.tvOffer = tvOffer;
    this.tvRejectOffer = tvRejectOffer;
  }

  /**
   * Implemented in the subclass, which also flags the model dirty and notifies BR.model listeners.
   */
  public abstract void setModel(@Nullable BlockingOfferResponseModel.BlockingOffer model);

  @Nullable
  public BlockingOfferResponseModel.BlockingOffer getModel() {
    return mModel;
  }

  /**
   * Implemented in the subclass with its own dirty bit, independent of setModel.
   */
  public abstract void setProductModel(@Nullable ProductResponseModel.Category.Product productModel);

  @Nullable
  public ProductResponseModel.Category.Product getProductModel() {
    return mProductModel;
  }

  @NonNull
  public static FragmentBlockingOfferBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, like the other non-deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlockingOfferBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBlockingOfferBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_blocking_offer_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlockingOfferBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlockingOfferBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving the caller to add the root view where
    // it needs it.
    return ViewDataBinding.<FragmentBlockingOfferBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_blocking_offer_bottom_sheet, null, false, component);
  }

  public static FragmentBlockingOfferBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlockingOfferBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of the blocking offer layout instead of inflating a new one.
    return (FragmentBlockingOfferBottomSheetBinding)bind(component, view, R.layout.fragment_blocking_offer_bottom_sheet);
  }
}
