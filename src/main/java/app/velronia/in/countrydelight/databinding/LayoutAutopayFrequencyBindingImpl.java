/*
 * Binds the autopay frequency layout. Its only data-driven part is an included plan-amount layout
 * that receives the wallet view model. A fixed six-slot table maps the root, the include and four
 * id-tagged views to positions that the constructor unpacks into the parent's fields. Pending work
 * is kept as bits in mDirtyFlags under the object lock. executeBindings takes and clears those
 * bits, passes the view model on only when bit 0x2 or 0x4 was set, and always runs the include's
 * own pending bindings.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.new_wallet.viewmodel.WalletActivityViewModel;

public class LayoutAutopayFrequencyBindingImpl extends LayoutAutopayFrequencyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one include, the plan-amount layout, which mapBindings stores
        // at slot 2 of the six-entry bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"lyt_autopay_edit_plan_amount"},
            new int[] {2},
            new int[] {R.layout.lyt_autopay_edit_plan_amount});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.autopayFrequencyDescription, 1);
        sViewsWithIds.put(R.id.tvRecommended, 3);
        sViewsWithIds.put(R.id.rvAutopayPlan, 4);
        sViewsWithIds.put(R.id.highlightLine, 5);
    }

    public LayoutAutopayFrequencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutAutopayFrequencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the included binding is observed as local
        // field 0. Slot 1 is wrapped in its own description binding only when that view was found;
        // otherwise the field is null.
        super(bindingComponent, root, 1
            , bindings[1] != null ? app.velronia.in.countrydelight.databinding.LytAutopayPlanDescriptionBinding.bind((View) bindings[1]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (app.velronia.in.countrydelight.databinding.LytAutopayEditPlanAmountBinding) bindings[2]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.clAutopayPlans.setTag(null);
        // Makes this object the include's container, so the include's rebind requests are routed
        // through this binding.
        setContainedBinding(this.editAutopayPlanAmount);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value is replaced by bit 0x4
                // alone. That bit is enough, because executeBindings tests the mask 0x6.
                mDirtyFlags = 0x4L;
        }
        editAutopayPlanAmount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (editAutopayPlanAmount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 150 is the generated id of the viewModel variable
        if (150 == variableId) {
            setViewModel((WalletActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WalletActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        editAutopayPlanAmount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEditAutopayPlanAmount((app.velronia.in.countrydelight.databinding.LytAutopayEditPlanAmountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditAutopayPlanAmount(app.velronia.in.countrydelight.databinding.LytAutopayEditPlanAmountBinding EditAutopayPlanAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A change that arrives during the rebind
        // then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WalletActivityViewModel viewModel = mViewModel;
        // The mask 0x6 covers the view-model bit and the invalidate-all bit but not 0x1. With
        // flags 0x2, 0x2 & 0x6 = 0x2, so the view model is passed on. With flags 0x1, 0x1 & 0x6 =
        // 0, so a change from the include alone does not re-send it.
        if ((dirtyFlags & 0x6L) != 0) {

            this.editAutopayPlanAmount.setViewModel(viewModel);
        }
        executeBindingsOn(editAutopayPlanAmount);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editAutopayPlanAmount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
