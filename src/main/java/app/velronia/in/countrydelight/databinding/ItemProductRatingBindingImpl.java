// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete product rating row: setModel stores a Product and flags bit 0, and executeBindings
 * copies its name and inner adapter into the text view and list.
 */
public class ItemProductRatingBindingImpl extends ItemProductRatingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id map: mapBindings finds views only by their binding tags, putting the root at 0,
        // the name text at 1 and the list at 2, hence the count of 3.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemProductRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemProductRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 comes first because the parent takes rvComponents before tvProductName.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The mapping tags on both bound views are cleared once lookup is done.
        this.rvComponents.setTag(null);
        this.tvProductName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means rebind everything and bit 0 is kept for model changes;
                // executeBindings accepts either through the mask 0x3.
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
        // Only BR.model is handled; any other id returns false. A value of the wrong type for
        // model throws ClassCastException.
        boolean variableSet = true;
        if (app.velronia.in.countrydelight.BR.model == variableId) {
            setModel((app.velronia.in.countrydelight.rating_and_review.data.models.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable app.velronia.in.countrydelight.rating_and_review.data.models.Product Model) {
        // The field is written before the flag, so the next pass reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the model property on this binding, then queues the rebind.
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.model);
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
            // Flags are copied and cleared under the lock, so a setModel during the pass sets a
            // fresh bit and queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, outside the lock; a later change is picked up by the following pass.
        app.velronia.in.countrydelight.rating_and_review.data.models.Product model = mModel;
        java.lang.String modelName = null;
        androidx.recyclerview.widget.RecyclerView.Adapter<?> modelInnerAdapter = null;

        // Example: after setModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so both views
        // update; after construction they are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model, name and adapter stay null, so the text is cleared and the
                // list is left without an adapter.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.innerAdapter
                    modelInnerAdapter = model.getInnerAdapter();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, modelName);
            // The adapter is taken from the model, so the row shows whatever inner list that
            // Product holds.
            this.rvComponents.setAdapter(modelInnerAdapter);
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
