/*
 * Data-binding base for the cell_products_option layout. It holds five views fixed at construction
 * and three bindable values: quantity, isSubs and showList. The getters return the protected
 * fields, while the setters are abstract, leaving dirty marking and rebind scheduling to an
 * implementing subclass. The inflate and bind overloads that take no component fetch
 * DataBindingUtil's default component and forward to the deprecated variants, which pass
 * R.layout.cell_products_option to ViewDataBinding.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public abstract class CellProductsOptionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final TextView imgSubscribed;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Nullable: each getter returns whatever the last setter stored, including null.
   */
  @Bindable
  protected String mQuantity;

  @Bindable
  protected Boolean mIsSubs;

  @Bindable
  protected Boolean mShowList;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged. The views are stored as given and
   * cannot be replaced later because the fields are final.
   */
  public CellProductsOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imgProduct, TextView imgSubscribed, TextView tvName,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgProduct = imgProduct;
    this.imgSubscribed = imgSubscribed;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  public abstract void setQuantity(@Nullable String quantity);

  @Nullable
  public String getQuantity() {
    return mQuantity;
  }

  public abstract void setIsSubs(@Nullable Boolean isSubs);

  @Nullable
  public Boolean getIsSubs() {
    return mIsSubs;
  }

  public abstract void setShowList(@Nullable Boolean showList);

  @Nullable
  public Boolean getShowList() {
    return mShowList;
  }

  @NonNull
  public static CellProductsOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without their own DataBindingComponent need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellProductsOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches the inflated view to root only when attachToRoot is true and
    // returns the binding for that view.
    return ViewDataBinding.<CellProductsOptionBinding>inflateInternal(inflater, R.layout.cell_products_option, root, attachToRoot, component);
  }

  @NonNull
  public static CellProductsOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellProductsOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellProductsOptionBinding>inflateInternal(inflater, R.layout.cell_products_option, null, false, component);
  }

  public static CellProductsOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellProductsOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view is expected to come from cell_products_option.
    return (CellProductsOptionBinding)bind(component, view, R.layout.cell_products_option);
  }
}
