// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.chatbot.data.models.MembershipCarryForward;
import app.velronia.in.countrydelight.modules.chatbot.data.models.MembershipConsumptionDetails;
import app.velronia.in.countrydelight.modules.chatbot.data.models.MembershipConsumptionProductDetails;
import app.velronia.in.countrydelight.modules.chatbot.data.models.MembershipProductBenefitDataList;
import app.velronia.in.countrydelight.modules.chatbot.viewmodels.ChatbotViewModel;

/**
 * Concrete binding for fragment_chat_bot_support. It mirrors five ObservableFields of the view
 * model onto views: four visibility switches and the message text, which is bound two ways. It
 * records what changed as bits in mDirtyFlags and runs seven included bindings after its own.
 */
public class FragmentChatBotSupportBindingImpl extends FragmentChatBotSupportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 30 slots: the root at 0, seven included layouts, twenty-one views with ids, and slot 29,
        // a view without an id that is reached through its binding tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // All seven included layouts sit under the root. They fill slots 9, 10, 11, 12, 14, 15 and
        // 28, in the same order as the names and layout ids.
        sIncludes.setIncludes(0,
            new String[] {"cell_chatbot_product_discount_related_issue", "cell_chatbot_reply_item", "layout_complaint_progress", "layout_chat_bot_support_play_audio", "layout_recharge_and_replace", "layout_chat_bot_support_record_audio", "chatbot_product_search"},
            new int[] {9, 10, 11, 12, 14, 15, 28},
            new int[] {R.layout.cell_chatbot_product_discount_related_issue, R.layout.cell_chatbot_reply_item, R.layout.layout_complaint_progress, R.layout.layout_chat_bot_support_play_audio, R.layout.layout_recharge_and_replace, R.layout.layout_chat_bot_support_record_audio, R.layout.chatbot_product_search});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnCall, 1);
        sViewsWithIds.put(R.id.btn_options, 2);
        sViewsWithIds.put(R.id.buttonDislike, 3);
        sViewsWithIds.put(R.id.buttonLike, 4);
        sViewsWithIds.put(R.id.clChatbotEditOptions, 5);
        sViewsWithIds.put(R.id.clPostResolutionMsg, 6);
        sViewsWithIds.put(R.id.etEnterText, 7);
        sViewsWithIds.put(R.id.ivChatbotSubmitText, 8);
        sViewsWithIds.put(R.id.layoutProductDetails, 13);
        sViewsWithIds.put(R.id.linearLayoutFeedback, 16);
        sViewsWithIds.put(R.id.llRecentOrders, 17);
        sViewsWithIds.put(R.id.recyclerViewMembershipBenefitsProducts, 18);
        sViewsWithIds.put(R.id.recyclerViewPaymentNotReflected, 19);
        sViewsWithIds.put(R.id.rvMembershipDetails, 20);
        sViewsWithIds.put(R.id.rvMembershipTransaction, 21);
        sViewsWithIds.put(R.id.rvOptions, 22);
        sViewsWithIds.put(R.id.rvRecentOrders, 23);
        sViewsWithIds.put(R.id.rvReferrals, 24);
        sViewsWithIds.put(R.id.tvItems, 25);
        sViewsWithIds.put(R.id.tvPostResolutionTitle, 26);
        sViewsWithIds.put(R.id.tvTitle, 27);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slot 29, a LinearLayout with no id. Its visibility follows
     * viewModel.showLayoutCallDeliveryPartner.
     */
    @NonNull
    private final LinearLayout mboundView29;

    public FragmentChatBotSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 30-slot array from the include table, the id map and the binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentChatBotSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields give observable slots 0 to 4, shared by updateRegistration and
        // onFieldChange. Slots 0 to 3 hold the four visibility fields and slot 4 holds message.
        super(bindingComponent, root, 5
            , (Button) bindings[1]
            , (ImageView) bindings[2]
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (EditText) bindings[7]
            , (ImageView) bindings[8]
            , (CellChatbotProductDiscountRelatedIssueBinding) bindings[9]
            , (CellChatbotReplyItemBinding) bindings[10]
            , (LayoutComplaintProgressBinding) bindings[11]
            , (LayoutChatBotSupportPlayAudioBinding) bindings[12]
            , (LinearLayout) bindings[13]
            , (LayoutRechargeAndReplaceBinding) bindings[14]
            , (LayoutChatBotSupportRecordAudioBinding) bindings[15]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[17]
            , (RecyclerView) bindings[18]
            , (RecyclerView) bindings[19]
            , (RecyclerView) bindings[20]
            , (RecyclerView) bindings[21]
            , (RecyclerView) bindings[22]
            , (RecyclerView) bindings[23]
            , (RecyclerView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (ChatbotProductSearchBinding) bindings[28]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag used to locate this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView29 = (LinearLayout) bindings[29];
        // Clears the mapping tag on the id-less slot 29 view as well.
        this.mboundView29.setTag(null);
        // Registers each of the seven included bindings as a child, so it rebinds together with
        // this binding.
        setContainedBinding(this.layoutCellProductRelatedIssue);
        setContainedBinding(this.layoutCellReplyItem);
        setContainedBinding(this.layoutComplaintProgress);
        setContainedBinding(this.layoutPlayAudio);
        setContainedBinding(this.layoutRechargeAndReplace);
        setContainedBinding(this.layoutRecordAudio);
        setContainedBinding(this.viewProductSearch);
        // Stores this binding on the root view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the invalidate bit 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every condition mask in executeBindings, so every expression is
                // recomputed after this. For example, 0x200 & 0x301 is nonzero.
                mDirtyFlags = 0x200L;
        }
        layoutCellProductRelatedIssue.invalidateAll();
        layoutCellReplyItem.invalidateAll();
        layoutComplaintProgress.invalidateAll();
        layoutPlayAudio.invalidateAll();
        layoutRechargeAndReplace.invalidateAll();
        layoutRecordAudio.invalidateAll();
        viewProductSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags first, then each child in registration order, and
        // returns true at the first one with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCellProductRelatedIssue.hasPendingBindings()) {
            return true;
        }
        if (layoutCellReplyItem.hasPendingBindings()) {
            return true;
        }
        if (layoutComplaintProgress.hasPendingBindings()) {
            return true;
        }
        if (layoutPlayAudio.hasPendingBindings()) {
            return true;
        }
        if (layoutRechargeAndReplace.hasPendingBindings()) {
            return true;
        }
        if (layoutRecordAudio.hasPendingBindings()) {
            return true;
        }
        if (viewProductSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes the BR ids tested below to their setters. Any other id returns false and leaves
        // the state untouched. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (app.velronia.in.countrydelight.BR.membershipCarryForward == variableId) {
            setMembershipCarryForward((MembershipCarryForward) variable);
        }
        else if (app.velronia.in.countrydelight.BR.membershipNonBenefit == variableId) {
            setMembershipNonBenefit((MembershipProductBenefitDataList) variable);
        }
        else if (app.velronia.in.countrydelight.BR.membershipTransaction == variableId) {
            setMembershipTransaction((MembershipConsumptionDetails) variable);
        }
        else if (app.velronia.in.countrydelight.BR.viewModel == variableId) {
            setViewModel((ChatbotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x10, notifies listeners under BR.membershipCarryForward, and
     * schedules a rebind.
     */
    public void setMembershipCarryForward(@Nullable MembershipCarryForward MembershipCarryForward) {
        this.mMembershipCarryForward = MembershipCarryForward;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.membershipCarryForward);
        super.requestRebind();
    }

    /**
     * Stores the value, sets bit 0x20 and schedules a rebind.
     */
    public void setMembershipConsumptionProductDetails(@Nullable MembershipConsumptionProductDetails MembershipConsumptionProductDetails) {
        this.mMembershipConsumptionProductDetails = MembershipConsumptionProductDetails;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        super.requestRebind();
    }

    /**
     * Stores the value, sets bit 0x40, notifies listeners under BR.membershipNonBenefit, and
     * schedules a rebind.
     */
    public void setMembershipNonBenefit(@Nullable MembershipProductBenefitDataList MembershipNonBenefit) {
        this.mMembershipNonBenefit = MembershipNonBenefit;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.membershipNonBenefit);
        super.requestRebind();
    }

    /**
     * Stores the value, sets bit 0x80, notifies listeners and schedules a rebind.
     */
    public void setMembershipTransaction(@Nullable MembershipConsumptionDetails MembershipTransaction) {
        this.mMembershipTransaction = MembershipTransaction;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.membershipTransaction);
        super.requestRebind();
    }

    /**
     * Bit 0x100 is in every view-model mask. The next pass therefore re-reads all five fields from
     * the new model and moves the listener registrations from the old model's fields to the new
     * ones.
     */
    public void setViewModel(@Nullable ChatbotViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to all seven included bindings so any LiveData they bind is observed
        // with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutCellProductRelatedIssue.setLifecycleOwner(lifecycleOwner);
        layoutCellReplyItem.setLifecycleOwner(lifecycleOwner);
        layoutComplaintProgress.setLifecycleOwner(lifecycleOwner);
        layoutPlayAudio.setLifecycleOwner(lifecycleOwner);
        layoutRechargeAndReplace.setLifecycleOwner(lifecycleOwner);
        layoutRecordAudio.setLifecycleOwner(lifecycleOwner);
        viewProductSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 to 3 are the visibility fields
        // and 4 is message. An unknown slot returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLayoutCallDeliveryPartner((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowVoiceNote((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowSubmitButton((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowRecordedAudio((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLayoutCallDeliveryPartner(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowLayoutCallDeliveryPartner, int fieldId) {
        // ObservableField.set notifies with BR._all. Accepting that sets bit 0x1, and returning
        // true lets the base class schedule a rebind. Any other property id is ignored.
        if (fieldId == app.velronia.in.countrydelight.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowVoiceNote(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowVoiceNote, int fieldId) {
        // A showVoiceNote change sets bit 0x2, which only the 0x302 blocks test.
        if (fieldId == app.velronia.in.countrydelight.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSubmitButton(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowSubmitButton, int fieldId) {
        // A showSubmitButton change sets bit 0x4, which only the 0x304 blocks test.
        if (fieldId == app.velronia.in.countrydelight.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowRecordedAudio(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowRecordedAudio, int fieldId) {
        // A showRecordedAudio change sets bit 0x8, which only the 0x308 blocks test.
        if (fieldId == app.velronia.in.countrydelight.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        // A message change sets bit 0x40000, which only the 0x40300 text block tests. Typing
        // therefore does not recompute any visibility.
        if (fieldId == app.velronia.in.countrydelight.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A bit set by another thread during this
            // pass is kept for the next pass and is not wiped partway through.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so every expression in this pass uses the same model. It is
        // final because the text watcher below captures it.
        final ChatbotViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowLayoutCallDeliveryPartner = null;
        java.lang.Boolean viewModelShowLayoutCallDeliveryPartnerGet = null;
        int viewModelShowLayoutCallDeliveryPartnerViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowVoiceNote = null;
        java.lang.Boolean viewModelShowVoiceNoteGet = null;
        int viewModelShowVoiceNoteViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowSubmitButton = null;
        java.lang.Boolean viewModelShowSubmitButtonGet = null;
        int viewModelShowSubmitButtonViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowRecordedAudio = null;
        java.lang.Boolean viewModelShowRecordedAudioGet = null;
        int viewModelShowRecordedAudioViewVISIBLEViewGONE = 0;

        // 0x301 is the field bit 0x1, the viewModel bit 0x100 and the invalidate bit 0x200.
        // Example: showVoiceNote.set(true) sets only 0x2; here 0x2 & 0x301 is 0, so this block is
        // skipped, while 0x2 & 0x302 is nonzero and the next block computes VISIBLE.
        if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showLayoutCallDeliveryPartner
                    viewModelShowLayoutCallDeliveryPartner = viewModel.getShowLayoutCallDeliveryPartner();
                }
                // Attaches this binding's listener in slot 0 to the current field and drops the
                // previous one. Null detaches, so later sets on a replaced field are not observed.
                updateRegistration(0, viewModelShowLayoutCallDeliveryPartner);

                if (viewModelShowLayoutCallDeliveryPartner != null) {
                    // read viewModel.showLayoutCallDeliveryPartner.get()
                    viewModelShowLayoutCallDeliveryPartnerGet = viewModelShowLayoutCallDeliveryPartner.get();
                }
                if((dirtyFlags & 0x301L) != 0) {
                    // safeUnbox turns a null Boolean into false. A null model, a null field or a
                    // null value therefore all give GONE.
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLayoutCallDeliveryPartnerGet)) {
                            // Marks which branch was taken, 0x800 for VISIBLE and 0x400 for GONE,
                            // in the local copy only; mDirtyFlags is unaffected.
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read viewModel.showLayoutCallDeliveryPartner.get() ? View.VISIBLE : View.GONE
                viewModelShowLayoutCallDeliveryPartnerViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLayoutCallDeliveryPartnerGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same pattern for showVoiceNote, using slot 1 and mask 0x302.
        if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showVoiceNote
                    viewModelShowVoiceNote = viewModel.getShowVoiceNote();
                }
                // Registers the listener in slot 1, or detaches it when the field is null.
                updateRegistration(1, viewModelShowVoiceNote);

                if (viewModelShowVoiceNote != null) {
                    // read viewModel.showVoiceNote.get()
                    viewModelShowVoiceNoteGet = viewModelShowVoiceNote.get();
                }
                if((dirtyFlags & 0x302L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowVoiceNoteGet)) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read viewModel.showVoiceNote.get() ? View.VISIBLE : View.GONE
                viewModelShowVoiceNoteViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowVoiceNoteGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same pattern for showSubmitButton, using slot 2 and mask 0x304.
        if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showSubmitButton
                    viewModelShowSubmitButton = viewModel.getShowSubmitButton();
                }
                // Registers the listener in slot 2, or detaches it when the field is null.
                updateRegistration(2, viewModelShowSubmitButton);

                if (viewModelShowSubmitButton != null) {
                    // read viewModel.showSubmitButton.get()
                    viewModelShowSubmitButtonGet = viewModelShowSubmitButton.get();
                }
                if((dirtyFlags & 0x304L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSubmitButtonGet)) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read viewModel.showSubmitButton.get() ? View.VISIBLE : View.GONE
                viewModelShowSubmitButtonViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSubmitButtonGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same pattern for showRecordedAudio, using slot 3 and mask 0x308.
        if ((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showRecordedAudio
                    viewModelShowRecordedAudio = viewModel.getShowRecordedAudio();
                }
                // Registers the listener in slot 3, or detaches it when the field is null.
                updateRegistration(3, viewModelShowRecordedAudio);

                if (viewModelShowRecordedAudio != null) {
                    // read viewModel.showRecordedAudio.get()
                    viewModelShowRecordedAudioGet = viewModelShowRecordedAudio.get();
                }
                if((dirtyFlags & 0x308L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowRecordedAudioGet)) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read viewModel.showRecordedAudio.get() ? View.VISIBLE : View.GONE
                viewModelShowRecordedAudioViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowRecordedAudioGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only after all the reads above, and each one only when its own mask
        // matched.
        if ((dirtyFlags & 0x301L) != 0) {
            // mboundView29: visibility="@{viewModel.showLayoutCallDeliveryPartner ? View.VISIBLE : View.GONE}"
            this.mboundView29.setVisibility(viewModelShowLayoutCallDeliveryPartnerViewVISIBLEViewGONE);
        }
        // Sets the visibility of the included layout's root, not of a view inside it.
        if ((dirtyFlags & 0x302L) != 0) {
            // layoutRecordAudio: visibility="@{viewModel.showVoiceNote ? View.VISIBLE : View.GONE}"
            this.layoutRecordAudio.getRoot().setVisibility(viewModelShowVoiceNoteViewVISIBLEViewGONE);
        }
        // Applies the computed visibility to the options button.
        if ((dirtyFlags & 0x304L) != 0) {
            // btnOptions: visibility="@{viewModel.showSubmitButton ? View.VISIBLE : View.GONE}"
            this.btnOptions.setVisibility(viewModelShowSubmitButtonViewVISIBLEViewGONE);
        }
        // Sets the visibility of the included layout's root.
        if ((dirtyFlags & 0x308L) != 0) {
            // layoutPlayAudio: visibility="@{viewModel.showRecordedAudio ? View.VISIBLE : View.GONE}"
            this.layoutPlayAudio.getRoot().setVisibility(viewModelShowRecordedAudioViewVISIBLEViewGONE);
        }
        // 0x40300 is the message bit, the viewModel bit or the invalidate bit.
        if ((dirtyFlags & 0x40300L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
            if (viewModel != null) {
                // read viewModel.message
                viewModelMessage = viewModel.getMessage();
            }
            // Registers the message field in slot 4. The setText that follows returns early when
            // the text content is unchanged, so text written back by the watcher causes a rebind
            // but does not reset the text or start a loop.
            updateRegistration(4, viewModelMessage);
            // etEnterText: text="@={viewModel.message}"
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEnterText, viewModelMessage == null ? null : viewModelMessage.get());
        }
        // Rebuilt only when the model changes or everything is invalidated, because the watcher
        // captures the model, not the field. setTextWatcher replaces the watcher it installed
        // earlier, and with a null model it installs none.
        if ((dirtyFlags & 0x300L) != 0) {
            // etEnterText: text="@={viewModel.message}", afterTextChanged="@{() -> viewModel.onMessageChange()}"
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEnterText, null, null,
                viewModel == null ? null : new androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged() {
                    @Override
                    public void afterTextChanged(android.text.Editable s) {
                        // Expects getMessage() to be non-null. Setting the field fires
                        // onChangeViewModelMessage (bit 0x40000), and the rebind that follows
                        // finds the text already equal.
                        viewModel.getMessage().set(s.toString());
                        // Runs after the field already holds the new text.
                        viewModel.onMessageChange();
                    }
                }, null);
        }
        // Included bindings run after this binding's own views are updated, in registration order.
        executeBindingsOn(layoutCellProductRelatedIssue);
        executeBindingsOn(layoutCellReplyItem);
        executeBindingsOn(layoutComplaintProgress);
        executeBindingsOn(layoutPlayAudio);
        executeBindingsOn(layoutRechargeAndReplace);
        executeBindingsOn(layoutRecordAudio);
        executeBindingsOn(viewProductSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showLayoutCallDeliveryPartner
        flag 1 (0x2L): viewModel.showVoiceNote
        flag 2 (0x4L): viewModel.showSubmitButton
        flag 3 (0x8L): viewModel.showRecordedAudio
        flag 4 (0x10L): membershipCarryForward
        flag 5 (0x20L): membershipConsumptionProductDetails
        flag 6 (0x40L): membershipNonBenefit
        flag 7 (0x80L): membershipTransaction
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.showLayoutCallDeliveryPartner.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.showLayoutCallDeliveryPartner.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.showVoiceNote.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.showVoiceNote.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.showSubmitButton.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.showSubmitButton.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.showRecordedAudio.get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.showRecordedAudio.get() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.message
    flag mapping end*/
    //end
}
