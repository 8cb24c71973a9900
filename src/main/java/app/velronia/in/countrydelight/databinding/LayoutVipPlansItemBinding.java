/*
 * Abstract base binding for a plan item layout: it holds the layout's title, price, per-day,
 * selection-status and badge views as final fields, set once by the constructor, and declares no
 * bindable variables. Each static inflate or bind method resolves R.layout.layout_vip_plans_item
 * through ViewDataBinding, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public abstract class LayoutVipPlansItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cl30DayPlan;
    @NonNull
    public final Guideline guideLinePrice;
    @NonNull
    public final ImageView ivPlanSelectionStatus;
    @NonNull
    public final TextView tvPerDayTxt;
    @NonNull
    public final TextView tvPlanCurrentPrice;
    @NonNull
    public final TextView tvPlanOriginalPrice;
    @NonNull
    public final TextView tvPlanPerDayPrice;
    @NonNull
    public final TextView tvPlanTitle;
    /**
     * Declared as an ImageView despite its prefix, so text calls cannot be made on it.
     */
    @NonNull
    public final ImageView tvPopular;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields a subclass tracks; each
     * view argument is stored as given.
     */
    public LayoutVipPlansItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout cl30DayPlan, Guideline guideLinePrice, ImageView ivPlanSelectionStatus,
        TextView tvPerDayTxt, TextView tvPlanCurrentPrice, TextView tvPlanOriginalPrice,
        TextView tvPlanPerDayPrice, TextView tvPlanTitle, ImageView tvPopular) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl30DayPlan = cl30DayPlan;
        this.guideLinePrice = guideLinePrice;
        this.ivPlanSelectionStatus = ivPlanSelectionStatus;
        this.tvPerDayTxt = tvPerDayTxt;
        this.tvPlanCurrentPrice = tvPlanCurrentPrice;
        this.tvPlanOriginalPrice = tvPlanOriginalPrice;
        this.tvPlanPerDayPrice = tvPlanPerDayPrice;
        this.tvPlanTitle = tvPlanTitle;
        this.tvPopular = tvPopular;
    }

    @NonNull
    public static LayoutVipPlansItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutVipPlansItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns whichever binding class is registered
        // for it, cast to this type.
        return ViewDataBinding.<LayoutVipPlansItemBinding>inflateInternal(inflater, R.layout.layout_vip_plans_item, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutVipPlansItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutVipPlansItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment, so the caller, such as a list adapter, must place the
        // returned root itself.
        return ViewDataBinding.<LayoutVipPlansItemBinding>inflateInternal(inflater, R.layout.layout_vip_plans_item, null, false, component);
    }

    /**
     * For a view already inflated from this layout; returns its binding instead of inflating
     * again.
     */
    public static LayoutVipPlansItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutVipPlansItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for this layout id is a subclass of this type.
        return (LayoutVipPlansItemBinding)bind(component, view, R.layout.layout_vip_plans_item);
    }
}
