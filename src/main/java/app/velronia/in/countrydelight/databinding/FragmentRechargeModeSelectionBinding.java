/*
 * Declares the typed view references and the view model slot for the recharge mode selection
 * layout, plus static helpers that inflate that layout or attach to an already inflated view. The
 * constructor takes every view from the concrete subclass and keeps it in a public final field, so
 * callers reach views directly without findViewById. The inflate and bind overloads that take no
 * component pass DataBindingUtil's default component to the ones that do. All of them resolve the
 * binding through the layout resource, which yields the subclass instance. Setting the view model
 * is left to that subclass.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.new_wallet.viewmodel.WalletActivityViewModel;

public abstract class FragmentRechargeModeSelectionBinding extends ViewDataBinding {

    public final ImageView autoImage;

    public final androidx.cardview.widget.CardView cdAutoPay;

    public final androidx.cardview.widget.CardView cdRechargeOnce;

    public final androidx.constraintlayout.widget.ConstraintLayout clAutopayBenifits;

    public final com.google.android.material.divider.MaterialDivider dvCashBackDivider;

    public final com.google.android.material.divider.MaterialDivider dvNoCashbackDivider;

    public final ImageView ivAutopayCashback;

    public final FrameLayout ivBackground;

    public final ImageView ivCircles;

    public final ImageView ivRechargeOnceCashback;

    public final RelativeLayout llAvailBenifits;

    public final LinearLayout llPaymentOption;

    /**
     * Receives slot 0, the root of the layout, so this is the view the whole binding hangs from.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout main;

    public final androidx.constraintlayout.motion.widget.MotionLayout motionLayout;

    public final com.google.android.material.radiobutton.MaterialRadioButton rdAutopay;

    public final com.google.android.material.radiobutton.MaterialRadioButton rdRechargeOnce;

    /**
     * Binding of the included top bar layout. It is null when no view was found for it while the
     * layout was mapped.
     */
    @Nullable
    public final LayoutInterstitialTopBarBinding topNav;

    public final TextView tvAutopayCashBackAmt;

    public final TextView tvAutopayCashbackSplit;

    public final TextView tvAutopayCashbackTxt;

    public final TextView tvInterstitialTitle;

    public final TextView tvRechargeAmount;

    public final TextView tvRechargeOnce;

    public final TextView tvRechargeOnceCashbackAmt;

    public final TextView tvRechargeOnceCashbackTxt;

    public final TextView tvSetAutoPay;

    public final TextView tvWalletAmountMsg;

    public final ImageView walletImg;

    public final com.airbnb.lottie.LottieAnimationView walletLottie;

    /**
     * Marked bindable so the library can announce changes to this property; the subclass writes it
     * in setViewModel.
     */
    @Bindable
    protected WalletActivityViewModel mViewModel;

    /**
     * The view arguments arrive already cast by the subclass. Their order must stay in step with
     * the subclass call, because swapping two arguments of the same type would still compile and
     * would wire the wrong view.
     */
    public FragmentRechargeModeSelectionBinding(Object _bindingComponent, View _root,
                                                   int _localFieldCount, ImageView autoImage, androidx.cardview.widget.CardView cdAutoPay,
                                                   androidx.cardview.widget.CardView cdRechargeOnce,
                                                   androidx.constraintlayout.widget.ConstraintLayout clAutopayBenifits,
                                                   com.google.android.material.divider.MaterialDivider dvCashBackDivider,
                                                   com.google.android.material.divider.MaterialDivider dvNoCashbackDivider, ImageView ivAutopayCashback,
                                                   FrameLayout ivBackground, ImageView ivCircles, ImageView ivRechargeOnceCashback,
                                                   RelativeLayout llAvailBenifits, LinearLayout llPaymentOption,
                                                   androidx.constraintlayout.widget.ConstraintLayout main,
                                                   androidx.constraintlayout.motion.widget.MotionLayout motionLayout,
                                                   com.google.android.material.radiobutton.MaterialRadioButton rdAutopay,
                                                   com.google.android.material.radiobutton.MaterialRadioButton rdRechargeOnce,
                                                   LayoutInterstitialTopBarBinding topNav, TextView tvAutopayCashBackAmt,
                                                   TextView tvAutopayCashbackSplit, TextView tvAutopayCashbackTxt, TextView tvInterstitialTitle,
                                                   TextView tvRechargeAmount, TextView tvRechargeOnce, TextView tvRechargeOnceCashbackAmt,
                                                   TextView tvRechargeOnceCashbackTxt, TextView tvSetAutoPay, TextView tvWalletAmountMsg,
                                                   ImageView walletImg, com.airbnb.lottie.LottieAnimationView walletLottie) {
        // _localFieldCount sizes the parent's table of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.autoImage = autoImage;
        this.cdAutoPay = cdAutoPay;
        this.cdRechargeOnce = cdRechargeOnce;
        this.clAutopayBenifits = clAutopayBenifits;
        this.dvCashBackDivider = dvCashBackDivider;
        this.dvNoCashbackDivider = dvNoCashbackDivider;
        this.ivAutopayCashback = ivAutopayCashback;
        this.ivBackground = ivBackground;
        this.ivCircles = ivCircles;
        this.ivRechargeOnceCashback = ivRechargeOnceCashback;
        this.llAvailBenifits = llAvailBenifits;
        this.llPaymentOption = llPaymentOption;
        this.main = main;
        this.motionLayout = motionLayout;
        this.rdAutopay = rdAutopay;
        this.rdRechargeOnce = rdRechargeOnce;
        this.topNav = topNav;
        this.tvAutopayCashBackAmt = tvAutopayCashBackAmt;
        this.tvAutopayCashbackSplit = tvAutopayCashbackSplit;
        this.tvAutopayCashbackTxt = tvAutopayCashbackTxt;
        this.tvInterstitialTitle = tvInterstitialTitle;
        this.tvRechargeAmount = tvRechargeAmount;
        this.tvRechargeOnce = tvRechargeOnce;
        this.tvRechargeOnceCashbackAmt = tvRechargeOnceCashbackAmt;
        this.tvRechargeOnceCashbackTxt = tvRechargeOnceCashbackTxt;
        this.tvSetAutoPay = tvSetAutoPay;
        this.tvWalletAmountMsg = tvWalletAmountMsg;
        this.walletImg = walletImg;
        this.walletLottie = walletLottie;
    }

    /**
     * Implemented by the subclass, which decides whether setting the model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable WalletActivityViewModel viewModel);

    /**
     * Returns whatever value was last stored, or null before any set.
     */
    @Nullable
    public WalletActivityViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root; when it is false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static FragmentRechargeModeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRechargeModeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the recharge mode selection layout through DataBindingUtil,
        // which picks the binding class registered for that resource.
        return ViewDataBinding.<FragmentRechargeModeSelectionBinding>inflateInternal(inflater, R.layout.fragment_recharge_mode_selection, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view to
     * a container.
     */
    @NonNull
    public static FragmentRechargeModeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRechargeModeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRechargeModeSelectionBinding>inflateInternal(inflater, R.layout.fragment_recharge_mode_selection, null, false, component);
    }

    /**
     * Works on a view already inflated from the recharge mode selection layout and uses the
     * default component.
     */
    public static FragmentRechargeModeSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRechargeModeSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the lookup builds the binding for that layout. The cast assumes
        // the result is of this type.
        return (FragmentRechargeModeSelectionBinding) bind(component, view, R.layout.fragment_recharge_mode_selection);
    }
}
