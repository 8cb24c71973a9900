/*
 * Binds the home search screen's views to its variables. Setters and observable callbacks record
 * each change as a bit in mDirtyFlags and request a rebind; executeBindings later reads and clears
 * those bits and updates only the affected views. The shimmer container follows showShimmer, while
 * the clear icon and the tag scroller follow the view model's imgClearVisibility field. Two flags
 * are passed down to the included cart total binding, and the four shimmer items and the cart
 * binding are invalidated, rebound and given the lifecycle owner together with this one. Typing in
 * etSearch reaches the view model's onTextChangedOnHomeSearch through a text watcher that is
 * attached on full invalidation.
 */
package app.velronia.in.countrydelight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.velronia.in.countrydelight.R;

public class FragmentHomeSearchBindingImpl extends FragmentHomeSearchBinding implements app.velronia.in.countrydelight.generated.callback.OnTextChanged.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 (the root) includes the cart offer layout into slot 10. Index 5 (the
        // LinearLayout) includes four copies of the shimmer item layout into slots 6 to 9. The 27
        // is the total number of slots in the bindings array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0,
            new String[] {"layout_product_total_cart_offer"},
            new int[] {10},
            new int[] {R.layout.layout_product_total_cart_offer});
        sIncludes.setIncludes(5,
            new String[] {"layout_product_v4_shimmer", "layout_product_v4_shimmer", "layout_product_v4_shimmer", "layout_product_v4_shimmer"},
            new int[] {6, 7, 8, 9},
            new int[] {R.layout.layout_product_v4_shimmer,
                R.layout.layout_product_v4_shimmer,
                R.layout.layout_product_v4_shimmer,
                R.layout.layout_product_v4_shimmer});
        // Maps view ids to slots 11 to 26. Slots 0 to 10 are filled by the root, the directly
        // bound views and the includes instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clHeader, 11);
        sViewsWithIds.put(R.id.imgBack, 12);
        sViewsWithIds.put(R.id.llTagContainer, 13);
        sViewsWithIds.put(R.id.rvProducts, 14);
        sViewsWithIds.put(R.id.tvNoRecordFound, 15);
        sViewsWithIds.put(R.id.clRecentSearch, 16);
        sViewsWithIds.put(R.id.tvRecentSearch, 17);
        sViewsWithIds.put(R.id.rvRecentSearch, 18);
        sViewsWithIds.put(R.id.clPopularSearch, 19);
        sViewsWithIds.put(R.id.tvPopularSearch, 20);
        sViewsWithIds.put(R.id.rvPopularProduct, 21);
        sViewsWithIds.put(R.id.tvRecommendedTitleShimmer, 22);
        sViewsWithIds.put(R.id.shimmerViewRecommendedProducts, 23);
        sViewsWithIds.put(R.id.clPastSkus, 24);
        sViewsWithIds.put(R.id.tvPreviouslyBrought, 25);
        sViewsWithIds.put(R.id.rvPastSkuProducts, 26);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView5;
    /**
     * Each shimmer placeholder is its own included binding, and it is invalidated and rebound
     * alongside this one.
     */
    private final LayoutProductV4ShimmerBinding mboundView51;
    private final LayoutProductV4ShimmerBinding mboundView52;
    private final LayoutProductV4ShimmerBinding mboundView53;
    private final LayoutProductV4ShimmerBinding mboundView54;
    // listeners
    private final TextViewBindingAdapter.OnTextChanged mCallback81;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 27-slot bindings array and hands it to the private constructor, which casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentHomeSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. Slot 0 is the view model's
        // imgClearVisibility field and slot 1 is the cart total binding, matching the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (app.velronia.in.countrydelight.databinding.LayoutProductTotalCartOfferBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView51 = (app.velronia.in.countrydelight.databinding.LayoutProductV4ShimmerBinding) bindings[6];
        // Marks the include as contained by this binding; executeBindings later drives it through
        // executeBindingsOn.
        setContainedBinding(this.mboundView51);
        this.mboundView52 = (app.velronia.in.countrydelight.databinding.LayoutProductV4ShimmerBinding) bindings[7];
        setContainedBinding(this.mboundView52);
        this.mboundView53 = (app.velronia.in.countrydelight.databinding.LayoutProductV4ShimmerBinding) bindings[8];
        setContainedBinding(this.mboundView53);
        this.mboundView54 = (app.velronia.in.countrydelight.databinding.LayoutProductV4ShimmerBinding) bindings[9];
        setContainedBinding(this.mboundView54);
        // Clears the tags on these directly bound views once they have been mapped.
        this.clRecommendedProductsShimmer.setTag(null);
        this.etSearch.setTag(null);
        this.imgClear.setTag(null);
        setContainedBinding(this.layoutCartTotal);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.nsvTags.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback81 = new app.velronia.in.countrydelight.generated.callback.OnTextChanged(this, 1);
        // Runs last, so every field and the text callback exist before the first full rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x200 alone is enough because every mask in
                // executeBindings (0x220, 0x301, 0x208, 0x210 and the watcher's 0x200) contains
                // it, so every view is recomputed.
                mDirtyFlags = 0x200L;
        }
        // The includes are invalidated too, so a full refresh also redraws the shimmer items and
        // the cart total.
        mboundView51.invalidateAll();
        mboundView52.invalidateAll();
        mboundView53.invalidateAll();
        mboundView54.invalidateAll();
        layoutCartTotal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own dirty bits under the lock first, then each include in turn, returning
            // on the first one that still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView52.hasPendingBindings()) {
            return true;
        }
        if (mboundView53.hasPendingBindings()) {
            return true;
        }
        if (mboundView54.hasPendingBindings()) {
            return true;
        }
        if (layoutCartTotal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not declare. A value of the wrong type for a
        // known id throws ClassCastException at the cast.
        boolean variableSet = true;
        // model
        if (66 == variableId) {
            setModel((app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel) variable);
        }
        // showCartOffer
        else if (104 == variableId) {
            setShowCartOffer((java.lang.Boolean) variable);
        }
        // showItemCountView
        else if (111 == variableId) {
            setShowItemCountView((java.lang.Boolean) variable);
        }
        // showShimmer
        else if (116 == variableId) {
            setShowShimmer((java.lang.Boolean) variable);
        }
        // showMainLayout
        else if (112 == variableId) {
            setShowMainLayout((java.lang.Boolean) variable);
        }
        // showNoRecordsFound
        else if (114 == variableId) {
            setShowNoRecordsFound((java.lang.Boolean) variable);
        }
        // viewModel
        else if (150 == variableId) {
            setViewModel((app.velronia.in.countrydelight.modules.products.viewmodels.ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel Model) {
        // Only stores the model; it sets no dirty bit and requests no rebind.
        this.mModel = Model;
    }
    public void setShowCartOffer(@Nullable java.lang.Boolean ShowCartOffer) {
        this.mShowCartOffer = ShowCartOffer;
        synchronized(this) {
            // Bit 0x8 selects the cart-offer step in executeBindings (mask 0x208). The property
            // change is announced and a rebind is scheduled at once.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    public void setShowItemCountView(@Nullable java.lang.Boolean ShowItemCountView) {
        this.mShowItemCountView = ShowItemCountView;
        synchronized(this) {
            // Bit 0x10 feeds the 0x210 mask, which forwards this value to the cart total binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    public void setShowShimmer(@Nullable java.lang.Boolean ShowShimmer) {
        this.mShowShimmer = ShowShimmer;
        synchronized(this) {
            // Bit 0x20 feeds the 0x220 mask that sets the shimmer container's visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    public void setShowMainLayout(@Nullable java.lang.Boolean ShowMainLayout) {
        this.mShowMainLayout = ShowMainLayout;
    }
    public void setShowNoRecordsFound(@Nullable java.lang.Boolean ShowNoRecordsFound) {
        this.mShowNoRecordsFound = ShowNoRecordsFound;
    }
    public void setViewModel(@Nullable app.velronia.in.countrydelight.modules.products.viewmodels.ProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 feeds the 0x301 mask, so replacing the view model re-reads its
            // imgClearVisibility field and registers it again.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to all five includes, so any lifecycle-aware bindings inside them
        // follow the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView52.setLifecycleOwner(lifecycleOwner);
        mboundView53.setLifecycleOwner(lifecycleOwner);
        mboundView54.setLifecycleOwner(lifecycleOwner);
        layoutCartTotal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the imgClearVisibility field
        // and 1 is the cart total binding. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImgClearVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLayoutCartTotal((app.velronia.in.countrydelight.databinding.LayoutProductTotalCartOfferBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImgClearVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelImgClearVisibility, int fieldId) {
        // 0 is the id reported for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCartTotal(app.velronia.in.countrydelight.databinding.LayoutProductTotalCartOfferBinding LayoutCartTotal, int fieldId) {
        // Only a whole-object change (field id 0) of the included binding marks bit 0x2. Other
        // field ids are ignored and return false.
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
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults unless their mask matches. The view updates below use
        // the same masks, so a default value is never written to a view.
        int showShimmerViewVISIBLEViewGONE = 0;
        int viewModelImgClearVisibilityGetViewVISIBLEViewGONE = 0;
        int viewModelImgClearVisibilityGetViewGONEViewVISIBLE = 0;
        app.velronia.in.countrydelight.modules.products.viewmodels.ProductViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelImgClearVisibility = null;
        java.lang.Boolean viewModelImgClearVisibilityGet = null;
        java.lang.Boolean showCartOffer = mShowCartOffer;
        java.lang.Boolean showItemCountView = mShowItemCountView;
        java.lang.Boolean showShimmer = mShowShimmer;

        if ((dirtyFlags & 0x220L) != 0) {
            // read showShimmer
            boolean safeUnboxShowShimmer = ViewDataBinding.safeUnbox(showShimmer);
            if ((dirtyFlags & 0x220L) != 0) {
                dirtyFlags |= safeUnboxShowShimmer ? 0x2000L : 0x1000L;
            }
            // read showShimmer ? View.VISIBLE : View.GONE
            showShimmerViewVISIBLEViewGONE = safeUnboxShowShimmer ? View.VISIBLE : View.GONE;
        }
        // Runs when the observed field changed (0x1), the view model was replaced (0x100) or on
        // full invalidation (0x200).
        if ((dirtyFlags & 0x301L) != 0) {
            if (viewModel != null) {
                // read viewModel.imgClearVisibility
                viewModelImgClearVisibility = viewModel.getImgClearVisibility();
            }
            // Registers slot 0 on the current field, or on null when there is no view model. Later
            // set() calls on that field then arrive in onChangeViewModelImgClearVisibility.
            updateRegistration(0, viewModelImgClearVisibility);

            if (viewModelImgClearVisibility != null) {
                // read viewModel.imgClearVisibility.get()
                viewModelImgClearVisibilityGet = viewModelImgClearVisibility.get();
            }
            // A null view model, a null field or a null value all unbox to false, which gives
            // imgClear GONE and nsvTags VISIBLE. A true value swaps them, so this binding never
            // shows both at once.
            boolean safeUnboxViewModelImgClearVisibilityGet = ViewDataBinding.safeUnbox(viewModelImgClearVisibilityGet);
            if ((dirtyFlags & 0x301L) != 0) {
                dirtyFlags |= safeUnboxViewModelImgClearVisibilityGet ? 0x8800L : 0x4400L;
            }
            // read viewModel.imgClearVisibility.get() ? View.VISIBLE : View.GONE
            viewModelImgClearVisibilityGetViewVISIBLEViewGONE = safeUnboxViewModelImgClearVisibilityGet ? View.VISIBLE : View.GONE;
            // read viewModel.imgClearVisibility.get() ? View.GONE : View.VISIBLE
            viewModelImgClearVisibilityGetViewGONEViewVISIBLE = safeUnboxViewModelImgClearVisibilityGet ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x220L) != 0) {
            this.clRecommendedProductsShimmer.setVisibility(showShimmerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Attaches the watcher only on full invalidation (bit 0x200), not on every pass. Only
            // the on-text-changed slot is wired; the before, after and attribute-changed slots
            // stay null.
            TextViewBindingAdapter.setTextWatcher(this.etSearch, null, mCallback81, null, null);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.imgClear.setVisibility(viewModelImgClearVisibilityGetViewVISIBLEViewGONE);
            this.nsvTags.setVisibility(viewModelImgClearVisibilityGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x208L) != 0) {
                // Forwarded to the include only when showCartOffer changed (0x8) or on full
                // invalidation.
                this.layoutCartTotal.setShowCartOffer(showCartOffer);
        }
        if ((dirtyFlags & 0x210L) != 0) {
                this.layoutCartTotal.setShowItemCountView(showItemCountView);
        }
        // On every pass, the included bindings run their own pending work after this binding's
        // views are updated.
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView52);
        executeBindingsOn(mboundView53);
        executeBindingsOn(mboundView54);
        executeBindingsOn(layoutCartTotal);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.velronia.in.countrydelight.modules.products.viewmodels.ProductViewModel viewModel = mViewModel;

        // Reads the view model once into a local, so a concurrent setViewModel cannot change it
        // between the null check and the call. With no view model, the text change is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Passes on only the new text; start, before and count are unused, and the second
            // argument is always false here.
            viewModel.onTextChangedOnHomeSearch(callbackArg_0, false);
        }
    }
}
