/*
 * Concrete data binding for the milk test report screen: it finds the layout's views once, then
 * keeps the title text in step with the model's data header. setModel and invalidateAll set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later reads and clears those bits under the
 * object lock and writes the header into tvTitle. The lock guards only the flag word, so a model
 * set while a pass runs leaves a fresh bit for the next pass.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.velronia.in.countrydelight.R;

public class ActivityMilkTestReportBindingImpl extends ActivityMilkTestReportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id-bearing view its slot in the five-entry array filled by mapBindings. Slot
        // 0 is the root, and slot 1 (tvTitle) is not listed here, so it is found by its binding
        // tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.container_frm, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // bit 0: model, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public ActivityMilkTestReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMilkTestReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags left on the root and tvTitle for locating them; setRootTag then marks
        // the root as owned by this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending bit 0 is replaced by bit 1. That still
                // triggers the title update, because executeBindings tests both bits.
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
        // 66 is the id this binding takes for its model, and setModel reports the change under the
        // same id. Any other id returns false, telling the caller the variable was not taken.
        if (66 == variableId) {
            setModel((app.velronia.in.countrydelight.milktestreport.data.models.MilkTestReportModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable app.velronia.in.countrydelight.milktestreport.data.models.MilkTestReportModel Model) {
        // The field itself is written outside the lock; only the dirty bit is guarded.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the same lock the writers use means each set bit is consumed by
            // exactly one pass.
            mDirtyFlags = 0;
        }
        app.velronia.in.countrydelight.milktestreport.data.models.MilkTestReportModel model = mModel;
        java.lang.String modelDataHeader = null;
        app.velronia.in.countrydelight.milktestreport.data.models.MilkTestReportModel.Data modelData = null;

        // Mask 0x3 covers both bits: flags 0x1 after setModel or 0x2 after invalidateAll both
        // pass, while 0 skips the work. A null model or null data leaves modelDataHeader null, and
        // that null is handed to the adapter as is.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.data
                    modelData = model.getData();
                }


                if (modelData != null) {
                    // read model.data.header
                    modelDataHeader = modelData.getHeader();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelDataHeader);
        }
    }
}
