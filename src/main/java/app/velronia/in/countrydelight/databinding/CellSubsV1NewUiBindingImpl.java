/*
 * Connects the views of one layout to the typed fields of CellSubsV1NewUiBinding. The public
 * constructor has mapBindings collect the views into a 26-slot array, using sViewsWithIds to place
 * each view that has an id. The private constructor casts each slot and passes it to the
 * superclass, wrapping slot 2 as a ClAddEditStepperV2Binding when it is present. The layout has no
 * variables or observed fields, so the only state is mDirtyFlags, guarded by the instance lock.
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view.
 */
package app.velronia.in.countrydelight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public class CellSubsV1NewUiBindingImpl extends CellSubsV1NewUiBinding {

    /**
     * Null because no layouts are registered as includes; the private constructor wraps the view
     * at slot 2 with ClAddEditStepperV2Binding.bind instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array and covers slots 2 to 25; for example a
     * view with id tv_name lands at bindings[12] and reaches the superclass as a TextView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_modify, 2);
        sViewsWithIds.put(R.id.cl_main_card, 3);
        sViewsWithIds.put(R.id.cl_product_card_view, 4);
        sViewsWithIds.put(R.id.tv_offerLabel, 5);
        sViewsWithIds.put(R.id.img_product_view, 6);
        sViewsWithIds.put(R.id.cl_image_card, 7);
        sViewsWithIds.put(R.id.cl_image_bg, 8);
        sViewsWithIds.put(R.id.tv_helper, 9);
        sViewsWithIds.put(R.id.cl_header_title_block, 10);
        sViewsWithIds.put(R.id.cl_title_view, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
        sViewsWithIds.put(R.id.tv_frequency_other_day, 13);
        sViewsWithIds.put(R.id.tv_unit, 14);
        sViewsWithIds.put(R.id.rv_sub_items, 15);
        sViewsWithIds.put(R.id.tv_sp_2, 16);
        sViewsWithIds.put(R.id.tv_sp, 17);
        sViewsWithIds.put(R.id.barrier, 18);
        sViewsWithIds.put(R.id.tv_frequency, 19);
        sViewsWithIds.put(R.id.tv_na, 20);
        sViewsWithIds.put(R.id.cl_membership_label, 21);
        sViewsWithIds.put(R.id.tv_mp, 22);
        sViewsWithIds.put(R.id.im_vip, 23);
        sViewsWithIds.put(R.id.tv_offer_unit, 24);
        sViewsWithIds.put(R.id.view_line, 25);
    }

    public CellSubsV1NewUiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the slot count, one more than the highest index, 25, which belongs to view_line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private CellSubsV1NewUiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; each cast must match the view type at its
        // slot or it throws ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , bindings[2] != null ? ClAddEditStepperV2Binding.bind((View) bindings[2]) : null
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[14]
                , (android.view.View) bindings[25]
        );
        // Slots 0 and 1 have no entry in sViewsWithIds; mapBindings finds them through their view
        // tags, which are cleared here once mapped.
        this.clPriceFrequency.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so it can later be found from that view.
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no binding expressions, so executing only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
