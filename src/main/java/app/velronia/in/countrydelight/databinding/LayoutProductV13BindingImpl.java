// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel;

/**
 * Binding for a layout whose root ConstraintLayout holds one included stepper layout. It tracks
 * two variables, cartOfferDisabled and model, and passes invalidation, pending checks, lifecycle
 * and rebinds on to the stepper's own binding.
 */
public class LayoutProductV13BindingImpl extends LayoutProductV13Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are two binding slots: slot 0 is the root view and slot 1 is the included stepper.
        // That is why mapBindings is also asked for 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include hangs under slot 0 (the root) and puts its binding into slot 1, inflated
        // from R.layout.layout_product_stepper.
        sIncludes.setIncludes(0,
            new String[] {"layout_product_stepper"},
            new int[] {1},
            new int[] {R.layout.layout_product_stepper});
        // No extra views are looked up by id, so only the root and the include land in the slot
        // array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutProductV13BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the root and the included binding as an
        // array indexed by slot, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutProductV13BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. bindings[1] must be the stepper's binding,
        // or the cast throws.
        super(bindingComponent, root, 0
            , (LayoutProductStepperBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the marker that mapBindings read, before setRootTag
        // stores this binding there instead.
        this.mboundView0.setTag(null);
        // Makes this binding the stepper's container, so the stepper's rebind requests are handled
        // through this one.
        setContainedBinding(this.layoutStepper);
        setRootTag(root);
        // Starts with only the full-refresh bit set and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 is the full-refresh bit, so any variable bits
                // set earlier are covered by it.
                mDirtyFlags = 0x4L;
        }
        // The stepper is invalidated too, so a full refresh also refreshes the included layout.
        layoutStepper.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as waiting work, for example 0x2 right after setModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no bits of its own set, a pending stepper rebind makes this binding report
        // pending.
        if (layoutStepper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id falls through to false, so a caller can tell the variable is not part of
        // this layout. A value of the wrong type throws ClassCastException at the cast, while null
        // passes.
        if (app.velronia.in.countrydelight.BR.cartOfferDisabled == variableId) {
            setCartOfferDisabled((Boolean) variable);
        }
        else if (app.velronia.in.countrydelight.BR.model == variableId) {
            setModel((ProductResponseModel.Category.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCartOfferDisabled(@Nullable Boolean CartOfferDisabled) {
        this.mCartOfferDisabled = CartOfferDisabled;
        synchronized(this) {
            // Worked example: after construction the flags are 0x4; setCartOfferDisabled makes
            // them 0x5, setModel makes them 0x7, and the next executeBindings resets them to 0.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this property are told before the rebind is queued.
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.cartOfferDisabled);
        super.requestRebind();
    }

    public void setModel(@Nullable ProductResponseModel.Category.Product Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The stepper gets the same owner, so its scheduled rebinds follow the same lifecycle as
        // this binding's.
        layoutStepper.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is registered, so false means no field change ever
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work starts, so a setter running
            // meanwhile sets its bit again and queues another pass.
            mDirtyFlags = 0;
        }
        // Flushes the stepper's pending bindings, if it has any, as part of this pass.
        executeBindingsOn(layoutStepper);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cartOfferDisabled
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
