/*
 * Concrete binding for the four-radio-options layout. The constructor uses mapBindings to collect
 * the root ConstraintLayout and the four views with ids into an array, passes them to the parent
 * constructor and schedules a first rebind. executeBindings writes to no view and only clears the
 * dirty bits, and setViewModel only stores the reference.
 */
package app.velronia.in.countrydelight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public class LayoutAiDietPlanQuestionFourRadioOptionsBindingImpl extends LayoutAiDietPlanQuestionFourRadioOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: tvTitle 1, radioGroupMain 2,
        // radioYes 3, radioNo 4. Slot 0 is the root, so the array needs five entries, which is the
        // 5 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.radioGroupMain, 2);
        sViewsWithIds.put(R.id.radioYes, 3);
        sViewsWithIds.put(R.id.radioNo, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutAiDietPlanQuestionFourRadioOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutAiDietPlanQuestionFourRadioOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not the slot order. radioNo
        // (slot 4) is passed before radioYes (slot 3).
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once lookup is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Puts the binding in a pending state and asks for a rebind, so executeBindings runs at
        // least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding uses. Any non-zero value keeps
                // hasPendingBindings true until executeBindings resets it to 0.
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
        // 150 is the only id accepted here. A value of another type throws ClassCastException.
        // Returning false tells the caller the variable does not belong to this layout.
        if (150 == variableId) {
            setViewModel((app.velronia.in.countrydelight.modules.ai_diet_plan.viewmodels.AiDietPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable app.velronia.in.countrydelight.modules.ai_diet_plan.viewmodels.AiDietPlanViewModel ViewModel) {
        // Stores the reference for getViewModel only. It sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the local field count is zero), so no change is handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
