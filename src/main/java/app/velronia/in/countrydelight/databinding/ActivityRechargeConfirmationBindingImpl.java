/*
 * Builds the concrete recharge confirmation binding by mapping the inflated view tree into a
 * 46-slot array and handing each slot to the parent constructor. The static sViewsWithIds table
 * ties each view id to its slot; slots 0 and 1 are not in it and become mboundView0 and
 * clRecharge. After construction, invalidateAll sets a dirty bit and asks for a rebind.
 * executeBindings clears mDirtyFlags without writing to any view, while setShowVIPWidget only
 * stores its value. Each method that touches mDirtyFlags does so inside synchronized(this).
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.velronia.in.countrydelight.R;

public class ActivityRechargeConfirmationBindingImpl extends ActivityRechargeConfirmationBinding  {

    /**
     * Null means no include table is given to mapBindings. Slots 2 and 3 are found by id like any
     * other view and then wrapped with RechargeConfirmationProductDetailBinding.bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are array slots. For example, R.id.btnContinue maps to 11,
        // so bindings[11] is later cast to Button and becomes btnContinue.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutRechargeDetails, 2);
        sViewsWithIds.put(R.id.layoutProductDetails, 3);
        sViewsWithIds.put(R.id.clUpdateAmount, 4);
        sViewsWithIds.put(R.id.lottieAnim, 5);
        sViewsWithIds.put(R.id.updatinglottieAnim, 6);
        sViewsWithIds.put(R.id.tvBalanceTitle, 7);
        sViewsWithIds.put(R.id.scrollViewText, 8);
        sViewsWithIds.put(R.id.tvBalance, 9);
        sViewsWithIds.put(R.id.whiteView, 10);
        sViewsWithIds.put(R.id.btnContinue, 11);
        sViewsWithIds.put(R.id.scrollViewRecharge, 12);
        sViewsWithIds.put(R.id.rootLayout, 13);
        sViewsWithIds.put(R.id.lottieAnimation, 14);
        sViewsWithIds.put(R.id.tvUpdatedBalance, 15);
        sViewsWithIds.put(R.id.tvUpdatedWlletBalanceLbl, 16);
        sViewsWithIds.put(R.id.clAutoPaySummary, 17);
        sViewsWithIds.put(R.id.tvTitleAutopay, 18);
        sViewsWithIds.put(R.id.tvRechargeAmount, 19);
        sViewsWithIds.put(R.id.tvRechargeAmountLbl, 20);
        sViewsWithIds.put(R.id.tvRecMinAmount, 21);
        sViewsWithIds.put(R.id.tvRecMinLbl, 22);
        sViewsWithIds.put(R.id.clSummary, 23);
        sViewsWithIds.put(R.id.tvTitle, 24);
        sViewsWithIds.put(R.id.tvId, 25);
        sViewsWithIds.put(R.id.tvIdLbl, 26);
        sViewsWithIds.put(R.id.tvAmount, 27);
        sViewsWithIds.put(R.id.tvAmountLbl, 28);
        sViewsWithIds.put(R.id.clAutopayDetail, 29);
        sViewsWithIds.put(R.id.tvBelowBalance, 30);
        sViewsWithIds.put(R.id.tvBelowBalanceLbl, 31);
        sViewsWithIds.put(R.id.tvDuration, 32);
        sViewsWithIds.put(R.id.tvDurationLbl, 33);
        sViewsWithIds.put(R.id.tvFrequency, 34);
        sViewsWithIds.put(R.id.tvFrequencyLbl, 35);
        sViewsWithIds.put(R.id.tvCashback, 36);
        sViewsWithIds.put(R.id.tvCashbackLbl, 37);
        sViewsWithIds.put(R.id.tvTotal, 38);
        sViewsWithIds.put(R.id.tvTotalLbl, 39);
        sViewsWithIds.put(R.id.tvPendingCashback, 40);
        sViewsWithIds.put(R.id.tvPendingCashbackLbl, 41);
        // The four containers take slots 42 to 45, so the highest slot is 45.
        sViewsWithIds.put(R.id.container_1, 42);
        sViewsWithIds.put(R.id.container_2, 43);
        sViewsWithIds.put(R.id.container_3, 44);
        sViewsWithIds.put(R.id.container_4, 45);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and puts each view found into its slot. The size 46 must be at least
     * one more than the highest slot, 45.
     */
    public ActivityRechargeConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[n] is cast to the parent's parameter type in parent order. For example,
     * bindings[17] becomes clAutoPaySummary and bindings[29] becomes clAutopayDetail.
     */
    private ActivityRechargeConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 2 are wrapped with RechargeConfirmationProductDetailBinding.bind only when
        // non-null; an empty slot passes null to the parent.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[42]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[45]
            , null != bindings[3] ? app.velronia.in.countrydelight.databinding.RechargeConfirmationProductDetailBinding.bind((android.view.View) bindings[3]) : null
            , null != bindings[2] ? app.velronia.in.countrydelight.databinding.RechargeConfirmationProductDetailBinding.bind((android.view.View) bindings[2]) : null
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.view.View) bindings[10]
            );
        // The tags are cleared on clRecharge and mboundView0, the two slots that are not keyed in
        // sViewsWithIds.
        this.clRecharge.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root as a tag, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs last, after every field is assigned, so the requested pass sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the single bit 0x2. hasPendingBindings then returns true
                // until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // Schedules a later executeBindings pass rather than running it now.
        requestRebind();
    }

    /**
     * Checks only this binding's own flags. The two nested product-detail bindings are not asked
     * whether they have pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 119. A non-Boolean, non-null value makes the cast throw ClassCastException,
     * while null passes through. Any other id returns false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 119 is the generated id of the showVIPWidget variable
        if (119 == variableId) {
            setShowVIPWidget((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only. No dirty bit is set and requestRebind is not called, so no binding
     * pass follows from this call.
     */
    @Override
    public void setShowVIPWidget(@Nullable Boolean ShowVIPWidget) {
        this.mShowVIPWidget = ShowVIPWidget;
    }

    /**
     * Returns false, so no field change ever triggers a rebind; the parent was built with 0 local
     * fields.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags and writes nothing to the views. After it runs, hasPendingBindings
     * returns false until invalidateAll is called again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
