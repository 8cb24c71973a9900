// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.utils.generic_recyclerview.RecyclerAdapter;

/**
 * Gives typed access to the views of the dialog_custom_price_list_info layout: three LinearLayout
 * rows, a RecyclerView, several TextViews and a plain View. It also holds the layout's one
 * variable, a RecyclerAdapter. Callers create an instance with an inflate overload or bind on an
 * existing root; ViewDataBinding builds the concrete subclass and passes the located views to the
 * constructor. The subclass implements setAdapter so that a new adapter is installed on
 * rvDynamicPriceList at the next rebind. getAdapter reads back the last value set.
 */
public abstract class DialogCustomPriceListInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItemBeforeDiscount;

  @NonNull
  public final LinearLayout llItemDiscount;

  @NonNull
  public final LinearLayout llItemTotal;

  @NonNull
  public final RecyclerView rvDynamicPriceList;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountValue;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvItemBeforeDiscount;

  @NonNull
  public final TextView tvItemBeforeDiscountValue;

  @NonNull
  public final TextView tvItemTotal;

  @NonNull
  public final TextView tvItemTotalValue;

  @NonNull
  public final TextView tvOkay;

  @NonNull
  public final View viewLine;

  /**
   * Only the subclass setter writes this field. Its initial null is what the first rebind hands to
   * rvDynamicPriceList if no adapter has been set by then.
   */
  @Bindable
  protected RecyclerAdapter mAdapter;

  /**
   * Stores the thirteen views in the order the subclass passes them. rvDynamicPriceList comes from
   * a different slot than its position here suggests, so the order of arguments, not the order of
   * slots, decides which view lands in which field.
   */
  protected DialogCustomPriceListInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llItemBeforeDiscount, LinearLayout llItemDiscount, LinearLayout llItemTotal, RecyclerView rvDynamicPriceList, TextView tvDiscount, TextView tvDiscountValue, TextView tvHeading, TextView tvItemBeforeDiscount, TextView tvItemBeforeDiscountValue, TextView tvItemTotal, TextView tvItemTotalValue, TextView tvOkay, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItemBeforeDiscount = llItemBeforeDiscount;
    this.llItemDiscount = llItemDiscount;
    this.llItemTotal = llItemTotal;
    this.rvDynamicPriceList = rvDynamicPriceList;
    this.tvDiscount = tvDiscount;
    this.tvDiscountValue = tvDiscountValue;
    this.tvHeading = tvHeading;
    this.tvItemBeforeDiscount = tvItemBeforeDiscount;
    this.tvItemBeforeDiscountValue = tvItemBeforeDiscountValue;
    this.tvItemTotal = tvItemTotal;
    this.tvItemTotalValue = tvItemTotalValue;
    this.tvOkay = tvOkay;
    this.viewLine = viewLine;
  }

  /**
   * The implementation stores the adapter, marks it dirty and asks for a rebind. The RecyclerView
   * only receives the adapter when executeBindings runs.
   */
  public abstract void setAdapter(@Nullable RecyclerAdapter adapter);

  @Nullable
  public RecyclerAdapter getAdapter() {
    // Returns the stored value, which can differ from the adapter the RecyclerView currently shows
    // while a rebind is still pending.
    return mAdapter;
  }

  @NonNull
  public static DialogCustomPriceListInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomPriceListInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_custom_price_list_info under root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<DialogCustomPriceListInfoBinding>inflateInternal(inflater, R.layout.dialog_custom_price_list_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomPriceListInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomPriceListInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The new tree is detached. The caller must place getRoot() itself.
    return ViewDataBinding.<DialogCustomPriceListInfoBinding>inflateInternal(inflater, R.layout.dialog_custom_price_list_info, null, false, component);
  }

  public static DialogCustomPriceListInfoBinding bind(@NonNull View view) {
    // Binds an existing tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomPriceListInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for the root of dialog_custom_price_list_info.
    return (DialogCustomPriceListInfoBinding)bind(component, view, R.layout.dialog_custom_price_list_info);
  }
}
