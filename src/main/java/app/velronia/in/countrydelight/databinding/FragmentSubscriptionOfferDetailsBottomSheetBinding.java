/*
 * Declares typed fields for the subscription offer details bottom sheet, including a nested
 * binding for an included offer layout, and two bindable variables: a SubscriptionOffer model and
 * a ProductViewModel. Subclasses store the variables in mModel and mViewModel through the abstract
 * setters, and the getters read those fields back, so a getter returns null until its setter has
 * run. The static inflate and bind overloads mirror each other. Those without a component call
 * DataBindingUtil.getDefaultComponent(), drop its result, and forward to the deprecated overload
 * with a null component, which passes R.layout.fragment_subscription_offer_details_bottom_sheet to
 * ViewDataBinding.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel.Category.Product.PriceInfo.SubscriptionOffer;
import app.velronia.in.countrydelight.modules.products.viewmodels.ProductViewModel;

/**
 * Base class for a {@link Binding Binding} use to inflate {@code R.layout.fragment_subscription_offer_details_bottom_sheet}.
 */
public abstract class FragmentSubscriptionOfferDetailsBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clMain;
    @NonNull
    public final ConstraintLayout clOffer;
    @NonNull
    public final ConstraintLayout clSubscriptionOffer;
    @NonNull
    public final ImageView imgCancel;
    @NonNull
    public final ImageView imgSubscriptionOffer;
    @NonNull
    public final AppCompatImageView ivPdpSubscriptionOffer;
    /**
     * Holds the binding of the included layout rather than a view. The Impl registers it with
     * setContainedBinding and runs its pending bindings at the end of its own pass.
     */
    @NonNull
    public final LayoutProductSubscriptionOfferNewBinding layoutSubscriptionOfferNew;
    @NonNull
    public final LinearLayout llSubscriptionDetails;
    @NonNull
    public final TextView tvSubscriptionDetailsTitle;
    @NonNull
    public final TextView tvSubscriptionOfferApplied;
    @NonNull
    public final TextView tvSubscriptionOfferSubTitle;
    @NonNull
    public final TextView tvSubscriptionOfferTitle;

    /**
     * Set by setModel in the subclass and read during that subclass's bind pass.
     */
    protected SubscriptionOffer mModel;

    /**
     * Stored by setViewModel; executeBindings in the Impl does not read it.
     */
    protected ProductViewModel mViewModel;

    /**
     * Arguments are stored in the order the fields are declared, so a subclass must cast its
     * bindings array entries in that same order.
     */
    @SuppressWarnings("unchecked")
    public FragmentSubscriptionOfferDetailsBottomSheetBinding(Object component, View rootView,
        int localFieldCount, ConstraintLayout clMain, ConstraintLayout clOffer,
        ConstraintLayout clSubscriptionOffer, ImageView imgCancel, ImageView imgSubscriptionOffer,
        AppCompatImageView ivPdpSubscriptionOffer,
        LayoutProductSubscriptionOfferNewBinding layoutSubscriptionOfferNew,
        LinearLayout llSubscriptionDetails, TextView tvSubscriptionDetailsTitle,
        TextView tvSubscriptionOfferApplied, TextView tvSubscriptionOfferSubTitle,
        TextView tvSubscriptionOfferTitle) {
        super(component, rootView, localFieldCount);
        this.clMain = clMain;
        this.clOffer = clOffer;
        this.clSubscriptionOffer = clSubscriptionOffer;
        this.imgCancel = imgCancel;
        this.imgSubscriptionOffer = imgSubscriptionOffer;
        this.ivPdpSubscriptionOffer = ivPdpSubscriptionOffer;
        this.layoutSubscriptionOfferNew = layoutSubscriptionOfferNew;
        this.llSubscriptionDetails = llSubscriptionDetails;
        this.tvSubscriptionDetailsTitle = tvSubscriptionDetailsTitle;
        this.tvSubscriptionOfferApplied = tvSubscriptionOfferApplied;
        this.tvSubscriptionOfferSubTitle = tvSubscriptionOfferSubTitle;
        this.tvSubscriptionOfferTitle = tvSubscriptionOfferTitle;
    }

    /**
     * Implementations decide whether a change schedules a rebind: in the Impl, setModel does and
     * setViewModel does not.
     */
    public abstract void setModel(@Nullable SubscriptionOffer model);

    @Nullable
    public SubscriptionOffer getModel() {
        return mModel;
    }

    public abstract void setViewModel(@Nullable ProductViewModel viewModel);

    /**
     * Returns whatever setViewModel last stored, which may be null.
     */
    @Nullable
    public ProductViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSubscriptionOfferDetailsBottomSheetBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static FragmentSubscriptionOfferDetailsBottomSheetBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentSubscriptionOfferDetailsBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_subscription_offer_details_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSubscriptionOfferDetailsBottomSheetBinding inflate(
        @NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static FragmentSubscriptionOfferDetailsBottomSheetBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the inflated root gets no parent layout params.
        return ViewDataBinding.<FragmentSubscriptionOfferDetailsBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_subscription_offer_details_bottom_sheet, null, false, component);
    }

    public static FragmentSubscriptionOfferDetailsBottomSheetBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentSubscriptionOfferDetailsBottomSheetBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast requires view to be the root of this layout.
        return (FragmentSubscriptionOfferDetailsBottomSheetBinding)bind(component, view, R.layout.fragment_subscription_offer_details_bottom_sheet);
    }
}
