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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.modules.membership.data.models.CheckDynamicsModel;
import app.velronia.in.countrydelight.R;

/**
 * Binds the fragment_unified_vip_bottom_sheet_v2 layout: thirteen views, including a
 * plan-and-discount container, a plain divider View and a logo image, plus a bindable
 * CheckDynamicsModel. The static inflate and bind overloads pass this layout id to the data
 * binding library and return the resulting binding. A subclass must call the protected constructor
 * to fill the view fields. After that, callers read views directly and supply the model through
 * setData, which getData reads back.
 */
public abstract class FragmentUnifiedVipBottomSheetV2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnBuyNow;

  @NonNull
  public final ConstraintLayout clPlanAndDiscount;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvBenefit;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvMrpPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final TextView tvViewOtherPlans;

  /**
   * The model the layout's expressions read. It starts null, and the Bindable mark gives it a
   * property id that the library can use for change notification.
   */
  @Bindable
  protected CheckDynamicsModel mData;

  /**
   * Takes the views in parameter order as passed by a subclass, and each reference is kept
   * unchanged for the binding's lifetime. divider is typed as View, so any view class placed at
   * that position is accepted. The seven TextView arguments are told apart only by their order.
   */
  protected FragmentUnifiedVipBottomSheetV2Binding(Object _bindingComponent, View _root, int _localFieldCount, Button btnBuyNow, ConstraintLayout clPlanAndDiscount, View divider, ImageView ivCross, ImageView ivLogo, TextView tvBenefit, TextView tvDiscount, TextView tvMrpPrice, TextView tvPrice, TextView tvSubTitle, TextView tvTitle, TextView tvValidity, TextView tvViewOtherPlans) {
    // localFieldCount tells ViewDataBinding how many observable fields to track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyNow = btnBuyNow;
    this.clPlanAndDiscount = clPlanAndDiscount;
    this.divider = divider;
    this.ivCross = ivCross;
    this.ivLogo = ivLogo;
    this.tvBenefit = tvBenefit;
    this.tvDiscount = tvDiscount;
    this.tvMrpPrice = tvMrpPrice;
    this.tvPrice = tvPrice;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvValidity = tvValidity;
    this.tvViewOtherPlans = tvViewOtherPlans;
  }

  /**
   * Abstract, so each concrete binding decides how a new model is stored and applied to the views.
   * Null is an accepted argument.
   */
  public abstract void setData(@Nullable CheckDynamicsModel data);

  /**
   * Returns the field as it stands, so it is null until something assigns it.
   */
  @Nullable
  public CheckDynamicsModel getData() {
    return mData;
  }

  /**
   * Fills in the default binding component and forwards to the overload that performs the
   * inflation.
   */
  @NonNull
  public static FragmentUnifiedVipBottomSheetV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnifiedVipBottomSheetV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through inflateInternal. Root receives the new views only when attachToRoot
    // is true; otherwise it only shapes their layout parameters.
    return ViewDataBinding.<FragmentUnifiedVipBottomSheetV2Binding>inflateInternal(inflater, R.layout.fragment_unified_vip_bottom_sheet_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnifiedVipBottomSheetV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnifiedVipBottomSheetV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with a null root and false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<FragmentUnifiedVipBottomSheetV2Binding>inflateInternal(inflater, R.layout.fragment_unified_vip_bottom_sheet_v2, null, false, component);
  }

  /**
   * Wraps an existing view tree with the default component instead of inflating a new one.
   */
  public static FragmentUnifiedVipBottomSheetV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnifiedVipBottomSheetV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_unified_vip_bottom_sheet_v2
    // inflation.
    return (FragmentUnifiedVipBottomSheetV2Binding)bind(component, view, R.layout.fragment_unified_vip_bottom_sheet_v2);
  }
}
