/*
 * Concrete binding for the chat bot landing layout. A static table maps 30 view ids to slots 1
 * through 30. The public constructor has mapBindings fill a 31-slot array from the view tree, with
 * slot 0 for the root, and passes each slot, cast, to the parent constructor. The layout has no
 * binding expressions and no observed fields, so the dirty-flag methods only track whether a
 * rebind is pending, and executeBindings just clears the flags.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public class FragmentChatBotLandingBindingImpl extends FragmentChatBotLandingBinding {

    /**
     * No included layouts, so null is handed on to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The key is a view id and the value is the array slot its view lands in. For example,
        // R.id.buttonCallUs maps to 27, and bindings[27] becomes buttonCallUs in the super call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_chat_bot_morning_rapid, 1);
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.cl_morning_orders_btn, 3);
        sViewsWithIds.put(R.id.iv_ic_morning_orders, 4);
        sViewsWithIds.put(R.id.tv_morning_orders_btn, 5);
        sViewsWithIds.put(R.id.view_under_line_morning, 6);
        sViewsWithIds.put(R.id.cl_rapid_orders_btn, 7);
        sViewsWithIds.put(R.id.iv_ic_rapid_orders, 8);
        sViewsWithIds.put(R.id.tv_rapid_orders_btn, 9);
        sViewsWithIds.put(R.id.view_under_line_rapid, 10);
        sViewsWithIds.put(R.id.tv_chat_bot_recent_orders, 11);
        sViewsWithIds.put(R.id.cl_chat_bot_no_order_lyt, 12);
        sViewsWithIds.put(R.id.lav_no_order_in3_days, 13);
        sViewsWithIds.put(R.id.rv_chat_bot_recent_orders, 14);
        sViewsWithIds.put(R.id.cl_previous_upcoming, 15);
        sViewsWithIds.put(R.id.tv_past_order, 16);
        sViewsWithIds.put(R.id.tv_upcoming_orders, 17);
        sViewsWithIds.put(R.id.cl_chatbot_view_conversation, 18);
        sViewsWithIds.put(R.id.tvViewConversation, 19);
        sViewsWithIds.put(R.id.tvOpenRecordCount, 20);
        sViewsWithIds.put(R.id.tv_resolved_conversation, 21);
        sViewsWithIds.put(R.id.imageView5, 22);
        sViewsWithIds.put(R.id.rv_menu, 23);
        sViewsWithIds.put(R.id.lyt_vip_support, 24);
        sViewsWithIds.put(R.id.tv_vip_support, 25);
        sViewsWithIds.put(R.id.linearLayoutCallEmail, 26);
        sViewsWithIds.put(R.id.buttonCallUs, 27);
        sViewsWithIds.put(R.id.textView, 28);
        sViewsWithIds.put(R.id.buttonEmailUs, 29);
        sViewsWithIds.put(R.id.textView1, 30);
    }

    public FragmentChatBotLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array size: slot 0 for the root plus the 30 slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentChatBotLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Arguments follow the parent constructor's
        // order, not slot order, so bindings[0], the root, goes to clChatBotHeader as the third
        // view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            );
        // Clears the root's own tag before setRootTag ties the root view to this binding.
        this.clChatBotHeader.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so it replaces mDirtyFlags' starting all-ones value
        // with 0x2 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings hold when they write.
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
        // 131 is the binding variable id of the view model
        if (131 == variableId) {
            setViewModel((app.velronia.in.countrydelight.modules.chatbot.viewmodels.ChatbotViewModel) variable);
        }
        else {
            // Any other variable id is refused, and mViewModel is left unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable app.velronia.in.countrydelight.modules.chatbot.viewmodels.ChatbotViewModel ViewModel) {
        // Stores the model only: no dirty flag is set and no rebind is requested, since
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the local field count is 0), so no field change can start a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, binding amounts to marking everything clean.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
