// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Ties an inflated stepper layout to a binding object. A static table gives nine view ids their
 * slots in the array that mapBindings fills, and the private constructor casts those slots into
 * the view references of the parent class. A single dirty-flag word records whether a rebind is
 * pending: construction tags the root and calls invalidateAll, which sets flag 0x1 and requests a
 * rebind, and executeBindings later clears the word so hasPendingBindings turns false. The layout
 * takes no variables and watches no observable fields, so setVariable and onFieldChange always
 * return false.
 */
public class LayoutProductStepperBindingImpl extends LayoutProductStepperBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the index the private constructor casts: slots 1 and 2
        // are read as ConstraintLayout and slots 3 to 9 as TextView, so a view of another type
        // under one of these ids fails its cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clSpinWheelCTA, 1);
        sViewsWithIds.put(R.id.clStepper, 2);
        sViewsWithIds.put(R.id.imgAdd, 3);
        sViewsWithIds.put(R.id.imgSubtract, 4);
        sViewsWithIds.put(R.id.tvAdd, 5);
        sViewsWithIds.put(R.id.tvClaim, 6);
        sViewsWithIds.put(R.id.tvQuantity, 7);
        sViewsWithIds.put(R.id.tv_remove, 8);
        sViewsWithIds.put(R.id.tvSpinWheelCTA, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutProductStepperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 covers slot 0 for the root plus the nine id slots from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutProductStepperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are registered, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags is already
        // replaced by 0x1 before any binding pass happens.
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
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the word is the whole pass: no view property is written, so every view
            // keeps what the layout gave it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
