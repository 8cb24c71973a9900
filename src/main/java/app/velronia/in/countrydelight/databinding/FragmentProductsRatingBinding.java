// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Typed binding for the product rating layout: it exposes the submit button, progress bar, product
 * list and title as final fields and holds one bindable variable, the rating view model. The
 * constructor receives views already looked up by the subclass and stores them. setVm is abstract
 * so the implementing class can mark its dirty state and schedule a rebind, while getVm only
 * returns the stored field. The static inflate and bind overloads resolve the
 * fragment_products_rating layout, passing the default binding component when none is given.
 */
public abstract class FragmentProductsRatingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSubmit;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvProducts;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Written by setVm in the subclass and read back by getVm and by the subclass when it rebinds
   * the views.
   */
  @Bindable
  protected app.velronia.in.countrydelight.rating_and_review.viewmodels.RatingAndReviewViewModel mVm;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 2, one
   * for each observable it watches.
   */
  protected FragmentProductsRatingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnSubmit, android.widget.ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView rvProducts, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.progressBar = progressBar;
    this.rvProducts = rvProducts;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store vm in mVm and request a rebind so the views reflect the new model.
   */
  public abstract void setVm(@Nullable app.velronia.in.countrydelight.rating_and_review.viewmodels.RatingAndReviewViewModel vm);

  @Nullable
  public app.velronia.in.countrydelight.rating_and_review.viewmodels.RatingAndReviewViewModel getVm() {
    // Null before setVm is called or after it is given null.
    return mVm;
  }

  @NonNull
  public static FragmentProductsRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductsRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentProductsRatingBinding>inflateInternal(inflater, R.layout.fragment_products_rating, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductsRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductsRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, leaving the caller to place the returned
    // root view.
    return ViewDataBinding.<FragmentProductsRatingBinding>inflateInternal(inflater, R.layout.fragment_products_rating, null, false, component);
  }

  public static FragmentProductsRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductsRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id and casts the result to this
    // type.
    return (FragmentProductsRatingBinding)bind(component, view, R.layout.fragment_products_rating);
  }
}
