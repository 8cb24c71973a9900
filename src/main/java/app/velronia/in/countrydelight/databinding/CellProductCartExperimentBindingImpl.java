/*
 * Renders a product model into the cart cell and drives the nested stepper binding. The
 * constructor maps a ten-slot array, in which slot 5 (clPrice) hosts the included stepper at slot
 * 8 and slot 9 is clProductImage. It passes the views to the parent and calls invalidateAll for a
 * first full bind. setModel and stepper changes set bits in mDirtyFlags, and executeBindings
 * copies and clears them under the lock. It then pushes model data into six views when the model
 * or invalidate bit is set, and always executes the stepper. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to layoutStepper, so both bindings stay in step.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.velronia.in.countrydelight.R;

public class CellProductCartExperimentBindingImpl extends CellProductCartExperimentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 matches the array size given to mapBindings. setIncludes says the view at index 5
        // holds one include of layout_product_stepper, whose binding is stored at index 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(5, 
            new String[] {"layout_product_stepper"},
            new int[] {8},
            new int[] {R.layout.layout_product_stepper});
        sViewsWithIds = new android.util.SparseIntArray();
        // clProductImage is located by its id and stored in slot 9.
        sViewsWithIds.put(R.id.clProductImage, 9);
    }

    public CellProductCartExperimentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CellProductCartExperimentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable local fields; field 0 is layoutStepper, as onFieldChange
        // and the flag mapping show.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (app.velronia.in.countrydelight.databinding.LayoutProductStepperBinding) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.clMain.setTag(null);
        this.clPrice.setTag(null);
        this.imgProduct.setTag(null);
        // Links the included stepper to this binding as its containing binding.
        setContainedBinding(this.layoutStepper);
        this.tvMrp.setTag(null);
        this.tvName.setTag(null);
        this.tvOfferPercent.setTag(null);
        this.tvPrice.setTag(null);
        this.tvUnit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-fields flag. The stepper is invalidated too, so its views are
                // rebound on the same pass.
                mDirtyFlags = 0x8L;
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
        // A pending change in the stepper alone also counts, so callers that wait for bindings see
        // both bindings.
        if (layoutStepper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 47 selects the model and 34 the launch flag; any other id returns false.
        if (47 == variableId) {
            setModel((app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel.Category.Product) variable);
        }
        else if (34 == variableId) {
            setLaunchFromRecommended((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel.Category.Product Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets flag 1 so the next executeBindings refreshes the model views.
            // notifyPropertyChanged informs observers of property 47 on this binding, and
            // requestRebind schedules the pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setLaunchFromRecommended(@Nullable java.lang.Boolean LaunchFromRecommended) {
        this.mLaunchFromRecommended = LaunchFromRecommended;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included stepper observe LiveData under the same lifecycle
        // as this cell.
        layoutStepper.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the stepper, is observed; any other id falls through and
                // returns false.
                return onChangeLayoutStepper((app.velronia.in.countrydelight.databinding.LayoutProductStepperBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutStepper(app.velronia.in.countrydelight.databinding.LayoutProductStepperBinding LayoutStepper, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the library's id for a change to any field. Marking 0x1 and returning
            // true tells the caller that a rebind is needed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a change made while the views are
            // being set lands in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelImage = null;
        java.lang.String modelDisplayName = null;
        app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel.Category.Product.OfferLabelInfo modelOfferLabelInfo = null;
        app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel.Category.Product model = mModel;

        // 0xa combines the model bit 0x2 and the invalidate bit 0x8. For example, after setModel
        // the flags are 0x2, and 0x2 & 0xa = 0x2, so the views refresh. A stepper change alone
        // gives 0x1 & 0xa = 0, which skips them.
        if ((dirtyFlags & 0xaL) != 0) {
                // With a null model, image, name and offer label stay null and are still passed to
                // the adapters below.
                if (model != null) {
                    // read model.image
                    modelImage = model.getImage();
                    // read model.displayName
                    modelDisplayName = model.getDisplayName();
                    // read model.offerLabelInfo
                    modelOfferLabelInfo = model.getOfferLabelInfo();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Same mask as above. The price, MRP and unit adapters take the whole model, and the
            // null arguments fill their extra parameters.
            app.velronia.in.countrydelight.utils.BindingAdapters.setLoadImageWithWaiting(this.imgProduct, modelImage);
            app.velronia.in.countrydelight.utils.BindingAdapters.setProductMRP(this.tvMrp, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelDisplayName);
            app.velronia.in.countrydelight.utils.BindingAdapters.setOfferLabelData(this.tvOfferPercent, modelOfferLabelInfo);
            app.velronia.in.countrydelight.utils.BindingAdapters.setProductPrice(this.tvPrice, model, null);
            app.velronia.in.countrydelight.utils.BindingAdapters.setProductUnit(this.tvUnit, model, null, null);
        }
        // Runs on every pass regardless of the flags, so stepper changes are applied even when the
        // model views are skipped.
        executeBindingsOn(layoutStepper);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutStepper
        flag 1 (0x2L): model
        flag 2 (0x4L): launchFromRecommended
        flag 3 (0x8L): null
    flag mapping end*/
}
