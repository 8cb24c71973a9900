// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.bill.ui.adapters.MonthlyDeliveriesAdapter;

public abstract class CellMonthlyBillLayoutBinding extends ViewDataBinding {
  /**
   * Held as a LinearLayout; the subclass casts binding slot 1 to this type.
   */
  @NonNull
  public final LinearLayout recyclerViewProducts;

  @NonNull
  public final TextView tvDeliveryDate;

  @NonNull
  public final TextView tvDeliveryTotal;

  /**
   * Stored by setListener; getListener returns it unchanged.
   */
  @Bindable
  protected MonthlyDeliveriesAdapter.OnItemsClickListener mListener;

  /**
   * Typed Object, so any value can be set; only values the subclass recognises change the views.
   */
  @Bindable
  protected Object mModel;

  /**
   * Keeps the three child views passed in by the subclass, which takes them from mapBindings slots
   * 1 to 3.
   */
  protected CellMonthlyBillLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout recyclerViewProducts, TextView tvDeliveryDate, TextView tvDeliveryTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvDeliveryTotal = tvDeliveryTotal;
    this.recyclerViewProducts = recyclerViewProducts;
  }

  /**
   * Implemented by the subclass, which also marks a dirty bit and schedules a rebind.
   */
  public abstract void setListener(@Nullable MonthlyDeliveriesAdapter.OnItemsClickListener listener);

  @Nullable
  public MonthlyDeliveriesAdapter.OnItemsClickListener getListener() {
    return mListener;
  }

  public abstract void setModel(@Nullable Object model);

  @Nullable
  public Object getModel() {
    return mModel;
  }

  @NonNull
  public static CellMonthlyBillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingUtil default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMonthlyBillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout through ViewDataBinding and returns it typed as this binding.
    return ViewDataBinding.<CellMonthlyBillLayoutBinding>inflateInternal(inflater, R.layout.cell_monthly_bill_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CellMonthlyBillLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellMonthlyBillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is unattached.
    return ViewDataBinding.<CellMonthlyBillLayoutBinding>inflateInternal(inflater, R.layout.cell_monthly_bill_layout, null, false, component);
  }

  public static CellMonthlyBillLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellMonthlyBillLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellMonthlyBillLayoutBinding)bind(component, view, R.layout.cell_monthly_bill_layout);
  }
}
