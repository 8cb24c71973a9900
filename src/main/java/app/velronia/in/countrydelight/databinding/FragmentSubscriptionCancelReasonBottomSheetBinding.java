/*
 * Declares typed fields for the seven views of the subscription cancel reason bottom sheet, plus
 * the static entry points that produce a binding for that layout. Each inflate overload without a
 * component calls DataBindingUtil.getDefaultComponent(), discards its result, and forwards null as
 * the component to the deprecated overload, which hands the layout id to
 * ViewDataBinding.inflateInternal. bind follows the same pattern, with ViewDataBinding.bind doing
 * the lookup and the result cast to this type. The class is abstract, so a subclass supplies the
 * view references through the constructor.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;

/**
 * Base class for a {@link Binding Binding} use to inflate {@code R.layout.fragment_subscription_cancel_reason_bottom_sheet}.
 */
public abstract class FragmentSubscriptionCancelReasonBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bottomSheetViewAllOffers;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final ConstraintLayout clMain;
    @NonNull
    public final ImageView ivCrossButton;
    @NonNull
    public final RecyclerView rvReasons;
    @NonNull
    public final ConstraintLayout svMain;
    @NonNull
    public final TextView textViewTitle;

    /**
     * localFieldCount tells the base class how many observed fields the subclass tracks. The views
     * are stored as passed, so a subclass must supply them in this parameter order.
     */
    @SuppressWarnings("unchecked")
    public FragmentSubscriptionCancelReasonBottomSheetBinding(Object component, View rootView,
        int localFieldCount, ConstraintLayout bottomSheetViewAllOffers, Button btnConfirm,
        ConstraintLayout clMain, ImageView ivCrossButton, RecyclerView rvReasons,
        ConstraintLayout svMain, TextView textViewTitle) {
        super(component, rootView, localFieldCount);
        this.bottomSheetViewAllOffers = bottomSheetViewAllOffers;
        this.btnConfirm = btnConfirm;
        this.clMain = clMain;
        this.ivCrossButton = ivCrossButton;
        this.rvReasons = rvReasons;
        this.svMain = svMain;
        this.textViewTitle = textViewTitle;
    }

    @NonNull
    public static FragmentSubscriptionCancelReasonBottomSheetBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static FragmentSubscriptionCancelReasonBottomSheetBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentSubscriptionCancelReasonBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_subscription_cancel_reason_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSubscriptionCancelReasonBottomSheetBinding inflate(
        @NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static FragmentSubscriptionCancelReasonBottomSheetBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSubscriptionCancelReasonBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_subscription_cancel_reason_bottom_sheet, null, false, component);
    }

    public static FragmentSubscriptionCancelReasonBottomSheetBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentSubscriptionCancelReasonBottomSheetBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The result is cast to this type, so view must be the root of
        // fragment_subscription_cancel_reason_bottom_sheet.
        return (FragmentSubscriptionCancelReasonBottomSheetBinding)bind(component, view, R.layout.fragment_subscription_cancel_reason_bottom_sheet);
    }
}
