/*
 * Shows a DataInfo's title and value in two TextViews, using
 * BindingAdapters.setCheckVisibilityAndSetData for each. setModel registers the model for change
 * notifications, marks bit 0x1 and requests a rebind. A whole-object change on the model sets the
 * same bit. executeBindings takes and clears the flags, reads both strings, and rebinds both views
 * for either the model bit or the full-rebind bit 0x2.
 */
package app.velronia.in.countrydelight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.modules.chatbot.data.models.Data;
import app.velronia.in.countrydelight.utils.BindingAdapters;

public class CellDataInfoItemBindingImpl extends CellDataInfoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 means the model changed and 0x2 means a full rebind; the field starts as all bits
     * set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CellDataInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout and the two TextViews, all found by their binding tags,
        // since no view is mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CellDataInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, which setModel points at the current DataInfo.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
        this.mainLyt.setTag(null);
        this.tvTitle.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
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
        // 66 is the id of the model variable; other ids are rejected with false.
        if (66 == variableId) {
            setModel((Data.DataInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable Data.DataInfo Model) {
        // Moves observation to the new model, or drops it for null, before storing the model and
        // marking it dirty.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((Data.DataInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(Data.DataInfo Model, int fieldId) {
        // Only a whole-object change (fieldId 0) causes a rebind; single-property notifications
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a change that arrives mid-bind schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelDiValue = null;
        java.lang.String modelDiTitle = null;
        Data.DataInfo Model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model both strings stay null and are still handed to the adapter,
                // which decides how an empty entry is shown.
                if (Model != null) {
                    // read Model.value
                    modelDiValue = Model.getValue();
                    // read Model.title
                    modelDiTitle = Model.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are updated together, because the mask 0x3 covers the model bit and the
            // full-rebind bit.
            BindingAdapters.setCheckVisibilityAndSetData(this.tvTitle, modelDiTitle);
            BindingAdapters.setCheckVisibilityAndSetData(this.tvValue, modelDiValue);
        }
    }

}
