/*
 * Declares typed references to the nine views of a plan-item layout: a ConstraintLayout root, two
 * guidelines, two image views, three text views and a plain view. It also provides static inflate
 * and bind entry points for that layout. It has no bindable variables, and the subclass passes
 * each view to the constructor from the mapped array.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the views as public final fields so callers read them directly after inflating or
 * binding.
 */
public abstract class LayoutPaynowV2PlanItem1ExperimentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cl30DayPlan;
    @NonNull
    public final Guideline guideLinePrice;
    @NonNull
    public final Guideline guidelineVertical;
    @NonNull
    public final ImageView ivPlanSelectionStatus;
    @NonNull
    public final TextView tvAddPrice;
    @NonNull
    public final TextView tvAddText;
    @NonNull
    public final ImageView tvPopular;
    @NonNull
    public final TextView tvToWalletText;
    @NonNull
    public final View view1;

    /**
     * Hands the component, root and local field count to ViewDataBinding, then stores each view in
     * the field of the same name; the fields are final, so they are set only here.
     */
    public LayoutPaynowV2PlanItem1ExperimentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout cl30DayPlan
        , Guideline guideLinePrice
        , Guideline guidelineVertical
        , ImageView ivPlanSelectionStatus
        , TextView tvAddPrice
        , TextView tvAddText
        , ImageView tvPopular
        , TextView tvToWalletText
        , View view1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl30DayPlan = cl30DayPlan;
        this.guideLinePrice = guideLinePrice;
        this.guidelineVertical = guidelineVertical;
        this.ivPlanSelectionStatus = ivPlanSelectionStatus;
        this.tvAddPrice = tvAddPrice;
        this.tvAddText = tvAddText;
        this.tvPopular = tvPopular;
        this.tvToWalletText = tvToWalletText;
        this.view1 = view1;
    }

    /**
     * Picks DataBindingUtil's default component and forwards. attachToRoot decides whether the new
     * layout is added to root or root only supplies layout parameters.
     */
    @NonNull
    public static LayoutPaynowV2PlanItem1ExperimentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutPaynowV2PlanItem1ExperimentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((LayoutPaynowV2PlanItem1ExperimentBinding)inflateInternal(inflater, app.velronia.in.countrydelight.R.layout.layout_paynow_v2_plan_item_1_experiment, root, attachToRoot, component));
    }
    @NonNull
    public static LayoutPaynowV2PlanItem1ExperimentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached, with a null parent and attachToRoot false, and casts the result of
     * inflateInternal to this type.
     */
    @Deprecated
    @NonNull
    public static LayoutPaynowV2PlanItem1ExperimentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((LayoutPaynowV2PlanItem1ExperimentBinding)inflateInternal(inflater, app.velronia.in.countrydelight.R.layout.layout_paynow_v2_plan_item_1_experiment, null, false, component));
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static LayoutPaynowV2PlanItem1ExperimentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutPaynowV2PlanItem1ExperimentBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutPaynowV2PlanItem1ExperimentBinding)bind(component, view, app.velronia.in.countrydelight.R.layout.layout_paynow_v2_plan_item_1_experiment);
    }
}
