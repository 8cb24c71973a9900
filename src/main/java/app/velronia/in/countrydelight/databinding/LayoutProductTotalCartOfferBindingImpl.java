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
 * Turns two Boolean flags into the visibility of two TextViews. Each setter records its value and
 * a dirty bit and queues executeBindings. executeBindings copies and clears the bits under the
 * lock, then updates only the views whose bits were set, treating null as false.
 */
public class LayoutProductTotalCartOfferBindingImpl extends LayoutProductTotalCartOfferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cartTotalItem, 1);
        sViewsWithIds.put(R.id.clItemView, 2);
        sViewsWithIds.put(R.id.clViewCart, 3);
        sViewsWithIds.put(R.id.tvCartNewOfferText, 4);
        sViewsWithIds.put(R.id.tvProceed, 5);
        sViewsWithIds.put(R.id.tvSavedAmount, 6);
        sViewsWithIds.put(R.id.tvShopForMore, 7);
        sViewsWithIds.put(R.id.tvTotalItem, 8);
        // Slots 1 to 9 must match the order of the casts from bindings in the private constructor.
        sViewsWithIds.put(R.id.tvViewCart, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutProductTotalCartOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutProductTotalCartOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks in executeBindings include 0x4, so after construction or
                // invalidateAll both visibilities are written: 0x4 & 0x5 and 0x4 & 0x6 are both
                // nonzero.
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
        // Example: setVariable(BR.showItemCountView, Boolean.TRUE) fails the first test and calls
        // setShowItemCountView. A value that is not a Boolean throws ClassCastException at the
        // cast.
        if (app.velronia.in.countrydelight.BR.showCartOffer == variableId) {
            setShowCartOffer((Boolean) variable);
        }
        else if (app.velronia.in.countrydelight.BR.showItemCountView == variableId) {
            setShowItemCountView((Boolean) variable);
        }
        else {
            // An id this layout does not declare leaves the state unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowCartOffer(@Nullable Boolean ShowCartOffer) {
        this.mShowCartOffer = ShowCartOffer;
        synchronized(this) {
            // Or-ing keeps the other pending bits, so if both setters run before the next
            // executeBindings, the flags are 0x3 and both views are updated.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.showCartOffer);
        super.requestRebind();
    }

    public void setShowItemCountView(@Nullable Boolean ShowItemCountView) {
        this.mShowItemCountView = ShowItemCountView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.showItemCountView);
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
            // Copying and then zeroing under the lock means a setter that runs during the view
            // updates leaves its bit set for the next executeBindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The cart offer's strip and the "items added" count show when the screen says so.
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag hides the view with
            // GONE, which also removes its space from the layout.
            this.tvCartNewOfferText.setVisibility(safeUnbox(mShowCartOffer) ? View.VISIBLE : View.GONE);
        }
        // Mask 0x6 combines showItemCountView's 0x2 with 0x4, so only that setter or a full
        // invalidation reaches this view.
        if ((dirtyFlags & 0x6L) != 0) {
            this.cartTotalItem.setVisibility(safeUnbox(mShowItemCountView) ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showCartOffer
        flag 1 (0x2L): showItemCountView
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
