/*
 * Binds a product sub-info screen to a product model, showing its name, unit, MRP and price in
 * text views and hosting two included child bindings: a stepper and a subscription-type block. The
 * constructor collects the inflated views into a 15-slot array, hands them to the base class,
 * links both children, and ends with invalidateAll so the first pass fills every view. setModel
 * and the children's change callbacks only set dirty bits and request a rebind. executeBindings
 * snapshots and clears those bits under the lock, updates the four text views only when the model
 * or full-refresh bit is set, then runs both children.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.velronia.in.countrydelight.R;

public class FragmentExperimentProductSubInfoBindingImpl extends FragmentExperimentProductSubInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size of 15 must equal the slot count given to mapBindings. Slot 1 holds the
        // subscription-type include, placed in slot 8, and slot 2 holds the stepper include,
        // placed in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[]{"layout_product_experiment_subscription_type"},
                new int[]{8}, new int[]{R.layout.layout_product_experiment_subscription_type});
        sIncludes.setIncludes(2, new String[]{"layout_product_stepper"},
                new int[]{7}, new int[]{R.layout.layout_product_stepper});
        // Views located by resource id fill slots 9 to 14; the lower slots hold views reached
        // through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 9);
        sViewsWithIds.put(R.id.tvNote, 10);
        sViewsWithIds.put(R.id.clNameAndUnitContainer, 11);
        sViewsWithIds.put(R.id.clPrice, 12);
        sViewsWithIds.put(R.id.viewTwo, 13);
        sViewsWithIds.put(R.id.buttonSubmit, 14);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView2;

    public FragmentExperimentProductSubInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once, storing each view or included binding at its slot
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentExperimentProductSubInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 and 1, which onFieldChange maps to
        // the stepper and subscription-type children.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (app.velronia.in.countrydelight.databinding.LayoutProductStepperBinding) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (app.velronia.in.countrydelight.databinding.LayoutProductExperimentSubscriptionTypeBinding) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[13]
        );
        // Clearing the tags removes the markers mapBindings used to find these views, leaving
        // their tags free for other uses.
        this.clMain.setTag(null);
        this.clRewardBottomSheet.setTag(null);
        // Linking a child lets its change notifications reach onFieldChange and lets this binding
        // drive its executions.
        setContainedBinding(this.layoutStepper);
        this.boundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.boundView2.setTag(null);
        setContainedBinding(this.subModule01);
        this.tvMrp.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvUnit.setTag(null);
        setRootTag(root);
        // Within the constructor this replaces the all-ones initial flag value with the single
        // full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because bit 0x8 already forces every view to
                // rebind, so earlier partial bits add nothing.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated as well, so a full refresh reaches the included layouts
        // too.
        layoutStepper.invalidateAll();
        subModule01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, because those children are only executed from
        // this binding's pass.
        if (layoutStepper.hasPendingBindings()) {
            return true;
        }
        if (subModule01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this variable does not belong to this
        // layout.
        if (47 == variableId) {
            setModel((app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel.Category.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel.Category.Product Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is part of the 0xc mask in executeBindings, so a new model, even null,
            // rewrites all four text views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        // The rebind is scheduled, not run here, so several setter calls before the next pass
        // share one executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutStepper.setLifecycleOwner(lifecycleOwner);
        subModule01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutStepper((app.velronia.in.countrydelight.databinding.LayoutProductStepperBinding) object, fieldId);
            case 1 :
                return onChangeSubModule01((app.velronia.in.countrydelight.databinding.LayoutProductExperimentSubscriptionTypeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutStepper(app.velronia.in.countrydelight.databinding.LayoutProductStepperBinding LayoutStepper, int fieldId) {
        // Only field id 0, a change of the whole child binding, marks this binding dirty; other
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubModule01(app.velronia.in.countrydelight.databinding.LayoutProductExperimentSubscriptionTypeBinding SubModule01, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDisplayName = null;
        java.lang.String modelDisplayUnit = null;
        app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel.Category.Product model = mModel;

        // Mask 0xc is model (0x4) plus full refresh (0x8). After setModel the flags are 0x4, and
        // 0x4 & 0xc is nonzero, so the model is read; after only a stepper change the flags are
        // 0x1, and 0x1 & 0xc is 0, so the text views are left alone.
        if ((dirtyFlags & 0xcL) != 0) {
                // With a null model, name and unit stay null and are still passed to the text
                // adapters below.
                if (model != null) {
                    // read model.displayName
                    modelDisplayName = model.getDisplayName();
                    // read model.displayUnit
                    modelDisplayUnit = model.getDisplayUnit();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The MRP and price adapters receive the whole model, which may be null; the price
            // adapter's third argument is always null here.
            app.velronia.in.countrydelight.utils.BindingAdapters.setProductMRP(this.tvMrp, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelDisplayName);
            app.velronia.in.countrydelight.utils.BindingAdapters.setProductPrice(this.tvPrice, model, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnit, modelDisplayUnit);
        }
        // The children run on every pass, after this binding's own views, whatever bits were set.
        executeBindingsOn(layoutStepper);
        executeBindingsOn(subModule01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutStepper
        flag 1 (0x2L): subModule01
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
