/*
 * Gives typed access to the seventeen views of the fragment_vip_membership_plan_bottom_sheet
 * layout, among them a RecyclerView, an AppCompatEditText and a Barrier, and carries one
 * MembershipViewModel variable. inflate and bind create the concrete subclass through the data
 * binding library. That subclass supplies the views to the constructor and implements
 * setViewModel, which fills the shared mViewModel field that getViewModel returns.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.membership.viewmodels.MembershipViewModel;

public abstract class FragmentVipMembershipPlanBottomSheetBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout helper that positions itself against the views it references rather than
     * drawing anything.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ConstraintLayout clAppliedCoupon;

    @NonNull
    public final ConstraintLayout clApplyCoupon;

    @NonNull
    public final ConstraintLayout clCouponApplied;

    @NonNull
    public final ConstraintLayout clMain;

    /**
     * The only editable view among these fields.
     */
    @NonNull
    public final AppCompatEditText etCode;

    @NonNull
    public final ImageView imgRemove;

    @NonNull
    public final ImageView ivCancel;

    /**
     * This class sets no adapter on it, so the caller must attach one before any items show.
     */
    @NonNull
    public final RecyclerView rvPlans;

    @NonNull
    public final TextView tvAddVIP;

    @NonNull
    public final TextView tvApply;

    @NonNull
    public final TextView tvCouponBenifit;

    @NonNull
    public final TextView tvCouponCode;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvRemoveButton;

    @NonNull
    public final TextView tvSubDescription;

    @NonNull
    public final TextView tvTitle;

    /**
     * Null until the subclass's setViewModel stores one; getViewModel returns it as is.
     */
    protected MembershipViewModel mViewModel;

    /**
     * Each view goes to the field of the same name, so the subclass must pass all seventeen in
     * this exact order.
     */
    public FragmentVipMembershipPlanBottomSheetBinding(Object _bindingComponent, View _root,
                                                          int _localFieldCount, Barrier barrier,
                                                          ConstraintLayout clAppliedCoupon, ConstraintLayout clApplyCoupon,
                                                          ConstraintLayout clCouponApplied, ConstraintLayout clMain,
                                                          AppCompatEditText etCode, ImageView imgRemove,
                                                          ImageView ivCancel, RecyclerView rvPlans,
                                                          TextView tvAddVIP, TextView tvApply,
                                                          TextView tvCouponBenifit, TextView tvCouponCode,
                                                          TextView tvError, TextView tvRemoveButton,
                                                          TextView tvSubDescription, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.clAppliedCoupon = clAppliedCoupon;
        this.clApplyCoupon = clApplyCoupon;
        this.clCouponApplied = clCouponApplied;
        this.clMain = clMain;
        this.etCode = etCode;
        this.imgRemove = imgRemove;
        this.ivCancel = ivCancel;
        this.rvPlans = rvPlans;
        this.tvAddVIP = tvAddVIP;
        this.tvApply = tvApply;
        this.tvCouponBenifit = tvCouponBenifit;
        this.tvCouponCode = tvCouponCode;
        this.tvError = tvError;
        this.tvRemoveButton = tvRemoveButton;
        this.tvSubDescription = tvSubDescription;
        this.tvTitle = tvTitle;
    }

    /**
     * Implemented by the subclass; whether it also triggers a rebind depends on that
     * implementation.
     */
    public abstract void setViewModel(@Nullable MembershipViewModel viewModel);

    @Nullable
    public MembershipViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates under root and attaches the result only when attachToRoot is true, returning the
     * binding for the new root.
     */
    @NonNull
    public static FragmentVipMembershipPlanBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                                     ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component; the default component fetched above is not passed
        // along.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static FragmentVipMembershipPlanBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                                     ViewGroup root, boolean attachToRoot,
                                                                     Object component) {
        // inflateInternal inflates fragment_vip_membership_plan_bottom_sheet and returns the
        // binding typed as this class.
        return ViewDataBinding.<FragmentVipMembershipPlanBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_vip_membership_plan_bottom_sheet, root, attachToRoot, component);
    }

    /**
     * Example: inflate(inflater) goes to inflate(inflater, null), then to inflateInternal with a
     * null parent and attachToRoot false, so the caller must place the root view.
     */
    @NonNull
    public static FragmentVipMembershipPlanBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static FragmentVipMembershipPlanBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                                     Object component) {
        return ViewDataBinding.<FragmentVipMembershipPlanBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_vip_membership_plan_bottom_sheet, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of creating a new one.
     */
    public static FragmentVipMembershipPlanBottomSheetBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentVipMembershipPlanBottomSheetBinding bind(@NonNull View view, Object component) {
        // The lookup uses this layout id, so view must be the root of
        // fragment_vip_membership_plan_bottom_sheet for the cast to hold.
        return (FragmentVipMembershipPlanBottomSheetBinding)bind(component, view, R.layout.fragment_vip_membership_plan_bottom_sheet);
    }
}
