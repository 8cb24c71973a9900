/*
 * Declares the views of the freebie order-summary row together with a FreeProduct variable that
 * supplies their content. Callers get an instance from the inflate or bind factories and then call
 * setFreeProduct. The concrete subclass stores the value, marks the binding dirty and schedules a
 * rebind that writes the product's image and title into the views. getFreeProduct returns whatever
 * was last set, which is null until the first call.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.products.data.models.FreeProduct;

public abstract class CellOrderSummaryFreebieBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgProd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuant;

  @NonNull
  public final TextView tvUnit;

  /**
   * Written only through setFreeProduct in the subclass; executeBindings reads it to fill the
   * image and name views.
   */
  protected FreeProduct mFreeProduct;

  public CellOrderSummaryFreebieBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgProd, TextView tvName, TextView tvPrice, TextView tvQuant,
      TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProd = imgProd;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvQuant = tvQuant;
    this.tvUnit = tvUnit;
  }

  /**
   * null is accepted, and the next rebind then passes a null image and title to the views.
   */
  public abstract void setFreeProduct(@Nullable FreeProduct freeProduct);

  @Nullable
  public FreeProduct getFreeProduct() {
    return mFreeProduct;
  }

  @NonNull
  public static CellOrderSummaryFreebieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellOrderSummaryFreebieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout ID tells inflateInternal which layout to inflate and which binding class to
    // return.
    return ViewDataBinding.<CellOrderSummaryFreebieBinding>inflateInternal(inflater, R.layout.cell_order_summary_freebie, root, attachToRoot, component);
  }

  @NonNull
  public static CellOrderSummaryFreebieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellOrderSummaryFreebieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters apply and the caller attaches
    // getRoot itself.
    return ViewDataBinding.<CellOrderSummaryFreebieBinding>inflateInternal(inflater, R.layout.cell_order_summary_freebie, null, false, component);
  }

  public static CellOrderSummaryFreebieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellOrderSummaryFreebieBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID lets the library pick the matching binding class for an already inflated view.
    return (CellOrderSummaryFreebieBinding)bind(component, view, R.layout.cell_order_summary_freebie);
  }
}
