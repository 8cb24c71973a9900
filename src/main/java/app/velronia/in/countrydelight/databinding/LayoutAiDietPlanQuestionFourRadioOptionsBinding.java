/*
 * Gives typed access to the views of the layout_ai_diet_plan_question_four_radio_options layout (a
 * title, a radio group and its yes and no buttons) and holds an AiDietPlanViewModel slot. Each
 * static inflate or bind variant passes this layout id to the ViewDataBinding helpers and returns
 * the result as this type. The constructor fills the final view fields once, so they stay fixed
 * for the life of the binding.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.ai_diet_plan.viewmodels.AiDietPlanViewModel;

public abstract class LayoutAiDietPlanQuestionFourRadioOptionsBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroupMain;

  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioButton radioYes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so the subclass's setViewModel can store it. getViewModel returns it as is, and it
   * is null until a view model is set.
   */
  @Bindable
  protected AiDietPlanViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; the
   * subclass passes zero. The view arguments arrive already located by the subclass.
   */
  public LayoutAiDietPlanQuestionFourRadioOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup radioGroupMain, RadioButton radioNo, RadioButton radioYes,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroupMain = radioGroupMain;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the subclass decides whether setting the view model also marks the binding dirty.
   */
  public abstract void setViewModel(@Nullable AiDietPlanViewModel viewModel);

  @Nullable
  public AiDietPlanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutAiDietPlanQuestionFourRadioOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAiDietPlanQuestionFourRadioOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the new view is not added to
    // it. The type argument fixes the return type.
    return ViewDataBinding.<LayoutAiDietPlanQuestionFourRadioOptionsBinding>inflateInternal(inflater, R.layout.layout_ai_diet_plan_question_four_radio_options, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAiDietPlanQuestionFourRadioOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAiDietPlanQuestionFourRadioOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view is created detached and without
    // parent layout parameters.
    return ViewDataBinding.<LayoutAiDietPlanQuestionFourRadioOptionsBinding>inflateInternal(inflater, R.layout.layout_ai_diet_plan_question_four_radio_options, null, false, component);
  }

  public static LayoutAiDietPlanQuestionFourRadioOptionsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAiDietPlanQuestionFourRadioOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this same layout for the cast to this type to hold.
    return (LayoutAiDietPlanQuestionFourRadioOptionsBinding)bind(component, view, R.layout.layout_ai_diet_plan_question_four_radio_options);
  }
}
