/*
 * Declares the typed view handle for the review feedback layout. It holds final references to the
 * close and positive buttons, the feedback text field, the options list and two text views, plus
 * two bindable variables that a concrete subclass fills in. The static inflate and bind methods
 * are the entry points, and each passes R.layout.fragment_review_feedback to ViewDataBinding. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent(). After inflating,
 * callers set the view model and option model through the abstract setters; the getters only read
 * the stored fields.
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

public abstract class FragmentReviewFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final EditText editTextFeedback;

  @NonNull
  public final RecyclerView recyclerViewFeedbackOptions;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewHeading;

  @Bindable
  protected RatingAndReviewViewModel mViewModel;

  @Bindable
  protected InnerOption mOptionModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. Each view argument is stored once in a
   * final field, so the references cannot be swapped after construction.
   */
  protected FragmentReviewFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, Button btnPositive, EditText editTextFeedback,
      RecyclerView recyclerViewFeedbackOptions, TextView textViewDescription,
      TextView textViewHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnPositive = btnPositive;
    this.editTextFeedback = editTextFeedback;
    this.recyclerViewFeedbackOptions = recyclerViewFeedbackOptions;
    this.textViewDescription = textViewDescription;
    this.textViewHeading = textViewHeading;
  }

  /**
   * Abstract so the concrete binding can mark its state dirty and schedule a rebind when the model
   * is replaced; getViewModel only returns the stored field.
   */
  public abstract void setViewModel(@Nullable RatingAndReviewViewModel viewModel);

  @Nullable
  public RatingAndReviewViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOptionModel(@Nullable InnerOption optionModel);

  @Nullable
  public InnerOption getOptionModel() {
    return mOptionModel;
  }

  @NonNull
  public static FragmentReviewFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload, so both paths
    // reach inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReviewFeedbackBinding>inflateInternal(inflater, R.layout.fragment_review_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReviewFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is not added to any
    // parent.
    return ViewDataBinding.<FragmentReviewFeedbackBinding>inflateInternal(inflater, R.layout.fragment_review_feedback, null, false, component);
  }

  public static FragmentReviewFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view passed in must come
    // from the fragment_review_feedback layout.
    return (FragmentReviewFeedbackBinding)bind(component, view, R.layout.fragment_review_feedback);
  }
}
