/*
 * Declares the binding type for the fragment_review_submission layout: it holds the layout's seven
 * bound views as final fields plus the two bindable variables, and leaves their setters to a
 * concrete subclass. The static inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads attach a binding to an existing root
 * view. Each overload without a component argument passes DataBindingUtil's default component.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.rating_and_review.models.InnerOption;
import app.velronia.in.countrydelight.modules.rating_and_review.viewmodels.RatingAndReviewViewModel;
import app.velronia.in.countrydelight.utils.EmojiRatingStar;

public abstract class FragmentReviewSubmissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final EditText editTextFeedback;

  @NonNull
  public final EmojiRatingStar emojiRatingBar;

  @NonNull
  public final RecyclerView recyclerViewFeedbackOptions;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewHeading;

  @Bindable
  protected InnerOption mOptionModel;

  @Bindable
  protected RatingAndReviewViewModel mViewModel;

  /**
   * The subclass passes how many observable slots it registers, along with each view it located in
   * the inflated tree; the views are stored unchanged as final fields.
   */
  protected FragmentReviewSubmissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, Button btnPositive, EditText editTextFeedback,
      EmojiRatingStar emojiRatingBar, RecyclerView recyclerViewFeedbackOptions,
      TextView textViewDescription, TextView textViewHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnPositive = btnPositive;
    this.editTextFeedback = editTextFeedback;
    this.emojiRatingBar = emojiRatingBar;
    this.recyclerViewFeedbackOptions = recyclerViewFeedbackOptions;
    this.textViewDescription = textViewDescription;
    this.textViewHeading = textViewHeading;
  }

  public abstract void setOptionModel(@Nullable InnerOption optionModel);

  @Nullable
  public InnerOption getOptionModel() {
    return mOptionModel;
  }

  public abstract void setViewModel(@Nullable RatingAndReviewViewModel viewModel);

  @Nullable
  public RatingAndReviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReviewSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; root may be null.
    return ViewDataBinding.<FragmentReviewSubmissionBinding>inflateInternal(inflater, R.layout.fragment_review_submission, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReviewSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, like the other overloads without a component argument.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentReviewSubmissionBinding>inflateInternal(inflater, R.layout.fragment_review_submission, null, false, component);
  }

  public static FragmentReviewSubmissionBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewSubmissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of a
    // fragment_review_submission layout.
    return (FragmentReviewSubmissionBinding)bind(component, view, R.layout.fragment_review_submission);
  }
}
