// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.chatbot.data.models.SupportOrderDetailsModel;
import app.velronia.in.countrydelight.modules.delivery_module.models.DeliveryDataModel;

/**
 * Concrete binding for fragment_chat_bot. It stores the two variables and records them in dirty
 * bits. Its executeBindings only clears those bits and runs the two included bindings.
 */
public class FragmentChatBotBindingImpl extends FragmentChatBotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 slots: the root at 0, two included layouts, and twelve views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Both included layouts sit directly under the root (index 0) and fill slots 4 and 7.
        // Those slots become clChatbotFeedback and layoutReopen in the constructor.
        sIncludes.setIncludes(0,
            new String[] {"layout_chatbot_feedback_form_dynamic", "layout_support_reopen"},
            new int[] {4, 7},
            new int[] {R.layout.layout_chatbot_feedback_form_dynamic, R.layout.layout_support_reopen});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttonCallUs, 1);
        sViewsWithIds.put(R.id.buttonEmailUs, 2);
        sViewsWithIds.put(R.id.chatClosedView, 3);
        sViewsWithIds.put(R.id.clProductInfo, 5);
        sViewsWithIds.put(R.id.flContainer, 6);
        sViewsWithIds.put(R.id.layoutRequestCallback, 8);
        sViewsWithIds.put(R.id.linearLayoutCallEmail, 9);
        sViewsWithIds.put(R.id.lySingleRecentOrder, 10);
        sViewsWithIds.put(R.id.lytCallbackRequest, 11);
        sViewsWithIds.put(R.id.nestedScroll, 12);
        sViewsWithIds.put(R.id.rvMain, 13);
        sViewsWithIds.put(R.id.tvFooterText, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentChatBotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 15-slot array, using the id map and the include table, before the
        // private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentChatBotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable is registered. The slot order below must match
        // sViewsWithIds and sIncludes, or a cast fails.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (View) bindings[3]
            , (LayoutChatbotFeedbackFormDynamicBinding) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (FrameLayout) bindings[6]
            , (LayoutSupportReopenBinding) bindings[7]
            , (View) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (NestedScrollView) bindings[12]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[14]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag data binding uses to find the root during mapping.
        this.mboundView0.setTag(null);
        // Registers each included binding as a child of this one, so it rebinds together with this
        // binding.
        setContainedBinding(this.clChatbotFeedback);
        setContainedBinding(this.layoutReopen);
        // Stores this binding on the root view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means invalidate everything. The two included bindings are invalidated
                // as well, before the rebind is scheduled.
                mDirtyFlags = 0x4L;
        }
        clChatbotFeedback.invalidateAll();
        layoutReopen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding has any dirty bit or either included binding has pending work.
        // Example: after setSingleOrder on a bound instance, mDirtyFlags is 0x2, so this returns
        // true before the children are checked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clChatbotFeedback.hasPendingBindings()) {
            return true;
        }
        if (layoutReopen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the deliveriesModel and singleOrder ids. Any other id is reported
        // false and changes nothing. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (app.velronia.in.countrydelight.BR.deliveriesModel == variableId) {
            setDeliveriesModel((DeliveryDataModel.Deliveries) variable);
        }
        else if (app.velronia.in.countrydelight.BR.singleOrder == variableId) {
            setSingleOrder((SupportOrderDetailsModel.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x1, notifies listeners of this binding under BR.deliveriesModel,
     * and schedules a rebind.
     */
    public void setDeliveriesModel(@Nullable DeliveryDataModel.Deliveries DeliveriesModel) {
        this.mDeliveriesModel = DeliveriesModel;
        // The lock guards mDirtyFlags, which executeBindings reads and clears under the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.deliveriesModel);
        super.requestRebind();
    }

    /**
     * Same sequence as setDeliveriesModel, but with bit 0x2 and BR.singleOrder.
     */
    public void setSingleOrder(@Nullable SupportOrderDetailsModel.Order SingleOrder) {
        this.mSingleOrder = SingleOrder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.singleOrder);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to both included bindings so that any LiveData they bind is observed
        // with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        clChatbotFeedback.setLifecycleOwner(lifecycleOwner);
        layoutReopen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is never a field change to accept.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives during this pass
            // sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // Each included binding runs its pending bindings after this binding, in registration
        // order.
        executeBindingsOn(clChatbotFeedback);
        executeBindingsOn(layoutReopen);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deliveriesModel
        flag 1 (0x2L): singleOrder
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
