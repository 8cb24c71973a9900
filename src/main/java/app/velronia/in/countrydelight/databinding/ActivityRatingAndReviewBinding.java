/*
 * Declares the handle to the rating-and-review screen's container view and a slot for its view
 * model. Factory methods either inflate activity_rating_and_review or bind an existing view of it.
 * Each public overload ends in the ViewDataBinding helpers with that layout id, and the subclass
 * decides how setViewModel fills mViewModel.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.rating_and_review.viewmodels.RatingAndReviewViewModel;

public abstract class ActivityRatingAndReviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerView;

  /**
   * getViewModel returns this as is; it stays null until a subclass stores a model.
   */
  protected RatingAndReviewViewModel mViewModel;

  public ActivityRatingAndReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout containerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // containerView is final, so it stays the same FrameLayout for the binding's whole life.
    this.containerView = containerView;
  }

  public abstract void setViewModel(@Nullable RatingAndReviewViewModel viewModel);

  @Nullable
  public RatingAndReviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRatingAndReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityRatingAndReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRatingAndReviewBinding>inflateInternal(inflater, R.layout.activity_rating_and_review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRatingAndReviewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityRatingAndReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached to any hierarchy.
    return ViewDataBinding.<ActivityRatingAndReviewBinding>inflateInternal(inflater, R.layout.activity_rating_and_review, null, false, component);
  }

  public static ActivityRatingAndReviewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityRatingAndReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from activity_rating_and_review.
    return (ActivityRatingAndReviewBinding)bind(component, view, R.layout.activity_rating_and_review);
  }
}
