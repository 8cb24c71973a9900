// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.membership.viewmodels.MembershipViewModel;

/**
 * Concrete binding for the new-plans layout. The view model supplies click handlers for the
 * confirm button and the coupon-code text, and its enable-confirm observable decides whether the
 * confirm button is enabled.
 */
public class FragmentMembershipNewPlansBindingImpl extends FragmentMembershipNewPlansBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appliedLyt, 1);
        sViewsWithIds.put(R.id.button_confirm, 2);
        sViewsWithIds.put(R.id.clBenefitsVip, 3);
        sViewsWithIds.put(R.id.lvSavedAmount, 4);
        sViewsWithIds.put(R.id.recyclerviewPlans, 5);
        sViewsWithIds.put(R.id.subDecpTxt, 6);
        sViewsWithIds.put(R.id.textHaveCopunCode, 7);
        sViewsWithIds.put(R.id.textSubtitle, 8);
        sViewsWithIds.put(R.id.textViewPlansHeading, 9);
        sViewsWithIds.put(R.id.tvBenefitsDetails, 10);
        sViewsWithIds.put(R.id.tvBenefitsSavedSubTitle, 11);
        sViewsWithIds.put(R.id.tvCouponBenifit, 12);
        sViewsWithIds.put(R.id.tvCouponCode, 13);
        sViewsWithIds.put(R.id.tvRemoveButton, 14);
        sViewsWithIds.put(R.id.tvTitle, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentMembershipNewPlansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root at 0 and the fifteen id-mapped views at 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMembershipNewPlansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 of the local observables is used for the enable-confirm field.
        super(bindingComponent, root, 1
            , (View) bindings[1]
            , (Button) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the invalidate-all flag, so listeners and enabled state are set on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks in executeBindings, so a full invalidate rebinds the
                // listeners and the enabled state.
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
        if (app.velronia.in.countrydelight.BR.viewModel == variableId) {
            setViewModel((MembershipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MembershipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model, which reaches both the listener block and the
            // enabled-state block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the enable-confirm observable. A change sets 0x1 and returns true to ask for a
        // rebind.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps flags raised during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The lambdas below capture this local copy, so each listener calls the view model that
        // was current when it was bound.
        final MembershipViewModel viewModel = mViewModel;
        // 0x6 excludes the field-change bit. If only enable-confirm changed, flags are 0x1 and 0x1
        // & 0x6 = 0, so the listeners are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model installs null listeners, which removes any handler from an earlier
            // model.
            this.buttonConfirm.setOnClickListener(viewModel != null ? v -> viewModel.submitClicked() : null);
            // Tapping the coupon text sets the view model's haveCouponTxtClicked value to true
            // rather than calling a method.
            this.textHaveCopunCode.setOnClickListener(viewModel != null ? v -> viewModel.getHaveCouponTxtClicked().setValue(true) : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> enable = viewModel != null ? viewModel.getEnableConfirmButton() : null;
            // Moves the listener in slot 0 to the current observable, or drops it when there is
            // none.
            updateRegistration(0, enable);
            // The button is enabled only when the observable exists and holds Boolean.TRUE; any
            // null along the way disables it.
            this.buttonConfirm.setEnabled(enable != null && java.lang.Boolean.TRUE.equals(enable.get()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enableConfirmButton
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
