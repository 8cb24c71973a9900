// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel;

/**
 * Connects a product model to the combo bottom sheet layout. mapBindings fills a four-slot array
 * with the root, the two id-mapped views and one text view, and setModel records the product and
 * sets bit 0. executeBindings takes a snapshot of the flags and clears them. If the snapshot has
 * the model bit or the invalidate bit set and a model is present, it writes the product's display
 * name into that text view, or its name when the display name is null.
 */
public class FragmentProductComboBottomSheetBindingImpl extends FragmentProductComboBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 become imgCancel and rvProduct in the super call.
        sViewsWithIds.put(R.id.imgCancel, 1);
        sViewsWithIds.put(R.id.rv_product, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView3;

    public FragmentProductComboBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the two ids above, and slot 3, which has no id entry and is the text
        // view the name is written into.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentProductComboBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Its tag is cleared like the root's; this is the only view executeBindings writes to.
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 1 (0x2), which is separate from the model's bit 0, so the first
        // pass runs even if setModel is never called; with a null model that pass writes nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a model bit that is still pending is dropped. The
                // 0x3 mask in executeBindings still triggers on 0x2 alone.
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
        // Only BR.model is accepted, and a value of another type fails the cast with
        // ClassCastException; any other id returns false.
        if (app.velronia.in.countrydelight.BR.model == variableId) {
            setModel((ProductResponseModel.Category.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each call sets bit 0 and schedules a pass, even when the same product is passed again.
     */
    public void setModel(@Nullable ProductResponseModel.Category.Product Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding before the rebind is requested.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock: a setModel that arrives during the pass sets its
            // bit again and gets its own pass.
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one model even if setModel replaces the
        // field meanwhile.
        ProductResponseModel.Category.Product model = mModel;
        // The combo's name above the list of its parts.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            // The 0x3 mask covers both bits. After setModel(p) the snapshot is 0x1, and after
            // invalidateAll it is 0x2; either way the text is written when the model is non-null.
            // If getDisplayName() returns null, getName() is shown. With a null model the text
            // view keeps whatever it showed before.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3,
                model.getDisplayName() != null ? model.getDisplayName() : model.getName());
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
