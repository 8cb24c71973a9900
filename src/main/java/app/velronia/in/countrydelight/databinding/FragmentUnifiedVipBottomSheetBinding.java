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
import app.velronia.in.countrydelight.R;

/**
 * Gives typed access to the ten views of the fragment_unified_vip_bottom_sheet layout: a buy
 * button, a close image, and text views for title, subtitle, benefit, prices, discount, validity
 * and an other-plans link. It declares no bindable variable, so the only state it adds to
 * ViewDataBinding is these fixed view references. The static inflate and bind overloads all route
 * to the data binding library with this layout's resource id and return a binding whose fields are
 * already filled.
 */
public abstract class FragmentUnifiedVipBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBuyNow;

  @NonNull
  public final ImageView ivCross;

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
   * Called by a subclass with the views already located, and each argument is stored in the field
   * of the same name. Eight of the arguments are TextViews, so their order in the call alone
   * decides which field each text view reaches.
   */
  protected FragmentUnifiedVipBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnBuyNow, ImageView ivCross, TextView tvBenefit, TextView tvDiscount, TextView tvMrpPrice, TextView tvPrice, TextView tvSubTitle, TextView tvTitle, TextView tvValidity, TextView tvViewOtherPlans) {
    // The count of observable local fields lets ViewDataBinding size its listener storage for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyNow = btnBuyNow;
    this.ivCross = ivCross;
    this.tvBenefit = tvBenefit;
    this.tvDiscount = tvDiscount;
    this.tvMrpPrice = tvMrpPrice;
    this.tvPrice = tvPrice;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvValidity = tvValidity;
    this.tvViewOtherPlans = tvViewOtherPlans;
  }

  @NonNull
  public static FragmentUnifiedVipBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one, then takes the same
    // path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnifiedVipBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through inflateInternal. Root receives the views only when attachToRoot is true;
    // otherwise it only shapes their layout parameters.
    return ViewDataBinding.<FragmentUnifiedVipBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_unified_vip_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnifiedVipBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnifiedVipBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned views are detached and the caller must add
    // them to a parent.
    return ViewDataBinding.<FragmentUnifiedVipBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_unified_vip_bottom_sheet, null, false, component);
  }

  public static FragmentUnifiedVipBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnifiedVipBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_unified_vip_bottom_sheet inflation for the cast to
    // this type to hold.
    return (FragmentUnifiedVipBottomSheetBinding)bind(component, view, R.layout.fragment_unified_vip_bottom_sheet);
  }
}
