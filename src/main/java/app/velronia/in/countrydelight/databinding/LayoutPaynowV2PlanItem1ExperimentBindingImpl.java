/*
 * Concrete binding for the plan-item layout: mapBindings fills a nine-slot array from the id
 * table, and the private constructor passes each slot to the superclass fields. No expressions or
 * variables are bound. The dirty flag only records that a rebind was requested, and
 * executeBindings just clears it.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.velronia.in.countrydelight.R;

public class LayoutPaynowV2PlanItem1ExperimentBindingImpl extends LayoutPaynowV2PlanItem1ExperimentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes; ids map to slots 1 to 8 and the root ConstraintLayout takes slot 0, giving
        // the nine slots requested by the public constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view1, 1);
        sViewsWithIds.put(R.id.ivPlanSelectionStatus, 2);
        sViewsWithIds.put(R.id.guideLinePrice, 3);
        sViewsWithIds.put(R.id.guidelineVertical, 4);
        sViewsWithIds.put(R.id.tvPopular, 5);
        sViewsWithIds.put(R.id.tvAddText, 6);
        sViewsWithIds.put(R.id.tvToWalletText, 7);
        sViewsWithIds.put(R.id.tvAddPrice, 8);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public LayoutPaynowV2PlanItem1ExperimentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Zero local fields are observed. Arguments follow the superclass order, so slots appear out
     * of sequence; for example guideLinePrice is slot 3 and tvAddPrice slot 8.
     */
    private LayoutPaynowV2PlanItem1ExperimentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            );
        this.cl30DayPlan.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used. The initial -1L and the 0x1 set here both count
                // as pending in hasPendingBindings.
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

    /**
     * This layout has no variables, so any id is reported as set and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
