/*
 * Exposes the views of the order-details layout as typed fields and holds two bindable variables,
 * an order data model and an order view model, for the layout's expressions to read. Subclasses
 * supply setModel and setViewmodel, so they decide when a change reaches the views; the getters
 * here only return the stored fields. Callers get an instance from inflate, which builds the view
 * tree from R.layout.activity_order_details, or from bind, which wraps a view that was already
 * inflated, and then set the variables. Each view field is assigned once in the constructor and
 * never changes after that.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.orderandtransactionhistory.data.models.OrderDetailResponseModel;
import app.velronia.in.countrydelight.modules.orderandtransactionhistory.viewmodels.OrderViewModel;

public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout cl1;

    @NonNull
    public final ConstraintLayout clPriceSavedBanner;

    @NonNull
    public final ConstraintLayout constraintLayoutOrderDetails;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgVipLogo;

    @NonNull
    public final LinearLayoutCompat lLayoutOrderDetail;

    @NonNull
    public final LinearLayoutCompat layoutDeliveryDetails;

    @NonNull
    public final LinearLayoutCompat layoutDeliveryInfo;

    @NonNull
    public final RecyclerView rvItems;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final TextView tvDeliveryDetails;

    @NonNull
    public final TextView tvHelp;

    @NonNull
    public final TextView tvInvoice;

    @NonNull
    public final TextView tvOrderDetails;

    @NonNull
    public final TextView tvProductDiscountedAmount;

    @NonNull
    public final TextView tvSaved;

    @NonNull
    public final TextView tvSaving;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvToPay;

    @NonNull
    public final TextView tvToPayPrice;

    @NonNull
    public final TextView tvTotalItems;

    @NonNull
    public final View view;

    /**
     * Written only by the subclass setter, so getModel returns null until setModel has been
     * called.
     */
    @Bindable
    protected OrderDetailResponseModel.Data mModel;

    @Bindable
    protected OrderViewModel mViewmodel;

    /**
     * _localFieldCount tells the base class how many observable fields to track. Each view
     * parameter is stored into the field of the same name, so callers must pass the views in
     * exactly this order.
     */
    public ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout cl1, ConstraintLayout clPriceSavedBanner,
        ConstraintLayout constraintLayoutOrderDetails, ImageView imgBack, ImageView imgVipLogo,
        LinearLayoutCompat lLayoutOrderDetail, LinearLayoutCompat layoutDeliveryDetails,
        LinearLayoutCompat layoutDeliveryInfo, RecyclerView rvItems, ConstraintLayout toolbar,
        TextView tvDeliveryDetails, TextView tvHelp, TextView tvInvoice, TextView tvOrderDetails,
        TextView tvProductDiscountedAmount, TextView tvSaved, TextView tvSaving, TextView tvTitle,
        TextView tvToPay, TextView tvToPayPrice, TextView tvTotalItems, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl1 = cl1;
        this.clPriceSavedBanner = clPriceSavedBanner;
        this.constraintLayoutOrderDetails = constraintLayoutOrderDetails;
        this.imgBack = imgBack;
        this.imgVipLogo = imgVipLogo;
        this.lLayoutOrderDetail = lLayoutOrderDetail;
        this.layoutDeliveryDetails = layoutDeliveryDetails;
        this.layoutDeliveryInfo = layoutDeliveryInfo;
        this.rvItems = rvItems;
        this.toolbar = toolbar;
        this.tvDeliveryDetails = tvDeliveryDetails;
        this.tvHelp = tvHelp;
        this.tvInvoice = tvInvoice;
        this.tvOrderDetails = tvOrderDetails;
        this.tvProductDiscountedAmount = tvProductDiscountedAmount;
        this.tvSaved = tvSaved;
        this.tvSaving = tvSaving;
        this.tvTitle = tvTitle;
        this.tvToPay = tvToPay;
        this.tvToPayPrice = tvToPayPrice;
        this.tvTotalItems = tvTotalItems;
        this.view = view;
    }

    /**
     * Abstract so that the concrete binding can mark its own dirty state and schedule a rebind. A
     * null model is accepted.
     */
    public abstract void setModel(@Nullable OrderDetailResponseModel.Data model);

    @Nullable
    public OrderDetailResponseModel.Data getModel() {
        return mModel;
    }

    public abstract void setViewmodel(@Nullable OrderViewModel viewmodel);

    @Nullable
    public OrderViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Uses the process-wide default component from DataBindingUtil, which stays null unless one
     * was set with setDefaultComponent.
     */
    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when it is true and root is non-null, the new tree
        // is added to root. Otherwise root only supplies layout parameters for the inflated root
        // view.
        return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view's XML layout parameters are not resolved against a
     * container.
     */
    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, null, false, component);
    }

    /**
     * Intended for a view already inflated from R.layout.activity_order_details. Delegates with
     * the default component.
     */
    public static ActivityOrderDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding, so the cast narrows it to this layout's type.
        return (ActivityOrderDetailsBinding)bind(component, view, R.layout.activity_order_details);
    }
}
