// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.membership.viewmodels.MembershipViewModel;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for the member screen: 80 id-mapped views plus the root, with one variable, the view
 * model. Only the checked state of the auto-renew switch is bound, driven by the view model's
 * auto-renew observable; no other view receives bound values.
 */
public class FragmentMembershipIsMemberBindingImpl extends FragmentMembershipIsMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's slot number is also its position in the bindings array and in the superclass
        // constructor call. Adding a view means adding an entry here, growing the array size
        // below, and inserting the cast at the same position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnActiveMembership, 1);
        sViewsWithIds.put(R.id.btnBenefitsDetails, 2);
        sViewsWithIds.put(R.id.btnEndVacation, 3);
        sViewsWithIds.put(R.id.btnLayout, 4);
        sViewsWithIds.put(R.id.btnMorePauseVip, 5);
        sViewsWithIds.put(R.id.clActiveBtn, 6);
        sViewsWithIds.put(R.id.clActiveMembership, 7);
        sViewsWithIds.put(R.id.clAutoRenew, 8);
        sViewsWithIds.put(R.id.clBenefits, 9);
        sViewsWithIds.put(R.id.clBenefitsSavedDetails, 10);
        sViewsWithIds.put(R.id.clCouponApplied, 11);
        sViewsWithIds.put(R.id.clHaveCouponCodeAndAppliedDetail, 12);
        sViewsWithIds.put(R.id.clOneTime, 13);
        sViewsWithIds.put(R.id.clRenewalTitle, 14);
        sViewsWithIds.put(R.id.clVipPause, 15);
        sViewsWithIds.put(R.id.imageViewPopupLogo, 16);
        sViewsWithIds.put(R.id.imgBack, 17);
        sViewsWithIds.put(R.id.imgMembershipCard, 18);
        sViewsWithIds.put(R.id.ivAutoRenew, 19);
        sViewsWithIds.put(R.id.ivVipIconRenew, 20);
        // layout_2 and layout2 are separate ids with separate slots, 21 and 22.
        sViewsWithIds.put(R.id.layout_2, 21);
        sViewsWithIds.put(R.id.layout2, 22);
        sViewsWithIds.put(R.id.layoutAutoRenew, 23);
        sViewsWithIds.put(R.id.layoutFAQTNC, 24);
        sViewsWithIds.put(R.id.layoutIsMemberBackground, 25);
        sViewsWithIds.put(R.id.layoutIsMemberPattern, 26);
        sViewsWithIds.put(R.id.layoutMembershipDetails, 27);
        sViewsWithIds.put(R.id.lineView1, 28);
        sViewsWithIds.put(R.id.lineView2, 29);
        sViewsWithIds.put(R.id.llBenefits, 30);
        sViewsWithIds.put(R.id.lvSavedAmount, 31);
        sViewsWithIds.put(R.id.marginLayout, 32);
        sViewsWithIds.put(R.id.oneTimeRenewTvOffPercentage, 33);
        sViewsWithIds.put(R.id.ongoingPreviousLayout, 34);
        sViewsWithIds.put(R.id.ongoingTextLayout, 35);
        sViewsWithIds.put(R.id.previousTextLayout, 36);
        sViewsWithIds.put(R.id.renewalLayout, 37);
        sViewsWithIds.put(R.id.scrollView, 38);
        sViewsWithIds.put(R.id.switchAutoRenew, 39);
        sViewsWithIds.put(R.id.textViewAutoRenew, 40);
        sViewsWithIds.put(R.id.textViewFAQ, 41);
        sViewsWithIds.put(R.id.textViewIsMemberSubTitle, 42);
        sViewsWithIds.put(R.id.textViewIsMemberTitle, 43);
        sViewsWithIds.put(R.id.textViewMembershipDetails, 44);
        sViewsWithIds.put(R.id.textViewNote, 45);
        sViewsWithIds.put(R.id.textViewTNC, 46);
        sViewsWithIds.put(R.id.toolbar, 47);
        sViewsWithIds.put(R.id.tvActiveMemberDesc, 48);
        sViewsWithIds.put(R.id.tvActiveMembershipTitle, 49);
        sViewsWithIds.put(R.id.tvAppliedAddRemove, 50);
        sViewsWithIds.put(R.id.tvAppliedDescription, 51);
        sViewsWithIds.put(R.id.tvAppliedTitle, 52);
        sViewsWithIds.put(R.id.tvAutoRenewHelper, 53);
        sViewsWithIds.put(R.id.tvAutoRenewal, 54);
        sViewsWithIds.put(R.id.tvBenefit, 55);
        sViewsWithIds.put(R.id.tvBenefitsSavedSubTitle, 56);
        sViewsWithIds.put(R.id.tvChangePlan, 57);
        sViewsWithIds.put(R.id.tvHaveCouponCode, 58);
        sViewsWithIds.put(R.id.tvLine1, 59);
        sViewsWithIds.put(R.id.tvLine3, 60);
        sViewsWithIds.put(R.id.tvMrp, 61);
        sViewsWithIds.put(R.id.tv_off_percentage, 62);
        sViewsWithIds.put(R.id.tvOfferOff, 63);
        sViewsWithIds.put(R.id.tvOfferPriceWithDays, 64);
        sViewsWithIds.put(R.id.tvOneTimeRenew, 65);
        sViewsWithIds.put(R.id.tvOneTimeRenewMrp, 66);
        sViewsWithIds.put(R.id.tvOneTimeRenewSellingPrice, 67);
        sViewsWithIds.put(R.id.tvOngoingTitleHolder, 68);
        sViewsWithIds.put(R.id.tvRemainingDays, 69);
        sViewsWithIds.put(R.id.tvRemainingDiscount, 70);
        sViewsWithIds.put(R.id.tvRenewTitle, 71);
        sViewsWithIds.put(R.id.tvSeeOtherPlans, 72);
        sViewsWithIds.put(R.id.tvSellingPrice, 73);
        sViewsWithIds.put(R.id.tvTitle, 74);
        sViewsWithIds.put(R.id.tvTitleAutoRenew, 75);
        sViewsWithIds.put(R.id.tvTitleVipPause, 76);
        sViewsWithIds.put(R.id.tvTryDifferentPlan, 77);
        sViewsWithIds.put(R.id.tvViewHere, 78);
        sViewsWithIds.put(R.id.tvViewMembership, 79);
        sViewsWithIds.put(R.id.view, 80);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentMembershipIsMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 81 covers slot 0 for the root plus slots 1 to 80 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 81, sIncludes, sViewsWithIds));
    }
    private FragmentMembershipIsMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is reserved; slot 0 holds the view model's auto-renew field
        // once executeBindings registers it.
        super(bindingComponent, root, 1
            , (Button) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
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
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (ImageView) bindings[18]
            , (ImageView) bindings[19]
            , (ImageView) bindings[20]
            , (ConstraintLayout) bindings[21]
            , (ConstraintLayout) bindings[22]
            , (ConstraintLayout) bindings[23]
            , (LinearLayoutCompat) bindings[24]
            , (ConstraintLayout) bindings[25]
            , (ConstraintLayout) bindings[26]
            , (LinearLayoutCompat) bindings[27]
            , (View) bindings[28]
            , (View) bindings[29]
            , (LinearLayoutCompat) bindings[30]
            , (LottieAnimationView) bindings[31]
            , (LinearLayout) bindings[32]
            , (TextView) bindings[33]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[35]
            , (LinearLayout) bindings[36]
            , (ConstraintLayout) bindings[37]
            , (NestedScrollView) bindings[38]
            , (SwitchCompat) bindings[39]
            , (TextView) bindings[40]
            , (TextView) bindings[41]
            , (TextView) bindings[42]
            , (TextView) bindings[43]
            , (TextView) bindings[44]
            , (TextView) bindings[45]
            , (TextView) bindings[46]
            , (LinearLayout) bindings[47]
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
            , (TextView) bindings[74]
            , (TextView) bindings[75]
            , (TextView) bindings[76]
            , (TextView) bindings[77]
            , (TextView) bindings[78]
            , (TextView) bindings[79]
            , (View) bindings[80]
            );
        // Slot 0 is the root ConstraintLayout; it is kept privately and not exposed as a field.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate flag, so the first pass runs the auto-renew binding even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It falls inside the 0x7 mask in executeBindings,
                // so the switch is rebound from whatever view model is current.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules a binding pass rather than updating views on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a field change that has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id leaves the binding unchanged.
        if (app.velronia.in.countrydelight.BR.viewModel == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // under this id.
            setViewModel((MembershipViewModel) variable);
        }
        else {
            // Returning false tells the caller that the id belongs to no variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MembershipViewModel ViewModel) {
        // The field is written before the flag is set, so the pass triggered below reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model. The lock guards the flags against a concurrent
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding's viewModel property are told of the change before the rebind
        // is scheduled.
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the auto-renew observable. A change there sets bit 0x1, and returning true
        // asks the library to schedule a rebind.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // No other slots are used, so changes reported for them are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock. A flag raised by another thread while
            // views are being updated is therefore kept for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any of the three bits rebinds the switch. For example, a field change leaves 0x1, and
        // 0x1 & 0x7 = 0x1, so the switch is refreshed without a new view model.
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model, the observable is null.
            androidx.databinding.ObservableField<java.lang.Boolean> autoRenew = mViewModel != null ? mViewModel.isAutoRenewState() : null;
            // Registers a listener on the observable in slot 0, replacing the one on any previous
            // observable. With null the slot is only unregistered, so later changes to an old view
            // model's field no longer reach this binding.
            updateRegistration(0, autoRenew);
            // The switch is checked only when the observable exists and holds Boolean.TRUE. A null
            // view model, null field or null value all leave it unchecked.
            this.switchAutoRenew.setChecked(autoRenew != null && java.lang.Boolean.TRUE.equals(autoRenew.get()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isAutoRenewState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
