// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.rating_and_review.viewmodels.RatingAndReviewViewModel;

public abstract class FragmentProductsRatingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected RatingAndReviewViewModel mVm;

  protected FragmentProductsRatingBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  public abstract void setVm(@Nullable RatingAndReviewViewModel vm);

  @Nullable
  public RatingAndReviewViewModel getVm() {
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
    return ViewDataBinding.<FragmentProductsRatingBinding>inflateInternal(inflater, R.layout.fragment_products_rating, null, false, component);
  }

  public static FragmentProductsRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductsRatingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProductsRatingBinding)bind(component, view, R.layout.fragment_products_rating);
  }
}
