/*
 * Connects the VIP membership plan bottom sheet layout to a MembershipViewModel. The constructor
 * maps the inflated view tree into an array of views, hands those views to the superclass and
 * schedules a first full bind. A long bit mask, guarded by locking on the instance, records what
 * has changed: 0x1 for the view model's enableConfirmButton value, 0x2 for a new view model and
 * 0x4 for a full refresh. executeBindings takes and clears that mask, re-reads enableConfirmButton
 * to enable or disable tvAddVIP, and attaches the click listener only on a full refresh. Taps then
 * go to submitClicked on whichever view model is current at that moment.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.generated.callback.OnClickListener;

/**
 * Acting as the Listener lets taps on views wired with mCallback1 arrive in
 * _internalCallbackOnClick, along with the id the listener was built with.
 */
public class FragmentVipMembershipPlanBottomSheetBindingImpl extends FragmentVipMembershipPlanBottomSheetBinding implements app.velronia.in.countrydelight.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a layout id to its slot in the bindings array, so R.id.rvPlans lands in
        // slot 17. Slots 0 and 1 are not listed here; the constructor reads them from the array
        // and clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCancel, 2);
        sViewsWithIds.put(R.id.clMain, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.clApplyCoupon, 5);
        sViewsWithIds.put(R.id.etCode, 6);
        sViewsWithIds.put(R.id.tvApply, 7);
        sViewsWithIds.put(R.id.imgRemove, 8);
        sViewsWithIds.put(R.id.tvError, 9);
        sViewsWithIds.put(R.id.clCouponApplied, 10);
        sViewsWithIds.put(R.id.clAppliedCoupon, 11);
        sViewsWithIds.put(R.id.tvRemoveButton, 12);
        sViewsWithIds.put(R.id.tvCouponCode, 13);
        sViewsWithIds.put(R.id.tvCouponBenifit, 14);
        sViewsWithIds.put(R.id.tvSubDescription, 15);
        sViewsWithIds.put(R.id.barrier, 16);
        sViewsWithIds.put(R.id.rvPlans, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    /**
     * 18 is the length of the bindings array, one more than the highest slot used (17).
     */
    public FragmentVipMembershipPlanBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentVipMembershipPlanBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only slot 0, the enableConfirmButton
        // field, is ever registered, in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once the root and tvAddVIP are held in fields, their tags are cleared so the views no
        // longer carry them.
        this.mboundView0.setTag(null);
        this.tvAddVIP.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings both applies the enabled state and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: 0x4 already falls inside the 0x7 test that
                // re-reads the enabled state, so the other bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. This includes the all-ones starting value of mDirtyFlags before
            // invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 150 is the only variable id this binding accepts. For any other id nothing is stored and
        // false is returned.
        if (150 == variableId) {
            setViewModel((app.velronia.in.countrydelight.modules.membership.viewmodels.MembershipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.velronia.in.countrydelight.modules.membership.viewmodels.MembershipViewModel ViewModel) {
        // The field itself is written outside the lock; only the flag update is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's property 150, then schedules a rebind that will
        // pick up the new view model's field.
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the enableConfirmButton ObservableField registered in
                // executeBindings. Changes from any other id are ignored and return false.
                return onChangeViewModelEnableConfirmButton((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnableConfirmButton(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnableConfirmButton, int fieldId) {
        // Only a fieldId of 0, meaning the observed value as a whole changed, sets bit 0x1.
        // Returning true asks the base class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelEnableConfirmButtonGet = null;
        app.velronia.in.countrydelight.modules.membership.viewmodels.MembershipViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnableConfirmButton = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnableConfirmButtonGet = false;

        // Any of the three bits means the enabled state may differ: a new value (0x1), a new view
        // model (0x2) or a full refresh (0x4).
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enableConfirmButton
                    viewModelEnableConfirmButton = viewModel.getEnableConfirmButton();
                }
                // Registering the field in slot 0 makes later changes call onFieldChange. Passing
                // null when there is no view model stops watching the previous field.
                updateRegistration(0, viewModelEnableConfirmButton);

                if (viewModelEnableConfirmButton != null) {
                    // read viewModel.enableConfirmButton.get()
                    viewModelEnableConfirmButtonGet = viewModelEnableConfirmButton.get();
                }

                // read ViewModel.enableConfirmButton.get()
                androidxDatabindingViewDataBindingSafeUnboxViewModelEnableConfirmButtonGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableConfirmButtonGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.tvAddVIP.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnableConfirmButtonGet);
        }
        // Only a full refresh sets 0x4, so the same listener is attached once rather than on every
        // value change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvAddVIP.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        app.velronia.in.countrydelight.modules.membership.viewmodels.MembershipViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel is read at tap time, so a later setViewModel redirects clicks, and a tap with
        // no view model does nothing. sourceId is not checked.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.submitClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
