/*
 * Concrete binding for activity_support_master that keeps the progress bar's visibility in step
 * with the view model's showProgressBar observable. Calls to setViewModel or invalidateAll, and
 * changes reported by the observed field through onFieldChange, each set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under a lock, re-reads the
 * observable, re-registers the listener on it and applies the visibility. Every change to
 * mDirtyFlags is made while synchronized on this, so updates from different threads do not lose
 * bits.
 */
package app.velronia.in.countrydelight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public class ActivitySupportMasterBindingImpl extends ActivitySupportMasterBinding {

    /**
     * Null because this layout embeds no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array built by mapBindings; slot 0 is the root and
     * slot 1 the progress bar, and neither is listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutOpenConversations, 2);
        sViewsWithIds.put(R.id.textViewOpenConversations, 3);
        sViewsWithIds.put(R.id.linearLayoutRecentOrders, 4);
        sViewsWithIds.put(R.id.recyclerViewRecentOrders, 5);
        sViewsWithIds.put(R.id.linearLayoutDynamicMenu, 6);
        sViewsWithIds.put(R.id.recyclerViewDynamicMenu, 7);
        sViewsWithIds.put(R.id.linearLayoutApplicationGuideNFAQ, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivitySupportMasterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-element array: slot 0 and slots 1 to 8 as set by the id table and
        // the progress bar slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySupportMasterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1, because the only observable tracked is showProgressBar, under
        // local field id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root RelativeLayout, kept separately because the base class declares no
        // field for it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Tags on the root and progress bar are cleared once the views have been found, so they do
        // not remain on the views after binding.
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Forces the first rebind, so the progress bar's visibility is set even before any view
        // model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with the invalidateAll bit 0x4; since executeBindings
                // handles any of 0x7 in the same way, no pending update is lost.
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
        // Only variable id 30 is recognised; any other id leaves the binding unchanged and returns
        // false.
        if (30 == variableId) {
            setViewModel((app.velronia.in.countrydelight.new_support.viewmodel.SupportActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.velronia.in.countrydelight.new_support.viewmodel.SupportActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the view-model bit under the lock; notifying and requesting the rebind happen
            // outside it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (showProgressBar) is registered, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowProgressBar((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowProgressBar(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowProgressBar, int fieldId) {
        // For fieldId 0 the showProgressBar bit is set, and returning true makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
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
        // Taking and clearing the flags in one locked step means a change that arrives during the
        // bind sets fresh bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int progressBarVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowProgressBar = null;
        java.lang.Boolean viewModelShowProgressBarGet = null;
        boolean viewModelShowProgressBarGetBoolean = false;
        app.velronia.in.countrydelight.new_support.viewmodel.SupportActivityViewModel viewModel = mViewModel;

        // Any of the three bits (mask 0x7) triggers a full re-read, because the only output is one
        // visibility value.
        if ((dirtyFlags & 0x7L) != 0) {


                // With no view model the observable stays null, and registration below then drops
                // any listener left on a previous observable.
                if (viewModel != null) {
                    // read viewModel.showProgressBar
                    viewModelShowProgressBar = viewModel.getShowProgressBar();
                }
                // Replaces the listener in slot 0 so that only the current model's observable can
                // trigger onFieldChange.
                updateRegistration(0, viewModelShowProgressBar);


                // A null observable or a null stored value unboxes to false via safeUnbox, so the
                // bar ends up INVISIBLE; for example, a null view model gives null, then false,
                // then INVISIBLE.
                if (viewModelShowProgressBar != null) {
                    // read viewModel.showProgressBar.get()
                    viewModelShowProgressBarGet = viewModelShowProgressBar.get();
                }


                // read safeUnbox(viewModel.showProgressBar.get())
                viewModelShowProgressBarGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowProgressBarGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelShowProgressBarGetBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(viewModel.showProgressBar.get()) ? View.VISIBLE : View.INVISIBLE
                progressBarVisibility = ((viewModelShowProgressBarGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // INVISIBLE rather than GONE keeps the bar's space in the layout, so hiding it does not
        // move other views.
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }
    // dirty flags: 0x1L viewModel.showProgressBar, 0x2L viewModel, 0x4L invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
