/*
 * Declares the typed binding for the fragment_ai_diet_plan_questionnaires layout. It holds final
 * references to the header views, the scroll container, the progress indicator, the proceed button
 * text and four included question bindings, plus one bindable AiDietPlanViewModel. The static
 * inflate and bind methods get the concrete instance for this layout from ViewDataBinding.
 * setViewModel, implemented by the subclass, stores the view model. During binding the subclass
 * passes it to the included bindings and picks which included question is visible.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.ai_diet_plan.viewmodels.AiDietPlanViewModel;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class FragmentAiDietPlanQuestionnairesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clQuestions;

  /**
   * This is an included question binding. The subclass sets its root view's visibility from the
   * view model's question number and passes it the same view model.
   */
  @NonNull
  public final LayoutAiDietPlanQuestionFourBinding includedQuestionFourLayout;

  @NonNull
  public final LayoutAiDietPlanQuestionOneBinding includedQuestionOneLayout;

  /**
   * This field uses the question-two binding class because the third included question reuses that
   * layout; only the field name tells the two apart.
   */
  @NonNull
  public final LayoutAiDietPlanQuestionTwoBinding includedQuestionThreeLayout;

  @NonNull
  public final LayoutAiDietPlanQuestionTwoBinding includedQuestionTwoLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView tvPageSubTitle;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvProceedButton;

  /**
   * Holds the view model passed to setViewModel. The subclass reads its question number and
   * proceed-button flag from it. It is null until set.
   */
  protected AiDietPlanViewModel mViewModel;

  /**
   * Stores the views and child bindings already found in the inflated hierarchy. _localFieldCount
   * is the number of observable slots the subclass watches.
   */
  public FragmentAiDietPlanQuestionnairesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clQuestions,
      LayoutAiDietPlanQuestionFourBinding includedQuestionFourLayout,
      LayoutAiDietPlanQuestionOneBinding includedQuestionOneLayout,
      LayoutAiDietPlanQuestionTwoBinding includedQuestionThreeLayout,
      LayoutAiDietPlanQuestionTwoBinding includedQuestionTwoLayout, AppCompatImageView ivBack,
      NestedScrollView nsvMain, LinearProgressIndicator progressBar, TextView tvPageSubTitle,
      TextView tvPageTitle, TextView tvProceedButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clQuestions = clQuestions;
    this.includedQuestionFourLayout = includedQuestionFourLayout;
    this.includedQuestionOneLayout = includedQuestionOneLayout;
    this.includedQuestionThreeLayout = includedQuestionThreeLayout;
    this.includedQuestionTwoLayout = includedQuestionTwoLayout;
    this.ivBack = ivBack;
    this.nsvMain = nsvMain;
    this.progressBar = progressBar;
    this.tvPageSubTitle = tvPageSubTitle;
    this.tvPageTitle = tvPageTitle;
    this.tvProceedButton = tvProceedButton;
  }

  /**
   * The subclass implements this by recording the view model, marking it dirty and scheduling a
   * rebind, instead of updating the views at once.
   */
  public abstract void setViewModel(AiDietPlanViewModel viewModel);

  public AiDietPlanViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component and adds the result to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentAiDietPlanQuestionnairesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates R.layout.fragment_ai_diet_plan_questionnaires through inflateInternal with the given
   * component.
   */
  @NonNull
  @Deprecated
  public static FragmentAiDietPlanQuestionnairesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentAiDietPlanQuestionnairesBinding>inflateInternal(inflater, R.layout.fragment_ai_diet_plan_questionnaires, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view, so the result is not attached to anything.
   */
  @NonNull
  public static FragmentAiDietPlanQuestionnairesBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentAiDietPlanQuestionnairesBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentAiDietPlanQuestionnairesBinding>inflateInternal(inflater, R.layout.fragment_ai_diet_plan_questionnaires, null, false, component);
  }

  /**
   * Wraps an existing root view of this layout using the default component.
   */
  public static FragmentAiDietPlanQuestionnairesBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentAiDietPlanQuestionnairesBinding bind(@NonNull View view,
      Object component) {
    return (FragmentAiDietPlanQuestionnairesBinding)bind(component, view, R.layout.fragment_ai_diet_plan_questionnaires);
  }
}
