/*
 * Binds the product-details layout. It collects the layout's views into typed fields, holds six
 * bindable variables, and turns them into view visibilities, a free-product value and a fixed
 * background drawable. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock, recomputes only
 * the expressions whose masks match, and applies the results to the views. The freebie and
 * subscription-offer panels are included child bindings, and invalidation, pending checks, the
 * lifecycle owner and every binding pass are passed on to them.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.velronia.in.countrydelight.R;

public class FragmentProductDetailsBindingImpl extends FragmentProductDetailsBinding  {

    /**
     * Describes the two included layouts. The freebie panel sits inside view slot 1 and fills slot
     * 13, and the subscription-offer panel sits inside slot 2 and fills slot 12.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 11 and 14 to 77; executeBindings sets nothing on any of
     * these views directly.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 78 matches the slot count passed to mapBindings: slots 0 to 77, with the
        // highest id slot being 77.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(78);
        // Arguments are the include tag name, the slot that receives its binding object, and the
        // layout resource to inflate it from.
        sIncludes.setIncludes(1, 
            new String[] {"layout_freebie_pdp"},
            new int[] {13},
            new int[] {app.velronia.in.countrydelight.R.layout.layout_freebie_pdp});
        sIncludes.setIncludes(2, 
            new String[] {"layout_product_subscription_offer"},
            new int[] {12},
            new int[] {app.velronia.in.countrydelight.R.layout.layout_product_subscription_offer});
        // Slots 12 and 13 are left out here because the includes occupy them.
        sViewsWithIds = new android.util.SparseIntArray();
        // The view at slot 11 is not kept as a plain view; the constructor wraps it with
        // ClAddEditStepperV2Binding.bind when it is present.
        sViewsWithIds.put(R.id.stepper, 11);
        sViewsWithIds.put(R.id.img_test, 14);
        sViewsWithIds.put(R.id.tv_offerLabel, 15);
        sViewsWithIds.put(R.id.btn_whatsapp_share, 16);
        sViewsWithIds.put(R.id.img_product, 17);
        sViewsWithIds.put(R.id.tab_frame_layout, 18);
        sViewsWithIds.put(R.id.dots_indicator, 19);
        sViewsWithIds.put(R.id.tv_name, 20);
        sViewsWithIds.put(R.id.tv_helper, 21);
        sViewsWithIds.put(R.id.tv_display_unit, 22);
        sViewsWithIds.put(R.id.cl_price, 23);
        sViewsWithIds.put(R.id.ivVIP, 24);
        sViewsWithIds.put(R.id.tv_sp, 25);
        sViewsWithIds.put(R.id.tv_ap, 26);
        sViewsWithIds.put(R.id.img_custom, 27);
        sViewsWithIds.put(R.id.cl_membership_label, 28);
        sViewsWithIds.put(R.id.im_vip, 29);
        sViewsWithIds.put(R.id.tv_mp, 30);
        sViewsWithIds.put(R.id.tv_see_plans, 31);
        sViewsWithIds.put(R.id.tvBuyNow, 32);
        sViewsWithIds.put(R.id.tv_offer_unit, 33);
        sViewsWithIds.put(R.id.divieder2, 34);
        sViewsWithIds.put(R.id.tvOfferTooltip, 35);
        sViewsWithIds.put(R.id.guideline, 36);
        sViewsWithIds.put(R.id.lbl_type_title, 37);
        sViewsWithIds.put(R.id.sub_type_view, 38);
        sViewsWithIds.put(R.id.sub_type_base_view, 39);
        sViewsWithIds.put(R.id.guideline_sub_type, 40);
        sViewsWithIds.put(R.id.lbl_type, 41);
        sViewsWithIds.put(R.id.sub_type_label, 42);
        sViewsWithIds.put(R.id.tv_type, 43);
        sViewsWithIds.put(R.id.img_edit_type, 44);
        sViewsWithIds.put(R.id.lbl_date, 45);
        sViewsWithIds.put(R.id.date_label, 46);
        sViewsWithIds.put(R.id.tv_date, 47);
        sViewsWithIds.put(R.id.img_edit_date, 48);
        sViewsWithIds.put(R.id.tv_existing_subscription, 49);
        sViewsWithIds.put(R.id.rv_subscription_frequency, 50);
        sViewsWithIds.put(R.id.textViewCustomMonthlySubscriptionHelpText, 51);
        sViewsWithIds.put(R.id.tvPauseOrResume, 52);
        sViewsWithIds.put(R.id.tvOfferFrequencyTooltip, 53);
        sViewsWithIds.put(R.id.viewDividerProductDescription, 54);
        sViewsWithIds.put(R.id.tv_pause_remove_subs, 55);
        sViewsWithIds.put(R.id.tv_pause, 56);
        sViewsWithIds.put(R.id.tv_remove, 57);
        sViewsWithIds.put(R.id.tv_desc_holder, 58);
        sViewsWithIds.put(R.id.tv_desc, 59);
        sViewsWithIds.put(R.id.dateLayout, 60);
        sViewsWithIds.put(R.id.clBottomActions, 61);
        sViewsWithIds.put(R.id.tv_cancel, 62);
        sViewsWithIds.put(R.id.clSummaryDisabled, 63);
        sViewsWithIds.put(R.id.clSummaryOfferView, 64);
        sViewsWithIds.put(R.id.cbEndVacation, 65);
        sViewsWithIds.put(R.id.tvEndVacationTitle, 66);
        sViewsWithIds.put(R.id.tvEndVacationSub, 67);
        sViewsWithIds.put(R.id.tvSummaryOffer, 68);
        sViewsWithIds.put(R.id.clSummary, 69);
        sViewsWithIds.put(R.id.tv_total, 70);
        sViewsWithIds.put(R.id.btn_proceed, 71);
        sViewsWithIds.put(R.id.cl_Pause_Resume, 72);
        sViewsWithIds.put(R.id.hint_txt, 73);
        sViewsWithIds.put(R.id.tv_resume_subscription, 74);
        sViewsWithIds.put(R.id.guid_line, 75);
        sViewsWithIds.put(R.id.tv_cancel_subscription, 76);
        sViewsWithIds.put(R.id.lavReward, 77);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView0 (slot 0, the root) and mboundView1 (slot 1, the freebie include's parent) are
     * used only to clear their tags in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the view tree from root and fills an Object[78]: tagged bound views go
     * into slots 0 to 10, the includes into slots 12 and 13, and the remaining views by id through
     * sViewsWithIds.
     */
    public FragmentProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array; every slot read below must lie within the 78 slots mapBindings
     * allocated.
     */
    private FragmentProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, which matches localFieldIds 0 and 1 in
        // onFieldChange. Each cast throws ClassCastException if the layout's view type differs.
        // Slot 11 becomes a stepper binding, or null when that view is absent.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[71]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (View) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (View) bindings[8]
            , (View) bindings[34]
            , (app.velronia.in.countrydelight.new_login.tabIndicators.DotsIndicator) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[75]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[40]
            , (android.widget.TextView) bindings[73]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[44]
            , (androidx.viewpager.widget.ViewPager) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (com.airbnb.lottie.LottieAnimationView) bindings[77]
            , (app.velronia.in.countrydelight.databinding.LayoutFreebiePdpBinding) bindings[13]
            , (app.velronia.in.countrydelight.databinding.LayoutProductSubscriptionOfferBinding) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , bindings[11] != null ? app.velronia.in.countrydelight.databinding.ClAddEditStepperV2Binding.bind((android.view.View) bindings[11]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[51]
            , (View) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[43]
            , (View) bindings[54]
            );
        // Clears the tags mapBindings used to locate these bound views, so those tags no longer
        // hold binding markers.
        this.clFrequencyTooltip.setTag(null);
        this.clProductDetails.setTag(null);
        this.clQuantityTooltip.setTag(null);
        this.divieder1.setTag(null);
        this.ivBack.setTag(null);
        // Registers each include as a child binding of this one before the first pass runs.
        setContainedBinding(this.layoutFreebiePDP);
        setContainedBinding(this.layoutSubscriptionOffer);
        this.layoutSubscriptionOfferNew.setTag(null);
        // Slot 0 is the root view that mapBindings started from.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.stepperView.setTag(null);
        this.tsView.setTag(null);
        this.tvPDPExperimentBlackStrip.setTag(null);
        // Stores this binding on the root view so the root can later be mapped back to this
        // binding.
        setRootTag(root);
        // Runs last because it touches the include bindings, which must already be assigned; it
        // schedules the first full pass.
        invalidateAll();
    }

    /**
     * Marks everything for recomputation and cascades the same request to both includes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 appears in every mask that guards a computation
                // or view update, so this one bit alone forces a full pass and also replaces the
                // all-ones starting value.
                mDirtyFlags = 0x100L;
        }
        layoutSubscriptionOffer.invalidateAll();
        layoutFreebiePDP.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or either include still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked outside this object's lock; each one guards its own flags.
        if (layoutSubscriptionOffer.hasPendingBindings()) {
            return true;
        }
        if (layoutFreebiePDP.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter. For example, setVariable(150, vm) calls
     * setViewModel and marks bit 0x80. A null value passes the cast, a value of the wrong type
     * throws ClassCastException, and an unknown id returns false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (101 == variableId) {
            setShowBottomOfferWidget((java.lang.Boolean) variable);
        }
        else if (33 == variableId) {
            setFreeProduct((app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel.FreeProductsInfo) variable);
        }
        else if (118 == variableId) {
            setShowToolTip((java.lang.Boolean) variable);
        }
        else if (109 == variableId) {
            setShowFreebie((java.lang.Boolean) variable);
        }
        else if (110 == variableId) {
            setShowFrequencyToolTip((java.lang.Boolean) variable);
        }
        else if (150 == variableId) {
            setViewModel((app.velronia.in.countrydelight.modules.products.viewmodels.ProductViewModel) variable);
        }
        else {
            // Reports that this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 drives the visibility of tvPDPExperimentBlackStrip; null is later unboxed as false,
     * which gives GONE.
     */
    @Override
    public void setShowBottomOfferWidget(@Nullable java.lang.Boolean ShowBottomOfferWidget) {
        // The field is written before the bit is set, so the pass triggered by requestRebind sees
        // the new value.
        this.mShowBottomOfferWidget = ShowBottomOfferWidget;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies property observers of id 101, which setVariable also maps to this setter.
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    /**
     * Bit 0x8 only controls forwarding this value to the freebie include; no view in this layout
     * reads it directly.
     */
    @Override
    public void setFreeProduct(@Nullable app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel.FreeProductsInfo FreeProduct) {
        this.mFreeProduct = FreeProduct;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Bit 0x10 recomputes clQuantityTooltip and the combined tsView visibility.
     */
    @Override
    public void setShowToolTip(@Nullable java.lang.Boolean ShowToolTip) {
        this.mShowToolTip = ShowToolTip;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    /**
     * Bit 0x20 controls both the divider and the freebie include's root visibility.
     */
    @Override
    public void setShowFreebie(@Nullable java.lang.Boolean ShowFreebie) {
        this.mShowFreebie = ShowFreebie;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    /**
     * Bit 0x40 recomputes clFrequencyTooltip and the combined tsView visibility.
     */
    @Override
    public void setShowFrequencyToolTip(@Nullable java.lang.Boolean ShowFrequencyToolTip) {
        this.mShowFrequencyToolTip = ShowFrequencyToolTip;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    /**
     * Bit 0x80 drives layoutSubscriptionOfferNew. getPdpSubscriptionOfferExperiment is only read
     * during a pass, and no observer is registered on the view model, so a later change inside it
     * shows only after another setter call or invalidation.
     */
    @Override
    public void setViewModel(@Nullable app.velronia.in.countrydelight.modules.products.viewmodels.ProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both includes so they follow the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutSubscriptionOffer.setLifecycleOwner(lifecycleOwner);
        layoutFreebiePDP.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches change events from observed fields by slot: 0 is the freebie include and 1 is the
     * subscription-offer include; other slots are ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutFreebiePDP((app.velronia.in.countrydelight.databinding.LayoutFreebiePdpBinding) object, fieldId);
            case 1 :
                return onChangeLayoutSubscriptionOffer((app.velronia.in.countrydelight.databinding.LayoutProductSubscriptionOfferBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 denotes a change to the whole object; it sets bit 0x1 and returns true so a rebind
     * is requested, while any other field id is ignored.
     */
    private boolean onChangeLayoutFreebiePDP(app.velronia.in.countrydelight.databinding.LayoutFreebiePdpBinding LayoutFreebiePDP, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the freebie handler, but it sets bit 0x2 for the subscription-offer include.
     */
    private boolean onChangeLayoutSubscriptionOffer(app.velronia.in.countrydelight.databinding.LayoutProductSubscriptionOfferBinding LayoutSubscriptionOffer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes: it snapshots the flags, computes visibilities only for the inputs
     * marked dirty, writes them to the views, and then runs both includes' passes.
     */
    @Override
    public void executeBindings() {
        // The snapshot and clear happen together under the lock, so a setter that runs during the
        // pass sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals so the whole pass works from one consistent set of
        // values.
        java.lang.Boolean showBottomOfferWidget = mShowBottomOfferWidget;
        app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel.FreeProductsInfo freeProduct = mFreeProduct;
        java.lang.Boolean showToolTip = mShowToolTip;
        java.lang.Boolean showFreebie = mShowFreebie;
        java.lang.Boolean showFrequencyToolTip = mShowFrequencyToolTip;
        app.velronia.in.countrydelight.modules.products.viewmodels.ProductViewModel viewModel = mViewModel;

        // The int defaults are 0, which equals View.VISIBLE. Each value is only applied under a
        // mask that also computed it, so these defaults are never written to a view.
        boolean viewModelGetPdpSubscriptionOfferExperiment0 = false;
        int ShowBottomOfferWidgetViewVISIBLEViewGONE1 = 0;
        boolean showBottomOfferWidgetGet0 = false;
        int viewModelGetPdpSubscriptionOfferExperimentViewVISIBLE5ViewGONE6 = 0;
        boolean showFrequencyToolTipGet0AndroidxDatabindingViewDataBindingSafeUnboxShowFrequencyToolTip6 = false;
        int ShowFrequencyToolTipViewGONEViewVISIBLE7 = 0;
        int viewGONEViewVISIBLE9 = 0;
        int ShowToolTipOrShowFrequencyToolTipViewVISIBLEViewGONE8 = 0;
        boolean showToolTipGet0AndroidxDatabindingViewDataBindingSafeUnboxShowToolTip9 = false;
        boolean showToolTipOrShowFrequencyToolTip = false;
        int ShowFreebieViewGONEViewVISIBLE13 = 0;
        boolean showFreebieGet0AndroidxDatabindingViewDataBindingSafeUnboxShowFreebie15 = false;

        // Runs when showBottomOfferWidget changed or on a full invalidate. safeUnbox turns null
        // into false, so for example setShowBottomOfferWidget(null) makes the strip GONE.
        if ((dirtyFlags & 0x104L) != 0) {
            // read showBottomOfferWidget.get()
            showBottomOfferWidgetGet0 = androidx.databinding.ViewDataBinding.safeUnbox(showBottomOfferWidget);

            if((dirtyFlags & 0x104L) != 0) {
                if(showBottomOfferWidgetGet0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            // read showBottomOfferWidget.get() ? View.VISIBLE : View.GONE
            ShowBottomOfferWidgetViewVISIBLEViewGONE1 = ((showBottomOfferWidgetGet0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null view model leaves the experiment flag false, which hides
        // layoutSubscriptionOfferNew.
        if ((dirtyFlags & 0x180L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getPdpSubscriptionOfferExperiment()
                    viewModelGetPdpSubscriptionOfferExperiment0 = viewModel.getPdpSubscriptionOfferExperiment();
                }

                if((dirtyFlags & 0x180L) != 0) {
                    if(viewModelGetPdpSubscriptionOfferExperiment0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read viewModel.getPdpSubscriptionOfferExperiment() ? View.VISIBLE : View.GONE
                viewModelGetPdpSubscriptionOfferExperimentViewVISIBLE5ViewGONE6 = ((viewModelGetPdpSubscriptionOfferExperiment0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Reads the frequency flag only when it changed or on invalidate; otherwise the local
        // stays false and is refilled below if tsView needs it.
        if ((dirtyFlags & 0x140L) != 0) {

                    // read showFrequencyToolTip.get()
                    showFrequencyToolTipGet0AndroidxDatabindingViewDataBindingSafeUnboxShowFrequencyToolTip6 = androidx.databinding.ViewDataBinding.safeUnbox(showFrequencyToolTip);

                    if((dirtyFlags & 0x140L) != 0) {
                        if(showFrequencyToolTipGet0AndroidxDatabindingViewDataBindingSafeUnboxShowFrequencyToolTip6) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    // read showFrequencyToolTip.get() ? View.VISIBLE : View.GONE
                    ShowFrequencyToolTipViewGONEViewVISIBLE7 = ((showFrequencyToolTipGet0AndroidxDatabindingViewDataBindingSafeUnboxShowFrequencyToolTip6) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Also runs when only showFrequencyToolTip changed (0x40 is in 0x150), because tsView
        // depends on both tooltip flags.
        if ((dirtyFlags & 0x150L) != 0) {




                // A null value skips the unboxing and leaves false, the same result safeUnbox
                // would give.
                if (showToolTip != null) {
                    // read showToolTip.get()
                    showToolTipGet0AndroidxDatabindingViewDataBindingSafeUnboxShowToolTip9 = androidx.databinding.ViewDataBinding.safeUnbox(showToolTip);
                }

                // Bit 0x20000 records "showToolTip is false" in the local flags; the block after
                // this reads it to decide whether the frequency flag must be fetched.
                if((dirtyFlags & 0x150L) != 0) {
                    if(showToolTipGet0AndroidxDatabindingViewDataBindingSafeUnboxShowToolTip9) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // The quantity-tooltip result is tracked separately under mask 0x110, because only
                // showToolTip or a full invalidate should update that view.
                if((dirtyFlags & 0x110L) != 0) {
                    if(showToolTipGet0AndroidxDatabindingViewDataBindingSafeUnboxShowToolTip9) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                // read showToolTip.get() ? View.VISIBLE : View.GONE
                viewGONEViewVISIBLE9 = ((showToolTipGet0AndroidxDatabindingViewDataBindingSafeUnboxShowToolTip9) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Computes one visibility value that is shared by the divider and the freebie include's
        // root.
        if ((dirtyFlags & 0x120L) != 0) {




                if (showFreebie != null) {
                    // read showFreebie.get()
                    showFreebieGet0AndroidxDatabindingViewDataBindingSafeUnboxShowFreebie15 = androidx.databinding.ViewDataBinding.safeUnbox(showFreebie);
                }

                if((dirtyFlags & 0x120L) != 0) {
                    if(showFreebieGet0AndroidxDatabindingViewDataBindingSafeUnboxShowFreebie15) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                // read showFreebie.get() ? View.VISIBLE : View.GONE
                ShowFreebieViewGONEViewVISIBLE13 = ((showFreebieGet0AndroidxDatabindingViewDataBindingSafeUnboxShowFreebie15) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // showToolTip is false, so the frequency tooltip flag decides the tsView visibility
        if ((dirtyFlags & 0x20000L) != 0) {
                // read showFrequencyToolTip.get()
                showFrequencyToolTipGet0AndroidxDatabindingViewDataBindingSafeUnboxShowFrequencyToolTip6 = androidx.databinding.ViewDataBinding.safeUnbox(showFrequencyToolTip);

                if((dirtyFlags & 0x140L) != 0) {
                    if(showFrequencyToolTipGet0AndroidxDatabindingViewDataBindingSafeUnboxShowFrequencyToolTip6) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
        }
        // Trace: with only setShowToolTip(false) pending and the frequency flag true, dirtyFlags
        // is 0x10. The 0x140 block is skipped, the 0x150 block sets 0x20000, and the frequency
        // flag is then read as true, so tsView becomes VISIBLE. When showToolTip is true, the
        // frequency flag is never needed.
        if ((dirtyFlags & 0x150L) != 0) {
                // read showToolTip.get() ? true : showFrequencyToolTip.get()
                showToolTipOrShowFrequencyToolTip = ((showToolTipGet0AndroidxDatabindingViewDataBindingSafeUnboxShowToolTip9) ? (true) : (showFrequencyToolTipGet0AndroidxDatabindingViewDataBindingSafeUnboxShowFrequencyToolTip6));

                if((dirtyFlags & 0x150L) != 0) {
                    if(showToolTipOrShowFrequencyToolTip) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read (showToolTip.get() || showFrequencyToolTip.get()) ? View.VISIBLE : View.GONE
                ShowToolTipOrShowFrequencyToolTipViewVISIBLEViewGONE8 = ((showToolTipOrShowFrequencyToolTip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

            // Apply phase. Each view is written only under the same mask that produced its value.
            if ((dirtyFlags & 0x140L) != 0) {

                this.clFrequencyTooltip.setVisibility(ShowFrequencyToolTipViewGONEViewVISIBLE7);
            }
            // If only showFrequencyToolTip changed, showToolTip is re-read above but this view is
            // left as it is.
            if ((dirtyFlags & 0x110L) != 0) {

                this.clQuantityTooltip.setVisibility(viewGONEViewVISIBLE9);
            }
            // The divider and the freebie include's root always share the same visibility.
            if ((dirtyFlags & 0x120L) != 0) {

                this.divieder1.setVisibility(ShowFreebieViewGONEViewVISIBLE13);
                this.layoutFreebiePDP.getRoot().setVisibility(ShowFreebieViewGONEViewVISIBLE13);
            }
            // All arguments are constants, so this runs only when bit 0x100 is set, meaning on
            // invalidateAll or from the initial all-ones flags.
            if ((dirtyFlags & 0x100L) != 0) {

                app.velronia.in.countrydelight.utils.BindingAdapters.setDynamicDrawable(this.ivBack, null, null, 20.0f, "#99000000", null, null, null, null, null, null, null, null, null);
            }
            // Hands freeProduct to the child binding; the child applies it during its own pass at
            // the end of this method.
            if ((dirtyFlags & 0x108L) != 0) {

                this.layoutFreebiePDP.setFreeProduct(freeProduct);
            }
            // Shown only when the view model reports the subscription-offer experiment; otherwise
            // it is GONE, including when the view model is null.
            if ((dirtyFlags & 0x180L) != 0) {

                this.layoutSubscriptionOfferNew.setVisibility(viewModelGetPdpSubscriptionOfferExperimentViewVISIBLE5ViewGONE6);
            }
            // Visible when either tooltip flag is true, as combined above.
            if ((dirtyFlags & 0x150L) != 0) {

                this.tsView.setVisibility(ShowToolTipOrShowFrequencyToolTipViewVISIBLEViewGONE8);
            }
            // Uses the visibility derived from showBottomOfferWidget, with null treated as GONE.
            if ((dirtyFlags & 0x104L) != 0) {

                this.tvPDPExperimentBlackStrip.setVisibility(ShowBottomOfferWidgetViewVISIBLEViewGONE1);
            }
        // The includes run after this layout's own views on every pass, even when none of this
        // binding's flags were set.
        executeBindingsOn(layoutSubscriptionOffer);
        executeBindingsOn(layoutFreebiePDP);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutFreebiePDP
        flag 1 (0x2L): layoutSubscriptionOffer
        flag 2 (0x4L): showBottomOfferWidget
        flag 3 (0x8L): freeProduct
        flag 4 (0x10L): showToolTip
        flag 5 (0x20L): showFreebie
        flag 6 (0x40L): showFrequencyToolTip
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): safeUnbox(showBottomOfferWidget) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): safeUnbox(showBottomOfferWidget) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): (safeUnbox(showToolTip) || safeUnbox(showFrequencyToolTip)) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): (safeUnbox(showToolTip) || safeUnbox(showFrequencyToolTip)) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.pdpSubscriptionOfferExperiment ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.pdpSubscriptionOfferExperiment ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): safeUnbox(showFrequencyToolTip) ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): safeUnbox(showFrequencyToolTip) ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): safeUnbox(showToolTip) ? true : safeUnbox(showFrequencyToolTip)
        flag 18 (0x40000L): safeUnbox(showToolTip) ? true : safeUnbox(showFrequencyToolTip)
        flag 19 (0x80000L): safeUnbox(showToolTip) ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): safeUnbox(showToolTip) ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): safeUnbox(showFreebie) ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): safeUnbox(showFreebie) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
