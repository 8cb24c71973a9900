// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel;

/**
 * Writes a sub-product's name and quantity into two TextViews. Setters only raise bits in
 * mDirtyFlags and schedule a pass, and executeBindings later reads and clears those bits and then
 * writes the views.
 */
public class LayoutProductV3BindingImpl extends LayoutProductV3Binding  {

    /**
     * Both tables are null: there are no included layouts and no views found only by id, so
     * mapBindings finds all three views through their binding tags.
     */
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
    @NonNull
    private final TextView mboundView2;

    public LayoutProductV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root, 1 is the name text and 2 is the quantity
        // text. The private constructor depends on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutProductV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Registers this binding on the root so that a later bind on the same view returns it.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first pass. Both texts
        // are therefore written, as null, even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. executeBindings masks with 0x3, so this bit
                // alone rewrites both texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setModel (0x1) or invalidateAll (0x2), means a pass is still owed
            // until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted. Other ids return false so the caller knows the layout lacks
        // that variable, and a value of the wrong type throws ClassCastException at the cast.
        if (app.velronia.in.countrydelight.BR.model == variableId) {
            setModel((ProductResponseModel.Category.Product.SubProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ProductResponseModel.Category.Product.SubProduct Model) {
        // The field is written before the flag is raised, so the scheduled pass reads the new
        // value.
        this.mModel = Model;
        synchronized(this) {
            // The bit is ORed in, so several setter calls before a pass merge into a single
            // rewrite.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can ask for a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setModel arriving mid-pass raises a fresh
        // bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshot of the field, so both texts come from the same model even if setModel runs
        // during the pass.
        ProductResponseModel.Category.Product.SubProduct model = mModel;
        // A part of the combo: its name and how many of it the combo holds.
        if ((dirtyFlags & 0x3L) != 0) {
            // Either bit triggers the write. For example, after setModel the flags are 0x1, and
            // 0x1 & 0x3 = 0x1, which is not 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, model != null ? model.getName() : null);
            // A quantity of 3 gives "Qty: 3". A null model sets null on both views instead of
            // calling a getter on null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, model != null ? "Qty: " + model.getQuantity() : null);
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
