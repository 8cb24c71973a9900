// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;

/**
 * Binding for the edit-products bottom sheet. Like the offer-zone binding, it owns two
 * included-layout bindings and forwards invalidation, pending checks, lifecycle owner and
 * execution to them.
 */
public class FragmentOfferZoneEditProductsBottomSheetBindingImpl extends FragmentOfferZoneEditProductsBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in total. The root is slot 0, the two includes under the root become bindings
        // in slots 2 and 3, and slots 1, 4 and 5 come from the id map.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_offer_zone_cart_offer", "layout_product_total_cart_offer"},
            new int[] {2, 3},
            new int[] {R.layout.layout_offer_zone_cart_offer, R.layout.layout_product_total_cart_offer});
        sViewsWithIds = new android.util.SparseIntArray();
        // These id slot numbers must skip 2 and 3, which the includes occupy.
        sViewsWithIds.put(R.id.imgCancel, 1);
        sViewsWithIds.put(R.id.rvProducts, 4);
        sViewsWithIds.put(R.id.tvSavingsTitle, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentOfferZoneEditProductsBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 must equal the IncludedLayouts size and cover the highest slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOfferZoneEditProductsBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered. Slots 2 and 3 are cast to binding types because
        // sIncludes told mapBindings to create bindings there.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LayoutOfferZoneCartOfferBinding) bindings[2]
            , (LayoutProductTotalCartOfferBinding) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, now that it is held in a field.
        this.mboundView0.setTag(null);
        // Each include is registered as a child, so its rebinding follows this binding.
        setContainedBinding(this.layoutCartOffer);
        setContainedBinding(this.layoutCartTotal);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, then invalidates both children. After this
                // call, hasPendingBindings is true on all three.
                mDirtyFlags = 0x2L;
        }
        layoutCartOffer.invalidateAll();
        layoutCartTotal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either child still dirty makes this return true, even when this binding's own flags are
        // 0.
        if (layoutCartOffer.hasPendingBindings()) {
            return true;
        }
        if (layoutCartTotal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the showCartOffer id. A non-Boolean value throws ClassCastException in the
        // cast, and any other id returns false.
        if (app.velronia.in.countrydelight.BR.showCartOffer == variableId) {
            setShowCartOffer((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowCartOffer(@Nullable Boolean ShowCartOffer) {
        // The field is set before flag 0x1, so the next rebind sees the new value.
        this.mShowCartOffer = ShowCartOffer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.showCartOffer);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children share this owner, so whatever they observe follows the same lifecycle.
        layoutCartOffer.setLifecycleOwner(lifecycleOwner);
        layoutCartTotal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never handles a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the local flags, then executes each child's pending bindings immediately, in
            // declaration order.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutCartOffer);
        executeBindingsOn(layoutCartTotal);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showCartOffer
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
