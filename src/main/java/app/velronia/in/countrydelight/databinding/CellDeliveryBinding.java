/*
 * Declares the view references for one delivery cell layout and its single bindable variable, a
 * DeliveredModel.Deliveries, leaving the setter abstract for a concrete binding. Every static
 * factory passes the cell_delivery layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and the non-deprecated forms fill in DataBindingUtil's default component.
 * getModel returns the value last stored by the setter, and it is null until one is set.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.delivery_module.models.DeliveredModel;

public abstract class CellDeliveryBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout cl1;

    @NonNull
    public final ConstraintLayout cl2;

    @NonNull
    public final ConstraintLayout cl3;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout llDeliveryTotalInfo;

    @NonNull
    public final LinearLayout llProduct;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvDeliveryDescription;

    @NonNull
    public final TextView tvNeedHelp;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvTotalLabel;

    /**
     * Written by the subclass setModel, which also requests a rebind; assigning the field directly
     * would not refresh the views.
     */
    @Bindable
    protected DeliveredModel.Deliveries mModel;

    /**
     * The twelve view arguments are stored in the order given; _localFieldCount is passed through
     * to ViewDataBinding unchanged.
     */
    public CellDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cl1,
        ConstraintLayout cl2, ConstraintLayout cl3, View divider, LinearLayout llDeliveryTotalInfo,
        LinearLayout llProduct, TextView tvCategory, TextView tvDeliveryDescription, TextView tvNeedHelp,
        TextView tvStatus, TextView tvTotal, TextView tvTotalLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl1 = cl1;
        this.cl2 = cl2;
        this.cl3 = cl3;
        this.divider = divider;
        this.llDeliveryTotalInfo = llDeliveryTotalInfo;
        this.llProduct = llProduct;
        this.tvCategory = tvCategory;
        this.tvDeliveryDescription = tvDeliveryDescription;
        this.tvNeedHelp = tvNeedHelp;
        this.tvStatus = tvStatus;
        this.tvTotal = tvTotal;
        this.tvTotalLabel = tvTotalLabel;
    }

    public abstract void setModel(@Nullable DeliveredModel.Deliveries model);

    @Nullable
    public DeliveredModel.Deliveries getModel() {
        return mModel;
    }

    @NonNull
    public static CellDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates to the four-argument form, using the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates cell_delivery and returns the binding for that layout, with
        // root and attachToRoot deciding its parent.
        return ViewDataBinding.<CellDeliveryBinding>inflateInternal(inflater, R.layout.cell_delivery, root, attachToRoot, component);
    }

    @NonNull
    public static CellDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated form with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
   
    @NonNull
    @Deprecated
    public static CellDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching.
        return ViewDataBinding.<CellDeliveryBinding>inflateInternal(inflater, R.layout.cell_delivery, null, false, component);
    }

    public static CellDeliveryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding build the binding for an already-inflated cell view.
        return (CellDeliveryBinding)ViewDataBinding.<CellDeliveryBinding>bind(component, view, R.layout.cell_delivery);
    }
}
