// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.rating_and_review.viewmodels.RatingAndReviewViewModel;

/**
 * Connects the rating view model to the rating views. setVm stores the model and sets dirty bit
 * 0x4; changes to the model's submitEnable or alreadySubmitted observables set bits 0x1 and 0x2
 * through onFieldChange once executeBindings has registered them as local fields 0 and 1.
 * executeBindings snapshots and clears the flags, reads the observables, the rate model strings,
 * the adapter and a reused click listener, then pushes title, button text, enabled state,
 * visibility and adapter to the views. Any dirty bit redoes the whole pass, as both tests use mask
 * 0xf, which covers all four bits.
 */
public class FragmentProductsRatingBindingImpl extends FragmentProductsRatingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the progress bar is mapped by id, into slot 4; the other views are tagged in the
        // layout, which is why the constructor clears their tags.
        sViewsWithIds.put(R.id.progressBar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mVmOnSubmitClickAndroidViewViewOnClickListener;

    public FragmentProductsRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, title 1, list 2, button 3 and progress bar 4, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentProductsRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed, submitEnable and alreadySubmitted, matching ids 0 and 1
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared once mapping is done; the progress bar was found by id and is not
        // touched.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvProducts.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x8 so the first executeBindings runs with a nonzero mask while
        // mVm is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit not tied to any variable; it forces a full pass because
                // executeBindings tests against 0xf.
                mDirtyFlags = 0x8L;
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
        // Only the vm id is accepted; a non-null object of another type fails the cast with
        // ClassCastException.
        if (app.velronia.in.countrydelight.BR.vm == variableId) {
            setVm((RatingAndReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable RatingAndReviewViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 marks the view model itself as replaced, which rereads every value derived
            // from it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.vm);
        // requestRebind schedules executeBindings rather than running it here, so several setter
        // calls can share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for
        // submitEnable, 1 for alreadySubmitted.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSubmitEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmAlreadySubmitted((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSubmitEnable(androidx.databinding.ObservableField<java.lang.Boolean> VmSubmitEnable, int fieldId) {
        // Only a whole-object change, BR._all, counts; ObservableField.set reports its change with
        // that id, so other ids are ignored.
        if (fieldId == app.velronia.in.countrydelight.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAlreadySubmitted(androidx.databinding.ObservableField<java.lang.Boolean> VmAlreadySubmitted, int fieldId) {
        // Same rule as submitEnable, but records bit 0x2 so the visibility values are recomputed.
        if (fieldId == app.velronia.in.countrydelight.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock so a change arriving during the pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> vmSubmitEnable = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmAlreadySubmitted = null;
        // Defaults used when the model or a field is null: button disabled and visible, list
        // visible.
        boolean vmSubmitEnableGet = false;
        boolean vmAlreadySubmittedGet = false;
        app.velronia.in.countrydelight.rating_and_review.data.models.RateProductModel vmRateProductModel = null;
        java.lang.String vmRateProductModelTitle = null;
        java.lang.String vmRateProductModelButtonTxt = null;
        app.velronia.in.countrydelight.utils.generic_recyclerview.RecyclerAdapter<app.velronia.in.countrydelight.rating_and_review.data.models.Product> vmProductsAdapter = null;
        OnClickListenerImpl vmOnSubmitClickAndroidViewViewOnClickListener = null;
        // Read once so the whole pass works on one model even if setVm runs meanwhile.
        RatingAndReviewViewModel vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {
                // With a null model every value keeps its default: null text, null adapter and
                // null listener.
                if (vm != null) {
                    // read vm.submitEnable
                    vmSubmitEnable = vm.getSubmitEnable();
                    // read vm.alreadySubmitted
                    vmAlreadySubmitted = vm.getAlreadySubmitted();
                    // read vm.rateProductModel, set with the form that vm.alreadySubmitted follows
                    vmRateProductModel = vm.getRateProductModel();
                    // read vm.productsAdapter
                    vmProductsAdapter = vm.getProductsAdapter();
                    // read vm::onSubmitClick
                    vmOnSubmitClickAndroidViewViewOnClickListener = (((mVmOnSubmitClickAndroidViewViewOnClickListener == null) ? (mVmOnSubmitClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnSubmitClickAndroidViewViewOnClickListener).setValue(vm));
                }
                // Registering null on a slot drops the previous observer, so fields of a replaced
                // model stop triggering rebinds.
                updateRegistration(0, vmSubmitEnable);
                updateRegistration(1, vmAlreadySubmitted);
                if (vmSubmitEnable != null) {
                    // safeUnbox turns a null Boolean into false; for example an unset submitEnable
                    // leaves the button disabled.
                    vmSubmitEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(vmSubmitEnable.get());
                }
                if (vmAlreadySubmitted != null) {
                    vmAlreadySubmittedGet = androidx.databinding.ViewDataBinding.safeUnbox(vmAlreadySubmitted.get());
                }
                if (vmRateProductModel != null) {
                    // Without a rate model both strings stay null and the title and button text
                    // are cleared.
                    vmRateProductModelTitle = vmRateProductModel.getTitle();
                    vmRateProductModelButtonTxt = vmRateProductModel.getButton_txt();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmRateProductModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmit, vmRateProductModelButtonTxt);
            this.btnSubmit.setEnabled(vmSubmitEnableGet);
            // A null listener removes click handling, which happens whenever the model is null.
            this.btnSubmit.setOnClickListener(vmOnSubmitClickAndroidViewViewOnClickListener);
            // A form already answered shows its title only.
            this.btnSubmit.setVisibility(((vmAlreadySubmittedGet) ? android.view.View.GONE : android.view.View.VISIBLE));
            this.rvProducts.setVisibility(((vmAlreadySubmittedGet) ? android.view.View.GONE : android.view.View.VISIBLE));
            // Setting the adapter only when it differs keeps RecyclerView from discarding its
            // views and laying out again on passes where the adapter is unchanged.
            if (this.rvProducts.getAdapter() != vmProductsAdapter) {
                this.rvProducts.setAdapter(vmProductsAdapter);
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model a click is forwarded to; executeBindings replaces it on each pass with a
         * non-null model.
         */
        private RatingAndReviewViewModel value;
        public OnClickListenerImpl setValue(RatingAndReviewViewModel value) {
            this.value = value;
            // Returns null for a null model so the button gets no listener rather than one with
            // nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the model's onSubmitClick; the clicked view is not used.
            this.value.onSubmitClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.submitEnable
        flag 1 (0x2L): vm.alreadySubmitted
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
