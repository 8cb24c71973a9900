/*
 * Binds the upcoming-order screen layout to its data: it sorts the inflated view tree into a
 * 68-slot array, wires ten included sub-layout bindings, and pushes five variables (a free-product
 * model, three Boolean switches and a view model) onto a few of those views. Setters and change
 * callbacks set bits in the shared mDirtyFlags word under the object lock and then request a
 * rebind. executeBindings later takes and clears that word, updates only the views whose bits are
 * set, and then runs each included binding. invalidateAll sets the full-bind bit, so the next pass
 * reads the colours and sets every visibility.
 */
package app.velronia.in.countrydelight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel;
import app.velronia.in.countrydelight.utils.BindingAdapters;
import app.velronia.in.countrydelight.utils.Utils;

/**
 * Most of the views it exposes carry no binding expression and are handed to the superclass only
 * as typed fields. Only clCartOfferMultipleFreeProduct, clCategoryProducts, clProgress and two of
 * the included bindings are written during a pass.
 */
public class FragmentUpComingOrderBindingImpl extends FragmentUpComingOrderBinding {

    /**
     * Describes which slots of the bindings array are filled by included layouts. The table is
     * read once by mapBindings in the public constructor, so the slot numbers here must match the
     * casts in the private constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 17 to 67 of the bindings array. These views are found by id rather
     * than by tag, and none of them is touched by executeBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 68 slots, the same count passed to mapBindings. Index 67 (btnStatusAction) is
        // the highest slot used, so a smaller size would leave views unplaced.
        sIncludes = new ViewDataBinding.IncludedLayouts(68);
        // The root view at slot 0 holds one include, the order total confirmation layout, which
        // lands in slot 16.
        sIncludes.setIncludes(0, 
            new String[] {"layout_product_total_confirm"},
            new int[] {16},
            new int[] {R.layout.layout_product_total_confirm});
        // The container at slot 1 holds five includes in slots 7 to 11. One of these is the
        // freebie layout, which later receives freeProduct and a visibility.
        sIncludes.setIncludes(1, 
            new String[] {"layout_add_remove_vip_daily", "layout_vip_savings_upcoming", "layout_vip_savings_non_member_for_up_coming_screen", "layout_vip_savings_trial_up_coming_screen", "layout_freebie_pdp"},
            new int[] {7, 8, 9, 10, 11},
            new int[] {R.layout.layout_add_remove_vip_daily, R.layout.layout_vip_savings_upcoming, R.layout.layout_vip_savings_non_member_for_up_coming_screen, R.layout.layout_vip_savings_trial_up_coming_screen, R.layout.layout_freebie_pdp});
        // The same saving-items layout is included three times under slot 4, giving three separate
        // bindings of one type in slots 12, 13 and 14.
        sIncludes.setIncludes(4, 
            new String[] {"layout_product_saving_items", "layout_product_saving_items", "layout_product_saving_items"},
            new int[] {12, 13, 14},
            new int[] {R.layout.layout_product_saving_items, R.layout.layout_product_saving_items, R.layout.layout_product_saving_items});
        // The container at slot 5 holds the delivery date include in slot 15.
        sIncludes.setIncludes(5, 
            new String[] {"layout_product_delivery_date"},
            new int[] {15},
            new int[] {R.layout.layout_product_delivery_date});
        // Slot numbers continue from 17 because slots 0 to 16 are already taken by tagged views
        // and includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clSavings, 17);
        sViewsWithIds.put(R.id.tvSavingsTitle, 18);
        sViewsWithIds.put(R.id.clWalletBalance, 19);
        sViewsWithIds.put(R.id.tvWalletRechargeLabel, 20);
        sViewsWithIds.put(R.id.tvWalletRecharge, 21);
        sViewsWithIds.put(R.id.nsvMain, 22);
        sViewsWithIds.put(R.id.rvBanner, 23);
        sViewsWithIds.put(R.id.clCategories, 24);
        sViewsWithIds.put(R.id.tvCategoryTitle, 25);
        sViewsWithIds.put(R.id.hsvCategory, 26);
        sViewsWithIds.put(R.id.rvCategory, 27);
        sViewsWithIds.put(R.id.viewCategoryAnchor, 28);
        sViewsWithIds.put(R.id.rvCategoryProducts, 29);
        sViewsWithIds.put(R.id.clRecommendedProducts, 30);
        sViewsWithIds.put(R.id.tvRecommendedTitle, 31);
        sViewsWithIds.put(R.id.rvRecommendedProducts, 32);
        sViewsWithIds.put(R.id.ivCartOffer, 33);
        sViewsWithIds.put(R.id.rvCartOfferMultipleFreeProducts, 34);
        sViewsWithIds.put(R.id.tvAllItems, 35);
        sViewsWithIds.put(R.id.rvProducts, 36);
        sViewsWithIds.put(R.id.tvOrderDetails, 37);
        sViewsWithIds.put(R.id.clOrderDetails, 38);
        sViewsWithIds.put(R.id.constraintLayoutOrderDetails, 39);
        sViewsWithIds.put(R.id.tvToPay, 40);
        sViewsWithIds.put(R.id.tvToPayDisclaimer, 41);
        sViewsWithIds.put(R.id.tvCartValueTotalMrp, 42);
        sViewsWithIds.put(R.id.tvCartValueWithToPay, 43);
        sViewsWithIds.put(R.id.ivViewCollapseOrderDetails, 44);
        sViewsWithIds.put(R.id.viewLine1, 45);
        sViewsWithIds.put(R.id.rvOrderChargesDetails, 46);
        sViewsWithIds.put(R.id.viewLine2, 47);
        sViewsWithIds.put(R.id.tvTotal, 48);
        sViewsWithIds.put(R.id.tvTotalMrp, 49);
        sViewsWithIds.put(R.id.tvCartValue, 50);
        sViewsWithIds.put(R.id.tvOrderPaymentDescription, 51);
        sViewsWithIds.put(R.id.tvSavingsLabel, 52);
        sViewsWithIds.put(R.id.clBuyMembership, 53);
        sViewsWithIds.put(R.id.imgVip, 54);
        sViewsWithIds.put(R.id.tvMembershipData, 55);
        sViewsWithIds.put(R.id.tvVipPlans, 56);
        sViewsWithIds.put(R.id.tvDeliveryLabel, 57);
        sViewsWithIds.put(R.id.llDisclaimer, 58);
        sViewsWithIds.put(R.id.tvDisclaimerLabel, 59);
        sViewsWithIds.put(R.id.tvDisclaimerText, 60);
        sViewsWithIds.put(R.id.tvSearchAnimation, 61);
        sViewsWithIds.put(R.id.lavRewardBottomView, 62);
        sViewsWithIds.put(R.id.clOrderStatus, 63);
        sViewsWithIds.put(R.id.imgStatus, 64);
        sViewsWithIds.put(R.id.tvStatusTitle, 65);
        sViewsWithIds.put(R.id.tvStatusDesc, 66);
        sViewsWithIds.put(R.id.btnStatusAction, 67);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * mboundView0 and mboundView1 are the root and the include container from slots 0 and 1. They
     * have no public field, so they are kept here only to clear their tags.
     */
    @NonNull
    private final ConstraintLayout mboundView1;

