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
 * Concrete binding for a transaction detail row. Setting detailItem stores the item, marks it
 * dirty and schedules a rebind. executeBindings then copies the item's title and value into the
 * row's two TextViews when the item is a TransactionDetailModel Detail.
 */
public class TransactionDetailItemBindingImpl extends TransactionDetailItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the detailItemTitleValue id to bindings slot 1, so mapBindings places that TextView
        // at index 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detailItemTitleValue, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public TransactionDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 is detailItemTitleValue, and 2 is the TextView kept as
        // mboundView2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TransactionDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. Slot 1 goes to the base class as detailItemTitleValue.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        // Clears the plain tags on the root and on mboundView2 after mapBindings has used them to
        // locate the views.
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2, the full-rebind bit, and schedules the first pass.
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
        // Only the detailItem id is accepted: it is routed to setDetailItem and true is returned.
        // Any other id returns false and changes nothing.
        if (app.velronia.in.countrydelight.BR.detailItem == variableId) {
            setDetailItem((Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailItem(@Nullable Object DetailItem) {
        this.mDetailItem = DetailItem;
        synchronized(this) {
            // Bit 0x1 marks detailItem as changed. It is ORed in so that a pending 0x2 full rebind
            // is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that detailItem changed before the rebind is
        // requested.
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.detailItem);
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
            // The flags are copied and cleared together under the lock. A setter that runs during
            // this pass sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The row's title and value, from the detail the adapter hands in.
        if ((dirtyFlags & 0x3L) != 0
                && mDetailItem instanceof app.velronia.in.countrydelight.modules.transactionhistory.data.models.TransactionDetailModel.Data.Detail) {
            app.velronia.in.countrydelight.modules.transactionhistory.data.models.TransactionDetailModel.Data.Detail detailItem =
                    (app.velronia.in.countrydelight.modules.transactionhistory.data.models.TransactionDetailModel.Data.Detail) mDetailItem;
            // The title goes into mboundView2 and the value into detailItemTitleValue.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, detailItem.getDetail_item_title());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailItemTitleValue, detailItem.getDetail_item_value());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailItem
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
