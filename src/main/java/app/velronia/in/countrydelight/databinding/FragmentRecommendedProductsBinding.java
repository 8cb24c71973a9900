// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;

/**
 * Abstract base of the data binding for the recommended-products layout. It holds the three views
 * the layout gives ids to and the two bindable Boolean flags. The subclass supplies the setters
 * and the binding logic, and callers get instances through the static inflate and bind methods.
 */
public abstract class FragmentRecommendedProductsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCancel;

  /**
   * This is a nested binding for an included layout, not a plain view, so it carries its own
   * pending work and lifecycle, and the subclass forwards calls to it.
   */
  @NonNull
  public final LayoutProductTotalCartOfferBinding layoutCartTotal;

  @NonNull
  public final RecyclerView rvProducts;

  /**
   * It stays null until the setter runs, and the getter returns it as stored, so a caller that has
   * set nothing must handle null rather than expect false.
   */
  @Bindable
  protected Boolean mIsShowCartOffer;

  @Bindable
  protected Boolean mIsShowItemCountView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding watches. The
   * view arguments come from the bindings array that the subclass's constructor builds.
   */
  protected FragmentRecommendedProductsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCancel, LayoutProductTotalCartOfferBinding layoutCartTotal, RecyclerView rvProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCancel = imgCancel;
    this.layoutCartTotal = layoutCartTotal;
    this.rvProducts = rvProducts;
  }

  /**
   * This is abstract so the subclass can store the value, mark its dirty flag and schedule a
   * rebind in one call.
   */
  public abstract void setIsShowCartOffer(@Nullable Boolean isShowCartOffer);

  @Nullable
  public Boolean getIsShowCartOffer() {
    return mIsShowCartOffer;
  }

  public abstract void setIsShowItemCountView(@Nullable Boolean isShowItemCountView);

  @Nullable
  public Boolean getIsShowItemCountView() {
    return mIsShowItemCountView;
  }

  @NonNull
  public static FragmentRecommendedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads take the process-wide default component from DataBindingUtil and
    // delegate to the component-taking versions.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_recommended_products into root, or attaches it when
    // attachToRoot is true, and returns the binding for that layout.
    return ViewDataBinding.<FragmentRecommendedProductsBinding>inflateInternal(inflater, R.layout.fragment_recommended_products, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecommendedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and without attaching, so the caller must add the returned root
    // to a container itself.
    return ViewDataBinding.<FragmentRecommendedProductsBinding>inflateInternal(inflater, R.layout.fragment_recommended_products, null, false, component);
  }

  public static FragmentRecommendedProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecommendedProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_recommended_products, because the
    // layout id passed here decides which binding class comes back.
    return (FragmentRecommendedProductsBinding)bind(component, view, R.layout.fragment_recommended_products);
  }
}
