/*
 * Declares the question-four binding. Its only view handle is the root LinearLayoutCompat llMain,
 * and it holds an AiDietPlanViewModel variable. Static inflate and bind factories go through
 * ViewDataBinding with layout_ai_diet_plan_question_four. The non-deprecated overloads pass
 * DataBindingUtil's default component to the deprecated ones. The subclass supplies setViewModel.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public abstract class LayoutAiDietPlanQuestionFourBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llMain;
    @Bindable
    protected app.velronia.in.countrydelight.modules.ai_diet_plan.viewmodels.AiDietPlanViewModel mViewModel;

    /**
     * llMain is the root view, so the subclass passes the same object that it binds as the root.
     */
    public LayoutAiDietPlanQuestionFourBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat llMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMain = llMain;
    }
    /**
     * The concrete subclass only stores the view model.
     */
    public abstract void setViewModel(@Nullable app.velronia.in.countrydelight.modules.ai_diet_plan.viewmodels.AiDietPlanViewModel ViewModel);
    @Nullable
    public app.velronia.in.countrydelight.modules.ai_diet_plan.viewmodels.AiDietPlanViewModel getViewModel() {
        // Returns null until setViewModel has been called.
        return mViewModel;
    }
    @NonNull
    public static LayoutAiDietPlanQuestionFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or only takes layout
        // parameters from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAiDietPlanQuestionFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_ai_diet_plan_question_four through the given component.
        return ViewDataBinding.<LayoutAiDietPlanQuestionFourBinding>inflateInternal(inflater, R.layout.layout_ai_diet_plan_question_four, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutAiDietPlanQuestionFourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAiDietPlanQuestionFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the returned view is not attached.
        return ViewDataBinding.<LayoutAiDietPlanQuestionFourBinding>inflateInternal(inflater, R.layout.layout_ai_diet_plan_question_four, null, false, component);
    }
    public static LayoutAiDietPlanQuestionFourBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutAiDietPlanQuestionFourBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an inflated view. The cast assumes it comes from
        // layout_ai_diet_plan_question_four.
        return (LayoutAiDietPlanQuestionFourBinding)bind(component, view, R.layout.layout_ai_diet_plan_question_four);
    }
}
