/*
 * Drives the pay-now interstitial bottom sheet from a ProductViewModel. It maps a 13-slot view
 * array and links four included plan-item bindings. The observed field payNowLayoutStyle decides
 * whether the more-options image and the free-plan item are shown: the value SECOND hides both,
 * and any other value, null included, shows them. A full refresh also applies fixed settings to
 * the three pay plan items, and each view-model change is passed on to those three items. Setters
 * and change callbacks only set dirty bits; executeBindings snapshots and clears them under the
 * lock, applies the matching updates and then runs the four children.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.velronia.in.countrydelight.R;

public class FragmentPayNowInterstitialBottomSheetBindingImpl extends FragmentPayNowInterstitialBottomSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 2, the LinearLayout, holds four includes: the free item in slot 3 and three copies
        // of the second plan item in slots 4, 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(2, new String[]{"layout_paynow_v2_plan_item_1_experiment", "layout_paynow_v2_plan_item_2_experiment", "layout_paynow_v2_plan_item_2_experiment", "layout_paynow_v2_plan_item_2_experiment"},
                new int[]{3, 4, 5, 6}, new int[]{R.layout.layout_paynow_v2_plan_item_1_experiment, R.layout.layout_paynow_v2_plan_item_2_experiment,
                 R.layout.layout_paynow_v2_plan_item_2_experiment, R.layout.layout_paynow_v2_plan_item_2_experiment});
        // Slots 7 to 12 come from these ids; those views are exposed but not bound to expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewBackground3, 7);
        sViewsWithIds.put(R.id.viewBackground1, 8);
        sViewsWithIds.put(R.id.viewBackground2, 9);
        sViewsWithIds.put(R.id.ivSavingsGotBigger, 10);
        sViewsWithIds.put(R.id.tvGoBack, 11);
        sViewsWithIds.put(R.id.tvContinue, 12);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final android.widget.LinearLayout boundView2;

    public FragmentPayNowInterstitialBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentPayNowInterstitialBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observer slots: the three pay items, the free item and the payNowLayoutStyle field,
        // numbered as in onFieldChange. Cart value comes from slot 5, offer amount from slot 4 and
        // via wallet from slot 6.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[10]
                , (app.velronia.in.countrydelight.databinding.LayoutPaynowV2PlanItem1ExperimentBinding) bindings[3]
                , (app.velronia.in.countrydelight.databinding.LayoutPaynowV2PlanItem2ExperimentBinding) bindings[5]
                , (app.velronia.in.countrydelight.databinding.LayoutPaynowV2PlanItem2ExperimentBinding) bindings[4]
                , (app.velronia.in.countrydelight.databinding.LayoutPaynowV2PlanItem2ExperimentBinding) bindings[6]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[7]
        );
        // ivMoreOptions has its visibility bound, so its marker tag is cleared; the other named
        // views are only exposed.
        this.ivMoreOptions.setTag(null);
        setContainedBinding(this.layout1Free);
        setContainedBinding(this.layout2PayCartValue);
        setContainedBinding(this.layout2PayOfferAmount);
        setContainedBinding(this.layout2PayViaWallet);
        // boundView0 and boundView2 are kept only so their marker tags can be cleared.
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView2 = (android.widget.LinearLayout) bindings[2];
        this.boundView2.setTag(null);
        setRootTag(root);
        // Ensures the first pass carries the full-refresh bit, which triggers the one-time plan
        // item setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is in every mask that executeBindings tests (0x40, 0x60 and 0x68), so a
                // full refresh reapplies all values.
                mDirtyFlags = 0x40L;
        }
        layout1Free.invalidateAll();
        layout2PayOfferAmount.invalidateAll();
        layout2PayCartValue.invalidateAll();
        layout2PayViaWallet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true if this binding or any of its four children still has work, since the
            // children only run from this pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layout1Free.hasPendingBindings()) {
            return true;
        }
        if (layout2PayOfferAmount.hasPendingBindings()) {
            return true;
        }
        if (layout2PayCartValue.hasPendingBindings()) {
            return true;
        }
        if (layout2PayViaWallet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller knows it is not part of this layout.
        if (102 == variableId) {
            setViewModel((app.velronia.in.countrydelight.modules.products.viewmodels.ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable app.velronia.in.countrydelight.modules.products.viewmodels.ProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in both the 0x68 and 0x60 masks, so a new view model re-reads the layout
            // style and is handed to the three pay items.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layout1Free.setLifecycleOwner(lifecycleOwner);
        layout2PayOfferAmount.setLifecycleOwner(lifecycleOwner);
        layout2PayCartValue.setLifecycleOwner(lifecycleOwner);
        layout2PayViaWallet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1, 2 and 4 are child bindings; slot 3 is the view model's style field,
        // registered during executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeLayout2PayCartValue((app.velronia.in.countrydelight.databinding.LayoutPaynowV2PlanItem2ExperimentBinding) object, fieldId);
            case 1 :
                return onChangeLayout2PayViaWallet((app.velronia.in.countrydelight.databinding.LayoutPaynowV2PlanItem2ExperimentBinding) object, fieldId);
            case 2 :
                return onChangeLayout1Free((app.velronia.in.countrydelight.databinding.LayoutPaynowV2PlanItem1ExperimentBinding) object, fieldId);
            case 3 :
                return onChangeViewModelPayNowLayoutStyle((androidx.databinding.ObservableField<app.velronia.in.countrydelight.vip_interstitial.ui.fragment.PayNowLayoutStyle>) object, fieldId);
            case 4 :
                return onChangeLayout2PayOfferAmount((app.velronia.in.countrydelight.databinding.LayoutPaynowV2PlanItem2ExperimentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout2PayCartValue(app.velronia.in.countrydelight.databinding.LayoutPaynowV2PlanItem2ExperimentBinding Layout2PayCartValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayout2PayViaWallet(app.velronia.in.countrydelight.databinding.LayoutPaynowV2PlanItem2ExperimentBinding Layout2PayViaWallet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayout1Free(app.velronia.in.countrydelight.databinding.LayoutPaynowV2PlanItem1ExperimentBinding Layout1Free, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayNowLayoutStyle(androidx.databinding.ObservableField<app.velronia.in.countrydelight.vip_interstitial.ui.fragment.PayNowLayoutStyle> ViewModelPayNowLayoutStyle, int fieldId) {
        // ObservableField.set notifies with field id 0, so this sets bit 0x8, which falls inside
        // the 0x68 mask and re-evaluates visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayout2PayOfferAmount(app.velronia.in.countrydelight.databinding.LayoutPaynowV2PlanItem2ExperimentBinding Layout2PayOfferAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so changes that arrive mid-pass set
            // new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.velronia.in.countrydelight.modules.products.viewmodels.ProductViewModel viewModel = mViewModel;
        int viewModelPayNowLayoutStyleSECONDViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<app.velronia.in.countrydelight.vip_interstitial.ui.fragment.PayNowLayoutStyle> viewModelPayNowLayoutStyle = null;
        app.velronia.in.countrydelight.vip_interstitial.ui.fragment.PayNowLayoutStyle viewModelPayNowLayoutStyleGet = null;

        // Mask 0x68 covers the style field (0x8), the view model (0x20) and full refresh (0x40). A
        // style set() yields 0x8 and triggers the recompute; a change in only the cart-value item
        // yields 0x1 and skips it.
        if ((dirtyFlags & 0x68L) != 0) {

                // A null view model leaves the field null, which below counts as not SECOND, so
                // the views are shown.
                if (viewModel != null) {
                    // read viewModel.payNowLayoutStyle
                    viewModelPayNowLayoutStyle = viewModel.getPayNowLayoutStyle();
                }
                // Runs on every recompute, even with a null field, so the slot-3 listener follows
                // whatever field the current view model returns and is removed when there is none.
                updateRegistration(3, viewModelPayNowLayoutStyle);

                if (viewModelPayNowLayoutStyle != null) {
                    // read viewModel.payNowLayoutStyle.get()
                    viewModelPayNowLayoutStyleGet = viewModelPayNowLayoutStyle.get();
                }

                // read viewModel.payNowLayoutStyle.get() == PayNowLayoutStyle.SECOND
                boolean viewModelPayNowLayoutStyleSECOND = viewModelPayNowLayoutStyleGet == app.velronia.in.countrydelight.vip_interstitial.ui.fragment.PayNowLayoutStyle.SECOND;
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelPayNowLayoutStyleSECOND) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

            // read viewModel.payNowLayoutStyle == PayNowLayoutStyle.SECOND ? View.GONE : View.VISIBLE
            viewModelPayNowLayoutStyleSECONDViewGONEViewVISIBLE = ((viewModelPayNowLayoutStyleSECOND?(android.view.View.GONE):(android.view.View.VISIBLE)));
        }
        // Only a full refresh sets bit 0x40, so these fixed settings are not reapplied when only
        // the view model or the style changes.
        if ((dirtyFlags & 0x40L) != 0) {
            // Positions follow the include order: offer amount, slot 4, gets 0; cart value, slot
            // 5, gets 1; via wallet, slot 6, gets 2.
            this.layout2PayCartValue.setPosition(1);

            this.layout2PayCartValue.setShowBlueBadge(false);
            this.layout2PayCartValue.setShowCashbackAmount(true);
            this.layout2PayCartValue.setShowOfferLimit(true);
            this.layout2PayCartValue.setShowSubText(false);
            this.layout2PayOfferAmount.setPosition(0);
            this.layout2PayOfferAmount.setShowBlueBadge(true);
            this.layout2PayOfferAmount.setShowCashbackAmount(true);
            this.layout2PayOfferAmount.setShowOfferLimit(true);
            this.layout2PayOfferAmount.setShowSubText(true);
            this.layout2PayViaWallet.setPosition(2);

            this.layout2PayViaWallet.setShowBlueBadge(false);
            this.layout2PayViaWallet.setShowCashbackAmount(false);
            this.layout2PayViaWallet.setShowSubText(false);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The same value goes to the image and to the free item's root view, so the two are
            // always shown or hidden together.
            this.ivMoreOptions.setVisibility(viewModelPayNowLayoutStyleSECONDViewGONEViewVISIBLE);
            this.layout1Free.getRoot().setVisibility(viewModelPayNowLayoutStyleSECONDViewGONEViewVISIBLE);
        }
        // Mask 0x60 is the view model or full refresh; a style change alone (0x8) does not
        // reassign the view model to the children.
        if ((dirtyFlags & 0x60L) != 0) {

            this.layout2PayCartValue.setViewModel(viewModel);
            this.layout2PayOfferAmount.setViewModel(viewModel);
            this.layout2PayViaWallet.setViewModel(viewModel);
        }
        // All four children run on every pass, after this binding's own updates.
        executeBindingsOn(layout1Free);
        executeBindingsOn(layout2PayOfferAmount);
        executeBindingsOn(layout2PayCartValue);
        executeBindingsOn(layout2PayViaWallet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout2PayCartValue
        flag 1 (0x2L): layout2PayViaWallet
        flag 2 (0x4L): layout1Free
        flag 3 (0x8L): viewModel.payNowLayoutStyle
        flag 4 (0x10L): layout2PayOfferAmount
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.payNowLayoutStyle == PayNowLayoutStyle.SECOND ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.payNowLayoutStyle == PayNowLayoutStyle.SECOND ? View.GONE : View.VISIBLE
    flag mapping end*/
}
