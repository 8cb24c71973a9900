/*
 * Declares the concern-area row's view handles (cvImage, ivPerson, tvTitle, viewLine) and its
 * String model. It also offers static inflate and bind factories, each of which goes through
 * ViewDataBinding with layout_ai_diet_plan_concern_area. The non-deprecated factories forward to
 * the deprecated ones, passing DataBindingUtil's default component. A concrete subclass supplies
 * setModel.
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

public abstract class LayoutAiDietPlanConcernAreaBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cvImage;
    @NonNull
    public final android.widget.ImageView ivPerson;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View viewLine;
    @Bindable
    protected java.lang.String mModel;

    /**
     * _localFieldCount is the number of observable fields the binding tracks. The view handles are
     * stored exactly as passed, so the caller's argument order decides which view lands in which
     * field.
     */
    public LayoutAiDietPlanConcernAreaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvImage
        , android.widget.ImageView ivPerson
        , android.widget.TextView tvTitle
        , android.view.View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvImage = cvImage;
        this.ivPerson = ivPerson;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }
    /**
     * Implementations store the string and schedule a rebind that shows it in tvTitle.
     */
    public abstract void setModel(@Nullable java.lang.String Model);
    @Nullable
    public java.lang.String getModel() {
        return mModel;
    }
    @NonNull
    public static LayoutAiDietPlanConcernAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAiDietPlanConcernAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutAiDietPlanConcernAreaBinding>inflateInternal(inflater, R.layout.layout_ai_diet_plan_concern_area, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutAiDietPlanConcernAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAiDietPlanConcernAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the inflated view is returned unattached, with no parent
        // layout parameters.
        return ViewDataBinding.<LayoutAiDietPlanConcernAreaBinding>inflateInternal(inflater, R.layout.layout_ai_diet_plan_concern_area, null, false, component);
    }
    public static LayoutAiDietPlanConcernAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutAiDietPlanConcernAreaBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast assumes the view comes from
        // layout_ai_diet_plan_concern_area.
        return (LayoutAiDietPlanConcernAreaBinding)bind(component, view, R.layout.layout_ai_diet_plan_concern_area);
    }
}
