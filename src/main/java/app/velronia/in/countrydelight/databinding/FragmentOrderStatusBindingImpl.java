// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel;

/**
 * Holds the root, 67 id-tagged views and seven included sub-bindings of one layout, all resolved
 * in a single pass over the inflated tree into a 75-slot array whose positions are fixed by the
 * two static tables. The constructor passes those slots to the parent class in slot order, links
 * each included binding as a child and forces a first full bind. Three setters store a value, set
 * one dirty bit and ask for a rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each reach the same seven children, so this binding and its includes are
 * invalidated, checked and run together.
 */
public class FragmentOrderStatusBindingImpl extends FragmentOrderStatusBinding  {

    /**
     * Tells mapBindings which included layouts sit under which parent slot and which array slots
     * their bindings go into.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to fixed slots in the bindings array. Views whose id is not listed
     * are not captured.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 75 slots that mapBindings fills, one per captured view or included
        // binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(75);
        // Three parallel arrays: include names, target slots and layout ids, all under parent slot
        // 0, the root. The saving-items layout is included three times and lands in slots 29, 31
        // and 32, so each include is told apart by slot, not by layout.
        sIncludes.setIncludes(0,
            new String[] {"layout_product_saving_items", "layout_freebie_pdp", "layout_product_saving_items", "layout_product_saving_items", "layout_product_subscription_details", "layout_product_subscription_details", "layout_product_delivery_date"},
            new int[] {29, 30, 31, 32, 33, 34, 36},
            new int[] {R.layout.layout_product_saving_items, R.layout.layout_freebie_pdp, R.layout.layout_product_saving_items, R.layout.layout_product_saving_items, R.layout.layout_product_subscription_details, R.layout.layout_product_subscription_details, R.layout.layout_product_delivery_date});
        // Id slots run 1 to 28, 35 and 37 to 74. The gaps 29 to 34 and 36 belong to the includes,
        // so together with the root at slot 0 every one of the 75 slots has exactly one source: 67
        // ids plus 7 includes plus 1 root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 1);
        sViewsWithIds.put(R.id.clBuyMembership, 2);
        sViewsWithIds.put(R.id.clCancelOrder, 3);
        sViewsWithIds.put(R.id.clCartOfferFreeProduct, 4);
        sViewsWithIds.put(R.id.clNSVMain, 5);
        sViewsWithIds.put(R.id.clNameAndUnitContainer, 6);
        sViewsWithIds.put(R.id.clOrderDetails, 7);
        sViewsWithIds.put(R.id.clProducts, 8);
        sViewsWithIds.put(R.id.clProductsForOtherDay, 9);
        sViewsWithIds.put(R.id.clRecommendedProducts, 10);
        sViewsWithIds.put(R.id.clSavings, 11);
        sViewsWithIds.put(R.id.clSubscriptionDetails, 12);
        sViewsWithIds.put(R.id.clSubscriptionOffer, 13);
        sViewsWithIds.put(R.id.clVIPMembership, 14);
        sViewsWithIds.put(R.id.clVIPMembershipPrice, 15);
        sViewsWithIds.put(R.id.clVipNonVipWidget, 16);
        sViewsWithIds.put(R.id.constraintLayoutOrderDetails, 17);
        sViewsWithIds.put(R.id.container_1, 18);
        sViewsWithIds.put(R.id.container_2, 19);
        sViewsWithIds.put(R.id.container_3, 20);
        sViewsWithIds.put(R.id.container_4, 21);
        sViewsWithIds.put(R.id.containerGamificationBanner, 22);
        sViewsWithIds.put(R.id.imageView22, 23);
        sViewsWithIds.put(R.id.imgCancel, 24);
        sViewsWithIds.put(R.id.imgProduct, 25);
        sViewsWithIds.put(R.id.imgSubscriptionOffer, 26);
        sViewsWithIds.put(R.id.imgVip, 27);
        sViewsWithIds.put(R.id.iv_vip_added, 28);
        // Slot 35 lies between the include slots 34 and 36, which keeps this view's position in
        // the base constructor's argument order.
        sViewsWithIds.put(R.id.llDeliveryDetails, 35);
        sViewsWithIds.put(R.id.llDisclaimer, 37);
        sViewsWithIds.put(R.id.llSavingsItems, 38);
        sViewsWithIds.put(R.id.nsvMain, 39);
        sViewsWithIds.put(R.id.rvCartOfferFreeProducts, 40);
        sViewsWithIds.put(R.id.rvOrderChargesDetails, 41);
        sViewsWithIds.put(R.id.rvProducts, 42);
        sViewsWithIds.put(R.id.rvProductsForOtherDay, 43);
        sViewsWithIds.put(R.id.rvRecommendedProducts, 44);
        sViewsWithIds.put(R.id.sbVipRenew, 45);
        sViewsWithIds.put(R.id.tvAllItems, 46);
        sViewsWithIds.put(R.id.tvAllItemsForOtherDay, 47);
        sViewsWithIds.put(R.id.tvCancelDescription, 48);
        sViewsWithIds.put(R.id.tvCancelTitle, 49);
        sViewsWithIds.put(R.id.tvCartValue, 50);
        sViewsWithIds.put(R.id.tvDeliveryLabel, 51);
        sViewsWithIds.put(R.id.tvDisclaimerLabel, 52);
        sViewsWithIds.put(R.id.tvDisclaimerText, 53);
        sViewsWithIds.put(R.id.tvMembershipData, 54);
        sViewsWithIds.put(R.id.tvMembershipInfo, 55);
        sViewsWithIds.put(R.id.tvMembershipMrp, 56);
        sViewsWithIds.put(R.id.tvMembershipName, 57);
        sViewsWithIds.put(R.id.tvMembershipPrice, 58);
        sViewsWithIds.put(R.id.tvMembershipSaving, 59);
        sViewsWithIds.put(R.id.tvOrderDetails, 60);
        sViewsWithIds.put(R.id.tvOrderPaymentDescription, 61);
        sViewsWithIds.put(R.id.tvRecommendedTitle, 62);
        sViewsWithIds.put(R.id.tvSavingsLabel, 63);
        sViewsWithIds.put(R.id.tvSavingsTitle, 64);
        sViewsWithIds.put(R.id.tv_sub_title_vip_added, 65);
        sViewsWithIds.put(R.id.tvSubscriptionDetails, 66);
        sViewsWithIds.put(R.id.tvSubscriptionOfferTitle, 67);
        sViewsWithIds.put(R.id.tv_title_vip_added, 68);
        sViewsWithIds.put(R.id.tvToPay, 69);
        sViewsWithIds.put(R.id.tvTotalMrp, 70);
        sViewsWithIds.put(R.id.tvVipAddNow, 71);
        sViewsWithIds.put(R.id.tvVipPlans, 72);
        sViewsWithIds.put(R.id.tvVipTitle, 73);
        // Slot 74 is the highest index, which is why the array length passed to mapBindings is 75.
        sViewsWithIds.put(R.id.view, 74);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings walks the tree under root once and returns the filled Object[75] that the
     * private constructor reads by index.
     */
    public FragmentOrderStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the parent constructor expects at that position. Slots 29 to 34
     * and 36 hold binding objects, not views. The 0 means no observable local fields are tracked.
     * If a view's type in the layout differs from its cast, construction throws
     * ClassCastException.
     */
    private FragmentOrderStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Barrier) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[17]
            , (FrameLayout) bindings[18]
            , (FrameLayout) bindings[19]
            , (FrameLayout) bindings[20]
            , (FrameLayout) bindings[21]
            , (FrameLayout) bindings[22]
            , (ImageView) bindings[23]
            , (ImageView) bindings[24]
            , (ImageView) bindings[25]
            , (ImageView) bindings[26]
            , (ImageView) bindings[27]
            , (ImageView) bindings[28]
            , (LayoutProductSavingItemsBinding) bindings[29]
            , (LayoutFreebiePdpBinding) bindings[30]
            , (LayoutProductSavingItemsBinding) bindings[31]
            , (LayoutProductSavingItemsBinding) bindings[32]
            , (LayoutProductSubscriptionDetailsBinding) bindings[33]
            , (LayoutProductSubscriptionDetailsBinding) bindings[34]
            , (LinearLayoutCompat) bindings[35]
            , (LayoutProductDeliveryDateBinding) bindings[36]
            , (LinearLayoutCompat) bindings[37]
            , (LinearLayoutCompat) bindings[38]
            , (NestedScrollView) bindings[39]
            , (RecyclerView) bindings[40]
            , (RecyclerView) bindings[41]
            , (RecyclerView) bindings[42]
            , (RecyclerView) bindings[43]
            , (RecyclerView) bindings[44]
            , (Switch) bindings[45]
            , (TextView) bindings[46]
            , (TextView) bindings[47]
            , (TextView) bindings[48]
            , (TextView) bindings[49]
            , (TextView) bindings[50]
            , (TextView) bindings[51]
            , (TextView) bindings[52]
            , (TextView) bindings[53]
            , (TextView) bindings[54]
            , (TextView) bindings[55]
            , (TextView) bindings[56]
            , (TextView) bindings[57]
            , (TextView) bindings[58]
            , (TextView) bindings[59]
            , (TextView) bindings[60]
            , (TextView) bindings[61]
            , (TextView) bindings[62]
            , (TextView) bindings[63]
            , (TextView) bindings[64]
            , (TextView) bindings[65]
            , (TextView) bindings[66]
            , (TextView) bindings[67]
            , (TextView) bindings[68]
            , (TextView) bindings[69]
            , (TextView) bindings[70]
            , (TextView) bindings[71]
            , (TextView) bindings[72]
            , (TextView) bindings[73]
            , (View) bindings[74]
            );
        // Slot 0 is always the layout root, placed there by mapBindings.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag on the root now that mapping has read it.
        this.mboundView0.setTag(null);
        // Registers each include as a child of this binding, so the includes' rebind work is
        // driven from this binding's executeBindings.
        setContainedBinding(this.layoutCartDiscount);
        setContainedBinding(this.layoutFreebie);
        setContainedBinding(this.layoutSavingItems);
        setContainedBinding(this.layoutSavingMembership);
        setContainedBinding(this.layoutSubscriptionStartDate);
        setContainedBinding(this.layoutSubscriptionType);
        setContainedBinding(this.llDeliveryDetailsItems);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces the first full bind. Up to here mDirtyFlags still holds its all-ones initial
        // value.
        invalidateAll();
    }

    /**
     * Marks everything stale. The own flags are set before the children are invalidated, and a
     * single rebind request then covers the whole tree.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 3 is the whole-layout bit, and it replaces any
                // single-variable bits that were pending.
                mDirtyFlags = 0x8L;
        }
        layoutCartDiscount.invalidateAll();
        layoutFreebie.invalidateAll();
        layoutSavingItems.invalidateAll();
        layoutSavingMembership.invalidateAll();
        layoutSubscriptionStartDate.invalidateAll();
        layoutSubscriptionType.invalidateAll();
        llDeliveryDetailsItems.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    /**
     * True if this binding or any of its seven includes has unbound changes. It stops at the first
     * hit, checking its own flags first and then the children in declaration order.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after executeBindings the own flags are 0, so the answer then depends on the
            // children alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCartDiscount.hasPendingBindings()) {
            return true;
        }
        if (layoutFreebie.hasPendingBindings()) {
            return true;
        }
        if (layoutSavingItems.hasPendingBindings()) {
            return true;
        }
        if (layoutSavingMembership.hasPendingBindings()) {
            return true;
        }
        if (layoutSubscriptionStartDate.hasPendingBindings()) {
            return true;
        }
        if (layoutSubscriptionType.hasPendingBindings()) {
            return true;
        }
        if (llDeliveryDetailsItems.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable by its BR id to the matching typed setter. It returns false for any id
     * this layout does not declare, which lets a caller tell that the variable was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.velronia.in.countrydelight.BR.showFreebie == variableId) {
            // A null argument passes the cast and is stored as null. A value of the wrong type
            // throws ClassCastException.
            setShowFreebie((Boolean) variable);
        }
        else if (app.velronia.in.countrydelight.BR.freeProduct == variableId) {
            setFreeProduct((ProductResponseModel.FreeProductsInfo) variable);
        }
        else if (app.velronia.in.countrydelight.BR.showCartOfferFreeProduct == variableId) {
            setShowCartOfferFreeProduct((Boolean) variable);
        }
        else {
            // Unknown ids leave every field and dirty bit untouched.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the flag, marks bit 0, notifies observers of showFreebie and asks for a rebind.
     */
    public void setShowFreebie(@Nullable Boolean ShowFreebie) {
        this.mShowFreebie = ShowFreebie;
        synchronized(this) {
            // OR keeps other pending bits. For example, setShowFreebie followed by setFreeProduct
            // leaves 0x1 | 0x2 = 0x3 until executeBindings clears it.
            mDirtyFlags |= 0x1L;
        }
        // Runs before the rebind request, so listeners see the new value through the property
        // callback.
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.showFreebie);
        super.requestRebind();
    }

    /**
     * Same sequence as the other setters, using bit 1 (0x2).
     */
    public void setFreeProduct(@Nullable ProductResponseModel.FreeProductsInfo FreeProduct) {
        this.mFreeProduct = FreeProduct;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.freeProduct);
        super.requestRebind();
    }

    /**
     * Same sequence, using bit 2 (0x4).
     */
    public void setShowCartOfferFreeProduct(@Nullable Boolean ShowCartOfferFreeProduct) {
        this.mShowCartOfferFreeProduct = ShowCartOfferFreeProduct;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.showCartOfferFreeProduct);
        super.requestRebind();
    }

    /**
     * Passes the owner to the parent class and to each include, so LiveData-driven bindings in the
     * children follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutCartDiscount.setLifecycleOwner(lifecycleOwner);
        layoutFreebie.setLifecycleOwner(lifecycleOwner);
        layoutSavingItems.setLifecycleOwner(lifecycleOwner);
        layoutSavingMembership.setLifecycleOwner(lifecycleOwner);
        layoutSubscriptionStartDate.setLifecycleOwner(lifecycleOwner);
        layoutSubscriptionType.setLifecycleOwner(lifecycleOwner);
        llDeliveryDetailsItems.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * With zero local fields there is never an observed field whose change could require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs one binding pass: it clears this binding's dirty state, then runs each include's
     * pending work in the same pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a setter that runs during the child pass sets a bit that
            // survives, so hasPendingBindings reports it and another pass follows.
            mDirtyFlags = 0;
        }
        // The children run in the same order as in invalidateAll and hasPendingBindings.
        executeBindingsOn(layoutCartDiscount);
        executeBindingsOn(layoutFreebie);
        executeBindingsOn(layoutSavingItems);
        executeBindingsOn(layoutSavingMembership);
        executeBindingsOn(layoutSubscriptionStartDate);
        executeBindingsOn(layoutSubscriptionType);
        executeBindingsOn(llDeliveryDetailsItems);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showFreebie
        flag 1 (0x2L): freeProduct
        flag 2 (0x4L): showCartOfferFreeProduct
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
