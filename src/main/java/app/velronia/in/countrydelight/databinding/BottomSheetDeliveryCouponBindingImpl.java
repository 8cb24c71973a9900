/*
 * Implements BottomSheetDeliveryCouponBinding. The constructor maps the layout's views into an
 * array and passes them to the parent in field order. It also keeps two unnamed ConstraintLayouts,
 * the root and an inner container. Its one binding applies a fixed dynamic drawable to the inner
 * container each time flag bit 0x1 is set. invalidateAll sets that bit, and executeBindings reads
 * and clears it before acting.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.utils.BindingAdapters;

public class BottomSheetDeliveryCouponBindingImpl extends BottomSheetDeliveryCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 13 hold the named views. Slot 0 is the root and slot 1 is the inner container
        // mboundView1, which have no entries here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_cross_button, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvSubTitle, 4);
        sViewsWithIds.put(R.id.clRecyclerView, 5);
        sViewsWithIds.put(R.id.rvDeliveriesAndSchedule, 6);
        sViewsWithIds.put(R.id.dashed_line, 7);
        sViewsWithIds.put(R.id.clGetFiveFree, 8);
        sViewsWithIds.put(R.id.tvGetAnotherFive, 9);
        sViewsWithIds.put(R.id.tvFree, 10);
        sViewsWithIds.put(R.id.dashed_line_two, 11);
        sViewsWithIds.put(R.id.btnContinueSubscription, 12);
        sViewsWithIds.put(R.id.tvRemoveAwaySubscription, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public BottomSheetDeliveryCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root, the inner container and the twelve IDs mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BottomSheetDeliveryCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. The slot order here follows the parent constructor's
        // parameters; for example, bindings[12] is the continue button and comes first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The inner container is kept only as the target of the drawable binding in
        // executeBindings; its tag is cleared like the root's.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a request that arrives while binding
        // runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is the only flag in use; invalidateAll sets it, and the constructor's call makes
        // the first pass apply the drawable.
        if ((dirtyFlags & 0x1L) != 0) {
            // Passes mboundView1 and fixed values to BindingAdapters.setDynamicDrawable: two hex
            // color strings and 135, with every other argument null. Since no input varies, each
            // pass repeats the same call.
            BindingAdapters.setDynamicDrawable(this.mboundView1, null, null, null, null, null, null, null, null, "#FFEAA7", null, "#FFFFFF", 135, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
