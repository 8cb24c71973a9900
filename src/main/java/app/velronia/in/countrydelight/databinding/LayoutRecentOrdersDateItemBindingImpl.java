// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Puts mOrderDate into the TextView at binding slot 1; the date arrives through setOrderDate,
 * which sets flag 0x1, and executeBindings writes it when flag 0x1 or the full-rebind flag 0x2 is
 * set.
 */
public class LayoutRecentOrdersDateItemBindingImpl extends LayoutRecentOrdersDateItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public LayoutRecentOrdersDateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 for the root ConstraintLayout and index 1 for the date TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutRecentOrdersDateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Turns the flags into 0x2 and requests a pass, so the TextView is set from mOrderDate,
        // still null at first, before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns false for every id, so the date cannot be set through setVariable; callers
            // use setOrderDate.
            return false;
    }

    public void setOrderDate(@Nullable String OrderDate) {
        this.mOrderDate = OrderDate;
        synchronized(this) {
            // Flag 0x1 keeps hasPendingBindings true until the pass clears it.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and zeroing under the lock keeps a setOrderDate made during the
            // pass from being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The order's date.
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setOrderDate the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
            // current mOrderDate is written; a null date blanks the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mOrderDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderDate
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
