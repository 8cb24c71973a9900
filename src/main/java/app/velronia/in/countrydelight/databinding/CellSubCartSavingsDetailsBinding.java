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
import app.velronia.in.countrydelight.modules.chatbot.data.models.DiscountedProductsInfo;

/**
 * Abstract type for R.layout.cell_sub_cart_savings_details. It exposes the price and label
 * TextViews and a bindable chargeData variable that subclasses store and track.
 */
public abstract class CellSubCartSavingsDetailsBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so callers can reach this view directly without a
   * binding pass.
   */
  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLbl;

  /**
   * Holds the last value given to setChargeData. It is null until then, and it is read back by
   * getChargeData.
   */
  @Bindable
  protected DiscountedProductsInfo.FooterDetail.PriceDetail mChargeData;

  /**
   * Receives the two TextViews in the order the subclass passes them: tvPrice first, then
   * tvPriceLbl.
   */
  protected CellSubCartSavingsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPrice, TextView tvPriceLbl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrice = tvPrice;
    this.tvPriceLbl = tvPriceLbl;
  }

  /**
   * Subclasses must store the value in mChargeData and mark it dirty, so that getChargeData and
   * rebinds see it.
   */
  public abstract void setChargeData(@Nullable DiscountedProductsInfo.FooterDetail.PriceDetail chargeData);

  /**
   * Returns the stored field as is, which is null if no data has been set.
   */
  @Nullable
  public DiscountedProductsInfo.FooterDetail.PriceDetail getChargeData() {
    return mChargeData;
  }

  /**
   * Inflates with the default component and attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static CellSubCartSavingsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSubCartSavingsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSubCartSavingsDetailsBinding>inflateInternal(inflater, R.layout.cell_sub_cart_savings_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static CellSubCartSavingsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSubCartSavingsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellSubCartSavingsDetailsBinding>inflateInternal(inflater, R.layout.cell_sub_cart_savings_details, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout through the default component and casts the
   * result.
   */
  public static CellSubCartSavingsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSubCartSavingsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellSubCartSavingsDetailsBinding)bind(component, view, R.layout.cell_sub_cart_savings_details);
  }
}
