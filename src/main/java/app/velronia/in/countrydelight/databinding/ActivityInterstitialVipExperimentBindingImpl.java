/*
 * Implements the experiment screen binding. It maps the inflated tree into an array of eighteen
 * slots, casts those slots into the parent class's fields, and tracks pending work in a dirty-flag
 * word guarded by the instance lock. The included success binding is the single observed field, so
 * its changes, lifecycle owner, invalidation and pending state all pass through this class. This
 * layout has no binding expressions of its own, so executeBindings only clears the flags and runs
 * the included binding, and setModel only stores the model.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public class ActivityInterstitialVipExperimentBindingImpl extends ActivityInterstitialVipExperimentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, whose include fills slot 1 with a binding for the success layout.
        // Eighteen is the total slot count that mapBindings also uses below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"activity_interstitial_vip_success"},
            new int[] {1},
            new int[] {R.layout.activity_interstitial_vip_success});
        // Views that have ids but no expressions, each mapped to the array slot the constructor
        // reads; after the root and the include, these take slots 2 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clTop, 2);
        sViewsWithIds.put(R.id.imgMain, 3);
        sViewsWithIds.put(R.id.layoutImages, 4);
        sViewsWithIds.put(R.id.exp_vip_new_offer_01, 5);
        sViewsWithIds.put(R.id.exp_vip_new_offer_02, 6);
        sViewsWithIds.put(R.id.exp_vip_new_offer_03, 7);
        sViewsWithIds.put(R.id.exp_vip_new_offer_04, 8);
        sViewsWithIds.put(R.id.layoutBenefitsHeader, 9);
        sViewsWithIds.put(R.id.layoutVIPBenefitsHeader, 10);
        sViewsWithIds.put(R.id.imageStar, 11);
        sViewsWithIds.put(R.id.imageStarText, 12);
        sViewsWithIds.put(R.id.vipBenefitsLeft, 13);
        sViewsWithIds.put(R.id.imageVIPInfo, 14);
        sViewsWithIds.put(R.id.layoutButtonView, 15);
        sViewsWithIds.put(R.id.sliderButtonView, 16);
        sViewsWithIds.put(R.id.imgButtonView, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root tree once and returns the filled slot array, which the private
     * constructor then unpacks.
     */
    public ActivityInterstitialVipExperimentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityInterstitialVipExperimentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the included binding is observed, as local field 0.
        // Each cast must match the slot assigned in sViewsWithIds; for example, slot 16 holds the
        // view with id sliderButtonView.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (app.velronia.in.countrydelight.databinding.ActivityInterstitialVipSuccessBinding) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (app.velronia.in.countrydelight.experiment.ui.sliderButton.ExperimentSlideButtonView) bindings[16]
            , (android.widget.TextView) bindings[13]
            );
        // Links the included binding to this one, so it is treated as part of this binding's tree.
        setContainedBinding(this.experimentVIPSuccess);
        // Clears the root's layout tag, and setRootTag then tags the root with this binding, so
        // later lookups on the view return this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so the first pass runs executeBindings
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns a single nonzero value instead of or-ing bits in, then forwards to the included
        // binding, so both report pending work until their next executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        experimentVIPSuccess.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's own flags are nonzero or the included binding still
     * has work; either one alone is enough.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (experimentVIPSuccess.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 47 is accepted, and it goes to setModel. Any other id changes nothing and
     * returns false, so the caller knows it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setModel((app.velronia.in.countrydelight.vip_interstitial.data.models.InterstitialVipMembershipModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: nothing is marked dirty, no rebind is requested, and
     * executeBindings never reads the model.
     */
    @Override
    public void setModel(@Nullable app.velronia.in.countrydelight.vip_interstitial.data.models.InterstitialVipMembershipModel Model) {
        this.mModel = Model;
    }

    /**
     * Passes the same owner down, so the included binding shares this binding's lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        experimentVIPSuccess.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included success binding, counted by the 1 passed to the parent
        // constructor. Any other id is not observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeExperimentVIPSuccess((app.velronia.in.countrydelight.databinding.ActivityInterstitialVipSuccessBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExperimentVIPSuccess(app.velronia.in.countrydelight.databinding.ActivityInterstitialVipSuccessBinding ExperimentVIPSuccess, int fieldId) {
        // field id 0 stands for a change of all fields
        if (fieldId == 0) {
            // Adds bit 0x1 to any bits already pending; any field id other than 0 is ignored and
            // returns false.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared under the lock before work starts, so a change that arrives while
        // bindings run sets them again and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work; this layout has no expressions of its own to
        // apply.
        executeBindingsOn(experimentVIPSuccess);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
