/*
 * Shows a single string, the model, as tvTitle's text in the concern-area row. setModel stores the
 * string, sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings
 * takes and clears the bits under the lock and writes the current model into tvTitle when either
 * bit is set. The other three views are only mapped, never written.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.velronia.in.countrydelight.R;

@SuppressWarnings("unchecked")
public class LayoutAiDietPlanConcernAreaBindingImpl extends LayoutAiDietPlanConcernAreaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have no binding expression, so they are looked up by id into slots 2
        // to 4. tvTitle in slot 1 is found by its tag.
        sViewsWithIds.put(R.id.cvImage, 2);
        sViewsWithIds.put(R.id.ivPerson, 3);
        sViewsWithIds.put(R.id.viewLine, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutAiDietPlanConcernAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 5 slots: the root plus four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutAiDietPlanConcernAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The first pass writes mModel into tvTitle, and mModel is still null until setModel is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full refresh rewrites tvTitle.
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
        // 66 is the model's variable id, and any other id is rejected with false. A non-String
        // value throws ClassCastException at the cast.
        if (66 == variableId) {
            setModel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable java.lang.String Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORs the model bit so that a pending full-refresh bit survives until the next pass.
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
            // Clearing under the lock lets a setModel call made during the pass schedule a new
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String model = mModel;

        // Example: flags 0x1 give 0x1 & 0x3 = 1, so the title is rewritten. Flags 0x2 give 2, so
        // it is rewritten as well.
        if ((dirtyFlags & 0x3L) != 0) {

            // The model string is passed through unchanged, including null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
