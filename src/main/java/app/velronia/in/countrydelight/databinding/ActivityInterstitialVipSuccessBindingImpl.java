/*
 * Binds the interstitial VIP success layout by mapping the inflated view tree into a six-slot
 * array, handing the five id-mapped views to the superclass and keeping the root ConstraintLayout
 * itself. One variable, the membership model, can be set, but executeBindings writes nothing to
 * the views and only clears the dirty flags set at construction and by invalidateAll.
 * hasPendingBindings and executeBindings both read mDirtyFlags under the instance lock, so a
 * requested rebind stays visible until the next execute.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.velronia.in.countrydelight.R;

public class ActivityInterstitialVipSuccessBindingImpl extends ActivityInterstitialVipSuccessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each layout id maps to its slot in the bindings array; slot 0 is the root, so these ids
        // fill slots 1 to 5, matching the indexes cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clTop, 1);
        sViewsWithIds.put(R.id.imgMain, 2);
        sViewsWithIds.put(R.id.vipBenefitsLeftInfo, 3);
        sViewsWithIds.put(R.id.vipBenefitsLeft, 4);
        sViewsWithIds.put(R.id.vipBenefitsButton, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityInterstitialVipSuccessBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root at index 0 plus the five ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityInterstitialVipSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent that no observable fields are tracked, and onFieldChange
        // accordingly handles no case.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag drops the marker that mapBindings read; setRootTag then attaches
        // this binding to the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-fields flag in the mapping below; any nonzero value makes
                // hasPendingBindings return true until executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 47 is the id this binding accepts for the model; any other id returns false, so the
        // caller knows the variable was not taken.
        if (47 == variableId) {
            setModel((app.velronia.in.countrydelight.vip_interstitial.data.models.InterstitialVipMembershipModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable app.velronia.in.countrydelight.vip_interstitial.data.models.InterstitialVipMembershipModel Model) {
        this.mModel = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view reads the model, so executing only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
