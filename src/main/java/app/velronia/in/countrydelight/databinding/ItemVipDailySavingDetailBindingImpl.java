// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.membership.data.models.VipDailySavingDetail;
import app.velronia.in.countrydelight.utils.BindingAdapters;

/**
 * Shows a message, an amount and a divider line for one VipDailySavingDetail. Each pass refreshes
 * only the views whose inputs changed since the last pass.
 */
public class ItemVipDailySavingDetailBindingImpl extends ItemVipDailySavingDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; all four bound views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final View mboundView3;

    public ItemVipDailySavingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 is the root ConstraintLayout, 1 the message text, 2 the amount text and 3 the
        // line view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVipDailySavingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        // The tags were cleared above; this stores the binding on the root so it can be found from
        // the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is covered by both masks in executeBindings, so this one bit refreshes
                // every view.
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

    /**
     * Checks the isLastItem id first, then the model id; any other id returns false. A value of
     * the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.velronia.in.countrydelight.BR.isLastItem == variableId) {
            setIsLastItem((Boolean) variable);
        }
        else if (app.velronia.in.countrydelight.BR.model == variableId) {
            setModel((VipDailySavingDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1. Only the line's block (mask 0x5) reacts to it, so the texts are not rewritten.
     */
    public void setIsLastItem(@Nullable Boolean IsLastItem) {
        this.mIsLastItem = IsLastItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.isLastItem);
        super.requestRebind();
    }

    /**
     * Sets bit 0x2. Only the message and amount block (mask 0x6) reacts to it.
     */
    public void setModel(@Nullable VipDailySavingDetail Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.model);
        super.requestRebind();
    }

    /**
     * There are no observed fields, so changes inside the model object are not seen until setModel
     * or invalidateAll is called.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter called during the pass is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipDailySavingDetail model = mModel;
        // A saving row: its message and its amount in rupees (hidden without one).
        if ((dirtyFlags & 0x6L) != 0) {
            // Converts the amount through doubleValue() into a Double; a null model or a null
            // amount gives null. Example: an amount of 12 reaches BindingAdapters.setAmount as
            // 12.0.
            Double modelAmount = model == null || model.getAmount() == null ? null : model.getAmount().doubleValue();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, model == null ? null : model.getMessage());
            BindingAdapters.setAmount(this.mboundView2, modelAmount);
        }
        // The line under a row parts it from the next, so the last row has none.
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null mIsLastItem into false, so a row with no flag shows its line.
            // Example: after setIsLastItem(true) the flags are 0x1, 0x1 & 0x5 is nonzero, and the
            // line becomes GONE and takes no space.
            this.mboundView3.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(mIsLastItem) ? View.GONE : View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLastItem
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
