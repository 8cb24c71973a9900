// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Declares the typed handle for the wallet offers row layout. It exposes two text views as final
 * fields and holds two bindable values, an auto-pay flag and an offer object, whose setters a
 * subclass supplies. Each static inflate overload ends in inflateInternal with
 * layout_row_wallet_offers_list. Each bind overload casts the base bind result for that same
 * layout, so callers get this type back without casting themselves.
 */
public abstract class LayoutRowWalletOffersListBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewAction;

  @NonNull
  public final TextView textViewOfferDescription;

  /**
   * This is a boxed Boolean, so null is a third state separate from true and false;
   * getIsAutoPayEnabled returns it as stored.
   */
  @Bindable
  protected Boolean mIsAutoPayEnabled;

  /**
   * Typed as Object, so the subclass's setVariable accepts any value for singleOffer without a
   * cast failure.
   */
  @Bindable
  protected Object mSingleOffer;

  /**
   * The view references are stored once and never reassigned; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected LayoutRowWalletOffersListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textViewAction, TextView textViewOfferDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewAction = textViewAction;
    this.textViewOfferDescription = textViewOfferDescription;
  }

  public abstract void setIsAutoPayEnabled(@Nullable Boolean isAutoPayEnabled);

  @Nullable
  public Boolean getIsAutoPayEnabled() {
    return mIsAutoPayEnabled;
  }

  public abstract void setSingleOffer(@Nullable Object singleOffer);

  @Nullable
  public Object getSingleOffer() {
    return mSingleOffer;
  }

  @NonNull
  public static LayoutRowWalletOffersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil, which is null unless
    // one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRowWalletOffersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutRowWalletOffersListBinding>inflateInternal(inflater, R.layout.layout_row_wallet_offers_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRowWalletOffersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRowWalletOffersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached and without parent layout parameters.
    return ViewDataBinding.<LayoutRowWalletOffersListBinding>inflateInternal(inflater, R.layout.layout_row_wallet_offers_list, null, false, component);
  }

  public static LayoutRowWalletOffersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRowWalletOffersListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for this layout id on view, cast to this type.
    return (LayoutRowWalletOffersListBinding)bind(component, view, R.layout.layout_row_wallet_offers_list);
  }
}
