/*
 * Implements the product list binding by resolving every view and included sub-binding from a
 * 32-slot lookup table and turning the three Boolean switches into view state. Each Boolean setter
 * stores its value, raises one bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object lock and touches only the views whose bits are set.
 * The included cart-offer binding receives showCartOffer and showItemCountView, while showShimmer
 * swaps visibility between the real content and two groups of shimmer placeholders. Invalidation,
 * pending checks, lifecycle owners and execution are all forwarded to the nineteen included
 * bindings.
 */
package app.velronia.in.countrydelight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public class FragmentProductListBindingImpl extends FragmentProductListBinding  {

    /**
     * Records which child layouts are included under which parent slot, for a table of 32 binding
     * slots that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // Slot 2 is the LinearLayout that hosts twelve copies of the category shimmer layout,
        // placed in slots 9 through 20 in the same order as the names.
        sIncludes.setIncludes(2, 
            new String[] {"layout_product_category_shimmer", "layout_product_category_shimmer", "layout_product_category_shimmer", "layout_product_category_shimmer", "layout_product_category_shimmer", "layout_product_category_shimmer", "layout_product_category_shimmer", "layout_product_category_shimmer", "layout_product_category_shimmer", "layout_product_category_shimmer", "layout_product_category_shimmer", "layout_product_category_shimmer"},
            new int[] {9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20},
            new int[] {R.layout.layout_product_category_shimmer, R.layout.layout_product_category_shimmer, R.layout.layout_product_category_shimmer,
                R.layout.layout_product_category_shimmer, R.layout.layout_product_category_shimmer, R.layout.layout_product_category_shimmer,
                R.layout.layout_product_category_shimmer, R.layout.layout_product_category_shimmer, R.layout.layout_product_category_shimmer,
                R.layout.layout_product_category_shimmer, R.layout.layout_product_category_shimmer, R.layout.layout_product_category_shimmer});
        // Slot 4 is the second LinearLayout, which hosts six product shimmer copies in slots 21
        // through 26.
        sIncludes.setIncludes(4, 
            new String[] {"layout_product_v1_shimmer", "layout_product_v1_shimmer", "layout_product_v1_shimmer", "layout_product_v1_shimmer", "layout_product_v1_shimmer", "layout_product_v1_shimmer"},
            new int[] {21, 22, 23, 24, 25, 26},
            new int[] {R.layout.layout_product_v1_shimmer, R.layout.layout_product_v1_shimmer, R.layout.layout_product_v1_shimmer,
                R.layout.layout_product_v1_shimmer, R.layout.layout_product_v1_shimmer, R.layout.layout_product_v1_shimmer});
        // Slot 8, the bottom ConstraintLayout, includes the cart total offer layout and stores it
        // in slot 27.
        sIncludes.setIncludes(8, 
            new String[] {"layout_product_total_cart_offer"},
            new int[] {27},
            new int[] {R.layout.layout_product_total_cart_offer});
        // Views with no binding expression are found by resource id instead, and these four take
        // the last slots, 28 to 31.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvCategory, 28);
        sViewsWithIds.put(R.id.viewCategoryAnchor, 29);
        sViewsWithIds.put(R.id.rvPlpCategoryChips, 30);
        sViewsWithIds.put(R.id.lavOffers, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * The digits after the 2 count the include's position among the twelve: mboundView21 is slot
     * 9, mboundView29 is slot 17, and mboundView210 to mboundView212 are slots 18 to 20.
     */
    private final app.velronia.in.countrydelight.databinding.LayoutProductCategoryShimmerBinding mboundView21;
    private final app.velronia.in.countrydelight.databinding.LayoutProductCategoryShimmerBinding mboundView210;
    private final app.velronia.in.countrydelight.databinding.LayoutProductCategoryShimmerBinding mboundView211;
    private final app.velronia.in.countrydelight.databinding.LayoutProductCategoryShimmerBinding mboundView212;
    private final app.velronia.in.countrydelight.databinding.LayoutProductCategoryShimmerBinding mboundView22;
    private final app.velronia.in.countrydelight.databinding.LayoutProductCategoryShimmerBinding mboundView23;
    private final app.velronia.in.countrydelight.databinding.LayoutProductCategoryShimmerBinding mboundView24;
    private final app.velronia.in.countrydelight.databinding.LayoutProductCategoryShimmerBinding mboundView25;
    private final app.velronia.in.countrydelight.databinding.LayoutProductCategoryShimmerBinding mboundView26;
    private final app.velronia.in.countrydelight.databinding.LayoutProductCategoryShimmerBinding mboundView27;
    private final app.velronia.in.countrydelight.databinding.LayoutProductCategoryShimmerBinding mboundView28;
    private final app.velronia.in.countrydelight.databinding.LayoutProductCategoryShimmerBinding mboundView29;
    /**
     * Holds the first product shimmer include from slot 21; the slot 4 container itself is
     * mboundView41, and mboundView42 to mboundView46 hold slots 22 to 26.
     */
    private final app.velronia.in.countrydelight.databinding.LayoutProductV1ShimmerBinding mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView41;
    private final app.velronia.in.countrydelight.databinding.LayoutProductV1ShimmerBinding mboundView42;
    private final app.velronia.in.countrydelight.databinding.LayoutProductV1ShimmerBinding mboundView43;
    private final app.velronia.in.countrydelight.databinding.LayoutProductV1ShimmerBinding mboundView44;
    private final app.velronia.in.countrydelight.databinding.LayoutProductV1ShimmerBinding mboundView45;
    private final app.velronia.in.countrydelight.databinding.LayoutProductV1ShimmerBinding mboundView46;

    /**
     * mapBindings walks the root once and returns the 32-slot array, which the private constructor
     * then casts slot by slot.
     */
    public FragmentProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observable local field, id 0, which onFieldChange maps to
        // layoutCartTotal; each slot index passed here must match the tables built in the static
        // block.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[31]
            , (app.velronia.in.countrydelight.databinding.LayoutProductTotalCartOfferBinding) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[29]
            );
        // Clears the marker tag that let mapBindings find this view; each expression-bound view
        // below gets the same treatment.
        this.clBottomLayout.setTag(null);
        // Registers the include as a child of this binding, and the same call follows each shimmer
        // include.
        setContainedBinding(this.layoutCartTotal);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (app.velronia.in.countrydelight.databinding.LayoutProductCategoryShimmerBinding) bindings[9];
        setContainedBinding(this.mboundView21);
        this.mboundView210 = (app.velronia.in.countrydelight.databinding.LayoutProductCategoryShimmerBinding) bindings[18];
        setContainedBinding(this.mboundView210);
        this.mboundView211 = (app.velronia.in.countrydelight.databinding.LayoutProductCategoryShimmerBinding) bindings[19];
        setContainedBinding(this.mboundView211);
        this.mboundView212 = (app.velronia.in.countrydelight.databinding.LayoutProductCategoryShimmerBinding) bindings[20];
        setContainedBinding(this.mboundView212);
        this.mboundView22 = (app.velronia.in.countrydelight.databinding.LayoutProductCategoryShimmerBinding) bindings[10];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (app.velronia.in.countrydelight.databinding.LayoutProductCategoryShimmerBinding) bindings[11];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (app.velronia.in.countrydelight.databinding.LayoutProductCategoryShimmerBinding) bindings[12];
        setContainedBinding(this.mboundView24);
        this.mboundView25 = (app.velronia.in.countrydelight.databinding.LayoutProductCategoryShimmerBinding) bindings[13];
        setContainedBinding(this.mboundView25);
        this.mboundView26 = (app.velronia.in.countrydelight.databinding.LayoutProductCategoryShimmerBinding) bindings[14];
        setContainedBinding(this.mboundView26);
        this.mboundView27 = (app.velronia.in.countrydelight.databinding.LayoutProductCategoryShimmerBinding) bindings[15];
        setContainedBinding(this.mboundView27);
        this.mboundView28 = (app.velronia.in.countrydelight.databinding.LayoutProductCategoryShimmerBinding) bindings[16];
        setContainedBinding(this.mboundView28);
        this.mboundView29 = (app.velronia.in.countrydelight.databinding.LayoutProductCategoryShimmerBinding) bindings[17];
        setContainedBinding(this.mboundView29);
        this.mboundView4 = (app.velronia.in.countrydelight.databinding.LayoutProductV1ShimmerBinding) bindings[21];
        setContainedBinding(this.mboundView4);
        this.mboundView41 = (android.widget.LinearLayout) bindings[4];
        this.mboundView41.setTag(null);
        this.mboundView42 = (app.velronia.in.countrydelight.databinding.LayoutProductV1ShimmerBinding) bindings[22];
        setContainedBinding(this.mboundView42);
        this.mboundView43 = (app.velronia.in.countrydelight.databinding.LayoutProductV1ShimmerBinding) bindings[23];
        setContainedBinding(this.mboundView43);
        this.mboundView44 = (app.velronia.in.countrydelight.databinding.LayoutProductV1ShimmerBinding) bindings[24];
        setContainedBinding(this.mboundView44);
        this.mboundView45 = (app.velronia.in.countrydelight.databinding.LayoutProductV1ShimmerBinding) bindings[25];
        setContainedBinding(this.mboundView45);
        this.mboundView46 = (app.velronia.in.countrydelight.databinding.LayoutProductV1ShimmerBinding) bindings[26];
        setContainedBinding(this.mboundView46);
        this.nsvCategory.setTag(null);
        this.rvProducts.setTag(null);
        this.shimmerViewCategory.setTag(null);
        this.shimmerViewProducts.setTag(null);
        this.tvSearchAnimation.setTag(null);
        // Stores this binding on the root view so later lookups from that view return it.
        setRootTag(root);
        // Runs only after every field is assigned, because invalidateAll dereferences all nineteen
        // includes.
        invalidateAll();
    }

    /**
     * Forces a full refresh of this binding and of every include, then schedules a single rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x20 instead of OR-ing into them; 0x20 is part of every
                // mask in executeBindings, so 0x22, 0x24 and 0x28 all match and every view is
                // refreshed on the next pass.
                mDirtyFlags = 0x20L;
        }
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        mboundView25.invalidateAll();
        mboundView26.invalidateAll();
        mboundView27.invalidateAll();
        mboundView28.invalidateAll();
        mboundView29.invalidateAll();
        mboundView210.invalidateAll();
        mboundView211.invalidateAll();
        mboundView212.invalidateAll();
        mboundView4.invalidateAll();
        mboundView42.invalidateAll();
        mboundView43.invalidateAll();
        mboundView44.invalidateAll();
        mboundView45.invalidateAll();
        mboundView46.invalidateAll();
        layoutCartTotal.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding or any include has unapplied changes. Its own flags are
     * read under the lock, then each include is asked in order, and the first true ends the scan.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        if (mboundView26.hasPendingBindings()) {
            return true;
        }
        if (mboundView27.hasPendingBindings()) {
            return true;
        }
        if (mboundView28.hasPendingBindings()) {
            return true;
        }
        if (mboundView29.hasPendingBindings()) {
            return true;
        }
        if (mboundView210.hasPendingBindings()) {
            return true;
        }
        if (mboundView211.hasPendingBindings()) {
            return true;
        }
        if (mboundView212.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        if (mboundView43.hasPendingBindings()) {
            return true;
        }
        if (mboundView44.hasPendingBindings()) {
            return true;
        }
        if (mboundView45.hasPendingBindings()) {
            return true;
        }
        if (mboundView46.hasPendingBindings()) {
            return true;
        }
        if (layoutCartTotal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable by id: 104, 111 and 116 are the same ids the setters pass to
     * notifyPropertyChanged, and 150 goes to setViewModel. An unknown id returns false, and a
     * value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (150 == variableId) {
            setViewModel((app.velronia.in.countrydelight.modules.products.viewmodels.ProductViewModel) variable);
        }
        else if (104 == variableId) {
            setShowCartOffer((Boolean) variable);
        }
        else if (111 == variableId) {
            setShowItemCountView((Boolean) variable);
        }
        else if (116 == variableId) {
            setShowShimmer((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; unlike the Boolean setters it sets no dirty bit and requests no
     * rebind.
     */
    public void setViewModel(app.velronia.in.countrydelight.modules.products.viewmodels.ProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    /**
     * Stores the value, marks bit 0x2, notifies observers of property 104 and schedules
     * executeBindings, where mask 0x22 forwards the value to layoutCartTotal.
     */
    public void setShowCartOffer(Boolean ShowCartOffer) {
        this.mShowCartOffer = ShowCartOffer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    /**
     * Follows the same pattern with bit 0x4 and property 111; mask 0x24 in executeBindings
     * forwards the value to layoutCartTotal.
     */
    public void setShowItemCountView(Boolean ShowItemCountView) {
        this.mShowItemCountView = ShowItemCountView;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    /**
     * Follows the same pattern with bit 0x8 and property 116; mask 0x28 selects the visibility
     * block in executeBindings.
     */
    public void setShowShimmer(Boolean ShowShimmer) {
        this.mShowShimmer = ShowShimmer;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    /**
     * Hands the same owner to the base class and to all nineteen includes, so every include
     * observes with the same lifecycle as this screen.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView21.setLifecycleOwner(lifecycleOwner);
        this.mboundView22.setLifecycleOwner(lifecycleOwner);
        this.mboundView23.setLifecycleOwner(lifecycleOwner);
        this.mboundView24.setLifecycleOwner(lifecycleOwner);
        this.mboundView25.setLifecycleOwner(lifecycleOwner);
        this.mboundView26.setLifecycleOwner(lifecycleOwner);
        this.mboundView27.setLifecycleOwner(lifecycleOwner);
        this.mboundView28.setLifecycleOwner(lifecycleOwner);
        this.mboundView29.setLifecycleOwner(lifecycleOwner);
        this.mboundView210.setLifecycleOwner(lifecycleOwner);
        this.mboundView211.setLifecycleOwner(lifecycleOwner);
        this.mboundView212.setLifecycleOwner(lifecycleOwner);
        this.mboundView4.setLifecycleOwner(lifecycleOwner);
        this.mboundView42.setLifecycleOwner(lifecycleOwner);
        this.mboundView43.setLifecycleOwner(lifecycleOwner);
        this.mboundView44.setLifecycleOwner(lifecycleOwner);
        this.mboundView45.setLifecycleOwner(lifecycleOwner);
        this.mboundView46.setLifecycleOwner(lifecycleOwner);
        this.layoutCartTotal.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0 exists, the included cart-offer binding, so any other id is ignored and
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCartTotal((app.velronia.in.countrydelight.databinding.LayoutProductTotalCartOfferBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the include reported a change to all of its data, which sets bit 0x1 and
     * returns true so the base class treats the change as handled; any other field id marks
     * nothing and returns false.
     */
    private boolean onChangeLayoutCartTotal(app.velronia.in.countrydelight.databinding.LayoutProductTotalCartOfferBinding LayoutCartTotal, int fieldId) {
        switch (fieldId) {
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
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one consistent
        // value.
        java.lang.Boolean showCartOffer = mShowCartOffer;
        java.lang.Boolean showItemCountView = mShowItemCountView;
        java.lang.Boolean showShimmer = mShowShimmer;
        int showShimmerViewINVISIBLEViewVISIBLE = 0;
        int showShimmerViewVISIBLEViewGONE = 0;

        // Mask 0x28 matches bit 0x8 (showShimmer changed) or bit 0x20 (full invalidate); when
        // neither is set, both visibility values stay at their default of 0 and are never applied.
        if ((dirtyFlags & 0x28L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(showShimmer)
            boolean androidxDatabindingViewDataBindingSafeUnboxShowShimmer = false;

            // safeUnbox turns a null Boolean into false, so an unset showShimmer shows the content
            // and hides the placeholders.
            androidxDatabindingViewDataBindingSafeUnboxShowShimmer = androidx.databinding.ViewDataBinding.safeUnbox(showShimmer);
            // The branch bits 0x40 to 0x200 go only into the local copy, because mDirtyFlags has
            // already been cleared.
            if ((dirtyFlags & 0x28L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxShowShimmer) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }

            // content is hidden while the shimmer placeholders are shown
            showShimmerViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxShowShimmer) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // Example: showShimmer true gives INVISIBLE for the content and VISIBLE for the
            // placeholders. False or null gives VISIBLE for the content and GONE for the
            // placeholders, so hidden placeholders take no space while hidden content keeps its
            // layout size.
            showShimmerViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowShimmer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // After invalidateAll the flags are 0x20, so this check and the next one both pass and the
        // include receives the current values even when they are null.
        if ((dirtyFlags & 0x22L) != 0) {

            this.layoutCartTotal.setShowCartOffer(showCartOffer);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.layoutCartTotal.setShowItemCountView(showItemCountView);
        }
        // Applies the two values computed above: the first to the category scroll view, the
        // product list and the search text, the second to both shimmer containers.
        if ((dirtyFlags & 0x28L) != 0) {

            this.nsvCategory.setVisibility(showShimmerViewINVISIBLEViewVISIBLE);
            this.rvProducts.setVisibility(showShimmerViewINVISIBLEViewVISIBLE);
            this.shimmerViewCategory.setVisibility(showShimmerViewVISIBLEViewGONE);
            this.shimmerViewProducts.setVisibility(showShimmerViewVISIBLEViewGONE);
            this.tvSearchAnimation.setVisibility(showShimmerViewINVISIBLEViewVISIBLE);
        }
        // Children are executed on every pass, whatever the flags, and they run after the setters
        // above, so layoutCartTotal applies the values it just received in this same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView25);
        executeBindingsOn(mboundView26);
        executeBindingsOn(mboundView27);
        executeBindingsOn(mboundView28);
        executeBindingsOn(mboundView29);
        executeBindingsOn(mboundView210);
        executeBindingsOn(mboundView211);
        executeBindingsOn(mboundView212);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView42);
        executeBindingsOn(mboundView43);
        executeBindingsOn(mboundView44);
        executeBindingsOn(mboundView45);
        executeBindingsOn(mboundView46);
        executeBindingsOn(layoutCartTotal);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCartTotal
        flag 1 (0x2L): showCartOffer
        flag 2 (0x4L): showItemCountView
        flag 3 (0x8L): showShimmer
        flag 5 (0x20L): null
        flags 6 to 9 (0x40L to 0x200L): branches of safeUnbox(showShimmer)
    flag mapping end*/
}
