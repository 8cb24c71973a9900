// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.VIPInterstitialResponseModel;
import app.velronia.in.countrydelight.utils.BindingAdapters;

/**
 * Pushes the two data variables into the membership interstitial's views and tracks what changed
 * with a three-bit dirty mask. A setter, reached directly or through setVariable, stores the
 * value, ORs in its bit, notifies property listeners and requests a rebind. executeBindings then
 * snapshots and clears the mask under the instance lock and updates only the views whose bits are
 * set. invalidateAll sets the third bit, which both update blocks accept, so the constructor's
 * call to it fills all five bound views on the first pass.
 */
public class FragmentInterstitialMembershipBindingImpl extends FragmentInterstitialMembershipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 1 to 27 line up
        // with the super constructor's arguments, slot 0 is the root, and slot 28 holds a view not
        // listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnBenefitsDetails, 1);
        sViewsWithIds.put(R.id.clBenefitsSavedDetails, 2);
        sViewsWithIds.put(R.id.clMembership, 3);
        sViewsWithIds.put(R.id.clMembershipTrialExpiry, 4);
        sViewsWithIds.put(R.id.clNonMembership, 5);
        sViewsWithIds.put(R.id.clUnlimitedMembership, 6);
        sViewsWithIds.put(R.id.clUnlimitedMembershipView, 7);
        sViewsWithIds.put(R.id.lvSavedAmount, 8);
        sViewsWithIds.put(R.id.tvAmountSavedSubTitle, 9);
        sViewsWithIds.put(R.id.tvChangePlan, 10);
        sViewsWithIds.put(R.id.tvMemberMrp, 11);
        sViewsWithIds.put(R.id.tvMemberPrice, 12);
        sViewsWithIds.put(R.id.tvMemberPriceTrialExpiry, 13);
        sViewsWithIds.put(R.id.tvMembershipPlanDaysAndBenefits, 14);
        sViewsWithIds.put(R.id.tvMembershipPlanDaysAndBenefitsTrialExpiry, 15);
        sViewsWithIds.put(R.id.tvMembershipSubTitle, 16);
        sViewsWithIds.put(R.id.tvMembershipSubTitleTrialExpiry, 17);
        sViewsWithIds.put(R.id.tvMembershipTitle, 18);
        sViewsWithIds.put(R.id.tvMembershipTitleTrialExpiry, 19);
        sViewsWithIds.put(R.id.tvNonMembershipSubTitle, 20);
        sViewsWithIds.put(R.id.tvNonMembershipTitle, 21);
        sViewsWithIds.put(R.id.tvProceed, 22);
        sViewsWithIds.put(R.id.tvUnlimitedBenefitsDisclaimer, 23);
        sViewsWithIds.put(R.id.tvUnlimitedMembershipTitle, 24);
        sViewsWithIds.put(R.id.tvUnlimitedMrp, 25);
        sViewsWithIds.put(R.id.tvUnlimitedPrice, 26);
        sViewsWithIds.put(R.id.view, 27);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The only bound view besides the root that has no public field. executeBindings hands it to
     * BindingAdapters.setInterstitialPlanSubtitle.
     */
    @NonNull
    private final TextView mboundView28;

    public FragmentInterstitialMembershipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 29 slots, indices 0 to 28: the root, the 27 mapped ids and mboundView28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentInterstitialMembershipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, because neither variable is watched for inner changes. Each
        // cast must match the view type at that index in the layout.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (View) bindings[27]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView28 = (TextView) bindings[28];
        this.mboundView28.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first scheduled pass finds all views in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask instead of ORing into it. 0x4 alone passes both masks in
                // executeBindings (0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4), so both blocks run.
                mDirtyFlags = 0x4L;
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
        // A value of the wrong type for a matched id throws ClassCastException. An unknown id
        // returns false and stores nothing.
        if (app.velronia.in.countrydelight.BR.nonMember == variableId) {
            setNonMember((VIPInterstitialResponseModel.ResponseData.NonMembership) variable);
        }
        else if (app.velronia.in.countrydelight.BR.unlimitedPlan == variableId) {
            setUnlimitedPlan((VIPInterstitialResponseModel.ResponseData.Membership.UnlimitedPlan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNonMember(@Nullable VIPInterstitialResponseModel.ResponseData.NonMembership NonMember) {
        this.mNonMember = NonMember;
        synchronized(this) {
            // ORs in 0x1 so that a pending plan change (0x2) or full refresh (0x4) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.nonMember);
        super.requestRebind();
    }

    public void setUnlimitedPlan(@Nullable VIPInterstitialResponseModel.ResponseData.Membership.UnlimitedPlan UnlimitedPlan) {
        this.mUnlimitedPlan = UnlimitedPlan;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // If 0x2 is the only flag, just the 0x6 block runs, because 0x2 & 0x5 = 0.
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.unlimitedPlan);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets a
            // fresh bit and requests another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once, so a branch's null test and its getter call use the same
        // value.
        VIPInterstitialResponseModel.ResponseData.NonMembership nonMember = mNonMember;
        VIPInterstitialResponseModel.ResponseData.Membership.UnlimitedPlan unlimitedPlan = mUnlimitedPlan;
        // The pay-regular-prices card, with the answer's header as its title, shows only when the
        // answer has its section.
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs for 0x1 or 0x4. After setNonMember alone the mask is 0x1, and 0x1 & 0x6 = 0
            // leaves the plan views untouched. A null section also clears the title text.
            this.clNonMembership.setVisibility(nonMember == null ? View.GONE : View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNonMembershipTitle, nonMember == null ? null : nonMember.getHeader());
        }
        // The unlimited plan's card, with the plan's title and sub title, shows only when the
        // answer has that plan.
        if ((dirtyFlags & 0x6L) != 0) {
            this.clUnlimitedMembership.setVisibility(unlimitedPlan == null ? View.GONE : View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnlimitedMembershipTitle, unlimitedPlan == null ? null : unlimitedPlan.getTitle());
            // The adapter receives the plan even when it is null, so the adapter decides what
            // mboundView28 shows in that case.
            BindingAdapters.setInterstitialPlanSubtitle(this.mboundView28, unlimitedPlan);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nonMember
        flag 1 (0x2L): unlimitedPlan
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
