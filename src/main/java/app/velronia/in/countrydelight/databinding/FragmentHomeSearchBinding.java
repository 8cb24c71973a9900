/*
 * Declares the abstract binding for the home search screen layout: public final references to its
 * views and its included cart total binding, plus bindable state that the layout's expressions
 * read. The constructor only stores the views handed to it, so a concrete subclass must build them
 * and implement each abstract setter. Getters read the protected fields directly. Static inflate
 * and bind helpers create an instance from the layout resource or from an already inflated root
 * view, each passing into ViewDataBinding with either a supplied component or the default one.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel;
import app.velronia.in.countrydelight.modules.products.viewmodels.ProductViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentHomeSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clPastSkus;

  @NonNull
  public final ConstraintLayout clPopularSearch;

  @NonNull
  public final ConstraintLayout clRecentSearch;

  @NonNull
  public final ConstraintLayout clRecommendedProductsShimmer;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClear;

  /**
   * A binding object for an included layout, not a view; its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final LayoutProductTotalCartOfferBinding layoutCartTotal;

  @NonNull
  public final LinearLayout llTagContainer;

  @NonNull
  public final NestedScrollView nsvTags;

  @NonNull
  public final RecyclerView rvPastSkuProducts;

  @NonNull
  public final RecyclerView rvPopularProduct;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final RecyclerView rvRecentSearch;

  @NonNull
  public final ShimmerFrameLayout shimmerViewRecommendedProducts;

  @NonNull
  public final TextView tvNoRecordFound;

  @NonNull
  public final TextView tvPopularSearch;

  @NonNull
  public final TextView tvPreviouslyBrought;

  @NonNull
  public final TextView tvRecentSearch;

  @NonNull
  public final TextView tvRecommendedTitleShimmer;

  /**
   * The product model and view model read by the layout; each is null until a setter assigns it.
   */
  @Bindable
  protected ProductResponseModel mModel;

  @Bindable
  protected ProductViewModel mViewModel;

  /**
   * Boxed Boolean flags, so each can be null as well as true or false; code reading them through a
   * getter must handle null before unboxing.
   */
  @Bindable
  protected Boolean mShowCartOffer;

  @Bindable
  protected Boolean mShowItemCountView;

  @Bindable
  protected Boolean mShowShimmer;

  @Bindable
  protected Boolean mShowMainLayout;

  @Bindable
  protected Boolean mShowNoRecordsFound;

  public FragmentHomeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, ConstraintLayout clPastSkus, ConstraintLayout clPopularSearch,
      ConstraintLayout clRecentSearch, ConstraintLayout clRecommendedProductsShimmer,
      EditText etSearch, ImageView imgBack, ImageView imgClear,
      LayoutProductTotalCartOfferBinding layoutCartTotal, LinearLayout llTagContainer,
      NestedScrollView nsvTags, RecyclerView rvPastSkuProducts, RecyclerView rvPopularProduct,
      RecyclerView rvProducts, RecyclerView rvRecentSearch,
      ShimmerFrameLayout shimmerViewRecommendedProducts, TextView tvNoRecordFound,
      TextView tvPopularSearch, TextView tvPreviouslyBrought, TextView tvRecentSearch,
      TextView tvRecommendedTitleShimmer) {
    // _localFieldCount sizes the superclass's table of observed local fields and is supplied by
    // the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.clPastSkus = clPastSkus;
    this.clPopularSearch = clPopularSearch;
    this.clRecentSearch = clRecentSearch;
    this.clRecommendedProductsShimmer = clRecommendedProductsShimmer;
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.imgClear = imgClear;
    this.layoutCartTotal = layoutCartTotal;
    this.llTagContainer = llTagContainer;
    this.nsvTags = nsvTags;
    this.rvPastSkuProducts = rvPastSkuProducts;
    this.rvPopularProduct = rvPopularProduct;
    this.rvProducts = rvProducts;
    this.rvRecentSearch = rvRecentSearch;
    this.shimmerViewRecommendedProducts = shimmerViewRecommendedProducts;
    this.tvNoRecordFound = tvNoRecordFound;
    this.tvPopularSearch = tvPopularSearch;
    this.tvPreviouslyBrought = tvPreviouslyBrought;
    this.tvRecentSearch = tvRecentSearch;
    this.tvRecommendedTitleShimmer = tvRecommendedTitleShimmer;
  }

  /**
   * Abstract, so the subclass supplies the assignment; the matching getter only returns the stored
   * field and triggers no rebind.
   */
  public abstract void setModel(@Nullable ProductResponseModel model);

  @Nullable
  public ProductResponseModel getModel() {
    return mModel;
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

  public abstract void setShowItemCountView(@Nullable Boolean showItemCountView);

  @Nullable
  public Boolean getShowItemCountView() {
    return mShowItemCountView;
  }

  /**
   * The shimmer, main layout and no-records flags are set independently; nothing here keeps them
   * mutually exclusive.
   */
  public abstract void setShowShimmer(@Nullable Boolean showShimmer);

  @Nullable
  public Boolean getShowShimmer() {
    return mShowShimmer;
  }

  public abstract void setShowMainLayout(@Nullable Boolean showMainLayout);

  @Nullable
  public Boolean getShowMainLayout() {
    return mShowMainLayout;
  }

  public abstract void setShowNoRecordsFound(@Nullable Boolean showNoRecordsFound);

  @Nullable
  public Boolean getShowNoRecordsFound() {
    return mShowNoRecordsFound;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static FragmentHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_home_search and builds its binding through the given component, which the
    // data binding library uses to obtain binding adapter instances.
    return ViewDataBinding.<FragmentHomeSearchBinding>inflateInternal(inflater, R.layout.fragment_home_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the view is neither attached nor given layout parameters from
    // a parent.
    return ViewDataBinding.<FragmentHomeSearchBinding>inflateInternal(inflater, R.layout.fragment_home_search, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static FragmentHomeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id tells the library which binding to build for the view; the cast
    // assumes the view is the root of fragment_home_search.
    return (FragmentHomeSearchBinding)bind(component, view, R.layout.fragment_home_search);
  }
}
