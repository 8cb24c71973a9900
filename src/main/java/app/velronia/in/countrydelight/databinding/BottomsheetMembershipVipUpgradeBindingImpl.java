// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.dashboard_v1.data.models.HoldDetailsModel;

/**
 * Concrete binding for the VIP upgrade sheet. The constructor pulls the nine views out of the
 * inflated tree by slot number, and a dirty-flag long tracks which parts need a rebind. The flag
 * bits are 0x1 for the nudge variable and 0x2 for a full rebind. In this class, executeBindings
 * clears the flags and writes nothing to the views.
 */
public class BottomsheetMembershipVipUpgradeBindingImpl extends BottomsheetMembershipVipUpgradeBinding  {

    /**
     * Null means this layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9 are the indices the private constructor reads; slot 0 is the root. Changing
        // a number here requires changing the matching cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.IVVipMembership, 1);
        sViewsWithIds.put(R.id.btnUpgrade, 2);
        sViewsWithIds.put(R.id.clBenefitsSavedAmount, 3);
        sViewsWithIds.put(R.id.ivCrossButton, 4);
        sViewsWithIds.put(R.id.lvSavedAmount, 5);
        sViewsWithIds.put(R.id.tvAmountSaved, 6);
        sViewsWithIds.put(R.id.tvAmountSavedSubTitle, 7);
        sViewsWithIds.put(R.id.tvLowOnVipBenefit, 8);
        sViewsWithIds.put(R.id.tvMembershipMessage, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public BottomsheetMembershipVipUpgradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: slot 0 for the root plus slots 1 to 9 from the id table. It must
        // be at least the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BottomsheetMembershipVipUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (Button) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        // The root is cast to ConstraintLayout, so if the layout's top element is another type,
        // construction fails with ClassCastException.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups of a binding for that view return
        // this instance.
        setRootTag(root);
        // Sets the full-rebind flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1 in the mapping below. It replaces any earlier bits instead of
                // ORing with them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. For example, after setMembershipUpgradeNudge the flags hold at
            // least 0x1, so this returns true until executeBindings resets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.membershipUpgradeNudge is accepted; any other id returns false and changes
        // nothing. A value that is not a HoldDetailsModel throws ClassCastException at the cast.
        if (app.velronia.in.countrydelight.BR.membershipUpgradeNudge == variableId) {
            setMembershipUpgradeNudge((HoldDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMembershipUpgradeNudge(@Nullable HoldDetailsModel MembershipUpgradeNudge) {
        // The field is written before the flag update, so the next binding pass reads the new
        // value.
        this.mMembershipUpgradeNudge = MembershipUpgradeNudge;
        synchronized(this) {
            // ORing keeps a pending full rebind. For example, 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told first, then a rebind is scheduled.
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.membershipUpgradeNudge);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The lock guards mDirtyFlags against setter calls on other threads. Resetting the flags
        // to 0 makes hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): membershipUpgradeNudge
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
