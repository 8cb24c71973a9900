/*
 * Abstract base binding for the experiment product-total layout: it holds that layout's views as
 * final fields, including a nested binding for the amount container, plus the bindable
 * showCartOffer value that a subclass applies. Each static inflate or bind method resolves
 * R.layout.layout_product_total_experiment through ViewDataBinding, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). Views are set once in the constructor and
 * never reassigned.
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

import app.velronia.in.countrydelight.R;

public abstract class LayoutProductTotalExperimentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clProductTotalExperiment;
    @NonNull
    public final ConstraintLayout constraintLayoutMainCartHolder;
    @NonNull
    public final LayoutViewAmountContainerBinding layoutViewAmountContainer;
    @NonNull
    public final TextView tvCartOffer;
    @NonNull
    public final TextView tvProceed;
    @NonNull
    public final TextView tvTotalAmount;
    @NonNull
    public final TextView tvTotalQuantity;
    /**
     * Written by the subclass setter and read back by getShowCartOffer; null means no value has
     * been set.
     */
    @Bindable
    protected Boolean mShowCartOffer;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; each
     * view argument is stored as given.
     */
    public LayoutProductTotalExperimentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clProductTotalExperiment,
        ConstraintLayout constraintLayoutMainCartHolder,
        LayoutViewAmountContainerBinding layoutViewAmountContainer, TextView tvCartOffer,
        TextView tvProceed, TextView tvTotalAmount, TextView tvTotalQuantity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clProductTotalExperiment = clProductTotalExperiment;
        this.constraintLayoutMainCartHolder = constraintLayoutMainCartHolder;
        this.layoutViewAmountContainer = layoutViewAmountContainer;
        this.tvCartOffer = tvCartOffer;
        this.tvProceed = tvProceed;
        this.tvTotalAmount = tvTotalAmount;
        this.tvTotalQuantity = tvTotalQuantity;
    }

    /**
     * Each implementation decides whether storing the value also schedules a rebind.
     */
    public abstract void setShowCartOffer(@Nullable Boolean ShowCartOffer);

    @Nullable
    public Boolean getShowCartOffer() {
        return mShowCartOffer;
    }

    @NonNull
    public static LayoutProductTotalExperimentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutProductTotalExperimentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout and returns whichever binding class is registered
        // for it, cast to this type.
        return ViewDataBinding.<LayoutProductTotalExperimentBinding>inflateInternal(inflater, R.layout.layout_product_total_experiment, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutProductTotalExperimentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutProductTotalExperimentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment, so the caller must add the returned root to a container
        // itself.
        return ViewDataBinding.<LayoutProductTotalExperimentBinding>inflateInternal(inflater, R.layout.layout_product_total_experiment, null, false, component);
    }

    /**
     * For a view already inflated from this layout; returns its binding instead of inflating
     * again.
     */
    public static LayoutProductTotalExperimentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutProductTotalExperimentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the binding found for this layout id is a subclass of this type.
        return (LayoutProductTotalExperimentBinding)bind(component, view, R.layout.layout_product_total_experiment);
    }
}
