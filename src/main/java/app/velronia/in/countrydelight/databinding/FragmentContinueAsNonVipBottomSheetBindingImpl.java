/*
 * Concrete binding for the continue-as-non-VIP bottom sheet. mapBindings fills an array slot for
 * each id in sViewsWithIds, and the constructor passes each slot to the matching field. A single
 * dirty-flag word tracks whether a rebind is pending. With no variables or observable fields,
 * setVariable, onFieldChange and executeBindings never change the views.
 */
package app.velronia.in.countrydelight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public class FragmentContinueAsNonVipBottomSheetBindingImpl extends FragmentContinueAsNonVipBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 10 for the named views. Slot 0 holds the root, clMain, so the
        // array needs 11 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cross_button, 1);
        sViewsWithIds.put(R.id.cl1, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvPoint1, 4);
        sViewsWithIds.put(R.id.tvPoint1Price, 5);
        sViewsWithIds.put(R.id.tvPoint2, 6);
        sViewsWithIds.put(R.id.tvPoint2Price, 7);
        sViewsWithIds.put(R.id.tvPoint2Rest, 8);
        sViewsWithIds.put(R.id.tvNonVipBtn, 9);
        sViewsWithIds.put(R.id.tvVipBtn, 10);
    }

    public FragmentContinueAsNonVipBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 passed to mapBindings must equal the highest slot, 10, plus one. Otherwise
        // tvVipBtn would have no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentContinueAsNonVipBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot given in the table. For example, R.id.tvTitle maps to 3, so
        // bindings[3] becomes tvTitle. R.id.tvVipBtn maps to 10, so bindings[10] becomes tvVipBtn.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the root's layout tag, then setRootTag records this binding on the root view.
        this.clMain.setTag(null);
        setRootTag(root);
        // Starts dirty and requests a rebind, so one executeBindings pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole binding, since no variable needs a separate bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a rebind is still pending. They stay set until executeBindings
            // clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for any variableId without storing anything.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work done here, because no views depend on variables.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
