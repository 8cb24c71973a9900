/*
 * Shows one month's bill totals on a card screen by copying values from a bill model into text
 * views and hiding rows whose amount is zero. The constructor maps the view tree once into an
 * 18-slot array, passes the typed views to the base class and schedules a first bind. setBillModel
 * stores the model, sets a dirty bit and requests a rebind. executeBindings later takes and clears
 * the dirty bits, then reads the model and updates the views. mDirtyFlags is the state these
 * methods share, and every read or write of it happens under synchronized(this).
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public class FragmentMonthBindingImpl extends FragmentMonthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to their slot in the bindings array; slots 7 to 17 are found by id,
     * while slots 0 to 6 (the root and the six bound text views) are not listed here and are found
     * through their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.relative_card, 7);
        sViewsWithIds.put(R.id.layout_back_card, 8);
        sViewsWithIds.put(R.id.btn_flip_back, 9);
        sViewsWithIds.put(2131362835, 10);
        sViewsWithIds.put(2131363352, 11);
        sViewsWithIds.put(R.id.layout_card, 12);
        sViewsWithIds.put(R.id.tv_label, 13);
        sViewsWithIds.put(R.id.btn_flip, 14);
        sViewsWithIds.put(R.id.tv_bill_detail, 15);
        sViewsWithIds.put(R.id.tv_bill_download, 16);
        sViewsWithIds.put(R.id.rv_daywise, 17);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentMonthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 is the array length, covering slots 0 to 17; the resulting array feeds the
        // private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false; the cast order must match the base constructor's
        // parameter order exactly or views land in the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the layout's root, held separately because the base class exposes no field for
        // it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tags on the root and on each bound text view removes the markers the
        // binding used to find them, leaving those tags free for other use.
        this.mboundView0.setTag(null);
        this.tvDeliveryCharges.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvPackagingCharges.setTag(null);
        this.tvReferralDiscount.setTag(null);
        this.tvTotal.setTag(null);
        this.tvTotalDiscount.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Queues the first bind while mBillModel is still null, so the views start with the
        // zero-amount state described in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and 0x1 the bill-model bit; executeBindings tests
                // both together with the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one handled, the same id setBillModel reports through
        // notifyPropertyChanged; any other id returns false so the caller knows it was ignored.
        if (3 == variableId) {
            setBillModel((app.velronia.in.countrydelight.new_bill.BillResultModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBillModel(@Nullable app.velronia.in.countrydelight.new_bill.BillResultModel BillModel) {
        // No observer is registered on the model, so later changes inside the same object show
        // only after it is set again or invalidateAll runs.
        this.mBillModel = BillModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // The rebind is queued rather than run now; several setters in a row fold into one
        // executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setBillModel call that arrives
        // during this pass sets a fresh bit and queues another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.velronia.in.countrydelight.new_bill.BillResultModel billModel = mBillModel;
        java.lang.Double billModelBilledAmount = null;
        java.lang.Double billModelPackagingCharge = null;
        java.lang.Double billModelReferralCashback = null;
        java.lang.Double billModelDeliveryCharges = null;
        java.lang.Double billModelDiscount = null;
        java.lang.String totalText = null;
        java.lang.String discountText = null;
        int packagingChargesVisibility = 0;
        int referralDiscountVisibility = 0;
        int deliveryChargesVisibility = 0;
        int discountVisibility = 0;

        // All reads and view updates happen only when the model changed or everything was
        // invalidated; with neither bit set the views are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all five Doubles stay null and fall into the zero case below.
                if (billModel != null) {
                    // read billModel.billedAmount
                    billModelBilledAmount = billModel.getBilledAmount();
                    // read billModel.packagingCharge
                    billModelPackagingCharge = billModel.getPackagingCharge();
                    // read billModel.referralCashback
                    billModelReferralCashback = billModel.getReferralCashback();
                    // read billModel.deliveryCharges
                    billModelDeliveryCharges = billModel.getDeliveryCharges();
                    // read billModel.discount
                    billModelDiscount = billModel.getDiscount();
                }

                // safeUnbox turns a null Double into 0.0, so a missing model or a missing amount
                // behaves exactly like an amount of zero.
                double billedAmountUnboxed = ViewDataBinding.safeUnbox(billModelBilledAmount);
                double packagingChargeUnboxed = ViewDataBinding.safeUnbox(billModelPackagingCharge);
                double referralCashbackUnboxed = ViewDataBinding.safeUnbox(billModelReferralCashback);
                double deliveryChargesUnboxed = ViewDataBinding.safeUnbox(billModelDeliveryCharges);
                double discountUnboxed = ViewDataBinding.safeUnbox(billModelDiscount);

                java.lang.String trimmedBilledAmount = app.velronia.in.countrydelight.utils.UtilitySecond.INSTANCE.getTrimmedValue(billedAmountUnboxed);
                // This is an exact comparison: a packaging charge of 0.0 or -0.0 hides the row,
                // while 0.01 keeps it visible.
                boolean packagingChargeZero = packagingChargeUnboxed == 0.0;
                boolean referralCashbackZero = referralCashbackUnboxed == 0.0;
                boolean deliveryChargesZero = deliveryChargesUnboxed == 0.0;
                java.lang.String trimmedDiscount = app.velronia.in.countrydelight.utils.UtilitySecond.INSTANCE.getTrimmedValue(discountUnboxed);
                boolean discountZero = discountUnboxed == 0.0;
        if((dirtyFlags & 0x3L) != 0) {
            if(packagingChargeZero) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(referralCashbackZero) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(deliveryChargesZero) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(discountZero) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

            // read String.format("%s %s", "₹", UtilityGetTrimmedValue(billModel.billedAmount))
            totalText = java.lang.String.format("%s %s", "\u20b9", trimmedBilledAmount);
            packagingChargesVisibility = ((packagingChargeZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            referralDiscountVisibility = ((referralCashbackZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            deliveryChargesVisibility = ((deliveryChargesZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read String.format("%s %s", "Discount ₹", UtilityGetTrimmedValue(billModel.discount))
            discountText = java.lang.String.format("%s %s", "Discount \u20b9", trimmedDiscount);
            discountVisibility = ((discountZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvDeliveryCharges.setVisibility(deliveryChargesVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, discountText);
            this.tvDiscount.setVisibility(discountVisibility);
            this.tvPackagingCharges.setVisibility(packagingChargesVisibility);
            this.tvReferralDiscount.setVisibility(referralDiscountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, totalText);
            // The total-discount view reuses the discount visibility, so it hides and shows
            // together with tvDiscount.
            this.tvTotalDiscount.setVisibility(discountVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
