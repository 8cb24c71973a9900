// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.membership.data.models.VipDailyProduct;
import app.velronia.in.countrydelight.utils.BindingAdapters;

/**
 * Shows a VipDailyProduct in three text views: setModel stores the model and sets bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings writes the text whenever either bit is set.
 */
public class LayoutVipTrialInterstitialsBindingImpl extends LayoutVipTrialInterstitialsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // parentCL has an id but no binding tag, so it is registered here to be placed in slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parentCL, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public LayoutVipTrialInterstitialsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root, 1 is parentCL, and 2 to 4 are the tagged text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutVipTrialInterstitialsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; the model is a plain variable, not an observed one.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Each setTag(null) removes the tag mapBindings used to find that view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 over the all-ones initializer, so the first pass runs even if no
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but a pending 0x1 is still covered because any bit in
                // 0x3 triggers the update.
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
        // Only the model id is handled; any other id returns false so callers know it was not
        // applied.
        if (app.velronia.in.countrydelight.BR.model == variableId) {
            setModel((VipDailyProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag update is synchronized so executeBindings' read-then-clear cannot lose it;
     * notifyPropertyChanged tells observers of this binding that model changed.
     */
    public void setModel(@Nullable VipDailyProduct Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are snapshotted and zeroed under the lock, so a setModel arriving during the pass
        // sets its bit again and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all three views use the same model for this pass.
        VipDailyProduct model = mModel;
        // A product's card: its name, its VIP price and its regular price struck through.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model or null price both give a null Double; otherwise the price is widened
            // with doubleValue before it reaches setAmount.
            Double modelPrice = model == null || model.getPrice() == null ? null : model.getPrice().doubleValue();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, model == null ? null : model.getName());
            BindingAdapters.setAmount(this.mboundView3, model == null ? null : model.getVipPrice());
            BindingAdapters.setAmount(this.mboundView4, modelPrice);
            // ORs the strike-through bit into the existing paint flags, so other flags stay and
            // repeated passes change nothing more.
            this.mboundView4.setPaintFlags(this.mboundView4.getPaintFlags() | android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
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
