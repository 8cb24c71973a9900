// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Abstract type for R.layout.cell_sub_delivered_prod. It exposes the info container and three
 * TextViews, plus a deliveryTotalInfo variable typed as Object so that more than one model class
 * can be bound.
 */
public abstract class CellSubDeliveredProdBinding extends ViewDataBinding {
  /**
   * Passed in by the subclass constructor and never written by the binding pass, which touches
   * only the three TextViews.
   */
  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final TextView tvMrpPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLbl;

  /**
   * Typed as Object, so any value can be stored. Only the two total-info classes handled in the
   * subclass change the views.
   */
  @Bindable
  protected Object mDeliveryTotalInfo;

  /**
   * Parameter order is clInfo, tvMrpPrice, tvPrice, tvPriceLbl. Subclasses must pass their mapped
   * views in exactly this order.
   */
  protected CellSubDeliveredProdBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clInfo, TextView tvMrpPrice, TextView tvPrice, TextView tvPriceLbl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInfo = clInfo;
    this.tvMrpPrice = tvMrpPrice;
    this.tvPrice = tvPrice;
    this.tvPriceLbl = tvPriceLbl;
  }

  /**
   * Subclasses store the value in mDeliveryTotalInfo and flag it dirty so the next pass rebinds.
   */
  public abstract void setDeliveryTotalInfo(@Nullable Object deliveryTotalInfo);

  /**
   * Returns the stored value, which is null before any set.
   */
  @Nullable
  public Object getDeliveryTotalInfo() {
    return mDeliveryTotalInfo;
  }

  /**
   * Inflates under root with the default component, attaching only when attachToRoot is true.
   */
  @NonNull
  public static CellSubDeliveredProdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSubDeliveredProdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSubDeliveredProdBinding>inflateInternal(inflater, R.layout.cell_sub_delivered_prod, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static CellSubDeliveredProdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSubDeliveredProdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellSubDeliveredProdBinding>inflateInternal(inflater, R.layout.cell_sub_delivered_prod, null, false, component);
  }

  /**
   * Binds an existing view of this layout through the default component.
   */
  public static CellSubDeliveredProdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSubDeliveredProdBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellSubDeliveredProdBinding)bind(component, view, R.layout.cell_sub_delivered_prod);
  }
}
