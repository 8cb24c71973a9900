/*
 * Concrete binding for the membership buy dialog. It maps the layout's views into a six-slot
 * array, passes five of them to the parent constructor and keeps the root ConstraintLayout itself.
 * setModel only stores the model, and executeBindings only clears mDirtyFlags, so no view content
 * here depends on the model.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public class FragmentMembershipBuyDialogBindingImpl extends FragmentMembershipBuyDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so slots 1 to 5
     * hold the five exposed views, and mapBindings is asked for 6 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_member_buy_logo, 1);
        sViewsWithIds.put(R.id.imgCloseNonMemberDialog, 2);
        sViewsWithIds.put(R.id.tv_before_purchase_popup_title, 3);
        sViewsWithIds.put(R.id.tv_before_purchase_popup_subtitle, 4);
        sViewsWithIds.put(R.id.tv_before_purchase_submit_text, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMembershipBuyDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMembershipBuyDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent's parameter order, not slot order. Slot 2
        // (imgCloseNonMemberDialog) comes first, then slot 1 (the logo), then slots 4, 3 and 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single 0x2 bit, so
                // hasPendingBindings reports true until executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 48 is the only variable id accepted, and it selects model. Any other id returns false,
        // telling the caller that nothing was set.
        if (48 == variableId) {
            setModel((app.velronia.in.countrydelight.modules.membership.data.models.CheckDynamicsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable app.velronia.in.countrydelight.modules.membership.data.models.CheckDynamicsModel Model) {
        // Only the field changes here. No dirty bit is set and no rebind is requested.
        this.mModel = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind pass; afterwards hasPendingBindings returns
            // false.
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
