/*
 * Declares the typed view fields for the bottom_sheet_autopay_offers layout on top of
 * ViewDataBinding, leaving the binding logic to BottomSheetAutopayOffersBindingImpl. Its static
 * inflate and bind methods tie this layout ID to the shared ViewDataBinding entry points and
 * return the result cast to this type. The overloads that take no component pass null as the
 * component.
 */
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;

public abstract class BottomSheetAutopayOffersBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLyt;

  @NonNull
  public final ConstraintLayout bottomSheetViewAllOffers;

  @NonNull
  public final Button btnCancelSubs;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivCrossButton;

  @NonNull
  public final RecyclerView rvReasons;

  @NonNull
  public final TextView textViewSubTitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Subclasses supply the already located views; _localFieldCount tells ViewDataBinding how many
   * observable fields to track, and the Impl passes 0.
   */
  public BottomSheetAutopayOffersBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, ConstraintLayout bottomLyt,
                                            ConstraintLayout bottomSheetViewAllOffers, Button btnCancelSubs,
                                            Button btnConfirm, ImageView ivCrossButton, RecyclerView rvReasons,
                                            TextView textViewSubTitle, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLyt = bottomLyt;
    this.bottomSheetViewAllOffers = bottomSheetViewAllOffers;
    this.btnCancelSubs = btnCancelSubs;
    this.btnConfirm = btnConfirm;
    this.ivCrossButton = ivCrossButton;
    this.rvReasons = rvReasons;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static BottomSheetAutopayOffersBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is fetched but discarded, and the call then forwards null as the
    // component, so any configured default component has no effect on this path.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static BottomSheetAutopayOffersBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout and creates the matching binding in one step;
    // attachToParent follows the usual LayoutInflater meaning.
    return ViewDataBinding.<BottomSheetAutopayOffersBinding>inflateInternal(inflater, R.layout.bottom_sheet_autopay_offers, parent, attachToParent, component);
  }

  @NonNull
  public static BottomSheetAutopayOffersBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Goes through the two-argument component overload with null, so the view is inflated
    // detached, with no parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static BottomSheetAutopayOffersBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
    return ViewDataBinding.<BottomSheetAutopayOffersBinding>inflateInternal(inflater, R.layout.bottom_sheet_autopay_offers, null, false, component);
  }

  /**
   * Binds a view that has already been inflated, for example one created by a fragment, instead of
   * inflating a new one.
   */
  public static BottomSheetAutopayOffersBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static BottomSheetAutopayOffersBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
    // The cast relies on the view being a root of bottom_sheet_autopay_offers, because the layout
    // ID passed here selects which binding class is built.
    return (BottomSheetAutopayOffersBinding)bind(component, view, R.layout.bottom_sheet_autopay_offers);
  }
}
