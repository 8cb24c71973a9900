/*
 * Declares the typed handle for the recharge confirmation layout: one final field per view with an
 * id, two nested RechargeConfirmationProductDetailBinding objects, and a boxed showVIPWidget
 * value. Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_recharge_confirmation.
 * ActivityRechargeConfirmationBindingImpl fills the fields and implements the setter. Callers get
 * an instance from a factory, then read the view fields or call setShowVIPWidget. The fields are
 * assigned once in the constructor and never reassigned.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Abstract so that setShowVIPWidget can be left to a subclass.
 * ActivityRechargeConfirmationBindingImpl passes each field its view from a mapped array and
 * supplies the setter body.
 */
public abstract class ActivityRechargeConfirmationBinding extends ViewDataBinding {
    @NonNull
    public final Button btnContinue;
    @NonNull
    public final ConstraintLayout clAutoPaySummary;
    @NonNull
    public final ConstraintLayout clAutopayDetail;
    @NonNull
    public final ConstraintLayout clRecharge;
    @NonNull
    public final ConstraintLayout clSummary;
    @NonNull
    public final ConstraintLayout clUpdateAmount;
    @NonNull
    public final FrameLayout container1;
    @NonNull
    public final FrameLayout container2;
    @NonNull
    public final FrameLayout container3;
    @NonNull
    public final FrameLayout container4;
    /**
     * This field and layoutRechargeDetails hold nested bindings, not Views. They share one binding
     * type, so each exposes the fields of the same product-detail layout for a different slot of
     * this screen.
     */
    @NonNull
    public final RechargeConfirmationProductDetailBinding layoutProductDetails;
    @NonNull
    public final RechargeConfirmationProductDetailBinding layoutRechargeDetails;
    /**
     * This and lottieAnimation and updatinglottieAnim are three LottieAnimationView fields of the
     * same type; only the name tells them apart.
     */
    @NonNull
    public final LottieAnimationView lottieAnim;
    @NonNull
    public final LottieAnimationView lottieAnimation;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ScrollView scrollViewRecharge;
    @NonNull
    public final ScrollView scrollViewText;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvAmountLbl;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvBalanceTitle;
    @NonNull
    public final TextView tvBelowBalance;
    @NonNull
    public final TextView tvBelowBalanceLbl;
    @NonNull
    public final TextView tvCashback;
    @NonNull
    public final TextView tvCashbackLbl;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvDurationLbl;
    @NonNull
    public final TextView tvFrequency;
    @NonNull
    public final TextView tvFrequencyLbl;
    @NonNull
    public final TextView tvId;
    @NonNull
    public final TextView tvIdLbl;
    @NonNull
    public final TextView tvPendingCashback;
    @NonNull
    public final TextView tvPendingCashbackLbl;
    @NonNull
    public final TextView tvRecMinAmount;
    @NonNull
    public final TextView tvRecMinLbl;
    @NonNull
    public final TextView tvRechargeAmount;
    @NonNull
    public final TextView tvRechargeAmountLbl;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleAutopay;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvTotalLbl;
    @NonNull
    public final TextView tvUpdatedBalance;
    @NonNull
    public final TextView tvUpdatedWlletBalanceLbl;
    @NonNull
    public final LottieAnimationView updatinglottieAnim;
    @NonNull
    public final View whiteView;
    /**
     * Boxed, so it is null until setShowVIPWidget has been called. Callers of getShowVIPWidget
     * must handle null before unboxing.
     */
    @Bindable
    protected Boolean mShowVIPWidget;

