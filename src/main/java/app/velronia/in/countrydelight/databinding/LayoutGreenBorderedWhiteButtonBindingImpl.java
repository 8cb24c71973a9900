// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Applies the amount and selected state to the button tile. setAmount and setIsSelected, or
 * setVariable by BR id, store a value, raise bit 0x1 or 0x2 and queue a rebind. executeBindings
 * takes the bits under the lock and writes only what they name, with bit 0x4 as the full refresh
 * from invalidateAll.
 */
public class LayoutGreenBorderedWhiteButtonBindingImpl extends LayoutGreenBorderedWhiteButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The button maps to slot 1; slot 0 is the root, hence the array size of 2.
        sViewsWithIds.put(R.id.btnTile, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutGreenBorderedWhiteButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutGreenBorderedWhiteButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit so both text and state are written on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (app.velronia.in.countrydelight.BR.amount == variableId) {
            setAmount((String) variable);
        }
        else if (app.velronia.in.countrydelight.BR.isSelected == variableId) {
            setIsSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAmount(@Nullable String Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.amount);
        super.requestRebind();
    }

    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.isSelected);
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step keeps a setter that runs during this
            // pass from being lost; it gets its own pass.
            mDirtyFlags = 0;
        }
        // btnTile shows the amount
        if ((dirtyFlags & 0x5L) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnTile, mAmount);
        // A null or false flag leaves the button unselected. Example: after only
        // setIsSelected(true), dirtyFlags is 0x2; 0x2 & 0x5 is 0 so the text is left alone, and
        // 0x2 & 0x6 is 0x2 so the button becomes selected.
        if ((dirtyFlags & 0x6L) != 0) this.btnTile.setSelected(Boolean.TRUE.equals(mIsSelected));
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): amount
        flag 1 (0x2L): isSelected
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
