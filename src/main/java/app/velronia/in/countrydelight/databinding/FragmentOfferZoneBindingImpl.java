// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding for fragment_offer_zone that owns two included-layout bindings. It forwards
 * invalidation, pending checks, lifecycle owner and execution to both of them.
 */
public class FragmentOfferZoneBindingImpl extends FragmentOfferZoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 here matches the count passed to mapBindings. The two includes under the root
        // (view 0) land in slots 4 and 5 as bindings rather than views, which matches the casts in
        // the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"layout_offer_zone_cart_offer", "layout_product_total_cart_offer"},
            new int[] {4, 5},
            new int[] {R.layout.layout_offer_zone_cart_offer, R.layout.layout_product_total_cart_offer});
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids fill slots 1 to 3 and 6 to 12. Slots 4 and 5 belong to the includes, so a new id
        // must not reuse them.
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.ivHeader, 2);
        sViewsWithIds.put(R.id.lavTitle, 3);
        sViewsWithIds.put(R.id.llTagContainer, 6);
        sViewsWithIds.put(R.id.nsvTags, 7);
        sViewsWithIds.put(R.id.rvCategory, 8);
        sViewsWithIds.put(R.id.rvProducts, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.tvSearch, 11);
        sViewsWithIds.put(R.id.videoView, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentOfferZoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentOfferZoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered. Slots 4 and 5 are cast to nested binding types
        // because sIncludes made mapBindings create bindings there.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (LottieAnimationView) bindings[3]
            , (LayoutOfferZoneCartOfferBinding) bindings[4]
            , (LayoutProductTotalCartOfferBinding) bindings[5]
            , (LinearLayout) bindings[6]
            , (NestedScrollView) bindings[7]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (TextView) bindings[11]
            , (PlayerView) bindings[12]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Once the root view is held in a field, the tag that mapBindings used to find it is
        // cleared.
        this.mboundView0.setTag(null);
        // Registers each include as a child of this binding, so the child is tied to this one's
        // rebinding.
        setContainedBinding(this.layoutCartOffer);
        setContainedBinding(this.layoutCartTotal);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is set here. The two children are then invalidated
                // as well, so one call refreshes all three bindings.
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
        // Pending work in either child counts as pending here. For example, own flags at 0 with
        // layoutCartTotal still dirty returns true.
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
        // Only showCartOffer is accepted, and a non-Boolean value throws ClassCastException in the
        // cast. Other ids return false.
        if (app.velronia.in.countrydelight.BR.showCartOffer == variableId) {
            setShowCartOffer((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowCartOffer(@Nullable Boolean ShowCartOffer) {
        // The value is stored before flag 0x1 is raised, so a rebind that sees the flag reads the
        // new value.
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
        // The children get the same owner as this binding, so anything they observe follows the
        // same lifecycle.
        layoutCartOffer.setLifecycleOwner(lifecycleOwner);
        layoutCartTotal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears its own flags, then runs each child's pending bindings immediately, cart
            // offer first and cart total second.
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
