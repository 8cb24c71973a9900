// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import com.google.android.material.chip.ChipGroup;

/**
 * Concrete binding that captures nine id'd views plus the root. Its one variable, model, is stored
 * and announced, but no binding expression reads it.
 */
public class LayoutChatbotFeedbackFormDynamicBindingImpl extends LayoutChatbotFeedbackFormDynamicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; these slots must match the casts in the
     * private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Example: R.id.edit_text maps to slot 4, and the constructor casts bindings[4] to
        // EditText, so moving one entry means moving its cast too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttonSubmit, 1);
        sViewsWithIds.put(R.id.chipGroup, 2);
        sViewsWithIds.put(R.id.clMain, 3);
        sViewsWithIds.put(R.id.edit_text, 4);
        sViewsWithIds.put(R.id.optionLly, 5);
        sViewsWithIds.put(R.id.recyclerViewRatingIcons, 6);
        sViewsWithIds.put(R.id.textViewOptionText, 7);
        sViewsWithIds.put(R.id.tilWriteSomething, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutChatbotFeedbackFormDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 10 is the root at slot 0 plus the nine id'd views at slots 1 to 9; a
        // smaller count would leave higher slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutChatbotFeedbackFormDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the layout puts a different widget type under
        // that id.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (ChipGroup) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (EditText) bindings[4]
            , (View) bindings[5]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[7]
            , (View) bindings[8]
            , (TextView) bindings[9]
            );
        // Slot 0 is always the root, which must be a ConstraintLayout.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so repeated bind calls on it return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the catch-all bit. Assigning replaces any pending model bit 0x1,
                // which changes nothing here because executeBindings reads no bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true because the flags begin as all ones, and stays true until
            // executeBindings zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.model is recognised; the (Object) cast can never fail, so any value, including
        // null, is accepted.
        boolean variableSet = true;
        if (app.velronia.in.countrydelight.BR.model == variableId) {
            setModel((Object) variable);
        }
        else {
            // Any other id returns false so the caller knows this layout does not use that
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable Object Model) {
        // The field is written before the flag is set, so the rebind that the flag triggers sees
        // the new value.
        this.mModel = Model;
        synchronized(this) {
            // OR keeps other pending bits, and the lock matches the one executeBindings takes when
            // clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        // Fires property-change callbacks registered on this binding for BR.model, which it
        // inherits as a BaseObservable.
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.model);
        // Queues a rebind instead of binding inline, so several setter calls in a row cost one
        // pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only resets the flags; the views must be
            // filled by callers through the public fields.
            mDirtyFlags = 0;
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
