/*
 * Declares the handles for the proceed section's divider (lineView) and three text views
 * (tvOneTime, tvSubscription, tvPlaceOrder), and holds an AiDietPlanQuestionnaires model. Static
 * inflate and bind factories go through ViewDataBinding with layout_ai_diet_plan_proceed. The
 * non-deprecated overloads forward to the deprecated ones with DataBindingUtil's default
 * component. The subclass supplies setModel.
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

public abstract class LayoutAiDietPlanProceedBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View lineView;
    @NonNull
    public final android.widget.TextView tvOneTime;
    @NonNull
    public final android.widget.TextView tvPlaceOrder;
    @NonNull
    public final android.widget.TextView tvSubscription;
    @Bindable
    protected app.velronia.in.countrydelight.modules.ai_diet_plan.data.AiDietPlanQuestionnairesResponseModel.AiDietPlanQuestionnaires mModel;

    /**
     * The four handles are stored in the order given, so a caller that swaps two TextView
     * arguments would swap the fields without any error.
     */
    public LayoutAiDietPlanProceedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View lineView
        , android.widget.TextView tvOneTime
        , android.widget.TextView tvPlaceOrder
        , android.widget.TextView tvSubscription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineView = lineView;
        this.tvOneTime = tvOneTime;
        this.tvPlaceOrder = tvPlaceOrder;
        this.tvSubscription = tvSubscription;
    }
    /**
     * The concrete subclass only stores the model.
     */
    public abstract void setModel(@Nullable app.velronia.in.countrydelight.modules.ai_diet_plan.data.AiDietPlanQuestionnairesResponseModel.AiDietPlanQuestionnaires Model);
    @Nullable
    public app.velronia.in.countrydelight.modules.ai_diet_plan.data.AiDietPlanQuestionnairesResponseModel.AiDietPlanQuestionnaires getModel() {
        // Returns whatever setModel last stored, or null if it was never called.
        return mModel;
    }
    @NonNull
    public static LayoutAiDietPlanProceedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component so inflation uses the app-wide binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAiDietPlanProceedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or only takes layout
        // parameters from it.
        return ViewDataBinding.<LayoutAiDietPlanProceedBinding>inflateInternal(inflater, R.layout.layout_ai_diet_plan_proceed, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutAiDietPlanProceedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAiDietPlanProceedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent and is not attached.
        return ViewDataBinding.<LayoutAiDietPlanProceedBinding>inflateInternal(inflater, R.layout.layout_ai_diet_plan_proceed, null, false, component);
    }
    public static LayoutAiDietPlanProceedBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutAiDietPlanProceedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from layout_ai_diet_plan_proceed.
        return (LayoutAiDietPlanProceedBinding)bind(component, view, R.layout.layout_ai_diet_plan_proceed);
    }
}
