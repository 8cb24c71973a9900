/*
 * Binds the product-total layout and turns one nullable Boolean, showCartOffer, into the
 * visibility of the cart-offer text. The constructor maps the view tree into a six-slot array,
 * hands the views to the base class, marks everything dirty and requests a rebind.
 * setShowCartOffer, called directly or through setVariable, stores the value, sets a dirty bit and
 * requests a rebind. executeBindings later takes and clears the dirty bits under the object's lock
 * and sets the text to VISIBLE or GONE. mDirtyFlags is the shared state, and every access to it is
 * guarded by synchronized(this).
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.velronia.in.countrydelight.R;

public class LayoutProductTotalBindingImpl extends LayoutProductTotalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clProductTotal, 2);
        sViewsWithIds.put(R.id.tvTotalAmount, 3);
        sViewsWithIds.put(R.id.tvTotalQuantity, 4);
        sViewsWithIds.put(R.id.tvProceed, 5);
    }

    public LayoutProductTotalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 must exceed the highest slot used, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutProductTotalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor: slot 2 is clProductTotal, slot 0 the
        // holder, slot 1 tvCartOffer, slot 5 tvProceed, slot 3 tvTotalAmount and slot 4
        // tvTotalQuantity; zero local fields means nothing is observed, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.constraintLayoutMainCartHolder.setTag(null);
        this.tvCartOffer.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to set the visibility even if the setter is never
        // called; a null value then unboxes to false and gives GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; executeBindings tests the mask 0x3, so either this bit
                // or the setter's 0x1 applies the visibility.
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
        boolean variableSet = true;
        // Only variable id 76, the same id the setter passes to notifyPropertyChanged, is
        // accepted; any other id returns false and changes nothing.
        if (76 == variableId) {
            setShowCartOffer((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowCartOffer(@Nullable java.lang.Boolean ShowCartOffer) {
        this.mShowCartOffer = ShowCartOffer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside one lock means a setter call made while
            // bindings run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showCartOffer = mShowCartOffer;
        int showCartOffer1 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                    // read safeUnbox(showCartOffer)
                    boolean showCartOffer_1 = androidx.databinding.ViewDataBinding.safeUnbox(showCartOffer);
                if((dirtyFlags & 0x3L) != 0) {
                    if(showCartOffer_1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read safeUnbox(showCartOffer) ? View.VISIBLE : View.GONE
                    showCartOffer1 = ((showCartOffer_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvCartOffer.setVisibility(showCartOffer1);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showCartOffer
        flag 1 (0x2L): null
        flag 2 (0x4L): safeUnbox(showCartOffer) is false
        flag 3 (0x8L): safeUnbox(showCartOffer) is true
    flag mapping end*/
}
