/*
 * Declares the data-binding base for the cell_product_option_list layout. It holds eight view
 * references fixed at construction and three bindable values: quantity, isSubs and showList. The
 * getters read the protected fields directly, while the setters are abstract, so the subclass
 * decides which changes schedule a rebind. The inflate and bind overloads that take no component
 * fill in DataBindingUtil's default component and delegate to the deprecated variants, which pass
 * the layout id to ViewDataBinding.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public abstract class CellProductOptionListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgHelper;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final TextView imgSubscribed;

  @NonNull
  public final LinearLayout llHelper;

  @NonNull
  public final TextView tvHelper;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * The subclass setters write this field and its executeBindings reads it. Null is allowed, and
   * the getter returns it unchanged.
   */
  @Bindable
  protected String mQuantity;

  @Bindable
  protected Boolean mIsSubs;

  @Bindable
  protected Boolean mShowList;

  /**
   * Each view argument is stored as given. The subclass supplies them from its mapped bindings
   * array in a fixed slot order.
   */
  public CellProductOptionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imgHelper, ImageView imgProduct, TextView imgSubscribed,
      LinearLayout llHelper, TextView tvHelper, TextView tvName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgHelper = imgHelper;
    this.imgProduct = imgProduct;
    this.imgSubscribed = imgSubscribed;
    this.llHelper = llHelper;
    this.tvHelper = tvHelper;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  /**
   * Setting a value through the subclass is what marks it dirty, so writing mQuantity directly
   * would skip the rebind.
   */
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
  public static CellProductOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellProductOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.cell_product_option_list and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<CellProductOptionListBinding>inflateInternal(inflater, R.layout.cell_product_option_list, root, attachToRoot, component);
  }

  @NonNull
  public static CellProductOptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellProductOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellProductOptionListBinding>inflateInternal(inflater, R.layout.cell_product_option_list, null, false, component);
  }

  public static CellProductOptionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellProductOptionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view is expected to have been inflated from
    // cell_product_option_list, the layout id passed here.
    return (CellProductOptionListBinding)bind(component, view, R.layout.cell_product_option_list);
  }
}
