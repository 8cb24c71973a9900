// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel;

/**
 * Concrete binding for layout_product_v11 that turns a product model into an offer row.
 * mapBindings fills six slots: the root, the stepper include, the combo text, an image and two
 * texts. setModel stores the model, sets bit 0x1 and requests a rebind, while invalidateAll sets
 * 0x2. executeBindings takes a snapshot of the mask, writes the four views from the model or
 * clears them when it is null, and then rebinds the stepper. The stepper binding is also
 * invalidated, checked for pending work and given the lifecycle owner alongside this binding.
 */
public class LayoutProductV11BindingImpl extends LayoutProductV11Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six view slots; the include tagged layout_product_stepper sits inside the root at index
        // 0, and its binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_product_stepper"},
            new int[] {1},
            new int[] {R.layout.layout_product_stepper});
        sViewsWithIds = new android.util.SparseIntArray();
        // tvCombo is located by id into slot 2; slots 3 to 5 are found by tag instead.
        sViewsWithIds.put(R.id.tvCombo, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slots 3 to 5 have bound expressions but no ids, so they are held privately rather than
     * exposed.
     */
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public LayoutProductV11BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 6 covers indices 0 to 5, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutProductV11BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LayoutProductStepperBinding) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        // Once mapBindings has located these views by their tags, each tag is cleared.
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Registers the stepper as this binding's child.
        setContainedBinding(this.layoutStepper);
        setRootTag(root);
        // The field initializer has set the mask to all ones; this call sets it to 0x2, so the
        // first pass writes the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full refresh covers both layouts.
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
        // Work pending in the child counts as pending here.
        if (layoutStepper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.velronia.in.countrydelight.BR.model == variableId) {
            // Unknown ids return false; a value that is not a Product throws ClassCastException.
            setModel((ProductResponseModel.Category.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ProductResponseModel.Category.Product Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORed, so a pending 0x2 is kept alongside 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The stepper observes with the same lifecycle owner.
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
            // The mask is copied and cleared under the lock, so a setModel that arrives mid-pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so both branches see the same value. Mask 0x3 covers
        // a model change and a full invalidation: after setModel alone the mask is 0x1 and 0x1 &
        // 0x3 = 1, so the views are rewritten, while a pass with mask 0 leaves them alone.
        ProductResponseModel.Category.Product model = mModel;
        // The offer card's picture, name, offer price and, for a combo, its label.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            app.velronia.in.countrydelight.utils.BindingAdapters.setLoadImageWithWaiting(this.mboundView3, model.getImage());
            // Only a null display name falls back to name, so an empty display name is still shown
            // as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4,
                model.getDisplayName() != null ? model.getDisplayName() : model.getName());
            app.velronia.in.countrydelight.utils.BindingAdapters.setProductPrice(this.mboundView5, model, null);
            app.velronia.in.countrydelight.utils.BindingAdapters.setProductComboData(this.tvCombo, model);
        } else if ((dirtyFlags & 0x3L) != 0) {
            // A null model with dirty bits clears the image and all three texts, so values from an
            // earlier model do not remain.
            this.mboundView3.setImageDrawable(null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCombo, null);
        }
        // The child is rebound after this binding's views, whether or not any bit was set here.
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
