/*
 * Implements the product total binding by mapping the layout's views into six fixed slots and
 * driving the visibility of tvCartOffer from showCartOffer. Changes travel through mDirtyFlags:
 * invalidateAll and setShowCartOffer set bits and request a rebind. executeBindings later
 * snapshots and clears those bits and, when bit 0 or 1 is set, shows tvCartOffer for true and
 * hides it with GONE otherwise. Every read or write of the flags holds the instance lock.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public class LayoutProductTotalRecommendBindingImpl extends LayoutProductTotalRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four view IDs to slots 2 to 5 of the six-entry bindings array. Slots 0 and 1 have no
     * entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clProductTotal, 2);
        sViewsWithIds.put(R.id.tvTotalAmount, 3);
        sViewsWithIds.put(R.id.tvTotalQuantity, 4);
        sViewsWithIds.put(R.id.tvProceed, 5);
    }

    public LayoutProductTotalRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutProductTotalRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes constraintLayoutMainCartHolder and slot 1 becomes tvCartOffer, while
        // slots 2 to 5 follow the ID map. A local field count of 0 means no observable fields are
        // watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the two slot-0 and slot-1 views before setRootTag links this binding
        // to root.
        this.constraintLayoutMainCartHolder.setTag(null);
        this.tvCartOffer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with just the 0x2 bit, so the first
        // pass still sets the visibility.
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
        boolean variableSet = true;
        // 90 is the id of the showCartOffer variable
        if (90 == variableId) {
            setShowCartOffer((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowCartOffer(@Nullable Boolean ShowCartOffer) {
        this.mShowCartOffer = ShowCartOffer;
        synchronized(this) {
            // Marks bit 0 under the lock before the rebind is requested, so the pending pass sees
            // the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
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
            // Copying and zeroing the flags in one locked step means a setter that runs during
            // this pass marks a fresh bit for the next pass, so its change is kept.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showCartOffer = mShowCartOffer;
        int showCartOfferViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // safeUnbox maps null to false. Example: setShowCartOffer(null) leaves flags at
                // 0x1, 0x1 & 0x3 is non-zero, so tvCartOffer is set to GONE.
                boolean safeUnboxShowCartOffer = androidx.databinding.ViewDataBinding.safeUnbox(showCartOffer);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= safeUnboxShowCartOffer ? 0x8L : 0x4L;
            }

                // read ShowCartOffer == true ? View.VISIBLE : View.GONE
                showCartOfferViewVISIBLEViewGONE = ((safeUnboxShowCartOffer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvCartOffer.setVisibility(showCartOfferViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showCartOffer
        flag 1 (0x2L): all
        flag 2 (0x4L): ShowCartOffer ? View.VISIBLE : View.GONE is false
        flag 3 (0x8L): ShowCartOffer ? View.VISIBLE : View.GONE is true
    flag mapping end*/
}
