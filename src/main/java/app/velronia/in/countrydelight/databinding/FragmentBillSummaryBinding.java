// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.bill.data.models.MonthlyBillModel;

/**
 * Exposes the views of the bill summary layout, one bindable MonthlyBillModel variable, and the
 * factory methods that inflate or bind that layout. The abstract setModel is left to the concrete
 * class, which stores the model and schedules a rebind. getModel returns whatever was last stored.
 * inflate and bind both route through ViewDataBinding, which constructs the concrete subclass.
 */
public abstract class FragmentBillSummaryBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDownloadSummaryBill;

  @NonNull
  public final LinearLayout llDisclaimer;

  @NonNull
  public final LinearLayout lytProductList;

  @NonNull
  public final TextView tvDisclaimerText;

  @Bindable
  protected MonthlyBillModel mModel;

  protected FragmentBillSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonDownloadSummaryBill, LinearLayout llDisclaimer, LinearLayout lytProductList, TextView tvDisclaimerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDownloadSummaryBill = buttonDownloadSummaryBill;
    this.llDisclaimer = llDisclaimer;
    this.lytProductList = lytProductList;
    this.tvDisclaimerText = tvDisclaimerText;
  }

  /**
   * Call this rather than writing mModel directly, because the implementation also marks the model
   * dirty and requests a rebind.
   */
  public abstract void setModel(@Nullable MonthlyBillModel model);

  @Nullable
  public MonthlyBillModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentBillSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_bill_summary under root, attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentBillSummaryBinding>inflateInternal(inflater, R.layout.fragment_bill_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBillSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBillSummaryBinding>inflateInternal(inflater, R.layout.fragment_bill_summary, null, false, component);
  }

  public static FragmentBillSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from the bill summary layout.
    return (FragmentBillSummaryBinding)bind(component, view, R.layout.fragment_bill_summary);
  }
}
