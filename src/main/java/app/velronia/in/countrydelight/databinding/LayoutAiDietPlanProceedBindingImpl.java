/*
 * Maps the proceed layout's four views into the binding but binds no data. setModel only stores
 * the questionnaires model, and executeBindings only clears the dirty bits. Nothing is written to
 * the views here, so their content comes from the layout and from any code that uses the public
 * view fields.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.velronia.in.countrydelight.R;

@SuppressWarnings("unchecked")
public class LayoutAiDietPlanProceedBindingImpl extends LayoutAiDietPlanProceedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // All four child views lack binding expressions, so each is found by id into slots 1 to 4.
        // Slot 0 is the root.
        sViewsWithIds.put(R.id.lineView, 1);
        sViewsWithIds.put(R.id.tvOneTime, 2);
        sViewsWithIds.put(R.id.tvSubscription, 3);
        sViewsWithIds.put(R.id.tvPlaceOrder, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutAiDietPlanProceedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root and four children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutAiDietPlanProceedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass parameter order: slot 4 (tvPlaceOrder) comes third and slot 3
        // (tvSubscription) fourth, so the slot numbers do not follow the parameter order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, because no child is found by tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The resulting pass only resets the flags, so it changes no view.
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
        // 66 is the model's variable id, and other ids return false.
        if (66 == variableId) {
            setModel((app.velronia.in.countrydelight.modules.ai_diet_plan.data.AiDietPlanQuestionnairesResponseModel.AiDietPlanQuestionnaires) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable app.velronia.in.countrydelight.modules.ai_diet_plan.data.AiDietPlanQuestionnairesResponseModel.AiDietPlanQuestionnaires Model) {
        // Sets no dirty bit and requests no rebind, so calling it leaves hasPendingBindings and
        // the views unchanged.
        this.mModel = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, and afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
