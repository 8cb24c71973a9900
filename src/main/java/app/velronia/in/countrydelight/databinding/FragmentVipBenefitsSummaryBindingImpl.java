/*
 * Concrete binding for fragment_vip_benefits_summary. It walks the inflated tree once into a
 * 16-slot array, hands the slots to the parent constructor in its field order, and registers the
 * included saving-items layout as a child binding. The layout declares no variables, so the only
 * binding work is to forward execution to that included binding. A 64-bit dirty-flag word records
 * pending work and is checked under the instance lock. Bit 0 marks a change reported by the
 * included binding, and bit 1 marks a full invalidate.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.velronia.in.countrydelight.BR;

public class FragmentVipBenefitsSummaryBindingImpl extends FragmentVipBenefitsSummaryBinding {

    /**
     * Describes include tags by slot. The view in slot 1, llSavingsItems, contains
     * layout_product_saving_items, whose binding goes into slot 2. The 16 matches the size of the
     * bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"layout_product_saving_items"},
            new int[] {2},
            new int[] {app.velronia.in.countrydelight.R.layout.layout_product_saving_items});
        // Maps R.id values to slots 3 to 15 in the bindings array. Slot 0 is the root, and slots 1
        // and 2 are filled from the include description above.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.velronia.in.countrydelight.R.id.clSavings, 3);
        sViewsWithIds.put(app.velronia.in.countrydelight.R.id.tvSavingsTitle, 4);
        sViewsWithIds.put(app.velronia.in.countrydelight.R.id.nsvMain, 5);
        sViewsWithIds.put(app.velronia.in.countrydelight.R.id.clProducts, 6);
        sViewsWithIds.put(app.velronia.in.countrydelight.R.id.tvAllItems, 7);
        sViewsWithIds.put(app.velronia.in.countrydelight.R.id.tvVipSavings, 8);
        sViewsWithIds.put(app.velronia.in.countrydelight.R.id.rvProducts, 9);
        sViewsWithIds.put(app.velronia.in.countrydelight.R.id.tvOrderDetails, 10);
        sViewsWithIds.put(app.velronia.in.countrydelight.R.id.clOrderDetails, 11);
        sViewsWithIds.put(app.velronia.in.countrydelight.R.id.rvOrderChargesDetails, 12);
        sViewsWithIds.put(app.velronia.in.countrydelight.R.id.view, 13);
        sViewsWithIds.put(app.velronia.in.countrydelight.R.id.tvToPay, 14);
        sViewsWithIds.put(app.velronia.in.countrydelight.R.id.tvCartValue, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings traverses root once and returns an Object array of 16 entries, filled using
     * sIncludes and sViewsWithIds.
     */
    public FragmentVipBenefitsSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentVipBenefitsSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one is the included binding, as
        // local field 0. Each index matches the slot map. For example, bindings[11] is
        // clOrderDetails because sViewsWithIds puts R.id.clOrderDetails at 11.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (app.velronia.in.countrydelight.databinding.LayoutProductSavingItemsBinding) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[13]
            );
        // Links the included binding to this one as its containing binding, so the include's
        // rebind requests are routed through this binding.
        setContainedBinding(this.layoutSavingItems);
        // Clears the tag that mapBindings used to find this view, so the tag is free for other
        // use. The root is cleared the same way below.
        this.llSavingsItems.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on the root can
        // return it later.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bit 0 is replaced by bit 1, the
                // full-invalidate flag.
                mDirtyFlags = 0x2L;
        }
        // Cascades the invalidate into the included binding, so it also rebinds everything.
        layoutSavingItems.invalidateAll();
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has any dirty bit set, or if the included
            // binding reports pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSavingItems.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so the ID and value are ignored, and true is returned
        // for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so its lifecycle-aware bindings follow
        // this one.
        layoutSavingItems.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding, the only observed field. Any other ID reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSavingItems((app.velronia.in.countrydelight.databinding.LayoutProductSavingItemsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSavingItems(app.velronia.in.countrydelight.databinding.LayoutProductSavingItemsBinding LayoutSavingItems, int fieldId) {
        // BR._all means the included binding as a whole changed. That sets bit 0, and returning
        // true tells the base class to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work runs, so a change reported during
            // execution sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // The only binding work is to run any pending bindings of the included layout.
        executeBindingsOn(layoutSavingItems);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSavingItems
        flag 1 (0x2L): null
    flag mapping end*/
}
