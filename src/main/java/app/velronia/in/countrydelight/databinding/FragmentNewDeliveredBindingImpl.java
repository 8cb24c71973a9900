/*
 * Binds the views of a delivered-order screen to three variables (a DeliveryDataModel, a
 * DeliveredViewModel and a Deliveries object) and to one included status layout. Setters and
 * observable callbacks only OR bits into the mDirtyFlags mask and request a rebind.
 * executeBindings later copies and clears that mask under the object lock, reads the variables
 * with null checks, turns presence checks into VISIBLE or GONE, and pushes text, visibility,
 * backgrounds and adapters onto the views. Each group of views is written only when its variable's
 * bit or the full-refresh bit 0x100 is in the snapshot, so replacing one variable leaves the other
 * variables' views untouched. The included binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.dashboard_v1.data.models.NextDelModel;
import app.velronia.in.countrydelight.modules.delivery_module.models.DeliveryDataModel;
import app.velronia.in.countrydelight.modules.delivery_module.viewmodels.DeliveredViewModel;
import app.velronia.in.countrydelight.utils.BindingAdapters;
import app.velronia.in.countrydelight.utils.binding_adapters.HomeBindingAdapters;
import app.velronia.in.countrydelight.utils.generic_recyclerview.RecyclerAdapter;

import java.util.List;

/**
 * Holds the views resolved from the layout and the binding's dirty state. The warning suppression
 * covers unchecked casts such as the raw object cast to ObservableField<Boolean> in onFieldChange.
 */
@SuppressWarnings("unchecked")
public class FragmentNewDeliveredBindingImpl extends FragmentNewDeliveredBinding {

    /**
     * Include table for the 57 binding slots. It is built once in the static block and passed to
     * mapBindings by every instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that have an id but no bound expression. It fills
     * slots 31 to 56, which come after slots 0 to 30 used by bound views and the included layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 57 must equal the slot count that the public constructor passes to mapBindings,
        // because both index the same bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(57);
        // Declares that the view in slot 1 (mboundView1) contains the included status layout. Its
        // binding lands in slot 30, which the private constructor passes up as
        // clOrderDeliveryTracking.
        sIncludes.setIncludes(1, 
            new String[] {"layout_regular_order_status_view"},
            new int[] {30},
            new int[] {app.velronia.in.countrydelight.R.layout.layout_regular_order_status_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put gives a view id its slot. For example, clImage goes to slot 32, which the
        // private constructor casts to a ConstraintLayout. Moving a slot here without changing the
        // matching cast would hand a field the wrong view or throw ClassCastException.
        sViewsWithIds.put(app.velronia.in.countrydelight.R.id.clWeatherUpdates, 31);
        sViewsWithIds.put(app.velronia.in.countrydelight.R.id.clImage, 32);
        sViewsWithIds.put(app.velronia.in.countrydelight.R.id.ivWaether, 33);
        sViewsWithIds.put(app.velronia.in.countrydelight.R.id.lvWeather, 34);
        sViewsWithIds.put(app.velronia.in.countrydelight.R.id.tvWeatherUpdates, 35);
        sViewsWithIds.put(app.velronia.in.countrydelight.R.id.gradientLine, 36);
        sViewsWithIds.put(app.velronia.in.countrydelight.R.id.vipIcon, 37);
        sViewsWithIds.put(app.velronia.in.countrydelight.R.id.clRapid, 38);
        sViewsWithIds.put(app.velronia.in.countrydelight.R.id.imgBike, 39);
        sViewsWithIds.put(app.velronia.in.countrydelight.R.id.tvRapidDelivery, 40);
        sViewsWithIds.put(app.velronia.in.countrydelight.R.id.tvRapidDeliveryTitle, 41);
        sViewsWithIds.put(app.velronia.in.countrydelight.R.id.imgForward, 42);
        sViewsWithIds.put(app.velronia.in.countrydelight.R.id.cl3, 43);
        sViewsWithIds.put(app.velronia.in.countrydelight.R.id.tvCalcLabel, 44);
        sViewsWithIds.put(app.velronia.in.countrydelight.R.id.clSubCalculations, 45);
        sViewsWithIds.put(app.velronia.in.countrydelight.R.id.tvDisclaimerLabel, 46);
        sViewsWithIds.put(app.velronia.in.countrydelight.R.id.lytBottom, 47);
        sViewsWithIds.put(app.velronia.in.countrydelight.R.id.imageViewCart, 48);
        sViewsWithIds.put(app.velronia.in.countrydelight.R.id.tvMessage, 49);
        sViewsWithIds.put(app.velronia.in.countrydelight.R.id.imageViewRightArrow, 50);
        sViewsWithIds.put(app.velronia.in.countrydelight.R.id.rechargeBtnLayout, 51);
        sViewsWithIds.put(app.velronia.in.countrydelight.R.id.btnRecharge, 52);
        sViewsWithIds.put(app.velronia.in.countrydelight.R.id.lytFeedback, 53);
        sViewsWithIds.put(app.velronia.in.countrydelight.R.id.btnFeedback, 54);
        sViewsWithIds.put(app.velronia.in.countrydelight.R.id.feedback_msg, 55);
        sViewsWithIds.put(app.velronia.in.countrydelight.R.id.rectangleView, 56);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * mboundView1, mboundView26 and mboundView29 are bound views held only by this class, not by
     * the parent binding. mboundView1 hosts the included layout, and mboundView26 shows or hides
     * with help_section.show_ai_bot.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView26;
    /**
     * Receives help_section.ai_sub_title as its text whenever deliveryModel is rebound; a null
     * sub-title is passed through to setText.
     */
    @NonNull
    private final android.widget.TextView mboundView29;

