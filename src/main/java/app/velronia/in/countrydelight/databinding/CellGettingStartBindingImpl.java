// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Writes mQuestion into the layout's TextView; flag 0x1 marks a changed question and 0x2 marks a
 * full invalidate, and either flag makes executeBindings set the text.
 */
public class CellGettingStartBindingImpl extends CellGettingStartBinding  {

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
    private final android.widget.TextView mboundView1;

    public CellGettingStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 holds the root and index 1 the TextView, both found by binding tags
        // since no view ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellGettingStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The TextView has no id, so it is kept privately here instead of as a public field of the
        // base class.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first bind, so the text is written even if
        // setQuestion is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, yet executeBindings masks with 0x3, so an invalidate still
                // forces setText with the current question.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Flags are read under the lock because setters may change them from another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.question is accepted; the cast throws ClassCastException if a non-String value
        // arrives under that id.
        if (app.velronia.in.countrydelight.BR.question == variableId) {
            setQuestion((String) variable);
        }
        else {
            // Unknown ids return false so generic callers learn this layout lacks that variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setQuestion(@Nullable String Question) {
        // Stored before the flag is raised, so the executeBindings pass that sees the flag reads
        // the new value.
        this.mQuestion = Question;
        synchronized(this) {
            // OR keeps a pending invalidate: after invalidateAll gives 0x2, setQuestion makes it
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that BR.question changed.
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.question);
        // Schedules a rebind rather than running it now, so several setter calls collapse into one
        // pass.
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
            // Copies and clears the flags in one locked step, so a setter that runs during this
            // pass raises fresh flags and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String question = mQuestion;
        // Example: setQuestion("Hi") leaves 0x1, and 0x1 & 0x3 = 1, so the TextView shows "Hi";
        // with flags 0 the view is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, question);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): question
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
