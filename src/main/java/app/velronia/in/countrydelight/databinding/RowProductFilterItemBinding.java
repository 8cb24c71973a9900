/*
 * Binds the row_product_filter_item layout to Java code. It exposes thirteen of its views as final
 * fields and two bindable variables, a ProductModel and a CounterListener, whose setters the
 * subclass supplies. Callers obtain an instance only through the static inflate and bind methods.
 * These pass this layout id to ViewDataBinding's inflateInternal or bind, either with
 * DataBindingUtil's default component or with one given explicitly. The getters return whatever
 * the setters last stored.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.filter_product.helpers.CounterListener;
import app.velronia.in.countrydelight.products.data.models.ProductModel;

public abstract class RowProductFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvDecrement;

  @NonNull
  public final TextView tvIncrement;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLbl;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final TextView tvVipPriceLbl;

  /**
   * Listener that the row's click handling consults. It is null until setCounterListener is
   * called.
   */
  @Bindable
  protected CounterListener mCounterListener;

  /**
   * Product from which the row's displayed values are computed. It is null until setProduct is
   * called.
   */
  @Bindable
  protected ProductModel mProduct;

  /**
   * Each view argument comes from the subclass's bindings array. This parameter order fixes which
   * array slot lands in which public field.
   */
  public RowProductFilterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAdd, ConstraintLayout clBody, ImageView image,
      TextView tvCount, TextView tvCustom, TextView tvDecrement, TextView tvIncrement,
      TextView tvName, TextView tvPrice, TextView tvPriceLbl, TextView tvUnit, TextView tvVipPrice,
      TextView tvVipPriceLbl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.clBody = clBody;
    this.image = image;
    this.tvCount = tvCount;
    this.tvCustom = tvCustom;
    this.tvDecrement = tvDecrement;
    this.tvIncrement = tvIncrement;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceLbl = tvPriceLbl;
    this.tvUnit = tvUnit;
    this.tvVipPrice = tvVipPrice;
    this.tvVipPriceLbl = tvVipPriceLbl;
  }

  /**
   * Left abstract so the subclass can record the change and schedule a rebind.
   */
  public abstract void setCounterListener(@Nullable CounterListener counterListener);

  @Nullable
  public CounterListener getCounterListener() {
    return mCounterListener;
  }

  /**
   * Left abstract so the subclass can mark the product-driven views for recomputation.
   */
  public abstract void setProduct(@Nullable ProductModel product);

  @Nullable
  public ProductModel getProduct() {
    return mProduct;
  }

  @NonNull
  public static RowProductFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProductFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the row comes back detached and no parent layout
    // params are applied. The overload that takes root lets a parent size the row.
    return ViewDataBinding.<RowProductFilterItemBinding>inflateInternal(inflater, R.layout.row_product_filter_item, null, false, component);
  }

  @NonNull
  public static RowProductFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProductFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowProductFilterItemBinding>inflateInternal(inflater, R.layout.row_product_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowProductFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProductFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from row_product_filter_item, because bind looks
    // the binding up by that layout id.
    return (RowProductFilterItemBinding)bind(component, view, R.layout.row_product_filter_item);
  }
}
