// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import app.velronia.in.countrydelight.modules.transactionhistory.data.models.TransactionHistoryResponseModel;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Concrete transaction-cell binding. It maps view ids to array slots, tracks pending work in
 * mDirtyFlags, and on each rebind copies a transaction's header text and amount into the two text
 * views.
 */
public class CellTransactionDataBindingImpl extends CellTransactionDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers index the bindings array that the private constructor receives. Slot
        // 0 is kept for the root, so the numbering starts at 1.
        sViewsWithIds.put(R.id.cldetailmain, 1);
        sViewsWithIds.put(R.id.tvBalanceTitle, 2);
        sViewsWithIds.put(R.id.tv_header_text, 3);
        sViewsWithIds.put(R.id.tv_amount, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public CellTransactionDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: the root and the four views with ids. mapBindings walks the view
        // tree once to fill them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellTransactionDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared so that setRootTag can store this binding on it. That stored
        // binding is how a later bind call finds the existing binding for the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with the invalidate bit 0x2 instead of OR-ing it in. A
                // pending model bit is not needed because executeBindings does the same work for
                // either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the variable called model belongs to this layout. Any other id returns false, which
        // tells the caller the value was not taken.
        if (app.velronia.in.countrydelight.BR.model == variableId) {
            setModel((Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable Object Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets bit 0x1 under the same lock that guards every other read and write of the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the model property are told of the change before the rebind is requested.
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside the model never triggers a
        // rebind. Only setModel and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the views are written, so hasPendingBindings reports
            // false from this point on.
            mDirtyFlags = 0;
        }
        // A wallet transaction: what it was for and its signed amount.
        if (mModel instanceof TransactionHistoryResponseModel.Data.Transaction) {
            // This block runs only for a transaction model. Any other value, null included, skips
            // it, and both text views keep whatever text they already showed.
            TransactionHistoryResponseModel.Data.Transaction transaction = (TransactionHistoryResponseModel.Data.Transaction) mModel;
            this.tvHeaderText.setText(transaction.getHeader_text());
            this.tvAmount.setText(transaction.getAmount());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
