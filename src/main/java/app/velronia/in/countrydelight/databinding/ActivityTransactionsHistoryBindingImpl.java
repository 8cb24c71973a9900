/*
 * Binds the transactions-history layout to a TransactionViewModel. The help button is shown or
 * hidden from the view model's showHelpButton ObservableField, and the title text comes from its
 * screenTitle LiveData. setViewModel, invalidateAll and changes to the two watched observables
 * each OR a bit into mDirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those bits under the same lock, then updates only the views whose bits were set. Bit 0 is the
 * help-button field, bit 1 the title, bit 2 the view model and bit 3 a full refresh.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

@SuppressWarnings("unchecked")
public class ActivityTransactionsHistoryBindingImpl extends ActivityTransactionsHistoryBinding  {

    /**
     * Null because the layout includes no other layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array,
     * so mapBindings can place them; slots 0 to 2 go to the root and the two bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.img_back, 4);
        sViewsWithIds.put(R.id.divider14, 5);
        sViewsWithIds.put(R.id.container, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTransactionsHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the title at 1, the help button at 2 and the four id-mapped
        // views at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTransactionsHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of watched observables, matching local field ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout tags that mapBindings used to find the bound views.
        this.btnHelp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces the first bind to fill in both views even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks in executeBindings, so every view is recomputed: 0x8
                // & 0xd = 0x8 and 0x8 & 0xe = 0x8.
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
        // 150 is the id that setViewModel also sends through notifyPropertyChanged; any other id
        // is reported as not set and the value is ignored.
        if (150 == variableId) {
            setViewModel((app.velronia.in.countrydelight.modules.transactionhistory.viewmodels.TransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.velronia.in.countrydelight.modules.transactionhistory.viewmodels.TransactionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so a new view model refreshes the help button and the
            // title and moves both observable registrations to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the slots that executeBindings passes to updateRegistration and
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowHelpButton((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelScreenTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowHelpButton(androidx.databinding.ObservableField<Boolean> ViewModelShowHelpButton, int fieldId) {
        // Only fieldId 0, meaning the whole observable changed, marks the help button dirty; other
        // property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScreenTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelScreenTitle, int fieldId) {
        // Same rule as for the help button, but sets the title bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that lands while the views
        // are being updated sets fresh bits and brings another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<Boolean> viewModelShowHelpButton = null;
        java.lang.String viewModelScreenTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelScreenTitle = null;
        app.velronia.in.countrydelight.modules.transactionhistory.viewmodels.TransactionViewModel viewModel = mViewModel;
        int viewModelShowHelpButtonBooleanViewVISIBLEViewGONE = 0;
        Boolean viewModelShowHelpButtonGet = null;
        boolean viewModelShowHelpButtonBoolean = false;

        // 0xf covers the four input bits; with none set, nothing is read from the view model.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0, 2 and 3, so a title-only change (0x2) gives 0x2 & 0xd = 0 and skips
            // this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showHelpButton
                        viewModelShowHelpButton = viewModel.getShowHelpButton();
                    }
                    // Re-registers on every run, so the listener follows whichever ObservableField
                    // the current view model returns, or is dropped when there is none.
                    updateRegistration(0, viewModelShowHelpButton);


                    // A null view model, a null field or a null value all end as false through
                    // safeUnbox, so the help button is then GONE.
                    if (viewModelShowHelpButton != null) {
                        // read viewModel.showHelpButton.get()
                        viewModelShowHelpButtonGet = viewModelShowHelpButton.get();
                    }


                    // read safeUnbox(viewModel.showHelpButton.get())
                    viewModelShowHelpButtonBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowHelpButtonGet);
                // The 0x10 and 0x20 bits record which branch of the visibility choice was taken,
                // in the local copy only; they are not stored back into mDirtyFlags.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelShowHelpButtonBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read safeUnbox(viewModel.showHelpButton.get()) ? View.VISIBLE : View.GONE
                    viewModelShowHelpButtonBooleanViewVISIBLEViewGONE = ((viewModelShowHelpButtonBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is bits 1, 2 and 3, so a help-button-only change (0x1) gives 0x1 & 0xe = 0 and
            // leaves the title alone.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.screenTitle
                        viewModelScreenTitle = viewModel.getScreenTitle();
                    }
                    // Observes the LiveData through its own slot 1, apart from the ObservableField
                    // in slot 0.
                    updateLiveDataRegistration(1, viewModelScreenTitle);


                    if (viewModelScreenTitle != null) {
                        // read viewModel.screenTitle.getValue()
                        viewModelScreenTitleGetValue = viewModelScreenTitle.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same mask as the read above, so a pass that skipped the read also skips
            // this write and leaves the button as it was.
            this.btnHelp.setVisibility(viewModelShowHelpButtonBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A missing view model, LiveData or value leaves the title as null, which is passed to
            // the adapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelScreenTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showHelpButton
        flag 1 (0x2L): viewModel.screenTitle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(viewModel.showHelpButton.get()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): safeUnbox(viewModel.showHelpButton.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
