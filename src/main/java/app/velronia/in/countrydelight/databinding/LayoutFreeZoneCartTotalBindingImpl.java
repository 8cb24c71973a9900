// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Concrete binding for a layout whose LinearLayout root holds two TextViews with ids. It declares
 * no variables, so its state is a single dirty bit that only records that the first bind is still
 * pending.
 */
public class LayoutFreeZoneCartTotalBindingImpl extends LayoutFreeZoneCartTotalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The static map assigns each view id to a slot in the array that mapBindings fills:
        // tvTotalItem goes to slot 1 and tvProceed to slot 2. Slot 0 is the root, which has no
        // entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTotalItem, 1);
        sViewsWithIds.put(R.id.tvProceed, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutFreeZoneCartTotalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 3 is the array length: the root plus the two views with ids. A larger slot
        // number in sViewsWithIds would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutFreeZoneCartTotalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked (count 0). The text views reach the parent constructor
        // as slot 2 first and then slot 1, so this order has to stay in step with the parent's
        // parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // This clears the root's tag after mapBindings has used it to find the view, so the tag is
        // free for other use.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This marks the binding dirty and schedules a rebind, so executeBindings runs once even
        // though no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag in the mapping. Any nonzero value makes hasPendingBindings
                // return true until executeBindings clears it.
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
            // The layout declares no variables, so every id is rejected and the caller gets false.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate. Resetting the flags to zero is all that is
            // needed for hasPendingBindings to report false afterwards.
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
