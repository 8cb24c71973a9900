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
import app.velronia.in.countrydelight.modules.products.data.models.CartValueModel;
import app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel;

/**
 * Fills the layout_product_v2 binding: nine view slots, one stepper include, and the two variables
 * cartValueModel and model. Setters store the value, set a dirty bit under the lock and request a
 * rebind; executeBindings takes and clears the bits and rewrites the product name and price only
 * when the model bit or the full-refresh bit is set. The stepper child is invalidated, checked,
 * given the lifecycle owner and rebound together with this binding.
 */
public class LayoutProductV2BindingImpl extends LayoutProductV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: root 0, views by id in 1, 2, 4, 5 and 6, the stepper included under the root
        // in 3, and 7 and 8 for the name and price texts not listed by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"layout_product_stepper"},
            new int[] {3},
            new int[] {R.layout.layout_product_stepper});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgSubscription, 1);
        sViewsWithIds.put(R.id.imgSubscriptionCartReview, 2);
        sViewsWithIds.put(R.id.tvAvailableQuantity, 4);
        sViewsWithIds.put(R.id.tvCombo, 5);
        sViewsWithIds.put(R.id.tvOfferZoneLabel, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;

    public LayoutProductV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree once into the nine-slot array that the private constructor casts
        // from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutProductV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (LayoutProductStepperBinding) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Kept privately because only executeBindings writes to them.
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setContainedBinding(this.layoutStepper);
        setRootTag(root);
        // Turns the all-ones starting flags into 0x4, so the first pass runs the model group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; the model mask 0x6 includes it.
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
        // Pending work in the stepper makes this binding pending too.
        if (layoutStepper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type fails in the cast.
        if (app.velronia.in.countrydelight.BR.cartValueModel == variableId) {
            setCartValueModel((CartValueModel) variable);
        }
        else if (app.velronia.in.countrydelight.BR.model == variableId) {
            setModel((ProductResponseModel.Category.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCartValueModel(@Nullable CartValueModel CartValueModel) {
        this.mCartValueModel = CartValueModel;
        synchronized(this) {
            // Bit 0x1; the mask 0x6 in executeBindings leaves it out, so setting only the cart
            // value leaves the name and price as they were: 0x1 & 0x6 = 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.cartValueModel);
        super.requestRebind();
    }

    public void setModel(@Nullable ProductResponseModel.Category.Product Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2, tested by the 0x6 mask.
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter running during the pass sets its
            // bit again for a later pass.
            mDirtyFlags = 0;
        }
        // Read once so the null check and both uses see the same object; a null model skips the
        // block and leaves the old text.
        ProductResponseModel.Category.Product model = mModel;
        // The cart line's product name and its price for this customer.
        if ((dirtyFlags & 0x6L) != 0 && model != null) {
            // Display name when present, otherwise the plain name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7,
                model.getDisplayName() != null ? model.getDisplayName() : model.getName());
            // Selling price from the model's price info, formatted with the rupee symbol.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8,
                app.velronia.in.countrydelight.modules.products.utils.PriceUtils.INSTANCE.getFormattedPriceAsStringWithRupeeSymbol(model.getPriceInfo().getSellingPrice()));
        }
        // The stepper rebinds on every pass, whatever bits were set here.
        executeBindingsOn(layoutStepper);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cartValueModel
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
