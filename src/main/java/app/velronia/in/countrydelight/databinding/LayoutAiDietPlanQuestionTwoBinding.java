/*
 * Gives typed access to the views of the layout_ai_diet_plan_question_two layout (a RecyclerView
 * of options and a title) and holds an AiDietPlanViewModel slot. The static inflate and bind
 * variants pass this layout id to the ViewDataBinding helpers and return the result as this type.
 * The constructor sets the final view fields once, so they stay fixed for the life of the binding.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.ai_diet_plan.viewmodels.AiDietPlanViewModel;

public abstract class LayoutAiDietPlanQuestionTwoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so a subclass's setViewModel can store it. getViewModel returns it as is, and it is
   * null until set.
   */
  @Bindable
  protected AiDietPlanViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass watches. rvOptions
   * and tvTitle arrive already located.
   */
  public LayoutAiDietPlanQuestionTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvOptions, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOptions = rvOptions;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so a subclass decides whether setting it marks the binding dirty.
   */
  public abstract void setViewModel(@Nullable AiDietPlanViewModel viewModel);

  @Nullable
  public AiDietPlanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutAiDietPlanQuestionTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAiDietPlanQuestionTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the view is not added to it.
    return ViewDataBinding.<LayoutAiDietPlanQuestionTwoBinding>inflateInternal(inflater, R.layout.layout_ai_diet_plan_question_two, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAiDietPlanQuestionTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAiDietPlanQuestionTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<LayoutAiDietPlanQuestionTwoBinding>inflateInternal(inflater, R.layout.layout_ai_diet_plan_question_two, null, false, component);
  }

  public static LayoutAiDietPlanQuestionTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAiDietPlanQuestionTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this same layout for the cast to this type to hold.
    return (LayoutAiDietPlanQuestionTwoBinding)bind(component, view, R.layout.layout_ai_diet_plan_question_two);
  }
}
