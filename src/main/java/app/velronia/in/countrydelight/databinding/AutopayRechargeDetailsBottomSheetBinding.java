// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;

/**
 * Abstract binding for layout autopay_recharge_details_bottom_sheet. It exposes five id-mapped
 * views as public final fields and offers static inflate and bind entry points. A subclass
 * supplies the concrete view objects through the protected constructor.
 */
public abstract class AutopayRechargeDetailsBottomSheetBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the views the subclass mapped.
   */
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final TextView tvRechargeDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and the Impl in
   * this package passes 0. The parameter order must match the order in which the subclass passes
   * its casts.
   */
  protected AutopayRechargeDetailsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnContinue, ImageView imgCancel, RecyclerView rvDetail, TextView tvRechargeDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.imgCancel = imgCancel;
    this.rvDetail = rvDetail;
    this.tvRechargeDescription = tvRechargeDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil, which is null unless one has been
   * set.
   */
  @NonNull
  public static AutopayRechargeDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params for the new view's outer element.
   */
  @NonNull
  @Deprecated
  public static AutopayRechargeDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes the result already typed as this class.
    return ViewDataBinding.<AutopayRechargeDetailsBottomSheetBinding>inflateInternal(inflater, R.layout.autopay_recharge_details_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout attributes on the root element have no container to
   * resolve against.
   */
  @NonNull
  public static AutopayRechargeDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutopayRechargeDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<AutopayRechargeDetailsBottomSheetBinding>inflateInternal(inflater, R.layout.autopay_recharge_details_bottom_sheet, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout.
   */
  public static AutopayRechargeDetailsBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutopayRechargeDetailsBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind call which binding to build, and the result is cast to
    // this type.
    return (AutopayRechargeDetailsBottomSheetBinding)bind(component, view, R.layout.autopay_recharge_details_bottom_sheet);
  }
}
