/*
 * Declares the typed handle for the product list screen layout. It exposes public references to
 * the layout's scroll view, lists, shimmer placeholders, bottom cart bar and included cart-offer
 * binding, plus four bindable variables: a ProductViewModel and three Boolean switches. Callers
 * get an instance from the static inflate or bind methods, which all resolve against
 * R.layout.fragment_product_list. They then set variables through the abstract setters, whose
 * implementations store each value in the protected m-fields that the getters read back.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.viewmodels.ProductViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentProductListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomLayout;

  @NonNull
  public final LottieAnimationView lavOffers;

  /**
   * Holds the last value given to setViewModel and is returned as-is by getViewModel; it stays
   * null until a setter runs.
   */
  protected ProductViewModel mViewModel;

  protected Boolean mShowCartOffer;

  protected Boolean mShowItemCountView;

  /**
   * The subclass reads a null mShowShimmer as false when it turns it into view visibility.
   */
  protected Boolean mShowShimmer;

  @NonNull
  public final LayoutProductTotalCartOfferBinding layoutCartTotal;

  @NonNull
  public final NestedScrollView nsvCategory;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvPlpCategoryChips;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final ShimmerFrameLayout shimmerViewCategory;

  @NonNull
  public final ShimmerFrameLayout shimmerViewProducts;

  @NonNull
  public final TextView tvSearchAnimation;

  @NonNull
  public final View viewCategoryAnchor;

  /**
   * Receives each view already located in the inflated layout and keeps it in a final field;
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  public FragmentProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottomLayout, LottieAnimationView lavOffers,
      LayoutProductTotalCartOfferBinding layoutCartTotal, NestedScrollView nsvCategory,
      RecyclerView rvCategory, RecyclerView rvPlpCategoryChips, RecyclerView rvProducts,
      ShimmerFrameLayout shimmerViewCategory, ShimmerFrameLayout shimmerViewProducts,
      TextView tvSearchAnimation, View viewCategoryAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomLayout = clBottomLayout;
    this.lavOffers = lavOffers;
    this.layoutCartTotal = layoutCartTotal;
    this.nsvCategory = nsvCategory;
    this.rvCategory = rvCategory;
    this.rvPlpCategoryChips = rvPlpCategoryChips;
    this.rvProducts = rvProducts;
    this.shimmerViewCategory = shimmerViewCategory;
    this.shimmerViewProducts = shimmerViewProducts;
    this.tvSearchAnimation = tvSearchAnimation;
    this.viewCategoryAnchor = viewCategoryAnchor;
  }

  public abstract void setViewModel(ProductViewModel viewModel);

  public ProductViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass, which also marks the value dirty and schedules a rebind.
   */
  public abstract void setShowCartOffer(Boolean showCartOffer);

  public Boolean getShowCartOffer() {
    return mShowCartOffer;
  }

  public abstract void setShowItemCountView(Boolean showItemCountView);

  public Boolean getShowItemCountView() {
    return mShowItemCountView;
  }

  public abstract void setShowShimmer(Boolean showShimmer);

  public Boolean getShowShimmer() {
    return mShowShimmer;
  }

  /**
   * Inflates the layout with the default binding component; with attachToRoot true the new
   * hierarchy is added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Hands the component straight to inflateInternal together with the fragment_product_list layout
   * id.
   */
  @Deprecated
  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentProductListBinding>inflateInternal(inflater, R.layout.fragment_product_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached to anything and gets no layout
   * parameters from a container.
   */
  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentProductListBinding>inflateInternal(inflater, R.layout.fragment_product_list, null, false, component);
  }

  /**
   * The view must be the root inflated from fragment_product_list, because the result is cast to
   * this binding type.
   */
  public static FragmentProductListBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentProductListBinding bind(@NonNull View view, Object component) {
    return (FragmentProductListBinding)bind(component, view, R.layout.fragment_product_list);
  }
}
