/*
 * Applies showProgress to the root ConstraintLayout's visibility, using bit flags to record what
 * has changed since the last binding pass. setShowProgress and invalidateAll set bits under the
 * instance lock and request a rebind. executeBindings later copies and clears the bits under the
 * same lock, then updates the view outside it. The value true shows the root; false or null hides
 * it with GONE. setVariable routes variable ID 24 to setShowProgress, and notifyPropertyChanged
 * reports changes under that same ID.
 */
package app.velronia.in.countrydelight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CommonLayoutFullScreenProgressBarBindingImpl extends CommonLayoutFullScreenProgressBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CommonLayoutFullScreenProgressBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view slot from the root, which the private constructor reads as
        // bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CommonLayoutFullScreenProgressBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 0 is the layout's root, held so that executeBindings can set its visibility.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty, so the first binding pass applies showProgress even if it
        // was never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits; bit 0x2 alone is enough for
                // executeBindings to pass its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a binding pass has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ID 24 is accepted; any other ID leaves the binding untouched and returns false, so
        // callers can tell the variable was not handled.
        if (24 == variableId) {
            setShowProgress((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowProgress(@Nullable Boolean ShowProgress) {
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            // Sets bit 0x1 under the lock so it cannot interleave with executeBindings copying and
            // clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field-change callbacks never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change made while this pass runs
            // sets fresh bits and triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showProgress = mShowProgress;
        int showProgressViewGONEViewVISIBLE = 0;
        boolean showProgressBoolean = false;

        // The mask 0x3 covers both the showProgress bit and the full-invalidate bit, so either one
        // causes the visibility to be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {


            // read showProgress
            showProgressBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showProgress);
            if((dirtyFlags & 0x3L) != 0) {
                if(showProgressBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read showProgress ? View.VISIBLE : View.GONE
                showProgressViewGONEViewVISIBLE = ((showProgressBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Skipped when neither bit was set, so a pass with no relevant change leaves the
        // visibility alone.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setVisibility(showProgressViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showProgress
        flag 1 (0x2L): null
        flag 2 (0x4L): showProgress ? View.VISIBLE : View.GONE
        flag 3 (0x8L): showProgress ? View.VISIBLE : View.GONE
    flag mapping end*/
}
