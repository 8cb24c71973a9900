/*
 * Connects the home VIP benefits cell's view tree to the typed fields of its abstract parent.
 * mapBindings fills a 19-slot array, with slot 0 the root and slots 1 to 18 the ids listed in
 * sViewsWithIds, and the private constructor casts each slot into the parent's constructor. No
 * variables or observable fields exist, so a rebind only clears the dirty flag that invalidateAll
 * sets.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.velronia.in.countrydelight.R;

public class CellHomeVipBenfitsExperimentBindingImpl extends CellHomeVipBenfitsExperimentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indexes cast in the private constructor. For example,
        // arrowImage is put at 14, and bindings[14] is the first argument, which becomes
        // arrowImage.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 1);
        sViewsWithIds.put(R.id.infoLayout, 2);
        sViewsWithIds.put(R.id.ivVipIcon, 3);
        sViewsWithIds.put(R.id.tvMemberTill, 4);
        sViewsWithIds.put(R.id.infoCTALayout, 5);
        sViewsWithIds.put(R.id.lottie_anim_url, 6);
        sViewsWithIds.put(R.id.ivVipIconText, 7);
        sViewsWithIds.put(R.id.ivHome, 8);
        sViewsWithIds.put(R.id.clSavingContainer, 9);
        sViewsWithIds.put(R.id.vipIcon, 10);
        sViewsWithIds.put(R.id.lottieAnimationView, 11);
        sViewsWithIds.put(R.id.tvSavings, 12);
        sViewsWithIds.put(R.id.tvYourSavingsInLastDays, 13);
        sViewsWithIds.put(R.id.arrowImage, 14);
        sViewsWithIds.put(R.id.clEnjoyUnlimitedPlan, 15);
        sViewsWithIds.put(R.id.tvEnjoyUnlimitedSavings, 16);
        sViewsWithIds.put(R.id.tvUpgradeVipAt, 17);
        sViewsWithIds.put(R.id.ivConfirmBtn, 18);
    }

    public CellHomeVipBenfitsExperimentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: the root at index 0 plus the 18 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CellHomeVipBenfitsExperimentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's field order, not in slot order. bindings[0], the root,
        // becomes main, and the 0 tells the parent that no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            );
        // main is the root, so clearing its tag before setRootTag drops the layout marker and
        // leaves this binding attached to the root.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping, so invalidation and any pending state share
                // one bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held; the method returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields the switch has no cases, and every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view reads data, so executing just clears the flags, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
