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
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.bill.data.models.MonthlyBillModel;

/**
 * Abstract binding for fragment_monthly_bill: twelve public views found by id plus one bindable
 * MonthlyBillModel. The concrete subclass FragmentMonthlyBillBindingImpl looks up the views and
 * writes the total; this class stores references and offers inflate and bind.
 */
public abstract class FragmentMonthlyBillBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so fragment code can read it
   * directly without findViewById.
   */
  @NonNull
  public final Button buttonDownloadBill;

  @NonNull
  public final Button buttonViewSummary;

  /**
   * Typed as plain View, so reaching anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View layoutCategoryDetails;

  @NonNull
  public final LinearLayout llDisclaimer;

  /**
   * Nothing in this class sets an adapter or layout manager on either RecyclerView; the caller has
   * to set both before rows can appear.
   */
  @NonNull
  public final RecyclerView recyclerViewDeliveries;

  @NonNull
  public final RecyclerView rvTabs;

  @NonNull
  public final TextView textViewDiscountSummary;

  @NonNull
  public final TextView tvDisclaimerText;

  /**
   * Held as plain View like viewBillImgRightShift, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View viewBillImgLeftShift;

  @NonNull
  public final View viewBillImgRightShift;

  @NonNull
  public final TextView viewBillTvDate;

  /**
   * The one view that FragmentMonthlyBillBindingImpl.executeBindings writes to; every other view
   * here is left to the caller.
   */
  @NonNull
  public final TextView tvBillTotal;

  @Bindable
  protected MonthlyBillModel mModel;

  /**
   * Parameters follow FragmentMonthlyBillBindingImpl's bindings slots 1 to 12 in order, ending
   * with tvBillTotal; the assignments below may run in any order since each only stores a
   * reference.
   */
  protected FragmentMonthlyBillBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonDownloadBill, Button buttonViewSummary, View layoutCategoryDetails, LinearLayout llDisclaimer, RecyclerView recyclerViewDeliveries, RecyclerView rvTabs, TextView textViewDiscountSummary, TextView tvDisclaimerText, View viewBillImgLeftShift, View viewBillImgRightShift, TextView viewBillTvDate, TextView tvBillTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBillTotal = tvBillTotal;
    this.buttonDownloadBill = buttonDownloadBill;
    this.buttonViewSummary = buttonViewSummary;
    this.layoutCategoryDetails = layoutCategoryDetails;
    this.llDisclaimer = llDisclaimer;
    this.recyclerViewDeliveries = recyclerViewDeliveries;
    this.rvTabs = rvTabs;
    this.textViewDiscountSummary = textViewDiscountSummary;
    this.tvDisclaimerText = tvDisclaimerText;
    this.viewBillImgLeftShift = viewBillImgLeftShift;
    this.viewBillImgRightShift = viewBillImgRightShift;
    this.viewBillTvDate = viewBillTvDate;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setModel(@Nullable MonthlyBillModel model);

  @Nullable
  public MonthlyBillModel getModel() {
    // Returns the last model given to setModel, or null if none has been set.
    return mModel;
  }

  @NonNull
  public static FragmentMonthlyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which can be null, and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthlyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_monthly_bill, attaching it to root only when attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<FragmentMonthlyBillBinding>inflateInternal(inflater, R.layout.fragment_monthly_bill, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMonthlyBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant; the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthlyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null and false, no parent layout params are applied; the caller adds getRoot() wherever
    // it is needed.
    return ViewDataBinding.<FragmentMonthlyBillBinding>inflateInternal(inflater, R.layout.fragment_monthly_bill, null, false, component);
  }

  public static FragmentMonthlyBillBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_monthly_bill instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMonthlyBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view from this layout, since the base bind is keyed by its id.
    return (FragmentMonthlyBillBinding)bind(component, view, R.layout.fragment_monthly_bill);
  }
}
