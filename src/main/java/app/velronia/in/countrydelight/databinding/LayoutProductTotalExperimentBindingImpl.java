/*
 * Concrete binding for the experiment product-total layout: it maps the view tree into a
 * seven-slot array, builds the nested amount-container binding from slot 1 and passes the views to
 * the base class. It keeps a dirty bitmask under the object's lock; invalidateAll sets it,
 * hasPendingBindings reports it and executeBindings clears it. setVariable routes one variable id
 * to setShowCartOffer.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.velronia.in.countrydelight.R;

public class LayoutProductTotalExperimentBindingImpl extends LayoutProductTotalExperimentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps view ids to slots; one entry uses a literal id rather than an R.id constant, and
        // its slot 2 is cast to TextView for tvCartOffer.
        sViewsWithIds.put(R.id.layout_view_amount_container, 1);
        sViewsWithIds.put(2131364088, 2);
        sViewsWithIds.put(R.id.clProductTotalExperiment, 3);
        sViewsWithIds.put(R.id.tvTotalAmount, 4);
        sViewsWithIds.put(R.id.tvTotalQuantity, 5);
        sViewsWithIds.put(R.id.tvProceed, 6);
    }

    public LayoutProductTotalExperimentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, one more than the highest slot used, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutProductTotalExperimentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is wrapped with LayoutViewAmountContainerBinding.bind when present and passed as
        // null when the slot is empty; the other slots are cast in the order the base constructor
        // expects.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (bindings[1] != null) ? app.velronia.in.countrydelight.databinding.LayoutViewAmountContainerBinding.bind((View) bindings[1]) : null
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Only the holder's tag is cleared here.
        this.constraintLayoutMainCartHolder.setTag(null);
        setRootTag(root);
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
            // True whenever any bit is set; in this class only the field's initial value and
            // invalidateAll set bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 76 is accepted; any other id returns false.
        if (76 == variableId) {
            setShowCartOffer((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowCartOffer(@Nullable java.lang.Boolean ShowCartOffer) {
        // Stores the value for getShowCartOffer; it sets no dirty bit and requests no rebind.
        this.mShowCartOffer = ShowCartOffer;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears every dirty bit under the lock, so hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showCartOffer
        flag 1 (0x2L): null
    flag mapping end*/
}
