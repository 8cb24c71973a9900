/*
 * Concrete binding for the offer-zone search screen that pushes state into views in batches.
 * Setters and observer callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, recomputes the cart-offer visibility from mShowCartOffer
 * and the clear-icon visibility from the view model's observable field, attaches the search text
 * watcher, and then runs both included bindings. Typed text travels the other way, through
 * mCallback32 into the view model.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.velronia.in.countrydelight.generated.callback.OnTextChanged;

public class FragmentOfferZoneSearchBindingImpl extends FragmentOfferZoneSearchBinding implements app.velronia.in.countrydelight.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots in total; the view in slot 3 hosts both included layouts,
        // whose bindings land in slots 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(3, 
            new String[] {"layout_offer_zone_cart_offer", "layout_offer_zone_total_cart"},
            new int[] {4, 5},
            new int[] { app.velronia.in.countrydelight.R.layout.layout_offer_zone_cart_offer,
                app.velronia.in.countrydelight.R.layout.layout_offer_zone_total_cart});
        // Views found by id rather than by tag take slots 6 to 9; slots 0 to 3 are clMain,
        // etSearch, imgClear and clBottom, matching the constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.velronia.in.countrydelight.R.id.clToolbar, 6);
        sViewsWithIds.put(app.velronia.in.countrydelight.R.id.img_back, 7);
        sViewsWithIds.put(app.velronia.in.countrydelight.R.id.rvProducts, 8);
        sViewsWithIds.put(app.velronia.in.countrydelight.R.id.tvNoRecordFound, 9);
    }
    // listeners
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback32;

    /**
     * The bits are 0x1 for the clear-icon field, 0x2 and 0x4 for the included bindings, 0x8 for
     * showCartOffer, 0x10 for viewModel and 0x20 for a full refresh. Starting at -1 marks
     * everything dirty until the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentOfferZoneSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentOfferZoneSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (app.velronia.in.countrydelight.databinding.LayoutOfferZoneCartOfferBinding) bindings[4]
            , (app.velronia.in.countrydelight.databinding.LayoutOfferZoneTotalCartBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.clBottom.setTag(null);
        this.clMain.setTag(null);
        this.etSearch.setTag(null);
        this.imgClear.setTag(null);
        setContainedBinding(this.layoutCartOffer);
        setContainedBinding(this.layoutCartTotal);
        setRootTag(root);
        // listeners
        mCallback32 = new OnTextChanged(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops the other bits. That is harmless, because 0x20
                // passes all three masks used in executeBindings: 0x28, 0x31 and 0x20.
                mDirtyFlags = 0x20L;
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
        // Pending work in either included binding also counts, so a caller waiting for bindings to
        // settle sees the whole tree.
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
        // Id 104 goes to setShowCartOffer and id 150 to setViewModel. An object of the wrong type
        // throws ClassCastException, and any other id returns false and changes nothing.
        if (104 == variableId) {
            setShowCartOffer((java.lang.Boolean) variable);
        }
        else if (150 == variableId) {
            setViewModel((app.velronia.in.countrydelight.modules.products.viewmodels.ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowCartOffer(@Nullable java.lang.Boolean ShowCartOffer) {
        this.mShowCartOffer = ShowCartOffer;
        synchronized(this) {
            // Example: after only this setter, the flags are 0x8. Since 0x8 & 0x28 is nonzero, the
            // cart-offer visibility is recomputed, while 0x8 & 0x31 and 0x8 & 0x20 are zero, so
            // the clear icon and the text watcher are left alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.velronia.in.countrydelight.modules.products.viewmodels.ProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The 0x10 bit falls in mask 0x31, so a new view model makes executeBindings
            // re-register slot 0 on that model's clear-icon field and read it again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutCartOffer.setLifecycleOwner(lifecycleOwner);
        layoutCartTotal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model's clear-icon field registered in executeBindings; slots 1 and 2
        // are the included bindings. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImgClearVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLayoutCartOffer((app.velronia.in.countrydelight.databinding.LayoutOfferZoneCartOfferBinding) object, fieldId);
            case 2 :
                return onChangeLayoutCartTotal((app.velronia.in.countrydelight.databinding.LayoutOfferZoneTotalCartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImgClearVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelImgClearVisibility, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other field id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCartOffer(app.velronia.in.countrydelight.databinding.LayoutOfferZoneCartOfferBinding LayoutCartOffer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCartTotal(app.velronia.in.countrydelight.databinding.LayoutOfferZoneTotalCartBinding LayoutCartTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a setter running during
            // this pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showCartOffer = mShowCartOffer;
        app.velronia.in.countrydelight.modules.products.viewmodels.ProductViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelImgClearVisibility = null;
        java.lang.Boolean viewModelImgClearVisibilityGet = null;
        int showCartOfferViewVISIBLEViewGONE = 0;
        boolean viewModelImgClearVisibilityGetBoolean = false;
        int viewModelImgClearVisibilityGetViewVISIBLEViewGONE = 0;
        boolean showCartOfferBoolean = false;

        // Mask 0x28 means showCartOffer (0x8) or a full refresh (0x20). A null Boolean reads as
        // false, which gives GONE.
        if ((dirtyFlags & 0x28L) != 0) {

            if (showCartOffer != null) {
                // read showCartOffer
                showCartOfferBoolean = showCartOffer;
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(showCartOfferBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read showCartOffer ? View.VISIBLE : View.GONE
                showCartOfferViewVISIBLEViewGONE = ((showCartOfferBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x31 means a clear-icon field change (0x1), a new view model (0x10) or a full
        // refresh (0x20).
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getImgClearVisibility()
                    viewModelImgClearVisibility = viewModel.getImgClearVisibility();
                }
                // Re-registers slot 0 on the current field so that later changes to it reach
                // onFieldChange; with a null view model the field is null, so nothing is observed.
                updateRegistration(0, viewModelImgClearVisibility);


                // A missing view model, field or value all end as false after safeUnbox, so the
                // clear icon becomes GONE.
                if (viewModelImgClearVisibility != null) {
                    // read viewModel.getImgClearVisibility().get()
                    viewModelImgClearVisibilityGet = viewModelImgClearVisibility.get();
                }


                // read viewModel.getImgClearVisibility().get() ? true : false
                viewModelImgClearVisibilityGetBoolean = safeUnbox(viewModelImgClearVisibilityGet);
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelImgClearVisibilityGetBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.getImgClearVisibility().get() ? View.VISIBLE : View.GONE
                viewModelImgClearVisibilityGetViewVISIBLEViewGONE = ((viewModelImgClearVisibilityGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The watcher is installed only on a full refresh, so ordinary passes do not replace
            // it; only the on-text-changed hook is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback32, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.ViewDataBinding.PropertyChangedInverseListener)null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.imgClear.setVisibility(viewModelImgClearVisibilityGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Visibility is applied to the included layout's root, which shows or hides the whole
            // cart-offer block.
            this.layoutCartOffer.getRoot().setVisibility(showCartOfferViewVISIBLEViewGONE);
        }
        executeBindingsOn(layoutCartOffer);
        executeBindingsOn(layoutCartTotal);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        app.velronia.in.countrydelight.modules.products.viewmodels.ProductViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is copied into a local first, so a concurrent setViewModel(null) cannot
        // null it between the check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Only the new text is forwarded, with false as the second argument; sourceId, start,
            // before and count are ignored.
            viewModel.onAfterTextChanged(callbackArg_0, false);
        }
    }
}
