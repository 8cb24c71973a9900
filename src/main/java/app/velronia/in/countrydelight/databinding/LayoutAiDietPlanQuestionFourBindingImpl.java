/*
 * Wraps the question-four layout, whose root llMain is the only mapped view. It stores the view
 * model passed through setViewModel or setVariable with id 150 but writes nothing to the views,
 * and executeBindings only clears the dirty bits.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class LayoutAiDietPlanQuestionFourBindingImpl extends LayoutAiDietPlanQuestionFourBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no view needs an id lookup; the single view, the root, is found by its tag.
        sViewsWithIds = null;
    }

    public LayoutAiDietPlanQuestionFourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A one-slot array that holds only the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutAiDietPlanQuestionFourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, and it also serves as llMain.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
        // Clears the root's binding tag before setRootTag marks it with this binding.
        this.llMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because the pass clears flags only, this just makes hasPendingBindings true
                // until it runs.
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
        // 150 is the view model's variable id. This binding rejects 66 and every other id with
        // false.
        if (150 == variableId) {
            setViewModel((app.velronia.in.countrydelight.modules.ai_diet_plan.viewmodels.AiDietPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.velronia.in.countrydelight.modules.ai_diet_plan.viewmodels.AiDietPlanViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, so no views change.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
