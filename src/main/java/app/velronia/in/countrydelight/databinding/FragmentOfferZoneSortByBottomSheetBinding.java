/*
 * Abstract binding for the sort-by bottom sheet layout, holding final references to its views,
 * among them a radio group with three sort choices. It declares no bindable variables, so it only
 * exposes views. Every static inflate and bind factory resolves through ViewDataBinding with the
 * fragment_offer_zone_sort_by_bottom_sheet layout.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public abstract class FragmentOfferZoneSortByBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgCancel;

  /**
   * The three radio buttons below are this group's choices; this binding does not track which one
   * is checked.
   */
  @NonNull
  public final RadioGroup radioGroupSortBy;

  @NonNull
  public final RadioButton rbDiscountHighToLow;

  @NonNull
  public final RadioButton rbPriceHighToLow;

  @NonNull
  public final RadioButton rbPriceLowToHigh;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive already resolved and the constructor only stores them, so a subclass must supply
   * them in this parameter order.
   */
  public FragmentOfferZoneSortByBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMain, View divider, ImageView imgCancel,
      RadioGroup radioGroupSortBy, RadioButton rbDiscountHighToLow, RadioButton rbPriceHighToLow,
      RadioButton rbPriceLowToHigh, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.divider = divider;
    this.imgCancel = imgCancel;
    this.radioGroupSortBy = radioGroupSortBy;
    this.rbDiscountHighToLow = rbDiscountHighToLow;
    this.rbPriceHighToLow = rbPriceHighToLow;
    this.rbPriceLowToHigh = rbPriceLowToHigh;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentOfferZoneSortByBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentOfferZoneSortByBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root only supplies layout parameters, and the inflated view
    // comes back unattached.
    return ViewDataBinding.<FragmentOfferZoneSortByBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_offer_zone_sort_by_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfferZoneSortByBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentOfferZoneSortByBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no container layout parameters and is returned
    // unattached.
    return ViewDataBinding.<FragmentOfferZoneSortByBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_offer_zone_sort_by_bottom_sheet, null, false, component);
  }

  public static FragmentOfferZoneSortByBottomSheetBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentOfferZoneSortByBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of an inflated sort-by bottom sheet layout; the general binding
    // result is cast to this type.
    return (FragmentOfferZoneSortByBottomSheetBinding)bind(component, view, R.layout.fragment_offer_zone_sort_by_bottom_sheet);
  }
}
