/*
 * Binds the trial-VIP-consumed fragment layout. It maps 47 view slots into the base class's typed
 * fields and keeps one variable, an unlimited plan, whose null-ness decides whether
 * clContinueAsNonVipPlan is shown. Setting the plan or calling invalidateAll raises a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock, then updates the view. The constructor calls invalidateAll last, after the fields
 * are assigned, so the first pass sees every view in place.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.VIPInterstitialResponseModel;

public class FragmentTrialVipConsumedBindingImpl extends FragmentTrialVipConsumedBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1 are absent
     * because the root and clContinueAsNonVipPlan are found without this table: one as the root
     * itself, the other by its layout tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivExploreOtherPlans, 3);
        sViewsWithIds.put(R.id.clLayoutTwo, 4);
        sViewsWithIds.put(R.id.ivInsufficientVipBenefits, 5);
        sViewsWithIds.put(R.id.ivSavingsMeterExperiment, 6);
        sViewsWithIds.put(R.id.tvYourSavingsInLastDaysL2, 7);
        sViewsWithIds.put(R.id.llAmountL2, 8);
        sViewsWithIds.put(R.id.tvSavingsL2, 9);
        sViewsWithIds.put(R.id.tvSlashL2, 10);
        sViewsWithIds.put(R.id.tvAvailableAmountL2, 11);
        sViewsWithIds.put(R.id.clComparison, 12);
        sViewsWithIds.put(R.id.ivBecomeVipUnlimitedSavings, 13);
        sViewsWithIds.put(R.id.llNonVipContainer, 14);
        sViewsWithIds.put(R.id.tvNonVipCartValue, 15);
        sViewsWithIds.put(R.id.llVipContainer, 16);
        sViewsWithIds.put(R.id.tvVipCartValue, 17);
        sViewsWithIds.put(R.id.clLayoutOne, 18);
        sViewsWithIds.put(R.id.ivVipIcon, 19);
        sViewsWithIds.put(R.id.clSavingContainer, 20);
        sViewsWithIds.put(R.id.lottieAnimationView, 21);
        sViewsWithIds.put(R.id.tvSavings, 22);
        sViewsWithIds.put(R.id.tvAvailableAmount, 23);
        sViewsWithIds.put(R.id.tvYourSavingsInLastDays, 24);
        sViewsWithIds.put(R.id.ivEnjoyUnlimitedSavings, 25);
        sViewsWithIds.put(R.id.clTrialDetails, 26);
        sViewsWithIds.put(R.id.clTrialTag, 27);
        sViewsWithIds.put(R.id.tvDiscount, 28);
        sViewsWithIds.put(R.id.tvPlanPrice, 29);
        sViewsWithIds.put(R.id.tvPlanTitle, 30);
        sViewsWithIds.put(R.id.ivMostPopular, 31);
        sViewsWithIds.put(R.id.cl60DayPlan, 32);
        sViewsWithIds.put(R.id.ivPlanSelectionStatus60, 33);
        sViewsWithIds.put(R.id.tvPlanTitle60, 34);
        sViewsWithIds.put(R.id.tvPlanPrice60, 35);
        sViewsWithIds.put(R.id.tvPlanOriginalPrice60, 36);
        sViewsWithIds.put(R.id.ivMostPopular60, 37);
        sViewsWithIds.put(R.id.ivOr, 38);
        sViewsWithIds.put(R.id.ivPlanSelectionStatusNonVip, 39);
        sViewsWithIds.put(R.id.tvPlanTitleNonVip, 40);
        sViewsWithIds.put(R.id.tvCartItems, 41);
        sViewsWithIds.put(R.id.tvPlanPerDayPriceNonVip, 42);
        sViewsWithIds.put(R.id.tvCartValue, 43);
        sViewsWithIds.put(R.id.tvTerms, 44);
        sViewsWithIds.put(R.id.ivConfirmBtn, 45);
        sViewsWithIds.put(R.id.tvConfirmBtnText, 46);
    }

    /**
     * Bit 0x1 means the unlimited plan changed and bit 0x2 means a full invalidation. Starting at
     * -1 sets every bit, so hasPendingBindings reports true even before the constructor runs
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than adding to them, so an earlier 0x1 is
                // dropped. Bit 0x2 still falls inside the 0x3 mask that executeBindings tests, so
                // the visibility is recomputed anyway.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from the setter or from an invalidation, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public FragmentTrialVipConsumedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is the slot count: one more than the highest index, 46, given in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FragmentTrialVipConsumedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that sViewsWithIds gave that view, and the argument order must
        // match the base constructor's parameters. The 0 says no observable fields are tracked,
        // which is why onFieldChange has nothing to do.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags used to find these two views during mapping, then tags the root with
        // this binding so that a later bind on the same view can find it.
        this.clContinueAsNonVipPlan.setTag(null);
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 99 is the id this class pairs with the unlimited plan, the same id setUnlimitedPlan
        // passes to notifyPropertyChanged. Any other id leaves variableSet false, so the caller
        // knows nothing was stored.
        if (99 == variableId) {
            setUnlimitedPlan((VIPInterstitialResponseModel.ResponseData.Membership.UnlimitedPlan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnlimitedPlan(@Nullable VIPInterstitialResponseModel.ResponseData.Membership.UnlimitedPlan UnlimitedPlan) {
        // The field is written before the lock is taken; the lock guards only the flag bits that
        // executeBindings reads and clears.
        this.mUnlimitedPlan = UnlimitedPlan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for id 99, then schedules executeBindings rather than
        // running it now, so several sets in a row lead to one update of the view.
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a set made while this method runs
        // raises a new bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int clContinueAsNonVipPlanVisibility = 0;
        boolean unlimitedPlanIsNull = false;

        // Read once so the null test and the resulting visibility use the same value.
        VIPInterstitialResponseModel.ResponseData.Membership.UnlimitedPlan UnlimitedPlan = this.mUnlimitedPlan;

        // Runs when the plan changed (0x1) or everything was invalidated (0x2). For example, after
        // invalidateAll with no plan set, dirtyFlags is 0x2, unlimitedPlanIsNull is true and the
        // view becomes GONE; after a non-null plan is set, bit 0x1 makes it VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                unlimitedPlanIsNull = UnlimitedPlan == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(unlimitedPlanIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // the non-VIP option is hidden while no unlimited plan is set
            clContinueAsNonVipPlanVisibility = ((unlimitedPlanIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Writes the view only on a pass that recomputed the value. Without this check, the
        // initial 0, which is VISIBLE, would overwrite the last computed state.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clContinueAsNonVipPlan.setVisibility(clContinueAsNonVipPlanVisibility);
        }
    }
}
