/*
 * Declares the data binding type for the bottomsheet_fragment_r2_one_time_offer layout: public
 * final view fields, set once by the constructor, on top of ViewDataBinding. The class is
 * abstract, so each inflate and bind overload returns an instance of a concrete subclass that the
 * data binding library creates for this layout id. The overloads without a component pass null for
 * it and delegate to the deprecated ones that take a component. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The constructor does
 * no null checks of its own and stores each view as passed.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public abstract class BottomsheetFragmentR2OneTimeOfferBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clExclusiveOffer;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clProductCard1;

  @NonNull
  public final ConstraintLayout clProductCard2;

  @NonNull
  public final ConstraintLayout clProductDetails;

  @NonNull
  public final ConstraintLayout clR2RechargeOffer;

  @NonNull
  public final View endingView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final LinearLayout llSummary;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final View startingView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountForOneTimeOffer;

  @NonNull
  public final TextView tvApplyOffer;

  @NonNull
  public final TextView tvCashback;

  @NonNull
  public final TextView tvCashbackLabel;

  @NonNull
  public final TextView tvContinueWithoutOffer;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSubTitleCard1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCard1;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalLabel;

  /**
   * Called by the concrete subclass; the first three arguments go unchanged to the ViewDataBinding
   * constructor, and the views follow in field order.
   */
  public BottomsheetFragmentR2OneTimeOfferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clExclusiveOffer, ConstraintLayout clMain,
      ConstraintLayout clProductCard1, ConstraintLayout clProductCard2,
      ConstraintLayout clProductDetails, ConstraintLayout clR2RechargeOffer, View endingView,
      ImageView imageView4, ImageView imgCancel, LinearLayout llSummary, ImageView productImage,
      View startingView, TextView tvAmount, TextView tvAmountForOneTimeOffer,
      TextView tvApplyOffer, TextView tvCashback, TextView tvCashbackLabel,
      TextView tvContinueWithoutOffer, TextView tvLabel, TextView tvProductName,
      TextView tvSubTitleCard1, TextView tvTitle, TextView tvTitleCard1, TextView tvTotal,
      TextView tvTotalLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clExclusiveOffer = clExclusiveOffer;
    this.clMain = clMain;
    this.clProductCard1 = clProductCard1;
    this.clProductCard2 = clProductCard2;
    this.clProductDetails = clProductDetails;
    this.clR2RechargeOffer = clR2RechargeOffer;
    this.endingView = endingView;
    this.imageView4 = imageView4;
    this.imgCancel = imgCancel;
    this.llSummary = llSummary;
    this.productImage = productImage;
    this.startingView = startingView;
    this.tvAmount = tvAmount;
    this.tvAmountForOneTimeOffer = tvAmountForOneTimeOffer;
    this.tvApplyOffer = tvApplyOffer;
    this.tvCashback = tvCashback;
    this.tvCashbackLabel = tvCashbackLabel;
    this.tvContinueWithoutOffer = tvContinueWithoutOffer;
    this.tvLabel = tvLabel;
    this.tvProductName = tvProductName;
    this.tvSubTitleCard1 = tvSubTitleCard1;
    this.tvTitle = tvTitle;
    this.tvTitleCard1 = tvTitleCard1;
    this.tvTotal = tvTotal;
    this.tvTotalLabel = tvTotalLabel;
  }

  /**
   * Passes a null component to the four-argument overload. root supplies layout params and, when
   * attachToRoot is true, becomes the parent the view is attached to.
   */
  @NonNull
  public static BottomsheetFragmentR2OneTimeOfferBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static BottomsheetFragmentR2OneTimeOfferBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates this layout and returns the binding for its layout id; the explicit
    // type argument fixes the return type.
    return ViewDataBinding.<BottomsheetFragmentR2OneTimeOfferBinding>inflateInternal(inflater, R.layout.bottomsheet_fragment_r2_one_time_offer, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetFragmentR2OneTimeOfferBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Chains to the two-argument deprecated overload with a null component, which inflates with no
    // parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static BottomsheetFragmentR2OneTimeOfferBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<BottomsheetFragmentR2OneTimeOfferBinding>inflateInternal(inflater, R.layout.bottomsheet_fragment_r2_one_time_offer, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout by routing through bind(view, null).
   */
  public static BottomsheetFragmentR2OneTimeOfferBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static BottomsheetFragmentR2OneTimeOfferBinding bind(@NonNull View view, Object component) {
    // The static ViewDataBinding.bind returns a ViewDataBinding, so the result is cast; the layout
    // id tells the library which binding to create for the view.
    return (BottomsheetFragmentR2OneTimeOfferBinding)bind(component, view, R.layout.bottomsheet_fragment_r2_one_time_offer);
  }
}
