/*
 * Concrete binding for the recharge mode selection layout. It maps 28 view ids to slots and lets
 * mapBindings fill a 29-slot array from the inflated tree. It then passes the cast views to the
 * parent constructor, and the included top bar is bound through its own class. The view model can
 * be set through setVariable or setViewModel, but executeBindings reads nothing from it.
 * executeBindings only clears mDirtyFlags, which invalidateAll and hasPendingBindings share under
 * the object lock.
 */
package app.velronia.in.countrydelight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public class FragmentRechargeModeSelectionBindingImpl extends FragmentRechargeModeSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is left for the root layout, so the ids below take slots 1 to 28.
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is an included layout. Its view is later wrapped by its own binding class instead
        // of being stored as a plain view.
        sViewsWithIds.put(R.id.top_nav, 1); //layout_interstitial_top_bar
        sViewsWithIds.put(R.id.ivBackground, 2);
        sViewsWithIds.put(R.id.walletLottie, 3);
        sViewsWithIds.put(R.id.walletImg, 4);
        sViewsWithIds.put(R.id.ivCircles, 5);
        sViewsWithIds.put(R.id.tv_interstitial_title, 6);
        sViewsWithIds.put(R.id.tv_wallet_amount_msg, 7);
        sViewsWithIds.put(R.id.tvRechargeAmount, 8);
        sViewsWithIds.put(R.id.motionLayout, 9);
        sViewsWithIds.put(R.id.clAutopayBenifits, 10);
        sViewsWithIds.put(R.id.llAvailBenifits, 11);
        sViewsWithIds.put(R.id.autoImage, 12);
        sViewsWithIds.put(R.id.llPaymentOption, 13);
        sViewsWithIds.put(R.id.cdRechargeOnce, 14);
        sViewsWithIds.put(R.id.rdRechargeOnce, 15);
        sViewsWithIds.put(R.id.iv_recharge_once_cashback, 16);
        sViewsWithIds.put(R.id.tvRechargeOnceCashbackAmt, 17);
        sViewsWithIds.put(R.id.tvRechargeOnceCashbackTxt, 18);
        sViewsWithIds.put(R.id.dvNoCashbackDivider, 19);
        sViewsWithIds.put(R.id.tvRechargeOnce, 20);
        sViewsWithIds.put(R.id.cdAutoPay, 21);
        sViewsWithIds.put(R.id.rdAutopay, 22);
        sViewsWithIds.put(R.id.iv_autopay_cashback, 23);
        sViewsWithIds.put(R.id.tvAutopayCashBackAmt, 24);
        sViewsWithIds.put(R.id.tvAutopayCashbackTxt, 25);
        sViewsWithIds.put(R.id.tvAutopayCashbackSplit, 26);
        sViewsWithIds.put(R.id.dvCashBackDivider, 27);
        sViewsWithIds.put(R.id.tvSetAutoPay, 28);
    }

    public FragmentRechargeModeSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 29 is the highest slot, 28, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private FragmentRechargeModeSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, and the root in slot 0
        // becomes main. The top bar is bound only when slot 1 holds a view; otherwise topNav stays
        // null.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[21]
                , (androidx.cardview.widget.CardView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (com.google.android.material.divider.MaterialDivider) bindings[27]
                , (com.google.android.material.divider.MaterialDivider) bindings[19]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[9]
                , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[22]
                , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[15]
                , bindings[1] != null ? LayoutInterstitialTopBarBinding.bind((View) bindings[1]) : null
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        );
        // Clears the root's tag after mapping, before setRootTag links this binding to the root.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2, the only bit this class ever sets, so hasPendingBindings reports true
            // until executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this one variable id is accepted. Any other id returns false, so the caller can
        // tell the variable does not belong to this layout. A value of another type fails the cast
        // with a ClassCastException.
        if (125 == variableId) {
            setViewModel((app.velronia.in.countrydelight.new_wallet.viewmodel.WalletActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable app.velronia.in.countrydelight.new_wallet.viewmodel.WalletActivityViewModel ViewModel) {
        // Only stores the reference: no flag is set and no rebind is requested, so no view changes
        // on this call.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, every field change is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Clears the flags without reading mViewModel or touching any view.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
