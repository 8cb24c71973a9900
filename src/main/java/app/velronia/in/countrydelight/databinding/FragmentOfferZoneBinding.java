// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Public face of the offer-zone layout binding. It holds the final view fields filled by the
 * subclass constructor, the showCartOffer variable, and static inflate and bind entry points.
 * Every entry point resolves to R.layout.fragment_offer_zone.
 */
public abstract class FragmentOfferZoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LottieAnimationView lavTitle;

  /**
   * Not a view but the nested binding of an included layout. The subclass passes the object that
   * mapBindings built for that include.
   */
  @NonNull
  public final LayoutOfferZoneCartOfferBinding layoutCartOffer;

  /**
   * Also the nested binding of an included layout, created the same way as layoutCartOffer.
   */
  @NonNull
  public final LayoutProductTotalCartOfferBinding layoutCartTotal;

  @NonNull
  public final LinearLayout llTagContainer;

  /**
   * The scroll container for the tag row held in llTagContainer.
   */
  @NonNull
  public final NestedScrollView nsvTags;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final PlayerView videoView;

  /**
   * Backing field of the bindable showCartOffer. It stays null until setShowCartOffer is called,
   * and getShowCartOffer returns it as stored.
   */
  @Bindable
  protected Boolean mShowCartOffer;

  /**
   * Parameters arrive in the subclass's slot order. Each is stored once, because the fields are
   * final.
   */
  protected FragmentOfferZoneBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, ImageView ivHeader, LottieAnimationView lavTitle, LayoutOfferZoneCartOfferBinding layoutCartOffer, LayoutProductTotalCartOfferBinding layoutCartTotal, LinearLayout llTagContainer, NestedScrollView nsvTags, RecyclerView rvCategory, RecyclerView rvProducts, ConstraintLayout toolbar, TextView tvSearch, PlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.ivHeader = ivHeader;
    this.lavTitle = lavTitle;
    this.layoutCartOffer = layoutCartOffer;
    this.layoutCartTotal = layoutCartTotal;
    this.llTagContainer = llTagContainer;
    this.nsvTags = nsvTags;
    this.rvCategory = rvCategory;
    this.rvProducts = rvProducts;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
    this.videoView = videoView;
  }

  /**
   * The subclass implements this, storing the value, marking the binding dirty and scheduling a
   * rebind.
   */
  public abstract void setShowCartOffer(@Nullable Boolean showCartOffer);

  @Nullable
  public Boolean getShowCartOffer() {
    return mShowCartOffer;
  }

  @NonNull
  public static FragmentOfferZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for the inflated view.
    return ViewDataBinding.<FragmentOfferZoneBinding>inflateInternal(inflater, R.layout.fragment_offer_zone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfferZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params on the root element are not resolved against any
    // container.
    return ViewDataBinding.<FragmentOfferZoneBinding>inflateInternal(inflater, R.layout.fragment_offer_zone, null, false, component);
  }

  public static FragmentOfferZoneBinding bind(@NonNull View view) {
    // For a view that is already inflated, rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfferZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind looks up the binding for this layout id on the given view, and the
    // result is cast to this type.
    return (FragmentOfferZoneBinding)bind(component, view, R.layout.fragment_offer_zone);
  }
}
