/*
 * Binds a complaint history view model to a layout holding a progress bar, a list and a fallback
 * message, whose visibility and text follow three observable fields of the model. Setting the
 * model, invalidating everything, or a change in any watched field sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits, re-reads only the fields
 * whose bits are set, re-registers listeners on them and pushes the results to the views. The flag
 * mapping at the end of the class fixes which bit stands for which source.
 */
package app.velronia.in.countrydelight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentComplaintsHistoryBindingImpl extends FragmentComplaintsHistoryBinding  {

    /**
     * Both stay null, so mapBindings collects views through their binding tags alone, with no
     * included layouts and no id lookups.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentComplaintsHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views, indexed 0 to 3: the root layout, the list, the message
        // text and the progress bar, in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentComplaintsHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields and matches the local ids 0, 1 and 2 that
        // onFieldChange handles.
        super(bindingComponent, root, 3
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Tags are cleared once the views are mapped. setRootTag then links the root to this
        // binding, and invalidateAll schedules the first full bind.
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerViewComplaintHistory.setTag(null);
        this.textViewDefaultMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones start value. Bit 0x10 alone
                // falls inside every mask in executeBindings (0x19, 0x1a, 0x1c), so the next pass
                // rebinds every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views are out of date, including the 0x10 left by the
            // constructor before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the binding id of the viewModel variable
        if (30 == variableId) {
            setViewModel((app.velronia.in.countrydelight.new_support.viewmodel.ComplaintHistoryViewModel) variable);
        }
        else {
            // An unknown id leaves the binding unchanged, and the false result tells the caller
            // that this binding did not accept the variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.velronia.in.countrydelight.new_support.viewmodel.ComplaintHistoryViewModel ViewModel) {
        // Bit 0x8 falls inside all three masks in executeBindings, so a new model, or null,
        // refreshes every view and moves the listeners onto the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the progress flag, 1 for
        // the message text and 2 for the message flag. Returning true tells the base class a
        // rebind is needed; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowProgressBar((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNoComplaintsMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowNoComplaintsMessage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means all properties changed
    private boolean onChangeViewModelShowProgressBar(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowProgressBar, int fieldId) {
        // Only a whole-value change sets bit 0x1, which the 0x19 mask picks up to redo the
        // progress bar's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoComplaintsMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelNoComplaintsMessage, int fieldId) {
        // Bit 0x2 falls only inside mask 0x1a, so a new message text redraws the text without
        // touching any visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowNoComplaintsMessage(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowNoComplaintsMessage, int fieldId) {
        // Bit 0x4 falls inside mask 0x1c, which updates the list and message visibility together
        // so that they stay opposite.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated then sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowProgressBar = null;
        java.lang.String viewModelNoComplaintsMessage = null;
        int viewModelShowProgressBarViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowProgressBar1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNoComplaintsMessage1 = null;
        int viewModelShowRvViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowNoComplaintsMessage1 = null;
        // Read once into a local, so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        app.velronia.in.countrydelight.new_support.viewmodel.ComplaintHistoryViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowNoComplaintsMessage = null;
        int viewModelShowRvViewVISIBLEViewGONE1 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressBarGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowNoComplaintsMessageGet = false;

        // 0x1f covers all five sources; when no bit is set, no field is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showProgressBar
                        viewModelShowProgressBar1 = viewModel.getShowProgressBar();
                    }
                    // Called even when the field is null, so slot 0 always tracks the current
                    // model's field rather than one left over from a previous model.
                    updateRegistration(0, viewModelShowProgressBar1);


                    if (viewModelShowProgressBar1 != null) {
                        // read viewModel.showProgressBar.get()
                        viewModelShowProgressBar = viewModelShowProgressBar1.get();
                    }
                // safeUnbox turns a null Boolean into false, so a missing model or unset field
                // leaves the progress bar INVISIBLE, which keeps its space in the layout.
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressBarGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowProgressBar);
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressBarGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProgressBar.get()) ? View.VISIBLE : View.INVISIBLE
                    viewModelShowProgressBarViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowProgressBarGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.noComplaintsMessage
                        viewModelNoComplaintsMessage1 = viewModel.getNoComplaintsMessage();
                    }
                    updateRegistration(1, viewModelNoComplaintsMessage1);


                    if (viewModelNoComplaintsMessage1 != null) {
                        // read viewModel.noComplaintsMessage.get()
                        viewModelNoComplaintsMessage = viewModelNoComplaintsMessage1.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showNoComplaintsMessage
                        viewModelShowNoComplaintsMessage1 = viewModel.getShowNoComplaintsMessage();
                    }
                    updateRegistration(2, viewModelShowNoComplaintsMessage1);


                    if (viewModelShowNoComplaintsMessage1 != null) {
                        // read viewModel.showNoComplaintsMessage.get()
                        viewModelShowNoComplaintsMessage = viewModelShowNoComplaintsMessage1.get();
                    }
                // A false or null flag shows the list and hides the message; true swaps them. The
                // hidden one uses GONE, so it takes no space.
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowNoComplaintsMessageGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowNoComplaintsMessage);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowNoComplaintsMessageGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showNoComplaintsMessage.get()) ? View.VISIBLE : View.GONE
                    viewModelShowRvViewVISIBLEViewGONE1 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowNoComplaintsMessageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showNoComplaintsMessage.get()) ? View.GONE : View.VISIBLE
                    viewModelShowRvViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowNoComplaintsMessageGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Views are written outside the lock, and only for masks whose bits were set. For example,
        // a change to the message text alone (0x2) passes only the 0x1a check below, so both
        // visibility calls are skipped.
        if ((dirtyFlags & 0x19L) != 0) {

            this.progressBar.setVisibility(viewModelShowProgressBarViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.recyclerViewComplaintHistory.setVisibility(viewModelShowRvViewVISIBLEViewGONE);
            this.textViewDefaultMessage.setVisibility(viewModelShowRvViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The text passed on is whatever the model's field held, and it is null when the model
            // or the field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDefaultMessage, viewModelNoComplaintsMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showProgressBar
        flag 1 (0x2L): viewModel.noComplaintsMessage
        flag 2 (0x4L): viewModel.showNoComplaintsMessage
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
