/*
 * Gives typed access to the views of the layout_ai_diet_plan_question_one layout (an EditText
 * input, a helper text and a title) and holds an AiDietPlanViewModel slot. The subclass reads that
 * slot on every text change to forward typed text. Instances come from the static inflate and bind
 * variants, which pass this layout id to the base-class helpers and return this type.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.ai_diet_plan.viewmodels.AiDietPlanViewModel;

public abstract class LayoutAiDietPlanQuestionOneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvInputHelper;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by the subclass on each text change. While it is null, typed text is not forwarded.
   */
  @Bindable
  protected AiDietPlanViewModel mViewModel;

  /**
   * The views arrive in the order etInput, tvInputHelper, tvTitle. The subclass supplies them from
   * slots 1, 3 and 2.
   */
  public LayoutAiDietPlanQuestionOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInput, TextView tvInputHelper, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.tvInputHelper = tvInputHelper;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the subclass can also set a dirty bit and notify listeners.
   */
  public abstract void setViewModel(@Nullable AiDietPlanViewModel viewModel);

  @Nullable
  public AiDietPlanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutAiDietPlanQuestionOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAiDietPlanQuestionOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the view is not added to it.
    return ViewDataBinding.<LayoutAiDietPlanQuestionOneBinding>inflateInternal(inflater, R.layout.layout_ai_diet_plan_question_one, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAiDietPlanQuestionOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAiDietPlanQuestionOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and no parent layout parameters.
    return ViewDataBinding.<LayoutAiDietPlanQuestionOneBinding>inflateInternal(inflater, R.layout.layout_ai_diet_plan_question_one, null, false, component);
  }

  public static LayoutAiDietPlanQuestionOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAiDietPlanQuestionOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this same layout for the cast to hold.
    return (LayoutAiDietPlanQuestionOneBinding)bind(component, view, R.layout.layout_ai_diet_plan_question_one);
  }
}
