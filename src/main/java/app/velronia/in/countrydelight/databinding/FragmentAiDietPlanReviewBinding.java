/*
 * Holds typed references to the views of the fragment_ai_diet_plan_review layout, its two included
 * toolbar bindings and a bindable recommendation model, and offers static factories that build a
 * concrete binding from that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal, and each bind overload ends in ViewDataBinding.bind. The
 * overloads without a component fill in DataBindingUtil's default one. The model is written only
 * through the abstract setModel, so a subclass decides how a new model reaches the views, while
 * getModel just returns the stored field.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.ai_diet_plan.data.AiDietPlanRecommendationResponseModel;

public abstract class FragmentAiDietPlanReviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCameraOverlay;

  @NonNull
  public final ConstraintLayout clDiagnosisResults;

  /**
   * Null until setModel runs. FragmentAiDietPlanReviewBindingImpl then passes null strings to
   * every model-driven TextView rather than failing.
   */
  @Bindable
  protected AiDietPlanRecommendationResponseModel.AiDietPlanRecommendation mModel;

  @NonNull
  public final LayoutAiDietPlanProceedBinding layoutBottomToolbar;

  @NonNull
  public final LayoutAiDietPlanToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rvConcernArea;

  @NonNull
  public final RecyclerView rvDietPlan;

  @NonNull
  public final TextView tvCameraPermission;

  @NonNull
  public final TextView tvDiagnosisResult;

  @NonNull
  public final TextView tvDownloadDietPlan;

  @NonNull
  public final TextView tvKnowMoreConcernArea;

  @NonNull
  public final TextView tvTitleConcernArea;

  @NonNull
  public final TextView tvTitleDiagnosis;

  @NonNull
  public final TextView tvTitleRecommendedDietPlan;

  @NonNull
  public final TextView tvUnlockCameraPermission;

  /**
   * Stores views that a subclass has already located and cast. _localFieldCount tells the base
   * class how many observed fields to track; FragmentAiDietPlanReviewBindingImpl passes 2, one for
   * each included binding.
   */
  public FragmentAiDietPlanReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCameraOverlay, ConstraintLayout clDiagnosisResults,
      LayoutAiDietPlanProceedBinding layoutBottomToolbar, LayoutAiDietPlanToolbarBinding layoutToolbar,
      RecyclerView rvConcernArea, RecyclerView rvDietPlan, TextView tvCameraPermission,
      TextView tvDiagnosisResult, TextView tvDownloadDietPlan, TextView tvKnowMoreConcernArea,
      TextView tvTitleConcernArea, TextView tvTitleDiagnosis, TextView tvTitleRecommendedDietPlan,
      TextView tvUnlockCameraPermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCameraOverlay = clCameraOverlay;
    this.clDiagnosisResults = clDiagnosisResults;
    this.layoutBottomToolbar = layoutBottomToolbar;
    this.layoutToolbar = layoutToolbar;
    this.rvConcernArea = rvConcernArea;
    this.rvDietPlan = rvDietPlan;
    this.tvCameraPermission = tvCameraPermission;
    this.tvDiagnosisResult = tvDiagnosisResult;
    this.tvDownloadDietPlan = tvDownloadDietPlan;
    this.tvKnowMoreConcernArea = tvKnowMoreConcernArea;
    this.tvTitleConcernArea = tvTitleConcernArea;
    this.tvTitleDiagnosis = tvTitleDiagnosis;
    this.tvTitleRecommendedDietPlan = tvTitleRecommendedDietPlan;
    this.tvUnlockCameraPermission = tvUnlockCameraPermission;
  }

  /**
   * Implementations store the value in mModel so getModel reflects it, and schedule a rebind so
   * the texts catch up.
   */
  public abstract void setModel(
      @Nullable AiDietPlanRecommendationResponseModel.AiDietPlanRecommendation model);

  @Nullable
  public AiDietPlanRecommendationResponseModel.AiDietPlanRecommendation getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentAiDietPlanReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed on below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it only with DataBinding
   * Library as it uses reflection.
   */
  @Deprecated
  @NonNull
  public static FragmentAiDietPlanReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id ties the result to fragment_ai_diet_plan_review. root and attachToRoot are
    // forwarded unchanged, so attaching is left to the inflater.
    return ViewDataBinding.<FragmentAiDietPlanReviewBinding>inflateInternal(inflater, R.layout.fragment_ai_diet_plan_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiDietPlanReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the inflated view is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it only with DataBinding
   * Library as it uses reflection.
   */
  @Deprecated
  @NonNull
  public static FragmentAiDietPlanReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAiDietPlanReviewBinding>inflateInternal(inflater, R.layout.fragment_ai_diet_plan_review, null, false, component);
  }

  /**
   * Binds a view that was already inflated, using the default component. The view must come from
   * fragment_ai_diet_plan_review for the cast in the overload below to succeed.
   */
  public static FragmentAiDietPlanReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it only with DataBinding
   * Library as it uses reflection.
   */
  @Deprecated
  public static FragmentAiDietPlanReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the layout id, hence the cast to this
    // type.
    return (FragmentAiDietPlanReviewBinding)bind(component, view, R.layout.fragment_ai_diet_plan_review);
  }
}
