/*
 * Declares the abstract data-binding holder for cell_cal_for_payment_date, exposing the clCell
 * ConstraintLayout and the tvDate TextView. A concrete subclass comes from
 * ViewDataBinding.inflateInternal or from bind for this layout id. The constructor passes the
 * component, root and local field count to ViewDataBinding and then stores the child views. The
 * non-deprecated inflate and bind overloads forward to the deprecated ones with a null component.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public abstract class CellCalForPaymentDateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCell;

  @NonNull
  public final TextView tvDate;

  public CellCalForPaymentDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCell, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCell = clCell;
    this.tvDate = tvDate;
  }

  @NonNull
  public static CellCalForPaymentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static CellCalForPaymentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id, root and attachToRoot are all forwarded to inflateInternal, which returns the
    // binding typed by the explicit generic argument.
    return ViewDataBinding.<CellCalForPaymentDateBinding>inflateInternal(inflater, R.layout.cell_cal_for_payment_date, root, attachToRoot, component);
  }

  @NonNull
  public static CellCalForPaymentDateBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static CellCalForPaymentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellCalForPaymentDateBinding>inflateInternal(inflater, R.layout.cell_cal_for_payment_date, null, false, component);
  }

  public static CellCalForPaymentDateBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static CellCalForPaymentDateBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is resolved by the cell_cal_for_payment_date layout id. The cast assumes view is the
    // root of that layout.
    return (CellCalForPaymentDateBinding)bind(component, view, R.layout.cell_cal_for_payment_date);
  }
}
