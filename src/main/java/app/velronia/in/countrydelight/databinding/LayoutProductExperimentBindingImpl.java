/*
 * Binds one product row. The constructor maps the inflated tree, including the nested stepper
 * binding, into ten slots. setModel stores the product, marks it dirty and asks for a rebind.
 * executeBindings takes and clears the dirty flags under the lock, reads name, image and unit from
 * the product, and pushes them and the product itself to the views through shared adapters, then
 * runs the stepper's pending bindings. Lifecycle owner, invalidation and pending checks are
 * forwarded to the stepper so both bindings stay in step.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.utils.BindingAdapters;

public class LayoutProductExperimentBindingImpl extends LayoutProductExperimentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included stepper layout lives under root slot 0 and is bound into slot 6. The ids
        // below take slots 7 to 9, and slots 1 to 5 hold the tagged views whose tags the
        // constructor clears.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_product_stepper"},
            new int[] {6},
            new int[] {R.layout.layout_product_stepper});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clNameAndUnitContainer, 7);
        sViewsWithIds.put(R.id.clPrice, 8);
        sViewsWithIds.put(R.id.tvUnitDot, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutProductExperimentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutProductExperimentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observed local field. setContainedBinding fills it with the stepper, so the
        // stepper's changes come back to onFieldChange as local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (app.velronia.in.countrydelight.databinding.LayoutProductStepperBinding) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.imgProduct.setTag(null);
        // Registers the stepper as local field 0 so its changes reach onChangeLayoutStepper.
        setContainedBinding(this.layoutStepper);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMrp.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvUnit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag that the mapping below leaves unnamed. 0x4 & 0x6 is 0x4, not
                // zero, so the next pass rewrites every product view; the stepper is invalidated
                // too.
                mDirtyFlags = 0x4L;
        }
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
        // The row counts as pending if either its own flags or the nested stepper have work left.
        if (layoutStepper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 47 is accepted, and it goes to setModel; any other id returns false and changes
        // nothing.
        if (47 == variableId) {
            setModel((app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel.Category.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel.Category.Product Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps flags that are already pending, such as a stepper change, so no earlier
            // request is lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutStepper.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutStepper((app.velronia.in.countrydelight.databinding.LayoutProductStepperBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutStepper(app.velronia.in.countrydelight.databinding.LayoutProductStepperBinding LayoutStepper, int fieldId) {
        // Only fieldId 0 sets flag 0x1. Because 0x1 & 0x6 is 0, the product views are not
        // rewritten; only the stepper pass at the end runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setModel call made during this pass sets
            // fresh flags for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDisplayName = null;
        java.lang.String modelImage = null;
        app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel.Category.Product model = mModel;
        java.lang.String modelDisplayUnit = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null product the three strings stay null, so the name and unit get null
                // text and the image adapter gets a null image, while the MRP and price adapters
                // receive the null product itself.
                if (model != null) {
                    // read model.displayName
                    modelDisplayName = model.getDisplayName();
                    // read model.image
                    modelImage = model.getImage();
                    // read model.displayUnit
                    modelDisplayUnit = model.getDisplayUnit();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: after setModel, dirtyFlags is 0x2, and 0x2 & 0x6 is 0x2, so this block runs
            // and all five views are refreshed from the same product.
            BindingAdapters.setLoadImageWithWaiting(this.imgProduct, modelImage);
            BindingAdapters.setProductMRP(this.tvMrp, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelDisplayName);
            BindingAdapters.setProductPrice(this.tvPrice, model, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnit, modelDisplayUnit);
        }
        // Runs on every pass, whatever the flags, so the stepper's own pending changes are applied
        // even when the product did not change.
        executeBindingsOn(layoutStepper);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutStepper
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