    /**
     * The Impl passes its views in exactly this parameter order. Most parameters share the
     * TextView type, so swapping two of them still compiles but wires each field to the wrong
     * view.
     */
    public ActivityRechargeConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnContinue, ConstraintLayout clAutoPaySummary, ConstraintLayout clAutopayDetail
            , ConstraintLayout clRecharge, ConstraintLayout clSummary, ConstraintLayout clUpdateAmount
            , FrameLayout container1, FrameLayout container2, FrameLayout container3, FrameLayout container4
            , RechargeConfirmationProductDetailBinding layoutProductDetails
            , RechargeConfirmationProductDetailBinding layoutRechargeDetails, LottieAnimationView lottieAnim
            , LottieAnimationView lottieAnimation, ConstraintLayout rootLayout, ScrollView scrollViewRecharge
            , ScrollView scrollViewText, TextView tvAmount, TextView tvAmountLbl, TextView tvBalance, TextView tvBalanceTitle
            , TextView tvBelowBalance, TextView tvBelowBalanceLbl, TextView tvCashback, TextView tvCashbackLbl
            , TextView tvDuration, TextView tvDurationLbl, TextView tvFrequency, TextView tvFrequencyLbl, TextView tvId
            , TextView tvIdLbl, TextView tvPendingCashback, TextView tvPendingCashbackLbl, TextView tvRecMinAmount
            , TextView tvRecMinLbl, TextView tvRechargeAmount, TextView tvRechargeAmountLbl, TextView tvTitle
            , TextView tvTitleAutopay, TextView tvTotal, TextView tvTotalLbl, TextView tvUpdatedBalance
            , TextView tvUpdatedWlletBalanceLbl, LottieAnimationView updatinglottieAnim, View whiteView) {
        // Java requires the super call first. The Impl passes 0 as _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.clAutoPaySummary = clAutoPaySummary;
        this.clAutopayDetail = clAutopayDetail;
        this.clRecharge = clRecharge;
        this.clSummary = clSummary;
        this.clUpdateAmount = clUpdateAmount;
        this.container1 = container1;
        this.container2 = container2;
        this.container3 = container3;
        this.container4 = container4;
        this.layoutProductDetails = layoutProductDetails;
        this.layoutRechargeDetails = layoutRechargeDetails;
        this.lottieAnim = lottieAnim;
        this.lottieAnimation = lottieAnimation;
        this.rootLayout = rootLayout;
        this.scrollViewRecharge = scrollViewRecharge;
        this.scrollViewText = scrollViewText;
        this.tvAmount = tvAmount;
        this.tvAmountLbl = tvAmountLbl;
        this.tvBalance = tvBalance;
        this.tvBalanceTitle = tvBalanceTitle;
        this.tvBelowBalance = tvBelowBalance;
        this.tvBelowBalanceLbl = tvBelowBalanceLbl;
        this.tvCashback = tvCashback;
        this.tvCashbackLbl = tvCashbackLbl;
        this.tvDuration = tvDuration;
        this.tvDurationLbl = tvDurationLbl;
        this.tvFrequency = tvFrequency;
        this.tvFrequencyLbl = tvFrequencyLbl;
        this.tvId = tvId;
        this.tvIdLbl = tvIdLbl;
        this.tvPendingCashback = tvPendingCashback;
        this.tvPendingCashbackLbl = tvPendingCashbackLbl;
        this.tvRecMinAmount = tvRecMinAmount;
        this.tvRecMinLbl = tvRecMinLbl;
        this.tvRechargeAmount = tvRechargeAmount;
        this.tvRechargeAmountLbl = tvRechargeAmountLbl;
        this.tvTitle = tvTitle;
        this.tvTitleAutopay = tvTitleAutopay;
        this.tvTotal = tvTotal;
        this.tvTotalLbl = tvTotalLbl;
        this.tvUpdatedBalance = tvUpdatedBalance;
        this.tvUpdatedWlletBalanceLbl = tvUpdatedWlletBalanceLbl;
        this.updatinglottieAnim = updatinglottieAnim;
        this.whiteView = whiteView;
    }

    /**
     * The only abstract member. In the Impl it just stores the value, so calling it does not by
     * itself change any view.
     */
    public abstract void setShowVIPWidget(@Nullable Boolean ShowVIPWidget);

    /**
     * Returns whatever was last stored, including null, with no default.
     */
    public Boolean getShowVIPWidget() {
        return mShowVIPWidget;
    }

    /**
     * With a non-null root and attachToRoot true, the inflated tree is added to root. With
     * attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static ActivityRechargeConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is passed on to the call below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates R.layout.activity_recharge_confirmation and returns the binding
     * typed through the type parameter.
     */
    @NonNull
    @Deprecated
    public static ActivityRechargeConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRechargeConfirmationBinding>inflateInternal(inflater, R.layout.activity_recharge_confirmation, root, attachToRoot, component);
    }

    /**
     * Suits cases with no parent view, such as passing the binding root straight to
     * setContentView.
     */
    @NonNull
    public static ActivityRechargeConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflation proceeds with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRechargeConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false means the layout's root layout parameters are not resolved
        // against any parent.
        return ViewDataBinding.<ActivityRechargeConfirmationBinding>inflateInternal(inflater, R.layout.activity_recharge_confirmation, null, false, component);
    }

    /**
     * For a view tree that is already inflated; the view is expected to be the root of
     * activity_recharge_confirmation.
     */
    public static ActivityRechargeConfirmationBinding bind(@NonNull View view) {
        // Binding proceeds with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRechargeConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is done with this layout's id, and the result is cast down to this binding
        // type.
        return (ActivityRechargeConfirmationBinding)bind(component, view, R.layout.activity_recharge_confirmation);
    }
}
