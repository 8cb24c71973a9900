/*
 * Declares the typed view handle for the review rating layout. It holds final references to the
 * close and positive buttons, an EmojiRatingStar rating bar and three text views, plus a bindable
 * view model and rating option. The inflate and bind factories each pass
 * R.layout.fragment_review_rating to ViewDataBinding; the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Callers set both variables through the abstract setters,
 * which a concrete subclass implements.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.rating_and_review.models.InnerOption;
import app.velronia.in.countrydelight.modules.rating_and_review.viewmodels.RatingAndReviewViewModel;
import app.velronia.in.countrydelight.utils.EmojiRatingStar;

public abstract class FragmentReviewRatingBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final EmojiRatingStar emojiRatingBar;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final TextView textViewRatingTitle;

  @Bindable
  protected RatingAndReviewViewModel mViewModel;

  @Bindable
  protected InnerOption mRatingModel;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged. The six views are stored in final
   * fields, so the references stay fixed for the life of the binding.
   */
  protected FragmentReviewRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, Button btnPositive, EmojiRatingStar emojiRatingBar,
      TextView textViewDescription, TextView textViewHeading, TextView textViewRatingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnPositive = btnPositive;
    this.emojiRatingBar = emojiRatingBar;
    this.textViewDescription = textViewDescription;
    this.textViewHeading = textViewHeading;
    this.textViewRatingTitle = textViewRatingTitle;
  }

  public abstract void setViewModel(@Nullable RatingAndReviewViewModel viewModel);

  @Nullable
  public RatingAndReviewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract so the concrete binding can react to a new rating option; getRatingModel only returns
   * the stored field.
   */
  public abstract void setRatingModel(@Nullable InnerOption ratingModel);

  @Nullable
  public InnerOption getRatingModel() {
    return mRatingModel;
  }

  @NonNull
  public static FragmentReviewRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload, so both paths
    // reach inflateInternal with the rating layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReviewRatingBinding>inflateInternal(inflater, R.layout.fragment_review_rating, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReviewRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a parent itself.
    return ViewDataBinding.<FragmentReviewRatingBinding>inflateInternal(inflater, R.layout.fragment_review_rating, null, false, component);
  }

  public static FragmentReviewRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view must come from the
    // fragment_review_rating layout.
    return (FragmentReviewRatingBinding)bind(component, view, R.layout.fragment_review_rating);
  }
}
