/*
 * Holds typed references to the views of the fragment_vip_daily_non_member layout, so a screen can
 * use them without looking each one up by id. The static inflate and bind methods go through the
 * data binding library, which builds the concrete subclass, resolves every view and passes them to
 * the constructor. The fields are final, so they stay fixed for the life of the binding. This
 * class has no binding variables, only views.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentVipDailyNonMemberBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backIV;

    @NonNull
    public final ConstraintLayout clConstraintCL;

    @NonNull
    public final ConstraintLayout clContinue;

    @NonNull
    public final ConstraintLayout clLottieLayout;

    @NonNull
    public final TextView informationTV;

    @NonNull
    public final AppCompatImageView ivCharges;

    @NonNull
    public final AppCompatImageView ivPolygon;

    @NonNull
    public final AppCompatImageView ivPolygon2;

    @NonNull
    public final AppCompatImageView ivSavings;

    @NonNull
    public final AppCompatImageView ivSku;

    @NonNull
    public final LottieAnimationView lavOffers;

    @NonNull
    public final View lineView;

    @NonNull
    public final LinearLayout llTableTitle;

    @NonNull
    public final ConstraintLayout mainLayoutCL;

    @NonNull
    public final RecyclerView productRV;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvContinueWithRegularPrice;

    @NonNull
    public final TextView tvLottieTitle;

    @NonNull
    public final TextView tvSubscribeNow;

    @NonNull
    public final TextView tvTableTitle;

    /**
     * Each argument is stored in the field of the same name, so a subclass must pass the views in
     * exactly this parameter order. A swap between two views of the same type would still compile
     * but would wire the wrong view.
     */
    public FragmentVipDailyNonMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView backIV, ConstraintLayout clConstraintCL, ConstraintLayout clContinue,
            ConstraintLayout clLottieLayout, TextView informationTV, AppCompatImageView ivCharges,
            AppCompatImageView ivPolygon, AppCompatImageView ivPolygon2, AppCompatImageView ivSavings,
            AppCompatImageView ivSku, LottieAnimationView lavOffers, View lineView, LinearLayout llTableTitle,
            ConstraintLayout mainLayoutCL, RecyclerView productRV, NestedScrollView scrollView,
            TextView tvContinueWithRegularPrice, TextView tvLottieTitle, TextView tvSubscribeNow,
            TextView tvTableTitle) {
        // _localFieldCount is the number of observable fields the binding tracks; the daily
        // non-member implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIV = backIV;
        this.clConstraintCL = clConstraintCL;
        this.clContinue = clContinue;
        this.clLottieLayout = clLottieLayout;
        this.informationTV = informationTV;
        this.ivCharges = ivCharges;
        this.ivPolygon = ivPolygon;
        this.ivPolygon2 = ivPolygon2;
        this.ivSavings = ivSavings;
        this.ivSku = ivSku;
        this.lavOffers = lavOffers;
        this.lineView = lineView;
        this.llTableTitle = llTableTitle;
        this.mainLayoutCL = mainLayoutCL;
        this.productRV = productRV;
        this.scrollView = scrollView;
        this.tvContinueWithRegularPrice = tvContinueWithRegularPrice;
        this.tvLottieTitle = tvLottieTitle;
        this.tvSubscribeNow = tvSubscribeNow;
        this.tvTableTitle = tvTableTitle;
    }

    /**
     * Inflates the layout under root and adds the result to root only when attachToRoot is true,
     * then returns the binding for the new root view.
     */
    @NonNull
    public static FragmentVipDailyNonMemberBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // The default component is fetched here, but the overload below is called with a null
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static FragmentVipDailyNonMemberBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout through DataBindingUtil and returns the created
        // binding typed as this class.
        return ViewDataBinding.<FragmentVipDailyNonMemberBinding>inflateInternal(inflater, R.layout.fragment_vip_daily_non_member, root, attachToRoot, component);
    }

    /**
     * Example: inflate(inflater) goes to inflate(inflater, null), which inflates with a null
     * parent and attachToRoot false, so the caller must add the returned root view itself.
     */
    @NonNull
    public static FragmentVipDailyNonMemberBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static FragmentVipDailyNonMemberBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentVipDailyNonMemberBinding>inflateInternal(inflater, R.layout.fragment_vip_daily_non_member, null, false, component);
    }

    /**
     * Wraps a view that is already inflated from this layout instead of inflating a new one.
     */
    public static FragmentVipDailyNonMemberBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentVipDailyNonMemberBinding bind(@NonNull View view, Object component) {
        // The lookup is keyed by this layout id, so view should be the root of
        // fragment_vip_daily_non_member for the cast to hold.
        return (FragmentVipDailyNonMemberBinding)bind(component, view, R.layout.fragment_vip_daily_non_member);
    }
}
