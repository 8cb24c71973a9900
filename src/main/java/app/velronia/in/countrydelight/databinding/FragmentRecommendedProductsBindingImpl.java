// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;

/**
 * Concrete binding for the recommended-products layout. It evaluates no binding expressions, so it
 * wires the views, keeps dirty flags for the two setters, and forwards invalidation, lifecycle and
 * pending-binding checks to the included cart-total binding.
 */
public class FragmentRecommendedProductsBindingImpl extends FragmentRecommendedProductsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: the root at 0, imgCancel at 1, the included layout at 2 and
        // rvProducts at 3. The include entry on index 0 says the root holds the include whose
        // binding fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_product_total_cart_offer"},
            new int[] {2},
            new int[] {R.layout.layout_product_total_cart_offer});
        // This maps each view id to its index in the bindings array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgCancel, 1);
        sViewsWithIds.put(R.id.rvProducts, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentRecommendedProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 4 objects, indexed as the
        // static tables say.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRecommendedProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so the local field count is 0.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LayoutProductTotalCartOfferBinding) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on root.
        this.mboundView0.setTag(null);
        // The included binding becomes a child of this one.
        setContainedBinding(this.layoutCartTotal);
        setRootTag(root);
        // This runs last, so the first scheduled rebind finds every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The whole mask is replaced with 0x4, the bit for a full rebind. The included
                // binding is then invalidated as well, so both redraw.
                mDirtyFlags = 0x4L;
        }
        layoutCartTotal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the lock because the setters change mDirtyFlags under the same
            // lock. Pending work in the included binding also counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCartTotal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // This returns false for every id, so the two flags can only be set through the typed
            // setters.
            return false;
    }

    public void setIsShowCartOffer(@Nullable Boolean IsShowCartOffer) {
        this.mIsShowCartOffer = IsShowCartOffer;
        synchronized(this) {
            // Bit 0x1 is set, but executeBindings only clears the bits, so the stored value
            // changes no view here.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setIsShowItemCountView(@Nullable Boolean IsShowItemCountView) {
        this.mIsShowItemCountView = IsShowItemCountView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both follow one lifecycle.
        layoutCartTotal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are cleared first, then the included binding runs its own pending work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutCartTotal);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShowCartOffer
        flag 1 (0x2L): isShowItemCountView
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
