// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.membership.data.models.GetMembershipPlansModel;
import app.velronia.in.countrydelight.modules.membership.viewmodels.MembershipViewModel;

/**
 * Stores the three variables and writes a plan detail's validity and price into two TextViews
 * under a LinearLayout root. Each setter sets its own dirty bit, notifies listeners and asks for a
 * rebind, and executeBindings updates the texts only when the plan detail or the full-refresh bit
 * is dirty.
 */
public class LayoutRowMembershipPlanChildBindingImpl extends LayoutRowMembershipPlanChildBinding  {

    /**
     * Null because the row includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because the texts are reached through binding tags, not ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public LayoutRowMembershipPlanChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the LinearLayout root, and 1 and 2 for the validity and price
        // TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRowMembershipPlanChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            );
        // Each cast assumes the matching view type in the layout. Each tag is cleared once the
        // view is captured.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts dirty so the first pass fills both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L is the full-refresh bit, one above the three variable bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero after any setter or invalidateAll until a pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Becomes false only when the id matches none of the three variables.
        boolean variableSet = true;
        if (app.velronia.in.countrydelight.BR.isSinglePlan == variableId) {
            // A value of the wrong type throws ClassCastException at these casts.
            setIsSinglePlan((Boolean) variable);
        }
        else if (app.velronia.in.countrydelight.BR.singlePackage == variableId) {
            setSinglePackage((GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail) variable);
        }
        else if (app.velronia.in.countrydelight.BR.viewModel == variableId) {
            setViewModel((MembershipViewModel) variable);
        }
        else {
            // An unknown id leaves all state unchanged and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSinglePlan(@Nullable Boolean IsSinglePlan) {
        // Stored before the bit is set, so a pass that sees the bit also sees the value.
        this.mIsSinglePlan = IsSinglePlan;
        synchronized(this) {
            // Bit 0x1L is outside the 0xaL mask, so this value alone never changes the texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.isSinglePlan);
        super.requestRebind();
    }

    public void setSinglePackage(@Nullable GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail SinglePackage) {
        this.mSinglePackage = SinglePackage;
        synchronized(this) {
            // Bit 0x2L is inside the 0xaL mask, so a new plan detail rewrites both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.singlePackage);
        super.requestRebind();
    }

    public void setViewModel(@Nullable MembershipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4L is outside the 0xaL mask, so setting the view model does not change the
            // texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: after setViewModel(vm) only, dirtyFlags is 0x4 and 0x4 & 0xa is 0, so the texts
        // stay as they are. After setSinglePackage(p), 0x2 & 0xa is 0x2 and both texts are
        // rewritten.
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so setter calls made during this
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both texts come from the same object.
        GetMembershipPlansModel.MembershipPlan.MembershipPlanDetail singlePackage = mSinglePackage;
        // 0xaL is 0x2 for singlePackage plus 0x8 for a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {
            java.lang.String validity = null;
            java.lang.String price = null;
            // With a null plan detail, both locals stay null and both TextViews receive null.
            if (singlePackage != null) {
                validity = singlePackage.getValidity();
                // Puts the rupee sign before the selling price; for example, a price of 199
                // becomes "₹199".
                price = "\u20b9" + singlePackage.getSelling_price();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, validity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, price);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSinglePlan
        flag 1 (0x2L): singlePackage
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