    /**
     * mapBindings walks the root view and fills a 57-entry array using the include table, the id
     * table and the tags on bound views. The private constructor then takes every view from that
     * array.
     */
    public FragmentNewDeliveredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its field type in the order the superclass constructor expects. The 6 is
     * the number of local observable slots, matching cases 0 to 5 in onFieldChange.
     */
    private FragmentNewDeliveredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[54]
            , (android.widget.Button) bindings[52]
            , (com.airbnb.lottie.LottieAnimationView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (app.velronia.in.countrydelight.databinding.LayoutRegularOrderStatusViewBinding) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[55]
            , (android.view.View) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[37]
            );
        // Bound views were found through their tags during mapBindings. Once they are held in
        // fields, those tags are cleared one by one.
        this.cdBotChatIcon.setTag(null);
        this.cl2.setTag(null);
        this.clCalculations.setTag(null);
        this.clForFreeProduct.setTag(null);
        // Registers the included status binding as a child of this binding instead of clearing a
        // tag, since it is a binding rather than a plain view.
        setContainedBinding(this.clOrderDeliveryTracking);
        this.clSavings.setTag(null);
        this.divider.setTag(null);
        this.imgNext.setTag(null);
        this.layoutUndeliveredWidget.setTag(null);
        this.llCalcItems.setTag(null);
        this.llDisclaimer.setTag(null);
        this.llRefund.setTag(null);
        this.llSavingsItems.setTag(null);
        this.mainLayout.setTag(null);
        // The three views held only here are read from slots 1, 26 and 29 after the super call,
        // because the superclass constructor receives only the fields declared in
        // FragmentNewDeliveredBinding.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView26 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.membershipExtendedView.setTag(null);
        this.rvDelivery.setTag(null);
        this.rvFreeProductDelivery.setTag(null);
        this.tvDeliveryDescription.setTag(null);
        this.tvDisclaimerText.setTag(null);
        this.tvHi.setTag(null);
        this.tvMembershipExtendedTitle.setTag(null);
        this.tvNeedHelp.setTag(null);
        this.tvRefundDecpText.setTag(null);
        this.tvRefundLabel.setTag(null);
        this.tvSavingsLabel.setTag(null);
        this.tvTotal.setTag(null);
        this.tvTotalLabel.setTag(null);
        this.viewButton.setTag(null);
        // Tags the root with this binding. invalidateAll then sets flag 0x100 so the first
        // executeBindings pass writes every view group.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x100. That single bit is inside every mask executeBindings tests
     * (0x153, 0x143, 0x140, 0x150, 0x184, 0x180, 0x120 and 0x100), so it forces a full pass and
     * older bits add nothing. The included binding is invalidated as well before the rebind is
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        clOrderDeliveryTracking.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included binding reports
     * pending bindings. The lock makes the read agree with setters that write mDirtyFlags under
     * the same monitor.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clOrderDeliveryTracking.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 62 to setModel, 143 to setViewModel and 23 to
     * setDeliveryModel. Any other id returns false and changes nothing. A value of the wrong type
     * throws ClassCastException at the cast. Null passes through, and the next pass then hides or
     * empties the views that depend on it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (62 == variableId) {
            setModel((DeliveryDataModel) variable);
        }
        else if (143 == variableId) {
            setViewModel((app.velronia.in.countrydelight.modules.delivery_module.viewmodels.DeliveredViewModel) variable);
        }
        else if (23 == variableId) {
            setDeliveryModel((app.velronia.in.countrydelight.modules.delivery_module.models.DeliveryDataModel.Deliveries) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x40. The model object itself is not observed; only its
     * deliveries and delivery_tracking are, and those are registered from executeBindings. Bit
     * 0x40 reruns the free-product, disclaimer, membership and tracking blocks but not the
     * deliveryModel or view-model blocks.
     */
    @Override
    public void setModel(@Nullable DeliveryDataModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    /**
     * Bit 0x80 reruns the adapter and undelivered-widget blocks. The view model's
     * isUndeliveredItemsPresent field is registered for change notifications at slot 2 during
     * executeBindings, not here.
     */
    @Override
    public void setViewModel(@Nullable app.velronia.in.countrydelight.modules.delivery_module.viewmodels.DeliveredViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    /**
     * Unlike the other two setters, this one registers the Deliveries object itself at slot 5
     * before storing it. Its later change notifications therefore reach onChangeDeliveryModel and
     * set the same bit 0x20. Only the 0x120 blocks use this bit: billing, savings, refund, help
     * section and totals.
     */
    @Override
    public void setDeliveryModel(@Nullable app.velronia.in.countrydelight.modules.delivery_module.models.DeliveryDataModel.Deliveries DeliveryModel) {
        updateRegistration(5, DeliveryModel);
        this.mDeliveryModel = DeliveryModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Gives the included binding the same lifecycle owner, so both bindings tie their observation
     * to one owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        clOrderDeliveryTracking.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change from an observed object by the slot it was registered in through
     * updateRegistration; slot 3 is the included binding. An unknown slot returns false, and
     * nothing is marked dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelDeliveries((app.velronia.in.countrydelight.modules.delivery_module.models.DeliveryDataModel.Deliveries) object, fieldId);
            case 1 :
                return onChangeModelDeliveries1((app.velronia.in.countrydelight.modules.delivery_module.models.DeliveryDataModel.Deliveries) object, fieldId);
            case 2 :
                return onChangeViewModelIsUndeliveredItemsPresent((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeClOrderDeliveryTracking((app.velronia.in.countrydelight.databinding.LayoutRegularOrderStatusViewBinding) object, fieldId);
            case 4 :
                return onChangeModelDeliveryTracking((app.velronia.in.countrydelight.dashboard_v1.data.models.NextDelModel) object, fieldId);
            case 5 :
                return onChangeDeliveryModel((app.velronia.in.countrydelight.modules.delivery_module.models.DeliveryDataModel.Deliveries) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id data binding uses for a change of all
     * properties. A notification for one named property returns false and leaves the views as they
     * are. Slot 0 maps to bit 0x1, which reruns the free-product visibility block.
     */
    private boolean onChangeModelDeliveries(app.velronia.in.countrydelight.modules.delivery_module.models.DeliveryDataModel.Deliveries ModelDeliveries, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 also holds model.deliveries, but it is registered only in a pass where free_products
     * was null. Its change sets 0x2, which triggers the same free-product block as 0x1.
     */
    private boolean onChangeModelDeliveries1(app.velronia.in.countrydelight.modules.delivery_module.models.DeliveryDataModel.Deliveries ModelDeliveries, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the view model's isUndeliveredItemsPresent field changes. Bit 0x4 reruns only the
     * undelivered-widget visibility. The adapters stay as they are because their read is guarded
     * by 0x180.
     */
    private boolean onChangeViewModelIsUndeliveredItemsPresent(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsUndeliveredItemsPresent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8 when the included status binding reports a change of all its properties.
     */
    private boolean onChangeClOrderDeliveryTracking(app.velronia.in.countrydelight.databinding.LayoutRegularOrderStatusViewBinding ClOrderDeliveryTracking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reruns the tracking block, which rereads model.delivery_tracking and resets the
     * visibility of the included layout's root.
     */
    private boolean onChangeModelDeliveryTracking(app.velronia.in.countrydelight.dashboard_v1.data.models.NextDelModel ModelDeliveryTracking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses the same bit 0x20 as setDeliveryModel, so a notified change and a replaced object lead
     * to the same rebind of the deliveryModel views.
     */
    private boolean onChangeDeliveryModel(app.velronia.in.countrydelight.modules.delivery_module.models.DeliveryDataModel.Deliveries DeliveryModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change arriving mid-pass sets fresh bits
     * for another pass instead of being wiped. Work is grouped by mask. For example, after
     * setDeliveryModel the snapshot is 0x20, which misses 0x153 and 0x184 and reaches only the
     * 0x120 blocks. Branch outcomes are ORed into the local copy so that later blocks can test
     * them.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every view written in this pass sees the
        // same objects even if a setter runs meanwhile.
        DeliveryDataModel model = mModel;
        DeliveredViewModel viewModel = mViewModel;
        DeliveryDataModel.Deliveries deliveryModel = mDeliveryModel;
        DeliveryDataModel.Deliveries modelDeliveries = null;
        List<DeliveryDataModel.Deliveries.Product> modelDeliveriesFreeProducts = null;
        boolean modelDeliveriesFreeProductsJavaLangObjectNull = false;
        String modelInfoMsgs = null;
        boolean modelInfoMsgsJavaLangObjectNull = false;
        DeliveryDataModel.MembershipExtensionModel modelMembershipExtension = null;
        Integer modelMembershipExtensionAction = null;
        String modelMembershipExtensionTitle = null;
        String modelMembershipExtensionBgColor = null;
        int membershipExtendedViewVISIBLEViewGONE = 0;
        int imgNextViewVISIBLEViewGONE = 0;
        int tvMembershipExtendedTitleViewVISIBLEViewGONE = 0;
        NextDelModel modelDeliveryTracking = null;
        int clOrderDeliveryTrackingViewVISIBLEViewGONE = 0;
        ObservableField<Boolean> viewModelIsUndeliveredItemsPresent = null;
        Boolean viewModelIsUndeliveredItemsPresentGet = null;
        boolean safeUnboxViewModelIsUndeliveredItemsPresentGet = false;
        int layoutUndeliveredWidgetViewVISIBLEViewGONE = 0;
        RecyclerAdapter<DeliveryDataModel.Deliveries.Product> viewModelDeliveryAdapter = null;
        RecyclerAdapter<DeliveryDataModel.Deliveries.Product> viewModelDeliveryFreeProductAdapter = null;
        List<DeliveryDataModel.Deliveries.DeliveryTotalInfo> deliveryModelDeliveryTotalInfo = null;
        Double deliveryModelTotalAmount = null;
        DeliveryDataModel.Deliveries.HelpSection deliveryModelHelpSection = null;
        DeliveryDataModel.Deliveries.RefundDetails deliveryModelRefundDetails = null;
        DeliveryDataModel.Deliveries.Savings deliveryModelSavings = null;
        String deliveryModelOrderTotalText = null;
        boolean deliveryModelOrderTotalTextJavaLangObjectNull = false;
        String deliveryModelHelpSectionAiTitle = null;
        Boolean deliveryModelHelpSectionShowAiBot = null;
        String deliveryModelHelpSectionBackgroundColor = null;
        String deliveryModelHelpSectionAiSubTitle = null;
        String deliveryModelHelpSectionAiUrl = null;
        DeliveryDataModel.Deliveries.RefundDetails.Cta deliveryModelRefundDetailsCta = null;
        String deliveryModelRefundDetailsTitle = null;
        String deliveryModelRefundDetailsBody = null;
        String deliveryModelRefundDetailsCtaLabel = null;
        List<DeliveryDataModel.Deliveries.Savings.SavingsDetail> deliveryModelSavingsSavingsDetail = null;
        String deliveryModelSavingsTitle = null;
        int deliveryModelDeliveryTotalInfoViewVISIBLEViewGONE = 0;
        int deliveryModelTotalAmountViewVISIBLEViewGONE = 0;
        int deliveryModelRefundDetailsViewGONEViewVISIBLE = 0;
        boolean safeUnboxDeliveryModelHelpSectionShowAiBot = false;
        int deliveryModelHelpSectionShowAiBotViewVISIBLEViewGONE = 0;
        int deliveryModelSavingsSavingsDetailViewVISIBLEViewGONE = 0;
        boolean modelInfoMsgsEmpty = false;
        DeliveryDataModel.Deliveries modelDeliveries1 = null;
        List<DeliveryDataModel.Deliveries.Product> modelDeliveriesFreeProducts1 = null;
        boolean modelDeliveriesFreeProductsSizeInt0 = false;
        String deliveryModelOrderTotalTextTvTotalLabelAndroidStringPaid = null;
        boolean modelInfoMsgsJavaLangObjectNullBooleanTrueModelInfoMsgsEmpty = false;
        int llDisclaimerViewGONEViewVISIBLE = 0;
        boolean modelDeliveriesFreeProductsJavaLangObjectNullBooleanTrueModelDeliveriesFreeProductsSizeInt0 = false;
        int clForFreeProductViewVISIBLEViewGONE = 0;

        // Bits 0x1, 0x2, 0x10, 0x40 and 0x100 all enter here; each inner block then narrows to its
        // own mask.
        if ((dirtyFlags & 0x153L) != 0) {

            // Free-product path. A null model or null deliveries leaves free_products null. Slot 0
            // is registered again on every pass with whatever deliveries object this pass read,
            // null included.
            if ((dirtyFlags & 0x143L) != 0) {

                if (model != null) {
                    // read model.deliveries
                    modelDeliveries = model.getDeliveries();
                }
                updateRegistration(0, modelDeliveries);

                if (modelDeliveries != null) {
                    // read model.deliveries.free_products
                    modelDeliveriesFreeProducts = modelDeliveries.getFree_products();
                }

                // read (model.deliveries.free_products) != (null)
                modelDeliveriesFreeProductsJavaLangObjectNull = (modelDeliveriesFreeProducts) != (null);
                // Records which side of the null check was taken: 0x100000000 when free_products
                // is present, 0x80000000 when it is null. The latter is the bit that enables the
                // later block that rereads deliveries and registers slot 1.
                if((dirtyFlags & 0x143L) != 0) {
                    if(modelDeliveriesFreeProductsJavaLangObjectNull) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
            }

            // Reads info_msgs and membership_extension. A null model leaves both null, which later
            // hides the disclaimer and the membership view.
            if ((dirtyFlags & 0x140L) != 0) {

                if (model != null) {
                    // read model.info_msgs
                    modelInfoMsgs = model.getInfo_msgs();
                    // read model.membership_extension
                    modelMembershipExtension = model.getMembership_extension();
                }

                // read (model.info_msgs) == (null)
                modelInfoMsgsJavaLangObjectNull = (modelInfoMsgs) == (null);
                // read (model.membership_extension) != (null)
                final boolean modelMembershipExtensionJavaLangObjectNull = (modelMembershipExtension) != (null);
                // Bit 0x800 is set only when info_msgs is non-null. The later 0x800 block calls
                // isEmpty() only in that case, so a null string never reaches isEmpty().
                if((dirtyFlags & 0x140L) != 0) {
                    if(modelInfoMsgsJavaLangObjectNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x140L) != 0) {
                    if(modelMembershipExtensionJavaLangObjectNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // Action, title and background color stay null when membership_extension is null.
                // The arrow and the title are then hidden, and a null color is passed to
                // setDynamicBackground.
                if (modelMembershipExtension != null) {
                    // read model.membership_extension.action
                    modelMembershipExtensionAction = modelMembershipExtension.getAction();
                    // read model.membership_extension.title
                    modelMembershipExtensionTitle = modelMembershipExtension.getTitle();
                    // read model.membership_extension.bg_color
                    modelMembershipExtensionBgColor = modelMembershipExtension.getBg_color();
                }
                // read (modelMembershipExtensionJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE)
                membershipExtendedViewVISIBLEViewGONE = ((modelMembershipExtensionJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
                // read (model.membership_extension.action) != (null)
                final boolean modelMembershipExtensionActionJavaLangObjectNull = (modelMembershipExtensionAction) != (null);
                // read (model.membership_extension.title) != (null)
                final boolean modelMembershipExtensionTitleJavaLangObjectNull = (modelMembershipExtensionTitle) != (null);
                // Action and title are tested independently. An extension with a title but a null
                // action shows tvMembershipExtendedTitle and hides imgNext.
                if((dirtyFlags & 0x140L) != 0) {
                    if(modelMembershipExtensionActionJavaLangObjectNull) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if((dirtyFlags & 0x140L) != 0) {
                    if(modelMembershipExtensionTitleJavaLangObjectNull) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                // read (modelMembershipExtensionActionJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE)
                imgNextViewVISIBLEViewGONE = ((modelMembershipExtensionActionJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
                // read (modelMembershipExtensionTitleJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE)
                tvMembershipExtendedTitleViewVISIBLEViewGONE = ((modelMembershipExtensionTitleJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
            }

            // Registers delivery_tracking at slot 4 so that its change notifications set 0x10. A
            // non-null tracking object makes the included layout's root VISIBLE; null makes it
            // GONE.
            if ((dirtyFlags & 0x150L) != 0) {

                if (model != null) {
                    // read model.delivery_tracking
                    modelDeliveryTracking = model.getDelivery_tracking();
                }
                updateRegistration(4, modelDeliveryTracking);

                // read (model.delivery_tracking) != (null)
                final boolean modelDeliveryTrackingJavaLangObjectNull = (modelDeliveryTracking) != (null);
                if((dirtyFlags & 0x150L) != 0) {
                    if(modelDeliveryTrackingJavaLangObjectNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read (modelDeliveryTrackingJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE)
                clOrderDeliveryTrackingViewVISIBLEViewGONE = ((modelDeliveryTrackingJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // Runs for 0x4, 0x80 or 0x100. The adapters are read only under 0x180, so a change of
        // isUndeliveredItemsPresent alone (0x4) skips them.
        if ((dirtyFlags & 0x184L) != 0) {

            if ((dirtyFlags & 0x180L) != 0) {
                if (viewModel != null) {
                    // read viewModel.deliveryFreeProductAdapter
                    viewModelDeliveryFreeProductAdapter = viewModel.getDeliveryFreeProductAdapter();
                    // read viewModel.deliveryAdapter
                    viewModelDeliveryAdapter = viewModel.getDeliveryAdapter();
                }
            }

            // The field is registered again at slot 2 on every pass. A null view model or a null
            // field value gives a null Boolean, which safeUnbox turns into false, so
            // layoutUndeliveredWidget becomes GONE.
            if (viewModel != null) {
                // read viewModel.isUndeliveredItemsPresent
                viewModelIsUndeliveredItemsPresent = viewModel.isUndeliveredItemsPresent();
            }
            updateRegistration(2, viewModelIsUndeliveredItemsPresent);

            if (viewModelIsUndeliveredItemsPresent != null) {
                // read viewModel.isUndeliveredItemsPresent.get()
                viewModelIsUndeliveredItemsPresentGet = viewModelIsUndeliveredItemsPresent.get();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUndeliveredItemsPresent.get())
            safeUnboxViewModelIsUndeliveredItemsPresentGet = ViewDataBinding.safeUnbox(viewModelIsUndeliveredItemsPresentGet);
            if((dirtyFlags & 0x184L) != 0) {
                if(safeUnboxViewModelIsUndeliveredItemsPresentGet) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            // read (safeUnboxViewModelIsUndeliveredItemsPresentGet) ? (View.VISIBLE) : (View.GONE)
            layoutUndeliveredWidgetViewVISIBLEViewGONE = ((safeUnboxViewModelIsUndeliveredItemsPresentGet) ? (View.VISIBLE) : (View.GONE));
        }

        // Runs for 0x20 or 0x100 and reads every top-level part of deliveryModel. With a null
        // deliveryModel all of them stay null, and each dependent view is hidden or given null.
        if ((dirtyFlags & 0x120L) != 0) {

            if (deliveryModel != null) {
                // read deliveryModel.delivery_total_info
                deliveryModelDeliveryTotalInfo = deliveryModel.getDelivery_total_info();
                // read deliveryModel.total_amount
                deliveryModelTotalAmount = deliveryModel.getTotal_amount();
                // read deliveryModel.help_section
                deliveryModelHelpSection = deliveryModel.getHelp_section();
                // read deliveryModel.refund_details
                deliveryModelRefundDetails = deliveryModel.getRefund_details();
                // read deliveryModel.savings
                deliveryModelSavings = deliveryModel.getSavings();
                // read deliveryModel.order_total_text
                deliveryModelOrderTotalText = deliveryModel.getOrder_total_text();
            }

            // read (deliveryModel.delivery_total_info) != (null)
            final boolean deliveryModelDeliveryTotalInfoJavaLangObjectNull = (deliveryModelDeliveryTotalInfo) != (null);
            // read (deliveryModel.total_amount) != (null)
            final boolean deliveryModelTotalAmountJavaLangObjectNull = (deliveryModelTotalAmount) != (null);
            // read (deliveryModel.refund_details) == (null)
            final boolean deliveryModelRefundDetailsJavaLangObjectNull = (deliveryModelRefundDetails) == (null);
            // read (deliveryModel.order_total_text) != (null)
            deliveryModelOrderTotalTextJavaLangObjectNull = (deliveryModelOrderTotalText) != (null);
            if((dirtyFlags & 0x120L) != 0) {
                if(deliveryModelDeliveryTotalInfoJavaLangObjectNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x120L) != 0) {
                if(deliveryModelTotalAmountJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Refund uses the inverse test: refund_details == null gives GONE, and any refund
            // object gives VISIBLE even if its title and body are null.
            if((dirtyFlags & 0x120L) != 0) {
                if(deliveryModelRefundDetailsJavaLangObjectNull) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if((dirtyFlags & 0x120L) != 0) {
                if(deliveryModelOrderTotalTextJavaLangObjectNull) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }

            // Help-section fields stay null when help_section is null. show_ai_bot is a Boolean
            // and may itself be null.
            if (deliveryModelHelpSection != null) {
                // read deliveryModel.help_section.ai_title
                deliveryModelHelpSectionAiTitle = deliveryModelHelpSection.getAi_title();
                // read deliveryModel.help_section.show_ai_bot
                deliveryModelHelpSectionShowAiBot = deliveryModelHelpSection.getShow_ai_bot();
                // read deliveryModel.help_section.background_color
                deliveryModelHelpSectionBackgroundColor = deliveryModelHelpSection.getBackground_color();
                // read deliveryModel.help_section.ai_sub_title
                deliveryModelHelpSectionAiSubTitle = deliveryModelHelpSection.getAi_sub_title();
                // read deliveryModel.help_section.ai_url
                deliveryModelHelpSectionAiUrl = deliveryModelHelpSection.getAi_url();
            }
            if (deliveryModelRefundDetails != null) {
                // read deliveryModel.refund_details.cta
                deliveryModelRefundDetailsCta = deliveryModelRefundDetails.getCta();
                // read deliveryModel.refund_details.title
                deliveryModelRefundDetailsTitle = deliveryModelRefundDetails.getTitle();
                // read deliveryModel.refund_details.body
                deliveryModelRefundDetailsBody = deliveryModelRefundDetails.getBody();
            }
            if (deliveryModelSavings != null) {
                // read deliveryModel.savings.savings_detail
                deliveryModelSavingsSavingsDetail = deliveryModelSavings.getSavings_detail();
                // read deliveryModel.savings.title
                deliveryModelSavingsTitle = deliveryModelSavings.getTitle();
            }

            // read (deliveryModelDeliveryTotalInfoJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE)
            deliveryModelDeliveryTotalInfoViewVISIBLEViewGONE = ((deliveryModelDeliveryTotalInfoJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
            // read (deliveryModelTotalAmountJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE)
            deliveryModelTotalAmountViewVISIBLEViewGONE = ((deliveryModelTotalAmountJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
            // read (deliveryModelRefundDetailsJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE)
            deliveryModelRefundDetailsViewGONEViewVISIBLE = ((deliveryModelRefundDetailsJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(deliveryModel.help_section.show_ai_bot)
            safeUnboxDeliveryModelHelpSectionShowAiBot = ViewDataBinding.safeUnbox(deliveryModelHelpSectionShowAiBot);
            // read (deliveryModel.savings.savings_detail) != (null)
            final boolean deliveryModelSavingsSavingsDetailJavaLangObjectNull = (deliveryModelSavingsSavingsDetail) != (null);
            // safeUnbox maps a null show_ai_bot to false. The bot icon and mboundView26 are
            // therefore shown only for an explicit true.
            if((dirtyFlags & 0x120L) != 0) {
                if(safeUnboxDeliveryModelHelpSectionShowAiBot) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x120L) != 0) {
                if(deliveryModelSavingsSavingsDetailJavaLangObjectNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

            // The CTA label stays null when refund_details or its cta is null, and that null is
            // still set as viewButton's text.
            if (deliveryModelRefundDetailsCta != null) {
                // read deliveryModel.refund_details.cta.label
                deliveryModelRefundDetailsCtaLabel = deliveryModelRefundDetailsCta.getLabel();
            }
            // read (safeUnboxDeliveryModelHelpSectionShowAiBot) ? (View.VISIBLE) : (View.GONE)
            deliveryModelHelpSectionShowAiBotViewVISIBLEViewGONE = ((safeUnboxDeliveryModelHelpSectionShowAiBot) ? (View.VISIBLE) : (View.GONE));
            // read (deliveryModelSavingsSavingsDetailJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE)
            deliveryModelSavingsSavingsDetailViewVISIBLEViewGONE = ((deliveryModelSavingsSavingsDetailJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
        }

        // Reached only when info_msgs was non-null (bit 0x800). isEmpty() then separates an empty
        // string from real text.
        if ((dirtyFlags & 0x800L) != 0) {

            if (modelInfoMsgs != null) {
                // read model.info_msgs.isEmpty()
                modelInfoMsgsEmpty = modelInfoMsgs.isEmpty();
            }
        }

        // Bit 0x80000000 is set only when free_products was null in this pass. Deliveries is then
        // read again and registered at slot 1, so its change notifications set 0x2.
        if ((dirtyFlags & 0x80000000L) != 0) {

            if (model != null) {
                // read model.deliveries
                modelDeliveries1 = model.getDeliveries();
            }
            updateRegistration(1, modelDeliveries1);

            if (modelDeliveries1 != null) {
                // read model.deliveries.free_products
                modelDeliveriesFreeProducts1 = modelDeliveries1.getFree_products();
            }

            // read (model.deliveries.free_products.size()) > (0)
            modelDeliveriesFreeProductsSizeInt0 = ((modelDeliveriesFreeProducts1 != null) ? (modelDeliveriesFreeProducts1.size()) : (0)) > (0);
        }

        // Falls back to the paid string from tvTotalLabel's resources when order_total_text is
        // null. An empty order_total_text is not null and is shown as it is.
        if ((dirtyFlags & 0x120L) != 0) {
            // read (deliveryModelOrderTotalTextJavaLangObjectNull) ? (deliveryModel.order_total_text) : (@string/paid)
            deliveryModelOrderTotalTextTvTotalLabelAndroidStringPaid = ((deliveryModelOrderTotalTextJavaLangObjectNull) ? (deliveryModelOrderTotalText) : (tvTotalLabel.getResources().getString(R.string.paid)));
        }

        // Disclaimer rule traced: info_msgs null gives true and GONE, an empty string gives
        // isEmpty() true and GONE, and any non-empty text gives false and VISIBLE.
        if ((dirtyFlags & 0x140L) != 0) {

            // read (modelInfoMsgsJavaLangObjectNull) ? (true) : (model.info_msgs.isEmpty())
            modelInfoMsgsJavaLangObjectNullBooleanTrueModelInfoMsgsEmpty = ((modelInfoMsgsJavaLangObjectNull) ? (true) : (modelInfoMsgsEmpty));
            if((dirtyFlags & 0x140L) != 0) {
                if(modelInfoMsgsJavaLangObjectNullBooleanTrueModelInfoMsgsEmpty) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            // read (modelInfoMsgsJavaLangObjectNullBooleanTrueModelInfoMsgsEmpty) ? (View.GONE) : (View.VISIBLE)
            llDisclaimerViewGONEViewVISIBLE = ((modelInfoMsgsJavaLangObjectNullBooleanTrueModelInfoMsgsEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        // Free-product rule: a null list gives false without calling size(), an empty list gives
        // size 0, false and GONE, and a list of two products gives true and VISIBLE.
        if ((dirtyFlags & 0x143L) != 0) {

            // read (modelDeliveriesFreeProductsJavaLangObjectNull) ? ((model.deliveries.free_products.size()) > (0)) : (false)
            modelDeliveriesFreeProductsJavaLangObjectNullBooleanTrueModelDeliveriesFreeProductsSizeInt0 = ((modelDeliveriesFreeProductsJavaLangObjectNull) ? ((modelDeliveriesFreeProducts.size()) > (0)) : (false));
            if((dirtyFlags & 0x143L) != 0) {
                if(modelDeliveriesFreeProductsJavaLangObjectNullBooleanTrueModelDeliveriesFreeProductsSizeInt0) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // read (modelDeliveriesFreeProductsJavaLangObjectNullBooleanTrueModelDeliveriesFreeProductsSizeInt0) ? (View.VISIBLE) : (View.GONE)
            clForFreeProductViewVISIBLEViewGONE = ((modelDeliveriesFreeProductsJavaLangObjectNullBooleanTrueModelDeliveriesFreeProductsSizeInt0) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x120L) != 0) {

            // Views fed by deliveryModel are written only when 0x20 or 0x100 is in the snapshot.
            // The bot icon's animation comes from ai_url, and the icon shares the show_ai_bot
            // visibility with mboundView26.
            HomeBindingAdapters.setLottieAnimationFromUrl(this.cdBotChatIcon, deliveryModelHelpSectionAiUrl);
            this.cdBotChatIcon.setVisibility(deliveryModelHelpSectionShowAiBotViewVISIBLEViewGONE);
            BindingAdapters.setClBackground(this.cl2, deliveryModelHelpSectionBackgroundColor);
            // delivery_total_info drives both clCalculations and divider, so the two show and hide
            // together.
            this.clCalculations.setVisibility(deliveryModelDeliveryTotalInfoViewVISIBLEViewGONE);
            this.clSavings.setVisibility(deliveryModelSavingsSavingsDetailViewVISIBLEViewGONE);
            this.divider.setVisibility(deliveryModelDeliveryTotalInfoViewVISIBLEViewGONE);
            // The billing and savings rows are built by adapters that receive the whole
            // deliveryModel rather than the lists read above.
            app.velronia.in.countrydelight.utils.BindingAdapters.setDeliveredForBillingView(this.llCalcItems, deliveryModel);
            this.llRefund.setVisibility(deliveryModelRefundDetailsViewGONEViewVISIBLE);
            app.velronia.in.countrydelight.utils.BindingAdapters.setDeliveredForSavingView(this.llSavingsItems, deliveryModel);
            this.mboundView26.setVisibility(deliveryModelHelpSectionShowAiBotViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, deliveryModelHelpSectionAiSubTitle);
            BindingAdapters.setHelpTitleText(this.tvDeliveryDescription, deliveryModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHi, deliveryModelHelpSectionAiTitle);
            BindingAdapters.setHelpButtonText(this.tvNeedHelp, deliveryModel);
            BindingAdapters.setCheckVisibilityAndSetData(this.tvRefundDecpText, deliveryModelRefundDetailsBody);
            BindingAdapters.setCheckVisibilityAndSetData(this.tvRefundLabel, deliveryModelRefundDetailsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSavingsLabel, deliveryModelSavingsTitle);
            // A null total_amount hides both tvTotal and tvTotalLabel, yet setCheckAmountForFree
            // still receives the null amount and the label still receives its text.
            this.tvTotal.setVisibility(deliveryModelTotalAmountViewVISIBLEViewGONE);
            app.velronia.in.countrydelight.utils.BindingAdapters.setCheckAmountForFree(this.tvTotal, deliveryModelTotalAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalLabel, deliveryModelOrderTotalTextTvTotalLabelAndroidStringPaid);
            this.tvTotalLabel.setVisibility(deliveryModelTotalAmountViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewButton, deliveryModelRefundDetailsCtaLabel);
        }
        // Applies the fixed oval drawable to cdBotChatIcon only on a full refresh (0x100), since
        // none of its arguments depends on a variable.
        if ((dirtyFlags & 0x100L) != 0) {

            app.velronia.in.countrydelight.utils.BindingAdapters.setDynamicDrawable(this.cdBotChatIcon, null, null, null, "#798483", null, null, null, null, null, null, null, null, "oval");
        }
        // The visibility locals start at 0, which equals View.VISIBLE. Writing clForFreeProduct
        // only under the 0x143 mask that computed its value keeps an uncomputed default from
        // showing the view.
        if ((dirtyFlags & 0x143L) != 0) {

            this.clForFreeProduct.setVisibility(clForFreeProductViewVISIBLEViewGONE);
        }
        // Visibility goes on the included layout's root view, because clOrderDeliveryTracking is a
        // binding, not a view.
        if ((dirtyFlags & 0x150L) != 0) {

            this.clOrderDeliveryTracking.getRoot().setVisibility(clOrderDeliveryTrackingViewVISIBLEViewGONE);
        }
        // Membership and disclaimer views. tvDisclaimerText receives info_msgs even when
        // llDisclaimer is GONE, and tvMembershipExtendedTitle receives its title text whatever its
        // visibility.
        if ((dirtyFlags & 0x140L) != 0) {

            this.imgNext.setVisibility(imgNextViewVISIBLEViewGONE);
            this.llDisclaimer.setVisibility(llDisclaimerViewGONEViewVISIBLE);
            this.membershipExtendedView.setVisibility(membershipExtendedViewVISIBLEViewGONE);
            BindingAdapters.setDynamicBackground(this.membershipExtendedView, modelMembershipExtensionBgColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDisclaimerText, modelInfoMsgs);
            this.tvMembershipExtendedTitle.setVisibility(tvMembershipExtendedTitleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMembershipExtendedTitle, modelMembershipExtensionTitle);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.layoutUndeliveredWidget.setVisibility(layoutUndeliveredWidgetViewVISIBLEViewGONE);
        }
        // Adapters are attached only when the view model is replaced (0x80) or on a full refresh,
        // so observable changes alone never attach them again.
        if ((dirtyFlags & 0x180L) != 0) {

            BindingAdapters.setRecyclerAdapter(this.rvDelivery, viewModelDeliveryAdapter, false, null);
            BindingAdapters.setRecyclerAdapter(this.rvFreeProductDelivery, viewModelDeliveryFreeProductAdapter, false, null);
        }
        // The included binding runs its own pending bindings at the end of every pass, whatever
        // bits were set here, after this binding has set its root's visibility.
        executeBindingsOn(clOrderDeliveryTracking);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): model.deliveries
        flag 1 (0x2L): model.deliveries
        flag 2 (0x4L): viewModel.isUndeliveredItemsPresent
        flag 3 (0x8L): clOrderDeliveryTracking
        flag 4 (0x10L): model.delivery_tracking
        flag 5 (0x20L): deliveryModel
        flag 6 (0x40L): model
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): (deliveryModel.total_amount) != (null) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): (deliveryModel.total_amount) != (null) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): (model.info_msgs) == (null) ? true : model.info_msgs.isEmpty()
        flag 12 (0x1000L): (model.info_msgs) == (null) ? true : model.info_msgs.isEmpty()
        flag 13 (0x2000L): (model.delivery_tracking) != (null) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): (model.delivery_tracking) != (null) ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): (model.membership_extension) != (null) ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): (model.membership_extension) != (null) ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): (deliveryModel.savings.savings_detail) != (null) ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): (deliveryModel.savings.savings_detail) != (null) ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): (deliveryModel.delivery_total_info) != (null) ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): (deliveryModel.delivery_total_info) != (null) ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): viewModel.isUndeliveredItemsPresent.get() ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): viewModel.isUndeliveredItemsPresent.get() ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): ((model.deliveries.free_products) != (null) ? (model.deliveries.free_products.size()) > (0) : false) ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): ((model.deliveries.free_products) != (null) ? (model.deliveries.free_products.size()) > (0) : false) ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): deliveryModel.help_section.show_ai_bot ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): deliveryModel.help_section.show_ai_bot ? View.VISIBLE : View.GONE
        flag 27 (0x8000000L): (deliveryModel.order_total_text) != (null) ? deliveryModel.order_total_text : @string/paid
        flag 28 (0x10000000L): (deliveryModel.order_total_text) != (null) ? deliveryModel.order_total_text : @string/paid
        flag 29 (0x20000000L): ((model.info_msgs) == (null) ? true : model.info_msgs.isEmpty()) ? View.GONE : View.VISIBLE
        flag 30 (0x40000000L): ((model.info_msgs) == (null) ? true : model.info_msgs.isEmpty()) ? View.GONE : View.VISIBLE
        flag 31 (0x80000000L): (model.deliveries.free_products) != (null) ? (model.deliveries.free_products.size()) > (0) : false
        flag 32 (0x100000000L): (model.deliveries.free_products) != (null) ? (model.deliveries.free_products.size()) > (0) : false
        flag 33 (0x200000000L): (deliveryModel.refund_details) == (null) ? View.GONE : View.VISIBLE
        flag 34 (0x400000000L): (deliveryModel.refund_details) == (null) ? View.GONE : View.VISIBLE
        flag 35 (0x800000000L): (model.membership_extension.action) != (null) ? View.VISIBLE : View.GONE
        flag 36 (0x1000000000L): (model.membership_extension.action) != (null) ? View.VISIBLE : View.GONE
        flag 37 (0x2000000000L): (model.membership_extension.title) != (null) ? View.VISIBLE : View.GONE
        flag 38 (0x4000000000L): (model.membership_extension.title) != (null) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
