/*
 * Declares the data-binding holder for cell_sub_cart_details, exposing its price and price-label
 * TextViews. Every inflate and bind overload settles on a binding component, defaulting to
 * DataBindingUtil's, and passes this layout's id to ViewDataBinding's helpers, which return the
 * concrete instance that this abstract type describes.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public abstract class CellSubCartDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLbl;

  /**
   * For subclasses: the component, root and _localFieldCount go unchanged to ViewDataBinding, and
   * the two views become final fields.
   */
  public CellSubCartDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPrice, TextView tvPriceLbl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrice = tvPrice;
    this.tvPriceLbl = tvPriceLbl;
  }

  @NonNull
  public static CellSubCartDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSubCartDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step and attaches to root only when attachToRoot
    // is true.
    return ViewDataBinding.<CellSubCartDetailsBinding>inflateInternal(inflater, R.layout.cell_sub_cart_details, root, attachToRoot, component);
  }

  @NonNull
  public static CellSubCartDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSubCartDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<CellSubCartDetailsBinding>inflateInternal(inflater, R.layout.cell_sub_cart_details, null, false, component);
  }

  public static CellSubCartDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSubCartDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding by the layout id given here. The cast assumes view
    // was inflated from cell_sub_cart_details.
    return (CellSubCartDetailsBinding)bind(component, view, R.layout.cell_sub_cart_details);
  }
}
