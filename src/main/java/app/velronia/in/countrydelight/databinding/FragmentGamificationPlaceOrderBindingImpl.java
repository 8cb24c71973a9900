/*
 * Binds the place-order screen to its inflated layout, with the subscription details as the one
 * value that changes what is shown. The constructor locates every view, hands the views to the
 * parent type and schedules a first bind. Setters and change callbacks only record what changed as
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock, writes the call-to-action text onto tvPlaceOrder when needed, and then always
 * runs the included order-type binding. That included layoutOrderType binding is kept in step by
 * forwarding invalidation, pending checks and the lifecycle owner to it.
 */
package app.velronia.in.countrydelight.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.velronia.in.countrydelight.R;

public class FragmentGamificationPlaceOrderBindingImpl extends FragmentGamificationPlaceOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Declares one include: the view in slot 1 contains the order-type layout, and the binding
        // created for that layout is stored in slot 3 of the 29-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, new String[]{"layout_gamification_order_type"},
                new int[]{3}, new int[]{R.layout.layout_gamification_order_type});
        // Maps layout ids to the slots of the views that mapBindings finds by id, 4 to 28. Slots 0
        // to 3 are not in this map and are filled without it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_cross_button, 4);
        sViewsWithIds.put(R.id.clMain, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.frame, 7);
        sViewsWithIds.put(R.id.clProductDetails, 8);
        sViewsWithIds.put(R.id.clProduct, 9);
        sViewsWithIds.put(R.id.rvProducts, 10);
        sViewsWithIds.put(R.id.divider_one, 11);
        sViewsWithIds.put(R.id.tvItemTotalTitle, 12);
        sViewsWithIds.put(R.id.tvItemTotal, 13);
        sViewsWithIds.put(R.id.tvDeliveryChargeTitle, 14);
        sViewsWithIds.put(R.id.tvDeliveryCharge, 15);
        sViewsWithIds.put(R.id.tvPackagingChargeTitle, 16);
        sViewsWithIds.put(R.id.tvPackagingCharge, 17);
        sViewsWithIds.put(R.id.divider_two, 18);
        sViewsWithIds.put(R.id.tvToPayTitle, 19);
        sViewsWithIds.put(R.id.tvTotalAmountToPay, 20);
        sViewsWithIds.put(R.id.tvOrderPaymentDescription, 21);
        sViewsWithIds.put(R.id.tv_delivery_option, 22);
        sViewsWithIds.put(R.id.tvSubscriptionTitle, 23);
        sViewsWithIds.put(R.id.clSubscriptionType, 24);
        sViewsWithIds.put(R.id.tvStartDateLbl, 25);
        sViewsWithIds.put(R.id.tvStartDate, 26);
        sViewsWithIds.put(R.id.tvFrequencyLbl, 27);
        sViewsWithIds.put(R.id.tvFrequency, 28);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows it. After that, bit 0x1 marks a change in the included binding, 0x2
     * marks new subscription details and 0x8 marks a full invalidation.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings collects the 29 views of the layout into an array, then the
     * private constructor unpacks that array by slot.
     */
    public FragmentGamificationPlaceOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private FragmentGamificationPlaceOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 passed up is the number of observed local fields. Local field 0 is
        // layoutOrderType, which onFieldChange handles.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (app.velronia.in.countrydelight.databinding.LayoutGamificationOrderTypeBinding) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
        );
        // Clears the tags on the views that mapBindings located by tag, so they carry no leftover
        // value. The root's tag is set afterwards by setRootTag.
        this.cl2.setTag(null);
        // Registers the included binding as a child of this one, so that its changes reach
        // onFieldChange as local field 0.
        setContainedBinding(this.layoutOrderType);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPlaceOrder.setTag(null);
        setRootTag(root);
        // Schedules the first bind. Without it, tvPlaceOrder would get no text until a setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit. executeBindings still rewrites the text,
            // because its mask 0xa covers both 0x8 and 0x2.
            mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        layoutOrderType.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if either this binding or the included one still has changes that
            // have not been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutOrderType.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches by variable id: 134 goes to subscriptionDetails and 150 goes to viewModel.
        // Any other id returns false, which tells the caller that this layout has no such
        // variable.
        if (134 == variableId) {
            setSubscriptionDetails((app.velronia.in.countrydelight.modules.gamification.models.GamificationExpressCheckoutProductResponseModel.SubscriptionDetails) variable);
        } else if (150 == variableId) {
            setViewModel((app.velronia.in.countrydelight.modules.gamification.viewmodels.GamificationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubscriptionDetails(@Nullable app.velronia.in.countrydelight.modules.gamification.models.GamificationExpressCheckoutProductResponseModel.SubscriptionDetails SubscriptionDetails) {
        this.mSubscriptionDetails = SubscriptionDetails;
        synchronized (this) {
            // Sets bit 0x2, which executeBindings tests through the mask 0xa before it reads
            // ctaText.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 134 and then requests a rebind. The text itself only
        // changes when executeBindings runs.
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable app.velronia.in.countrydelight.modules.gamification.viewmodels.GamificationViewModel ViewModel) {
        // Only stores the view model. No dirty bit is set, and executeBindings reads nothing from
        // it.
        this.mViewModel = ViewModel;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included layout so that both observe with it.
        layoutOrderType.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included order-type binding. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutOrderType((app.velronia.in.countrydelight.databinding.LayoutGamificationOrderTypeBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutOrderType(app.velronia.in.countrydelight.databinding.LayoutGamificationOrderTypeBinding LayoutOrderType, int fieldId) {
        // Only property id 0 sets bit 0x1. Any other property id returns false and leaves the bits
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the bits and clears them inside the lock. A change that arrives
            // during the pass sets fresh bits and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.velronia.in.countrydelight.modules.gamification.models.GamificationExpressCheckoutProductResponseModel.SubscriptionDetails subscriptionDetails = mSubscriptionDetails;
        java.lang.String subscriptionDetailsCtaText = null;

        // Example: right after the constructor the bits are 0x8, and 0x8 & 0xa is nonzero, so
        // ctaText is read. After only an included-layout change the bits are 0x1, and 0x1 & 0xa is
        // 0, so tvPlaceOrder is left alone.
        if ((dirtyFlags & 0xaL) != 0) {



                // With null subscription details, null text is set on tvPlaceOrder.
                if (subscriptionDetails != null) {
                    // read subscriptionDetails.ctaText
                    subscriptionDetailsCtaText = subscriptionDetails.getCtaText();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlaceOrder, subscriptionDetailsCtaText);
        }
        // Runs the included binding's pending work on every pass, whatever bits were set here.
        executeBindingsOn(layoutOrderType);
    }
}
