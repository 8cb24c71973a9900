// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel;

/**
 * Binds a Product's display name into one text view and hosts the nested stepper binding, passing
 * invalidation, pending state, lifecycle owner and each bind pass on to it.
 */
public class LayoutProductMilkSubscriptionInterstitialBindingImpl extends LayoutProductMilkSubscriptionInterstitialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the count passed to mapBindings; the include entry tells mapBindings
        // that the view in slot 0 contains the stepper layout, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_product_stepper"},
            new int[] {2},
            new int[] {R.layout.layout_product_stepper});
        // Only views with ids are listed here; slot 4 has no entry, so that text view is found
        // through its binding tag, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.tvCombo, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView4;

    public LayoutProductMilkSubscriptionInterstitialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 5-element array by slot; the private constructor
        // casts each slot to the type its field expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutProductMilkSubscriptionInterstitialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (LayoutProductStepperBinding) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Makes layoutStepper a contained child, so its rebind requests go through this binding
        // instead of being scheduled on their own.
        setContainedBinding(this.layoutStepper);
        setRootTag(root);
        // The field initializer has already set the flags to all ones; this replaces them with
        // 0x2, so the first pass writes the name even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "everything" flag; executeBindings tests the mask 0x3, so this flag
                // alone forces the text write.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own flags, so it has to be invalidated separately.
        layoutStepper.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the stepper counts as pending here, so a caller that flushes this
        // binding also flushes the child.
        if (layoutStepper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is accepted; any other id returns false, and a value of the
        // wrong type fails the cast with ClassCastException.
        if (app.velronia.in.countrydelight.BR.model == variableId) {
            setModel((ProductResponseModel.Category.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before 0x1 is set under the lock, so a pass that sees the flag reads the
     * new model.
     */
    public void setModel(@Nullable ProductResponseModel.Category.Product Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutStepper.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setModel during the write sets a fresh
            // flag and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductResponseModel.Category.Product model = mModel;
        // Example: after setModel the flags are 0x1, and 0x1 & 0x3 = 1, so the text is written;
        // after invalidateAll, 0x2 & 0x3 = 2. A null model writes null, which clears the text.
        if ((dirtyFlags & 0x3L) != 0) {
            // The product's name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4,
                model != null ? model.getDisplayName() : null);
        }
        // Runs the stepper's own pending bindings inside this pass, after the name is written.
        executeBindingsOn(layoutStepper);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
