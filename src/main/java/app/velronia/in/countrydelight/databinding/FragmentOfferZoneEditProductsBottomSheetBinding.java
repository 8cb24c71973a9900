// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Public face of the edit-products bottom sheet binding. It exposes the views, two included-layout
 * bindings and the showCartOffer variable. All of its inflate and bind paths use
 * R.layout.fragment_offer_zone_edit_products_bottom_sheet.
 */
public abstract class FragmentOfferZoneEditProductsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCancel;

  /**
   * A nested binding for an included layout rather than a view. It is filled from an include slot
   * by the subclass.
   */
  @NonNull
  public final LayoutOfferZoneCartOfferBinding layoutCartOffer;

  /**
   * Also a nested binding for an included layout. It comes from the second include slot.
   */
  @NonNull
  public final LayoutProductTotalCartOfferBinding layoutCartTotal;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvSavingsTitle;

  /**
   * Null until setShowCartOffer is called, and read back unchanged by getShowCartOffer.
   */
  @Bindable
  protected Boolean mShowCartOffer;

  /**
   * Parameters follow the subclass's slot order. They are assigned once, because the fields are
   * final.
   */
  protected FragmentOfferZoneEditProductsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCancel, LayoutOfferZoneCartOfferBinding layoutCartOffer, LayoutProductTotalCartOfferBinding layoutCartTotal, RecyclerView rvProducts, TextView tvSavingsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCancel = imgCancel;
    this.layoutCartOffer = layoutCartOffer;
    this.layoutCartTotal = layoutCartTotal;
    this.rvProducts = rvProducts;
    this.tvSavingsTitle = tvSavingsTitle;
  }

  /**
   * The subclass implementation also marks the binding dirty and requests a rebind.
   */
  public abstract void setShowCartOffer(@Nullable Boolean showCartOffer);

  @Nullable
  public Boolean getShowCartOffer() {
    return mShowCartOffer;
  }

  @NonNull
  public static FragmentOfferZoneEditProductsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferZoneEditProductsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the sheet layout, attaching it to root only when attachToRoot is true, and returns
    // its binding.
    return ViewDataBinding.<FragmentOfferZoneEditProductsBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_offer_zone_edit_products_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfferZoneEditProductsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferZoneEditProductsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout params are not resolved against a container.
    return ViewDataBinding.<FragmentOfferZoneEditProductsBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_offer_zone_edit_products_bottom_sheet, null, false, component);
  }

  public static FragmentOfferZoneEditProductsBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfferZoneEditProductsBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view and casts it to this type.
    return (FragmentOfferZoneEditProductsBottomSheetBinding)bind(component, view, R.layout.fragment_offer_zone_edit_products_bottom_sheet);
  }
}
