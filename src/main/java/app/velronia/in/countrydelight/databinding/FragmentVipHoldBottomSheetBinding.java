/*
 * Gives typed access to the eight views of the fragment_vip_hold_bottom_sheet layout and carries
 * one GeneralResponseModel variable. Callers get an instance from inflate or bind, which go
 * through the data binding library to the concrete subclass. That subclass supplies the views to
 * the constructor and implements setModel, while getModel reads the shared mModel field.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.GeneralResponseModel;

public abstract class FragmentVipHoldBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clChild;

    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView tvBenefitDescription;

    @NonNull
    public final TextView tvContinueWithVIP;

    @NonNull
    public final TextView tvContinueWithoutVIP;

    @NonNull
    public final TextView tvDescription;

    /**
     * Written by the subclass's setModel and read by getModel; it is null until a model is set.
     */
    protected GeneralResponseModel mModel;

    /**
     * Views are assigned to the fields of the same name, so the subclass must keep this parameter
     * order.
     */
    public FragmentVipHoldBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                ConstraintLayout clChild, ConstraintLayout clMain,
                                                ImageView ivCancel, ImageView ivLogo,
                                                TextView tvBenefitDescription, TextView tvContinueWithVIP,
                                                TextView tvContinueWithoutVIP, TextView tvDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clChild = clChild;
        this.clMain = clMain;
        this.ivCancel = ivCancel;
        this.ivLogo = ivLogo;
        this.tvBenefitDescription = tvBenefitDescription;
        this.tvContinueWithVIP = tvContinueWithVIP;
        this.tvContinueWithoutVIP = tvContinueWithoutVIP;
        this.tvDescription = tvDescription;
    }

    /**
     * Left to the subclass, which decides whether setting the model also schedules a rebind.
     */
    public abstract void setModel(@Nullable GeneralResponseModel model);

    @Nullable
    public GeneralResponseModel getModel() {
        return mModel;
    }

    /**
     * Inflates under root and attaches the result only when attachToRoot is true.
     */
    @NonNull
    public static FragmentVipHoldBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                           ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component; the default component fetched above is not passed on.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static FragmentVipHoldBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                           ViewGroup root, boolean attachToRoot, Object component) {
        // Inflation and typing of the result both go through inflateInternal with this layout's
        // id.
        return ViewDataBinding.<FragmentVipHoldBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_vip_hold_bottom_sheet, root, attachToRoot, component);
    }

    /**
     * With no parent, the inflated root is neither attached nor given the parent's layout params,
     * so the caller must place it.
     */
    @NonNull
    public static FragmentVipHoldBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static FragmentVipHoldBottomSheetBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentVipHoldBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_vip_hold_bottom_sheet, null, false, component);
    }

    /**
     * Binds an existing view from this layout rather than inflating a new one.
     */
    public static FragmentVipHoldBottomSheetBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentVipHoldBottomSheetBinding bind(@NonNull View view, Object component) {
        // The lookup is keyed by this layout id, so view must be the root of
        // fragment_vip_hold_bottom_sheet for the cast to hold.
        return (FragmentVipHoldBottomSheetBinding)bind(component, view, R.layout.fragment_vip_hold_bottom_sheet);
    }
}
