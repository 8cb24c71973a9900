/*
 * Fills a conversation history row from a ConversationData, using one dirty-flag word to hold back
 * view updates until the library calls executeBindings. setConversation and invalidateAll only
 * raise bits and request a rebind. executeBindings takes and clears the bits under the lock, reads
 * the four string fields and writes them out. additional_info goes through the app's
 * BindingAdapters.setAdditionalInfo, and the other three fields go through
 * TextViewBindingAdapter.setText. The constructor maps the views, clears their tags and
 * invalidates everything, so the first pass runs even when no conversation is set.
 */
package app.velronia.in.countrydelight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.new_support.models.ConversationData;

public class LayoutRowConversationHistoryBindingImpl extends LayoutRowConversationHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the separator is found by id, and it lands in slot 5. The text views are found
        // through their layout binding tags.
        sViewsWithIds.put(R.id.viewSeparator, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRowConversationHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: 0 is the root, 1 to 4 are the tagged text views, and 5 is the
        // separator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutRowConversationHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the field order: slot 3 is the date view, 1 the number, 4
        // the status and 2 the type. The leading 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewComplaintDate.setTag(null);
        this.textViewComplaintNumber.setTag(null);
        this.textViewComplaintStatus.setTag(null);
        this.textViewComplaintType.setTag(null);
        // The layout tags were used only to find views and have just been cleared. This call then
        // links the root to this binding.
        setRootTag(root);
        // Sets flag 1, so the first executeBindings runs and writes null to every view if no
        // conversation has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x2, which still matches the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones word, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is handled here, and it is routed to setConversation. Returning false
        // for other ids tells the caller the variable does not belong to this layout.
        if (7 == variableId) {
            setConversation((ConversationData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConversation(@Nullable ConversationData Conversation) {
        // The field is written before flag 0 is raised, so a pass that sees the flag reads the new
        // value.
        this.mConversation = Conversation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so nothing is observed and no field change ever calls for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared together. Changes that arrive during this pass set
            // new bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.velronia.in.countrydelight.new_support.models.ConversationData conversation = mConversation;
        java.lang.String conversationAdditionalInfo = null;
        java.lang.String conversationStatus = null;
        java.lang.String conversationChatTitle = null;
        java.lang.String conversationChatTimestamp = null;

        // The 0x3 mask accepts flag 0 from setConversation or flag 1 from invalidateAll. For
        // example, flags 0x2 give 0x2 & 0x3 = 0x2, so the views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null conversation, all four strings stay null and each view receives
                // null.
                if (conversation != null) {
                    // read conversation.additional_info
                    conversationAdditionalInfo = conversation.getAdditional_info();
                    // read conversation.status
                    conversationStatus = conversation.getStatus();
                    // read conversation.chat_title
                    conversationChatTitle = conversation.getChat_title();
                    // read conversation.chat_timestamp
                    conversationChatTimestamp = conversation.getChat_timestamp();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The view named for the date receives additional_info through the app's adapter. The
            // number view gets the chat title, the status view the status, and the type view the
            // chat timestamp.
            app.velronia.in.countrydelight.utils.BindingAdapters.setAdditionalInfo(this.textViewComplaintDate, conversationAdditionalInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewComplaintNumber, conversationChatTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewComplaintStatus, conversationStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewComplaintType, conversationChatTimestamp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): conversation
        flag 1 (0x2L): null
    flag mapping end*/
}
