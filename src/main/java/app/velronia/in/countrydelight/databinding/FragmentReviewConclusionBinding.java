/*
 * Abstract data-binding holder for fragment_review_conclusion. It exposes a button, a Lottie
 * animation view and two text views, and carries one bindable RatingAndReviewViewModel variable.
 * setViewModel is abstract, so storing the model is left to the subclass. getViewModel returns
 * whatever mViewModel currently holds, which is null until something assigns it. The inflate
 * overloads go through ViewDataBinding.inflateInternal with R.layout.fragment_review_conclusion,
 * and bind reuses an already-inflated view.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.rating_and_review.viewmodels.RatingAndReviewViewModel;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentReviewConclusionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPositive;

  @NonNull
  public final LottieAnimationView lottieimageView;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewHeading;

  @Bindable
  protected RatingAndReviewViewModel mViewModel;

  /**
   * View arguments are stored in the order given; the four fields hold the views exactly as
   * passed.
   */
  public FragmentReviewConclusionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPositive, LottieAnimationView lottieimageView,
      TextView textViewDescription, TextView textViewHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPositive = btnPositive;
    this.lottieimageView = lottieimageView;
    this.textViewDescription = textViewDescription;
    this.textViewHeading = textViewHeading;
  }

  /**
   * Accepts null, which is also the value getViewModel reports before any model is set.
   */
  public abstract void setViewModel(@Nullable RatingAndReviewViewModel viewModel);

  @Nullable
  public RatingAndReviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReviewConclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and discarded; null is what gets forwarded.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentReviewConclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true, and returns the binding typed as this
    // class.
    return ViewDataBinding.<FragmentReviewConclusionBinding>inflateInternal(inflater, R.layout.fragment_review_conclusion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReviewConclusionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentReviewConclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the tree comes back detached.
    return ViewDataBinding.<FragmentReviewConclusionBinding>inflateInternal(inflater, R.layout.fragment_review_conclusion, null, false, component);
  }

  public static FragmentReviewConclusionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Here bind passes null as the component, unlike FragmentReferralBinding.bind, which forwards
    // the default component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentReviewConclusionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_review_conclusion.
    return (FragmentReviewConclusionBinding)bind(component, view, R.layout.fragment_review_conclusion);
  }
}
