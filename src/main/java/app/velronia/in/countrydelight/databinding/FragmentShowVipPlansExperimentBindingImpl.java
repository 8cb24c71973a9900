/*
 * Implements the VIP plans binding. A table maps 17 ids to slots 1 to 17, mapBindings fills an
 * 18-slot array, and the constructor casts each slot into its field. The root at slot 0 becomes
 * the public clMain field. No variables exist: setVariable stores nothing, and executeBindings
 * only clears the dirty flag.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public class FragmentShowVipPlansExperimentBindingImpl extends FragmentShowVipPlansExperimentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The layout id is iv_cross_button, and this slot feeds the ivCrossButton field.
        sViewsWithIds.put(R.id.iv_cross_button, 1);
        sViewsWithIds.put(R.id.cl1, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivBenefits, 4);
        sViewsWithIds.put(R.id.cl30DayPlan, 5);
        sViewsWithIds.put(R.id.ivPlanSelectionStatus, 6);
        sViewsWithIds.put(R.id.tvPlanTitle, 7);
        sViewsWithIds.put(R.id.tvPlanPrice, 8);
        sViewsWithIds.put(R.id.tvPlanOriginalPrice, 9);
        sViewsWithIds.put(R.id.ivMostPopular, 10);
        sViewsWithIds.put(R.id.cl60DayPlan, 11);
        sViewsWithIds.put(R.id.ivPlanSelectionStatus60, 12);
        sViewsWithIds.put(R.id.tvPlanTitle60, 13);
        sViewsWithIds.put(R.id.tvPlanPrice60, 14);
        sViewsWithIds.put(R.id.tvPlanOriginalPrice60, 15);
        sViewsWithIds.put(R.id.ivMostPopular60, 16);
        sViewsWithIds.put(R.id.tvVipBtn, 17);
    }

    public FragmentShowVipPlansExperimentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots are the root at 0 plus the 17 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentShowVipPlansExperimentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order must match the table. bindings[0] is the root and goes to clMain;
        // bindings[1] is the cross button and goes to ivCrossButton.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            );
        // clMain is the root, so its tag is the one cleared before setRootTag stores this binding
        // on it.
        this.clMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Nonzero marks work pending until executeBindings resets it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables. variableSet stays true and the argument is discarded, so
        // this reports true for every id.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields (count 0), so no rebind is triggered.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to apply, the pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
