/*
 * Implements the pay-with-wallet confirmation binding. A static table gives each view id a slot
 * index. The public constructor has mapBindings walk the view tree into a 31-slot array, and the
 * private constructor casts each slot into its typed field. Slot 0 is the root ConstraintLayout,
 * kept privately as mboundView0. Dirty flags record pending work, but executeBindings only clears
 * them, and setModel stores the model without updating any view.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public class FragmentPayWithWalletConfirmationBottomSheetBindingImpl extends FragmentPayWithWalletConfirmationBottomSheetBinding {

    /**
     * Null because this layout pulls in no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot. Index 0 is left out because mapBindings puts the root there.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgCancel, 1);
        sViewsWithIds.put(R.id.clMain, 2);
        sViewsWithIds.put(R.id.clOrderValueAboveThreshold, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.ivWallet, 5);
        sViewsWithIds.put(R.id.lavWallet, 6);
        sViewsWithIds.put(R.id.tvWalletTitle, 7);
        sViewsWithIds.put(R.id.tvWalletSubtitle, 8);
        sViewsWithIds.put(R.id.ivMilkDelivery, 9);
        sViewsWithIds.put(R.id.lavMilkDelivery, 10);
        sViewsWithIds.put(R.id.tvMilkDeliveryTitle, 11);
        sViewsWithIds.put(R.id.tvMilkDeliverySubtitle, 12);
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(R.id.tvUseWallet, 14);
        sViewsWithIds.put(R.id.tvPayNow, 15);
        sViewsWithIds.put(R.id.clOrderValueBelowThreshold, 16);
        sViewsWithIds.put(R.id.ivMilkDeliveryNoCashBack, 17);
        sViewsWithIds.put(R.id.lavMilkDeliveryNoCashBack, 18);
        sViewsWithIds.put(R.id.tvMilkDeliveryTitleNoCashBack, 19);
        sViewsWithIds.put(R.id.tvMilkDeliverySubtitleNoCashBack, 20);
        sViewsWithIds.put(R.id.viewNoCashBack, 21);
        sViewsWithIds.put(R.id.tvUseWalletNoCashBack, 22);
        sViewsWithIds.put(R.id.tvPayNowNoCashBack, 23);
        sViewsWithIds.put(R.id.clWalletBalanceInsufficient, 24);
        sViewsWithIds.put(R.id.ivWalletBalanceInsufficient, 25);
        sViewsWithIds.put(R.id.lavWalletBalanceInsufficient, 26);
        sViewsWithIds.put(R.id.tvWalletBalanceInsufficient, 27);
        sViewsWithIds.put(R.id.tvWalletBalanceInsufficientSubtitle, 28);
        sViewsWithIds.put(R.id.viewWalletBalanceInsufficient, 29);
        sViewsWithIds.put(R.id.tvRechargeWallet, 30);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPayWithWalletConfirmationBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots are the root at 0 plus the 30 ids in sViewsWithIds. Adding an id to the table
        // means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentPayWithWalletConfirmationBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which fits onFieldChange
        // returning false. Each index must match the table: for example, clMain is put at 2 and
        // read from bindings[2], and tvRechargeWallet is put at 30 and read from bindings[30].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[25]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[29]
            );
        // The root sits at slot 0 and is held privately, since the parent class has no field for
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root. setRootTag then stores this binding on
        // the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // it to 0.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings to run later rather than calling it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that invalidateAll and executeBindings use to
        // write them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the model id. Any other id leaves the variable unset and returns
        // false so the caller knows it is unknown here.
        boolean variableSet = true;
        // 47 is the generated id of the "model" variable
        if (47 == variableId) {
            setModel((app.velronia.in.countrydelight.products.data.models.GeneralResponseModel.LowWalletBalance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable app.velronia.in.countrydelight.products.data.models.GeneralResponseModel.LowWalletBalance Model) {
        // Only stores the reference. No dirty flag is set and no rebind is requested, so no view
        // changes when the model changes.
        this.mModel = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so no field change ever leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is driven from an expression, so clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
