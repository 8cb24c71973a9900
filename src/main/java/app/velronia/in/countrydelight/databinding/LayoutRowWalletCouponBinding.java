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
import app.velronia.in.countrydelight.new_wallet.data.model.response.RechargeOnceTileItem;

/**
 * Abstract binding for a wallet offer row. It exposes the apply and remove controls and two text
 * views, and holds two bound values: the offer whose texts the subclass writes, and an autopay
 * flag.
 */
public abstract class LayoutRowWalletCouponBinding extends ViewDataBinding {
  /**
   * clApply is a ConstraintLayout and clRemove an ImageView, as the casts in the subclass require.
   */
  @NonNull
  public final ConstraintLayout clApply;

  @NonNull
  public final ImageView clRemove;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final TextView textViewAction;

  @NonNull
  public final TextView textViewOfferDescription;

  /**
   * A boxed Boolean, so null is a state that callers reading it back must handle apart from false.
   */
  @Bindable
  protected Boolean mIsAutoPayEnabled;

  /**
   * The offer whose display text and action label the subclass writes.
   */
  @Bindable
  protected RechargeOnceTileItem mSingleOffer;

  /**
   * The views arrive from slots 1 to 5 of the subclass's binding array, in this argument order.
   */
  protected LayoutRowWalletCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clApply, ImageView clRemove, ImageView imgRemove, TextView textViewAction, TextView textViewOfferDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clApply = clApply;
    this.clRemove = clRemove;
    this.imgRemove = imgRemove;
    this.textViewAction = textViewAction;
    this.textViewOfferDescription = textViewOfferDescription;
  }

  /**
   * Implementations store the flag, set its dirty bit and schedule a rebind.
   */
  public abstract void setIsAutoPayEnabled(@Nullable Boolean isAutoPayEnabled);

  @Nullable
  public Boolean getIsAutoPayEnabled() {
    return mIsAutoPayEnabled;
  }

  /**
   * Implementations store the offer, set its dirty bit and schedule a rebind.
   */
  public abstract void setSingleOffer(@Nullable RechargeOnceTileItem singleOffer);

  @Nullable
  public RechargeOnceTileItem getSingleOffer() {
    return mSingleOffer;
  }

  @NonNull
  public static LayoutRowWalletCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRowWalletCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params, and attachToRoot true also adds the row to it.
    return ViewDataBinding.<LayoutRowWalletCouponBinding>inflateInternal(inflater, R.layout.layout_row_wallet_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRowWalletCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRowWalletCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout_ attributes are not resolved against any container.
    return ViewDataBinding.<LayoutRowWalletCouponBinding>inflateInternal(inflater, R.layout.layout_row_wallet_coupon, null, false, component);
  }

  public static LayoutRowWalletCouponBinding bind(@NonNull View view) {
    // Binds an existing view inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRowWalletCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by layout id and casts it to this type.
    return (LayoutRowWalletCouponBinding)bind(component, view, R.layout.layout_row_wallet_coupon);
  }
}
