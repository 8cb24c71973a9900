/*
 * Declares the typed view fields of the cell_horizontal_recomm_product_new layout and the static
 * factories that inflate that layout or bind an existing view of it. Each overload without a
 * component argument fetches DataBindingUtil's default component and forwards to its deprecated
 * counterpart. That counterpart passes the fixed layout resource to ViewDataBinding. The concrete
 * subclass receives the views from the base and fills these final fields through the constructor,
 * so they are set once and never reassigned.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public abstract class CellHorizontalRecommProductNewBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final ConstraintLayout clDetailCard;

  @NonNull
  public final ConstraintLayout clMainCard;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvHelper;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOfferLabel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvVipPrice;

  /**
   * The first three arguments go straight to ViewDataBinding, and the subclass passes 0 for
   * _localFieldCount. The view arguments are matched by position, so callers must keep this exact
   * order.
   */
  public CellHorizontalRecommProductNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btn, ConstraintLayout clDetailCard,
      ConstraintLayout clMainCard, ConstraintLayout clPrice, ImageView img, TextView tvHelper,
      TextView tvName, TextView tvOfferLabel, TextView tvPrice, TextView tvUnit,
      TextView tvVipPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.clDetailCard = clDetailCard;
    this.clMainCard = clMainCard;
    this.clPrice = clPrice;
    this.img = img;
    this.tvHelper = tvHelper;
    this.tvName = tvName;
    this.tvOfferLabel = tvOfferLabel;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
    this.tvVipPrice = tvVipPrice;
  }

  @NonNull
  public static CellHorizontalRecommProductNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload, which does the
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellHorizontalRecommProductNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding the library associates with that layout, cast to this type.
    return ViewDataBinding.<CellHorizontalRecommProductNewBinding>inflateInternal(inflater, R.layout.cell_horizontal_recomm_product_new, root, attachToRoot, component);
  }

  @NonNull
  public static CellHorizontalRecommProductNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellHorizontalRecommProductNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and with no parent to supply layout
    // parameters, so the caller must add getRoot to a container itself.
    return ViewDataBinding.<CellHorizontalRecommProductNewBinding>inflateInternal(inflater, R.layout.cell_horizontal_recomm_product_new, null, false, component);
  }

  public static CellHorizontalRecommProductNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellHorizontalRecommProductNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout, for example a recycled list item, passing the
    // layout ID so the library can choose the binding type.
    return (CellHorizontalRecommProductNewBinding)bind(component, view, R.layout.cell_horizontal_recomm_product_new);
  }
}
