// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.chatbot.data.models.SubSectionsItem;

public class MembershipContainerBindingImpl extends MembershipContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rvSectionItems is index 1 in the bindings array; index 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.rvSectionItems, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public MembershipContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 sizes the bindings array for the root plus the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MembershipContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means a change inside SubSectionsItem does not mark this
        // binding dirty; only a new setModel call does.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The full invalidate makes the first rebind run even before a model is set; with mModel
        // still null it passes a null adapter to the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the whole-layout flag; setModel adds 0x1L, so after the
                // constructor and one setModel call mDirtyFlags reads 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, since the flags start with every bit set, and false only
            // after executeBindings has cleared them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; a non-null value of another type fails the cast with
        // ClassCastException, while null passes and clears the model.
        if (app.velronia.in.countrydelight.BR.model == variableId) {
            setModel((SubSectionsItem) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for every other ID so callers can tell the layout has no such
            // variable.
            return variableSet;
    }

    public void setModel(@Nullable SubSectionsItem Model) {
        // The field is written first so that both the listeners told below and the next
        // executeBindings read the new model.
        this.mModel = Model;
        synchronized(this) {
            // Flag 0 (0x1L) is the model flag, ORed so that a pending 0x2L from invalidateAll is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        // Callbacks registered on this binding are told that BR.model changed.
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.model);
        // The rebind this asks for is what moves the new model's adapter onto rvSectionItems.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Every flag is cleared and the adapter is set again on each rebind, whichever flag was
        // dirty; a null model gives the list a null adapter.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The list shows the item's children through the adapter its view holder put on it.
        app.velronia.in.countrydelight.utils.BindingAdapters.setRecyclerAdapter(this.rvSectionItems, mModel != null ? mModel.getSubAdapter() : null, false, null);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
