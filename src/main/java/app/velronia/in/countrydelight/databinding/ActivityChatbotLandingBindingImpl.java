/*
 * Keeps four view model values in sync with the toolbar's visibility, the title text, the FAQ
 * button text and the conversation icon's visibility. Setting the view model, or a change in any
 * observed value, sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits, reads only the values whose bits are set, moves its listeners to whatever
 * observables the current view model returns, and writes the results to the views. mDirtyFlags is
 * touched only inside synchronized(this) blocks, so bits set by a change are not lost while a
 * rebind swaps them out.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.velronia.in.countrydelight.R;

public class ActivityChatbotLandingBindingImpl extends ActivityChatbotLandingBinding  {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions get fixed slots 5, 6 and 7; slots 0 to 4 go to the
        // tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 5);
        sViewsWithIds.put(R.id.flContainer, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
    }

    public ActivityChatbotLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array, slots 0 to 7, matching the highest index read
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChatbotLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count: the four observables handled in onFieldChange, ids 0 to 3.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Removes the marker tags used to find these views during mapping.
        this.clMain.setTag(null);
        this.imgConversation.setTag(null);
        this.toolbar.setTag(null);
        this.tvTitle.setTag(null);
        this.viewFaqBtn.setTag(null);
        setRootTag(root);
        // Forces a first full pass so the views show the view model's state before any change
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, contained in every mask tested in executeBindings (0x31, 0x32,
                // 0x34, 0x38), so all four values are re-read; assigning rather than OR-ing
                // replaces the all-ones starting value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 150 is the variable id this binding uses for the view model, the same id notified in
        // setViewModel; any other id returns false.
        if (150 == variableId) {
            setViewModel((app.velronia.in.countrydelight.modules.chatbot.viewmodels.ChatbotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable app.velronia.in.countrydelight.modules.chatbot.viewmodels.ChatbotViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is flag 4; masks 0x31, 0x32, 0x34 and 0x38 all contain it, so a new view model
            // re-reads every value and moves every listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(150);
        // Only schedules executeBindings, so several changes before the next pass are applied
        // together.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration; true
        // marks the binding for a rebind, false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActionBarVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelFaqTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelConversationIconVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelScreenTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActionBarVisibility(androidx.databinding.ObservableBoolean ViewModelActionBarVisibility, int fieldId) {
        // fieldId 0 means the whole value changed, so only that case sets flag 0 (0x1);
        // notifications for other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFaqTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelFaqTitle, int fieldId) {
        // Same rule; flag 1 (0x2) refreshes only the FAQ button text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConversationIconVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelConversationIconVisibility, int fieldId) {
        // Same rule; flag 2 (0x4) refreshes only the conversation icon's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScreenTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelScreenTitle, int fieldId) {
        // LiveData changes also arrive with fieldId 0 through slot 3; flag 3 (0x8) refreshes only
        // the title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step; a change during this pass sets fresh
            // bits and leads to another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.velronia.in.countrydelight.modules.chatbot.viewmodels.ChatbotViewModel viewModel = mViewModel;
        java.lang.String viewModelFaqTitleGet = null;
        java.lang.String viewModelScreenTitleGetValue = null;
        int viewModelActionBarVisibilityViewVISIBLEViewGONE = 0;
        boolean viewModelActionBarVisibilityGet = false;
        boolean viewModelConversationIconVisibilityGet = false;
        androidx.databinding.ObservableBoolean viewModelActionBarVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFaqTitle = null;
        java.lang.Boolean viewModelConversationIconVisibilityGetBox = null;
        int viewModelConversationIconVisibilityImgConversationAndroidVISIBLEImgConversationAndroidGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelConversationIconVisibility = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelScreenTitle = null;

        // 0x3f covers flags 0 to 5, so any source change, a view model swap or a full refresh
        // enters the read section.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means actionBarVisibility (0x1), the view model (0x10) or a full refresh
            // (0x20). Example: if only faqTitle changed, dirtyFlags is 0x2 and this block is
            // skipped.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.actionBarVisibility
                        viewModelActionBarVisibility = viewModel.getActionBarVisibility();
                    }
                    // Runs even with null so the listener on an old model's observable is dropped;
                    // slot 0 matches case 0 in onFieldChange.
                    updateRegistration(0, viewModelActionBarVisibility);


                    if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModelActionBarVisibility != null) {
                            // read viewModel.actionBarVisibility.get()
                            viewModelActionBarVisibilityGet = viewModelActionBarVisibility.get();
                        }
                        if((dirtyFlags & 0x31L) != 0) {
                            if(viewModelActionBarVisibilityGet) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }


                        // read viewModel.actionBarVisibility.get() ? View.VISIBLE : View.GONE
                        viewModelActionBarVisibilityViewVISIBLEViewGONE = ((viewModelActionBarVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.faqTitle
                        viewModelFaqTitle = viewModel.getFaqTitle();
                    }
                    // Re-registers slot 1 on the current model's faqTitle, or clears it when the
                    // model is null.
                    updateRegistration(1, viewModelFaqTitle);


                    // With no view model or field, the text stays null and the button shows empty
                    // text.
                    if (viewModelFaqTitle != null) {
                        // read viewModel.faqTitle.get()
                        viewModelFaqTitleGet = viewModelFaqTitle.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.conversationIconVisibility
                        viewModelConversationIconVisibility = viewModel.getConversationIconVisibility();
                    }
                    // Slot 2 matches case 2 in onFieldChange.
                    updateRegistration(2, viewModelConversationIconVisibility);


                    if (viewModelConversationIconVisibility != null) {
                        // read viewModel.conversationIconVisibility.get()
                        viewModelConversationIconVisibilityGetBox = viewModelConversationIconVisibility.get();
                    }


                    // read viewModel.conversationIconVisibility.get()
                    viewModelConversationIconVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConversationIconVisibilityGetBox);
                    if((dirtyFlags & 0x34L) != 0) {
                        if(viewModelConversationIconVisibilityGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read viewModel.conversationIconVisibility.get() ? View.VISIBLE : View.GONE
                    viewModelConversationIconVisibilityImgConversationAndroidVISIBLEImgConversationAndroidGONE = ((viewModelConversationIconVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.screenTitle
                        viewModelScreenTitle = viewModel.getScreenTitle();
                    }
                    // LiveData uses its own registration call; slot 3 matches case 3 in
                    // onFieldChange.
                    updateLiveDataRegistration(3, viewModelScreenTitle);


                    // getValue may be null when nothing has been set, leaving the title empty.
                    if (viewModelScreenTitle != null) {
                        // read viewModel.screenTitle.getValue()
                        viewModelScreenTitleGetValue = viewModelScreenTitle.getValue();
                    }
            }
        }
        // Writes reuse the read masks, so each view is updated only when its own value, the view
        // model or a full refresh is pending.
        if ((dirtyFlags & 0x34L) != 0) {

            this.imgConversation.setVisibility(viewModelConversationIconVisibilityImgConversationAndroidVISIBLEImgConversationAndroidGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.toolbar.setVisibility(viewModelActionBarVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelScreenTitleGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewFaqBtn, viewModelFaqTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.actionBarVisibility
        flag 1 (0x2L): viewModel.faqTitle
        flag 2 (0x4L): viewModel.conversationIconVisibility
        flag 3 (0x8L): viewModel.screenTitle
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.actionBarVisibility.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.actionBarVisibility.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.conversationIconVisibility.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.conversationIconVisibility.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
