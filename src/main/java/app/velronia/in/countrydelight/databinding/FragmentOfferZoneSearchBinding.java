/*
 * Abstract binding for the offer-zone search screen. It holds final references to the layout's
 * views, including two nested bindings for included cart layouts, plus two bindable variables: a
 * ProductViewModel and a nullable Boolean for showing the cart offer. Subclasses must implement
 * both setters, which store into mViewModel and mShowCartOffer; the getters only read those fields
 * back. Every static inflate and bind factory resolves through ViewDataBinding with the
 * fragment_offer_zone_search layout.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.viewmodels.ProductViewModel;

public abstract class FragmentOfferZoneSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClear;

  /**
   * Holds the binding of an included layout, not a plain view. Its own views are reached through
   * it, and the cart-offer flag toggles the visibility of its root view.
   */
  @NonNull
  public final LayoutOfferZoneCartOfferBinding layoutCartOffer;

  @NonNull
  public final LayoutOfferZoneTotalCartBinding layoutCartTotal;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvNoRecordFound;

  /**
   * Both variables start null and only the subclass setters write them; the getters return them
   * unchanged.
   */
  protected ProductViewModel mViewModel;

  protected Boolean mShowCartOffer;

  public FragmentOfferZoneSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout clMain, ConstraintLayout clToolbar,
      EditText etSearch, ImageView imgBack, ImageView imgClear,
      LayoutOfferZoneCartOfferBinding layoutCartOffer, LayoutOfferZoneTotalCartBinding layoutCartTotal,
      RecyclerView rvProducts, TextView tvNoRecordFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clMain = clMain;
    this.clToolbar = clToolbar;
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.imgClear = imgClear;
    this.layoutCartOffer = layoutCartOffer;
    this.layoutCartTotal = layoutCartTotal;
    this.rvProducts = rvProducts;
    this.tvNoRecordFound = tvNoRecordFound;
  }

  public abstract void setViewModel(@Nullable ProductViewModel viewModel);

  @Nullable
  public ProductViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setShowCartOffer(@Nullable Boolean showCartOffer);

  @Nullable
  public Boolean getShowCartOffer() {
    return mShowCartOffer;
  }

  @NonNull
  public static FragmentOfferZoneSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentOfferZoneSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root only supplies layout parameters, and the inflated view
    // comes back unattached.
    return ViewDataBinding.<FragmentOfferZoneSearchBinding>inflateInternal(inflater, R.layout.fragment_offer_zone_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfferZoneSearchBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentOfferZoneSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no container layout parameters and is returned
    // unattached; the caller must add it somewhere.
    return ViewDataBinding.<FragmentOfferZoneSearchBinding>inflateInternal(inflater, R.layout.fragment_offer_zone_search, null, false, component);
  }

  public static FragmentOfferZoneSearchBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentOfferZoneSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of an inflated fragment_offer_zone_search layout; the
    // general binding result is cast to this type.
    return (FragmentOfferZoneSearchBinding)bind(component, view, R.layout.fragment_offer_zone_search);
  }
}
