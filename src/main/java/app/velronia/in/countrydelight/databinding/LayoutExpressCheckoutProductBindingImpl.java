/*
 * Concrete binding for the express-checkout product layout, with an included stepper layout whose
 * binding fills slot 1. mapBindings builds an eleven-slot array: the root in slot 0, the stepper
 * in 1, and views 2 to 10 from the id table. The stepper is registered as observed local field 0.
 * A change it reports sets bit 0x1, while invalidateAll sets 0x4. Invalidation, pending checks,
 * lifecycle and executeBindings all carry down to the stepper binding.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.BR;
import app.velronia.in.countrydelight.R;

public class LayoutExpressCheckoutProductBindingImpl extends LayoutExpressCheckoutProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the 11 binding slots. setIncludes(0, ...) declares that the view
        // in slot 0, the root, includes layout_product_stepper, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_product_stepper"},
            new int[] {1},
            new int[] {R.layout.layout_product_stepper});
        // Slots 2 to 10 are the plain views; slot 1 is absent here because it is filled by the
        // include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgProduct, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvPrice, 4);
        sViewsWithIds.put(R.id.tv_dot, 5);
        sViewsWithIds.put(R.id.tvUnit, 6);
        sViewsWithIds.put(R.id.layout_offer_percentage, 7);
        sViewsWithIds.put(R.id.tv_off_percentage, 8);
        sViewsWithIds.put(R.id.tv_off, 9);
        sViewsWithIds.put(R.id.divider, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutExpressCheckoutProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots in total: the root, the stepper binding and the nine views mapped in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutExpressCheckoutProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 makes the stepper binding local field 0, the only field whose
        // changes onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (app.velronia.in.countrydelight.databinding.LayoutProductStepperBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Links the stepper binding to this one as its container, so it rebinds as part of this
        // binding.
        setContainedBinding(this.layoutQuantity);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; 0x1 is kept for change reports from the stepper
                // (see onChangeLayoutQuantity).
                mDirtyFlags = 0x4L;
        }
        // Invalidates the stepper as well, so a full rebind covers both the parent and the
        // included layout.
        layoutQuantity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are 0; pending work in the stepper still
        // counts as pending here.
        if (layoutQuantity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 150 is the only one routed, and it goes to setViewModel. Any other id returns false
        // to tell the caller that this binding does not take that variable.
        if (150 == variableId) {
            setViewModel((app.velronia.in.countrydelight.modules.gamification.viewmodels.GamificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable app.velronia.in.countrydelight.modules.gamification.viewmodels.GamificationViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested here.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so observation in the stepper binding follows this binding's
        // lifecycle.
        layoutQuantity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the stepper binding registered through the local field count; other
            // field ids fall through to false.
            case 0 :
                return onChangeLayoutQuantity((app.velronia.in.countrydelight.databinding.LayoutProductStepperBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutQuantity(app.velronia.in.countrydelight.databinding.LayoutProductStepperBinding LayoutQuantity, int fieldId) {
        switch (fieldId) {
            // Only the all-fields notification marks this binding dirty; other field ids are
            // ignored and return false.
            case BR._all: {
                synchronized(this) {
                        // OR keeps any pending 0x4 bit while adding 0x1.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock first, then the stepper's pending bindings run
            // through executeBindingsOn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutQuantity);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
