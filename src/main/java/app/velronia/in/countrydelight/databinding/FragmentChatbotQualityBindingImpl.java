// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.chatbot.ui.adapters.chatbot_adapter.ChatbotItemsAdapter;
import app.velronia.in.countrydelight.modules.chatbot.viewmodels.ChatbotViewModel;
import app.velronia.in.countrydelight.utils.generic_recyclerview.RecyclerAdapter;

/**
 * Concrete binding: it collects the views by id, stores each variable, and tracks which variables
 * changed as bits in the long mDirtyFlags.
 */
public class FragmentChatbotQualityBindingImpl extends FragmentChatbotQualityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout pulls in no included layouts; only the id map below is needed.
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root,
        // so the three ids take slots 1, 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clSuggessions, 1);
        sViewsWithIds.put(R.id.rvChatScreen, 2);
        sViewsWithIds.put(R.id.rvFooterItems, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentChatbotQualityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root plus the three views with ids, matching
        // the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentChatbotQualityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable field is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root view's tag before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, listed below as null: a full-invalidate bit not tied to any
                // variable; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters write under; any nonzero bit means a rebind is
        // still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a BR id to its typed setter; an unlisted id leaves variableSet false, telling the
        // caller this layout has no such variable. A value of the wrong type for a listed id
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (app.velronia.in.countrydelight.BR.chatAdapter == variableId) {
            setChatAdapter((RecyclerAdapter) variable);
        }
        else if (app.velronia.in.countrydelight.BR.footerAdapter == variableId) {
            setFooterAdapter((ChatbotItemsAdapter) variable);
        }
        else if (app.velronia.in.countrydelight.BR.vm == variableId) {
            setVm((ChatbotViewModel) variable);
        }
        else if (app.velronia.in.countrydelight.BR.suggessionsAdapter == variableId) {
            setSuggessionsAdapter((RecyclerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChatAdapter(@Nullable RecyclerAdapter ChatAdapter) {
        // The field is written before the flag is set and listeners are told, so a rebind that
        // runs afterwards sees the new adapter; 0x1 is bit 0.
        this.mChatAdapter = ChatAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of BR.chatAdapter that it changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.chatAdapter);
        super.requestRebind();
    }

    public void setFooterAdapter(@Nullable ChatbotItemsAdapter FooterAdapter) {
        this.mFooterAdapter = FooterAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.footerAdapter);
        super.requestRebind();
    }

    public void setVm(@Nullable ChatbotViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.vm);
        super.requestRebind();
    }

    public void setSuggessionsAdapter(@Nullable RecyclerAdapter SuggessionsAdapter) {
        this.mSuggessionsAdapter = SuggessionsAdapter;
        synchronized(this) {
            // Uses 0x10, bit 4, because bit 3 (0x8) is already the full-invalidate flag.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.suggessionsAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no field change can ever ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags: no expression reads the variables here, so a rebind changes
            // no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatAdapter
        flag 1 (0x2L): footerAdapter
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): suggessionsAdapter
    flag mapping end*/
    //end
}
