/*
 * Declares the typed view fields and the viewModel variable for the bottom_sheet_view_all_offers
 * data-binding layout, leaving setViewModel to a concrete subclass. Callers get an instance
 * through the static inflate or bind methods, which pass the layout resource ID to
 * ViewDataBinding; the concrete binding it creates fills these fields through this class's
 * constructor.
 */
package app.velronia.in.countrydelight.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.new_wallet.viewmodel.WalletActivityViewModel;

public abstract class BottomSheetViewAllOffersBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetViewAllOffers;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView offersTvError;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final TextView textViewAvailableCoupons;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final ConstraintLayout tvPromotion;

  @NonNull
  public final View viewDivider;

  /**
   * Backing field for the viewModel variable; it stays null until the subclass's setViewModel
   * stores a value.
   */
  @Bindable
  protected WalletActivityViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding for tracking observed fields; the view arguments are
   * only stored.
   */
  public BottomSheetViewAllOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheetViewAllOffers, TextView btnApply, EditText etCode,
      TextView offersTvError, RecyclerView rvOffers, TextView textViewAvailableCoupons,
      TextView textViewTitle, ConstraintLayout tvPromotion, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetViewAllOffers = bottomSheetViewAllOffers;
    this.btnApply = btnApply;
    this.etCode = etCode;
    this.offersTvError = offersTvError;
    this.rvOffers = rvOffers;
    this.textViewAvailableCoupons = textViewAvailableCoupons;
    this.textViewTitle = textViewTitle;
    this.tvPromotion = tvPromotion;
    this.viewDivider = viewDivider;
  }

  public abstract void setViewModel(@Nullable WalletActivityViewModel viewModel);

  @Nullable
  public WalletActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  @SuppressLint("ResourceType")
  public static BottomSheetViewAllOffersBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Routes to the two-argument overload with no parent and a null component, so the root is not
    // attached to anything.
    return inflate(inflater, null);
  }

  @NonNull
  @SuppressLint("ResourceType")
  public static BottomSheetViewAllOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @SuppressLint("ResourceType")
  @Deprecated
  public static BottomSheetViewAllOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource ID and returns the binding created for it;
    // the explicit type argument only fixes the return type.
    return ViewDataBinding.<BottomSheetViewAllOffersBinding>inflateInternal(inflater, R.layout.bottom_sheet_view_all_offers, root, attachToRoot, component);
  }

  @NonNull
  @SuppressLint("ResourceType")
  @Deprecated
  public static BottomSheetViewAllOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetViewAllOffersBinding>inflateInternal(inflater, R.layout.bottom_sheet_view_all_offers, null, false, component);
  }

  public static BottomSheetViewAllOffersBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds an already inflated view with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static BottomSheetViewAllOffersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bottom_sheet_view_all_offers, the layout ID
    // passed here.
    return (BottomSheetViewAllOffersBinding)bind(component, view, R.layout.bottom_sheet_view_all_offers);
  }
}