    /**
     * mapBindings walks the root view and fills a 68-element array, placing each view or include
     * binding at the slot given by sIncludes, sViewsWithIds or its layout tag. That array is then
     * passed to the private constructor.
     */
    public FragmentUpComingOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and casts each slot to the type the superclass expects. A layout
     * change that moves a view to another slot or type would surface here as a ClassCastException.
     */
    private FragmentUpComingOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observable local field ids this binding tracks, matching cases 0
        // to 10 in onFieldChange and the registration id 3 used for showCustomProgress.
        super(bindingComponent, root, 11
            , (android.widget.Button) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.HorizontalScrollView) bindings[26]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[44]
            , (com.airbnb.lottie.LottieAnimationView) bindings[62]
            , (app.velronia.in.countrydelight.databinding.LayoutProductSavingItemsBinding) bindings[13]
            , (app.velronia.in.countrydelight.databinding.LayoutAddRemoveVipDailyBinding) bindings[7]
            , (app.velronia.in.countrydelight.databinding.LayoutFreebiePdpBinding) bindings[11]
            , (app.velronia.in.countrydelight.databinding.LayoutProductTotalConfirmBinding) bindings[16]
            , (app.velronia.in.countrydelight.databinding.LayoutProductSavingItemsBinding) bindings[14]
            , (app.velronia.in.countrydelight.databinding.LayoutProductSavingItemsBinding) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (app.velronia.in.countrydelight.databinding.LayoutProductDeliveryDateBinding) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[58]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (app.velronia.in.countrydelight.databinding.LayoutVipSavingsUpcomingBinding) bindings[8]
            , (app.velronia.in.countrydelight.databinding.LayoutVipSavingsNonMemberForUpComingScreenBinding) bindings[9]
            , (app.velronia.in.countrydelight.databinding.LayoutVipSavingsTrialUpComingScreenBinding) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[47]
            );
        // Views that mapBindings located by their layout tag have that tag cleared, so the tag no
        // longer carries layout bookkeeping once the views are placed.
        this.clCartOfferMultipleFreeProduct.setTag(null);
        this.clCategoryProducts.setTag(null);
        this.clProgress.setTag(null);
        // Links each included binding to this one as its container, so the included bindings'
        // rebind requests go through this binding rather than scheduling their own passes.
        setContainedBinding(this.layoutCartDiscount);
        setContainedBinding(this.layoutDailyVip);
        setContainedBinding(this.layoutFreebie);
        setContainedBinding(this.layoutProductTotal);
        setContainedBinding(this.layoutSavingItems);
        setContainedBinding(this.layoutSavingMembership);
        this.llDeliveryDetails.setTag(null);
        setContainedBinding(this.llDeliveryDetailsItems);
        this.llSavingsItems.setTag(null);
        setContainedBinding(this.lyVipSavings);
        setContainedBinding(this.lyVipSavingsForNonMember);
        setContainedBinding(this.lyVipSavingsForTrial);
        // The root and include container are taken from the array only now, after the superclass
        // has stored the named fields.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Associates this binding object with the root view, so the binding can later be looked up
        // from the view.
        setRootTag(root);
        // Schedules the first full pass. Without this call the colours and visibilities would stay
        // at their layout defaults until a variable was set.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this binding and every included binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the word, leaving only flag 16. Every mask tested in
                // executeBindings includes 0x10000, so all blocks run. For example, 0x10000 &
                // 0x12000 = 0x10000, which is non-zero.
                mDirtyFlags = 0x10000L;
        }
        // Each included binding is invalidated too, so the executeBindingsOn calls at the end of
        // executeBindings have work to do even if their own state was clean.
        layoutDailyVip.invalidateAll();
        lyVipSavings.invalidateAll();
        lyVipSavingsForNonMember.invalidateAll();
        lyVipSavingsForTrial.invalidateAll();
        layoutFreebie.invalidateAll();
        layoutSavingMembership.invalidateAll();
        layoutCartDiscount.invalidateAll();
        layoutSavingItems.invalidateAll();
        llDeliveryDetailsItems.invalidateAll();
        layoutProductTotal.invalidateAll();
        // Asks for a pass rather than running it inline, so several invalidations before the next
        // frame collapse into one executeBindings.
        requestRebind();
    }

    /**
     * Reports whether this binding or any included binding still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        // Only the read of mDirtyFlags is locked. The children are queried afterwards under their
        // own state, and the method stops at the first binding that reports pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutDailyVip.hasPendingBindings()) {
            return true;
        }
        if (lyVipSavings.hasPendingBindings()) {
            return true;
        }
        if (lyVipSavingsForNonMember.hasPendingBindings()) {
            return true;
        }
        if (lyVipSavingsForTrial.hasPendingBindings()) {
            return true;
        }
        if (layoutFreebie.hasPendingBindings()) {
            return true;
        }
        if (layoutSavingMembership.hasPendingBindings()) {
            return true;
        }
        if (layoutCartDiscount.hasPendingBindings()) {
            return true;
        }
        if (layoutSavingItems.hasPendingBindings()) {
            return true;
        }
        if (llDeliveryDetailsItems.hasPendingBindings()) {
            return true;
        }
        if (layoutProductTotal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable by its generated id. A value of the wrong type makes the cast throw
     * instead of being ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 33 selects the free-product model. Ids 106, 107 and 109 select the three Boolean
        // switches, and 150 selects the view model.
        if (33 == variableId) {
            setFreeProduct((ProductResponseModel.FreeProductsInfo) variable);
        }
        else if (107 == variableId) {
            setShowCartOfferOnOrderTotal((java.lang.Boolean) variable);
        }
        else if (106 == variableId) {
            setShowCartOfferMultipleFreeProduct((java.lang.Boolean) variable);
        }
        else if (109 == variableId) {
            setShowFreebie((java.lang.Boolean) variable);
        }
        else if (150 == variableId) {
            setViewModel((app.velronia.in.countrydelight.modules.products.viewmodels.ProductViewModel) variable);
        }
        else {
            // An unknown id leaves all state untouched and returns false, letting the caller tell
            // that this layout declares no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and marks flag 11, which executeBindings tests through mask 0x10800 to hand
     * the model to the freebie include.
     */
    public void setFreeProduct(@Nullable ProductResponseModel.FreeProductsInfo FreeProduct) {
        this.mFreeProduct = FreeProduct;
        synchronized(this) {
            // The field is written before the lock is taken, and executeBindings reads the field
            // only after it has cleared the flags. A set racing with a pass therefore leaves its
            // bit for the following pass.
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding under the same id used in setVariable.
        notifyPropertyChanged(33);
        // Calls the superclass version directly so only a pass is scheduled. The variable's value
        // is not applied here.
        super.requestRebind();
    }
    /**
     * Marks flag 12, which routes the value to the order total include through mask 0x11000.
     */
    public void setShowCartOfferOnOrderTotal(@Nullable java.lang.Boolean ShowCartOfferOnOrderTotal) {
        this.mShowCartOfferOnOrderTotal = ShowCartOfferOnOrderTotal;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    /**
     * Marks flag 13, which controls the visibility of clCartOfferMultipleFreeProduct through mask
     * 0x12000. A null value counts as false.
     */
    public void setShowCartOfferMultipleFreeProduct(@Nullable java.lang.Boolean ShowCartOfferMultipleFreeProduct) {
        this.mShowCartOfferMultipleFreeProduct = ShowCartOfferMultipleFreeProduct;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    /**
     * Marks flag 14, which controls the visibility of the freebie include's root through mask
     * 0x14000.
     */
    public void setShowFreebie(@Nullable java.lang.Boolean ShowFreebie) {
        this.mShowFreebie = ShowFreebie;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    /**
     * Marks flag 15. The next pass re-reads showCustomProgress from the new model and moves the
     * change listener to it.
     */
    public void setViewModel(@Nullable app.velronia.in.countrydelight.modules.products.viewmodels.ProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    /**
     * Passes the owner down to all ten included bindings as well as this one, so every part of the
     * screen observes lifecycle-aware data against the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutDailyVip.setLifecycleOwner(lifecycleOwner);
        lyVipSavings.setLifecycleOwner(lifecycleOwner);
        lyVipSavingsForNonMember.setLifecycleOwner(lifecycleOwner);
        lyVipSavingsForTrial.setLifecycleOwner(lifecycleOwner);
        layoutFreebie.setLifecycleOwner(lifecycleOwner);
        layoutSavingMembership.setLifecycleOwner(lifecycleOwner);
        layoutCartDiscount.setLifecycleOwner(lifecycleOwner);
        layoutSavingItems.setLifecycleOwner(lifecycleOwner);
        llDeliveryDetailsItems.setLifecycleOwner(lifecycleOwner);
        layoutProductTotal.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an object registered under localFieldId reports a change. Returning true tells
     * the caller that a bit was set and a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 and 4 to 10 are the included bindings. Id 3 is the showCustomProgress field
        // that executeBindings registers with updateRegistration(3, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeLyVipSavingsForTrial((app.velronia.in.countrydelight.databinding.LayoutVipSavingsTrialUpComingScreenBinding) object, fieldId);
            case 1 :
                return onChangeLayoutFreebie((app.velronia.in.countrydelight.databinding.LayoutFreebiePdpBinding) object, fieldId);
            case 2 :
                return onChangeLyVipSavingsForNonMember((app.velronia.in.countrydelight.databinding.LayoutVipSavingsNonMemberForUpComingScreenBinding) object, fieldId);
            case 3 :
                return onChangeViewModelShowCustomProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeLayoutSavingItems((app.velronia.in.countrydelight.databinding.LayoutProductSavingItemsBinding) object, fieldId);
            case 5 :
                return onChangeLyVipSavings((app.velronia.in.countrydelight.databinding.LayoutVipSavingsUpcomingBinding) object, fieldId);
            case 6 :
                return onChangeLlDeliveryDetailsItems((app.velronia.in.countrydelight.databinding.LayoutProductDeliveryDateBinding) object, fieldId);
            case 7 :
                return onChangeLayoutCartDiscount((app.velronia.in.countrydelight.databinding.LayoutProductSavingItemsBinding) object, fieldId);
            case 8 :
                return onChangeLayoutProductTotal((app.velronia.in.countrydelight.databinding.LayoutProductTotalConfirmBinding) object, fieldId);
            case 9 :
                return onChangeLayoutSavingMembership((app.velronia.in.countrydelight.databinding.LayoutProductSavingItemsBinding) object, fieldId);
            case 10 :
                return onChangeLayoutDailyVip((app.velronia.in.countrydelight.databinding.LayoutAddRemoveVipDailyBinding) object, fieldId);
        }
        // An id outside 0 to 10 changes nothing and returns false.
        return false;
    }
    /**
     * Reacts only to fieldId 0, the id for a change of the whole object, by setting flag 0. Any
     * more specific property id is ignored and returns false.
     */
    private boolean onChangeLyVipSavingsForTrial(app.velronia.in.countrydelight.databinding.LayoutVipSavingsTrialUpComingScreenBinding LyVipSavingsForTrial, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFreebie(app.velronia.in.countrydelight.databinding.LayoutFreebiePdpBinding LayoutFreebie, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLyVipSavingsForNonMember(app.velronia.in.countrydelight.databinding.LayoutVipSavingsNonMemberForUpComingScreenBinding LyVipSavingsForNonMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 3 when the view model's showCustomProgress value is replaced. Mask 0x18008
     * includes that bit, so the next pass recomputes the progress visibility.
     */
    private boolean onChangeViewModelShowCustomProgress(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowCustomProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSavingItems(app.velronia.in.countrydelight.databinding.LayoutProductSavingItemsBinding LayoutSavingItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLyVipSavings(app.velronia.in.countrydelight.databinding.LayoutVipSavingsUpcomingBinding LyVipSavings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlDeliveryDetailsItems(app.velronia.in.countrydelight.databinding.LayoutProductDeliveryDateBinding LlDeliveryDetailsItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCartDiscount(app.velronia.in.countrydelight.databinding.LayoutProductSavingItemsBinding LayoutCartDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutProductTotal(app.velronia.in.countrydelight.databinding.LayoutProductTotalConfirmBinding LayoutProductTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSavingMembership(app.velronia.in.countrydelight.databinding.LayoutProductSavingItemsBinding LayoutSavingMembership, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDailyVip(app.velronia.in.countrydelight.databinding.LayoutAddRemoveVipDailyBinding LayoutDailyVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes: it snapshots the dirty word, computes only the values whose bits
     * are set, writes them to views, and then runs the included bindings.
     */
    @Override
    public void executeBindings() {
        // Works on a local copy so that bits set by setters during the pass are not lost. They
        // stay in the cleared field and trigger the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read into locals once, so each block below sees one consistent value even
        // if a setter runs concurrently.
        ProductResponseModel.FreeProductsInfo freeProduct = mFreeProduct;
        java.lang.Boolean showCartOfferOnOrderTotal = mShowCartOfferOnOrderTotal;
        java.lang.Boolean showCartOfferMultipleFreeProduct = mShowCartOfferMultipleFreeProduct;
        java.lang.Boolean showFreebie = mShowFreebie;
        app.velronia.in.countrydelight.modules.products.viewmodels.ProductViewModel viewModel = mViewModel;

        boolean showFreebieGetValue = false;
        int viewModelShowCustomProgressViewVISIBLEViewGONE = 0;
        int lavenderBlueColor = 0;
        java.lang.String lavenderBlueColorString = null;
        java.lang.Boolean viewModelShowCustomProgressGetValue = null;
        int peachCreamColor = 0;
        java.lang.String peachCreamColorString = null;
        boolean viewModelShowCustomProgressGetValue1 = false;
        int showFreebieViewVISIBLEViewGONE = 0;
        int honeySandColor = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowCustomProgress = null;
        java.lang.String honeySandColorString = null;
        boolean showCartOfferMultipleFreeProductGetValue = false;
        int showCartOfferMultipleFreeProductViewVISIBLEViewGONE = 0;
        int royalIndigoColor = 0;
        java.lang.String royalIndigoColorString = null;

        // Colours are resolved only on a full bind (flag 16). Each one is read through the root
        // view's context and then turned into a string by Utils, because the drawable adapter
        // below takes colour strings.
        if ((dirtyFlags & 0x10000L) != 0) {

                    // read @color/honey_sand

                    honeySandColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), R.color.honey_sand);
                    // read @color/lavender_blue

                    lavenderBlueColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), R.color.lavender_blue);
                    // read @color/royal_indigo

                    royalIndigoColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), R.color.royal_indigo);
                    // read @color/peach_cream

                    peachCreamColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), R.color.peach_cream);


                    // read Utils.INSTANCE.getColorAsString(@color/honey_sand)

                    honeySandColorString = Utils.INSTANCE.getColorAsString(honeySandColor);
                    // read Utils.INSTANCE.getColorAsString(@color/lavender_blue)

                    lavenderBlueColorString = Utils.INSTANCE.getColorAsString(lavenderBlueColor);
                    // read Utils.INSTANCE.getColorAsString(@color/royal_indigo)

                    royalIndigoColorString = Utils.INSTANCE.getColorAsString(royalIndigoColor);
                    // read Utils.INSTANCE.getColorAsString(@color/peach_cream)

                    peachCreamColorString = Utils.INSTANCE.getColorAsString(peachCreamColor);
        }
        // Runs on a full bind or when showCartOfferMultipleFreeProduct changed. safeUnbox maps
        // null to false, so null gives GONE and TRUE gives VISIBLE.
        if ((dirtyFlags & 0x12000L) != 0) {



                // read ViewDataBinding.safeUnbox(showCartOfferMultipleFreeProduct)
                showCartOfferMultipleFreeProductGetValue = androidx.databinding.ViewDataBinding.safeUnbox(showCartOfferMultipleFreeProduct);
            // The branch taken is recorded in the local dirtyFlags copy only: 0x100000 for true
            // and 0x80000 for false. These bits never reach mDirtyFlags.
            if((dirtyFlags & 0x12000L) != 0) {
                if(showCartOfferMultipleFreeProductGetValue) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read ViewDataBinding.safeUnbox(showCartOfferMultipleFreeProduct) ? View.VISIBLE : View.GONE
                showCartOfferMultipleFreeProductViewVISIBLEViewGONE = ((showCartOfferMultipleFreeProductGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs on a full bind or when showFreebie changed. It works the same way: null or FALSE
        // gives GONE and TRUE gives VISIBLE.
        if ((dirtyFlags & 0x14000L) != 0) {



                // read ViewDataBinding.safeUnbox(showFreebie)
                showFreebieGetValue = androidx.databinding.ViewDataBinding.safeUnbox(showFreebie);
            if((dirtyFlags & 0x14000L) != 0) {
                if(showFreebieGetValue) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read ViewDataBinding.safeUnbox(showFreebie) ? View.VISIBLE : View.GONE
                showFreebieViewVISIBLEViewGONE = ((showFreebieGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs on a full bind, a new view model (0x8000) or a new showCustomProgress value (0x8).
        // For example, setViewModel alone gives 0x8000, and 0x8000 & 0x18008 is non-zero.
        if ((dirtyFlags & 0x18008L) != 0) {


            // With a null view model the field stays null. updateRegistration then drops any
            // listener held under id 3, and the progress view ends up GONE.
            if (viewModel != null) {
                    // read viewModel.getShowCustomProgress()
                    viewModelShowCustomProgress = viewModel.getShowCustomProgress();
            }
            // Re-registers the listener under local id 3 against the current field, so a later
            // change to its value reaches onFieldChange case 3 and sets flag 3.
            updateRegistration(3, viewModelShowCustomProgress);


            // A null field or a field holding null both unbox to false below.
            if (viewModelShowCustomProgress != null) {
                    // read viewModel.showCustomProgress.get()
                    viewModelShowCustomProgressGetValue = viewModelShowCustomProgress.get();
            }


                // read ViewDataBinding.safeUnbox(viewModel.showCustomProgress.get())
                viewModelShowCustomProgressGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCustomProgressGetValue);
            // As above, the true and false bits (0x40000 and 0x20000) are set only on the local
            // copy.
            if((dirtyFlags & 0x18008L) != 0) {
                if(viewModelShowCustomProgressGetValue1) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read ViewDataBinding.safeUnbox(viewModel.showCustomProgress.get()) ? View.VISIBLE : View.GONE
                viewModelShowCustomProgressViewVISIBLEViewGONE = ((viewModelShowCustomProgressGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Visibilities are applied only under the same masks used to compute them, so a stale
        // default of 0 is never written to a view.
        if ((dirtyFlags & 0x12000L) != 0) {

            this.clCartOfferMultipleFreeProduct.setVisibility(showCartOfferMultipleFreeProductViewVISIBLEViewGONE);
        }
        // Both drawables are rebuilt only on a full bind, because their colour strings are
        // computed only in the 0x10000 block. The colours therefore stay fixed until invalidateAll
        // runs.
        if ((dirtyFlags & 0x10000L) != 0) {

            // Gives the multiple-free-product container a drawable from the royal indigo and
            // lavender blue strings. The other slots are left null, with 315 passed in one
            // argument position.
            BindingAdapters.setDynamicDrawable(this.clCartOfferMultipleFreeProduct, null, null, null, null, null, null, null, null, royalIndigoColorString, null, lavenderBlueColorString, 315, null);
            // Gives the category products container a drawable from the peach cream and honey sand
            // strings, with all other arguments null.
            BindingAdapters.setDynamicDrawable(this.clCategoryProducts, null, null, null, null, null, null, null, null, peachCreamColorString, null, honeySandColorString, null, null);
        }
        // Shows or hides clProgress according to the view model's showCustomProgress value.
        if ((dirtyFlags & 0x18008L) != 0) {

            this.clProgress.setVisibility(viewModelShowCustomProgressViewVISIBLEViewGONE);
        }
        // Hides or shows the whole freebie include through its root view rather than through a
        // field of this layout.
        if ((dirtyFlags & 0x14000L) != 0) {

            this.layoutFreebie.getRoot().setVisibility(showFreebieViewVISIBLEViewGONE);
        }
        // Hands freeProduct to the freebie include on a full bind or after setFreeProduct. The
        // include then applies it during its own executeBindingsOn below.
        if ((dirtyFlags & 0x10800L) != 0) {

            this.layoutFreebie.setFreeProduct(freeProduct);
        }
        // Forwards showCartOfferOnOrderTotal to the order total include on a full bind or after
        // its setter.
        if ((dirtyFlags & 0x11000L) != 0) {

            this.layoutProductTotal.setShowCartOfferOnOrderTotal(showCartOfferOnOrderTotal);
        }
        // Included bindings run after this binding has pushed values into them, so freeProduct and
        // showCartOfferOnOrderTotal take effect in this same pass rather than the next.
        executeBindingsOn(layoutDailyVip);
        executeBindingsOn(lyVipSavings);
        executeBindingsOn(lyVipSavingsForNonMember);
        executeBindingsOn(lyVipSavingsForTrial);
        executeBindingsOn(layoutFreebie);
        executeBindingsOn(layoutSavingMembership);
        executeBindingsOn(layoutCartDiscount);
        executeBindingsOn(layoutSavingItems);
        executeBindingsOn(llDeliveryDetailsItems);
        executeBindingsOn(layoutProductTotal);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lyVipSavingsForTrial
        flag 1 (0x2L): layoutFreebie
        flag 2 (0x4L): lyVipSavingsForNonMember
        flag 3 (0x8L): viewModel.showCustomProgress
        flag 4 (0x10L): layoutSavingItems
        flag 5 (0x20L): lyVipSavings
        flag 6 (0x40L): llDeliveryDetailsItems
        flag 7 (0x80L): layoutCartDiscount
        flag 8 (0x100L): layoutProductTotal
        flag 9 (0x200L): layoutSavingMembership
        flag 10 (0x400L): layoutDailyVip
        flag 11 (0x800L): freeProduct
        flag 12 (0x1000L): showCartOfferOnOrderTotal
        flag 13 (0x2000L): showCartOfferMultipleFreeProduct
        flag 14 (0x4000L): showFreebie
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
        flag 17 (0x20000L): safeUnbox(viewModel.showCustomProgress.get()) ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): safeUnbox(viewModel.showCustomProgress.get()) ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): safeUnbox(showCartOfferMultipleFreeProduct) ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): safeUnbox(showCartOfferMultipleFreeProduct) ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): safeUnbox(showFreebie) ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): safeUnbox(showFreebie) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
