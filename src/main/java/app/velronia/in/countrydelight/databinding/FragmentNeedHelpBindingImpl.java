// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.chatbot.viewmodels.ChatbotViewModel;

/**
 * Concrete binding for fragment_need_help. mapBindings fills the root and ten id-mapped views, and
 * the two setters store their values, flag them and schedule a rebind. executeBindings only clears
 * the flags, so the variables reach no view and are read back only through the getters.
 */
public class FragmentNeedHelpBindingImpl extends FragmentNeedHelpBinding  {

    /**
     * Without included layouts, view lookup relies only on sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are positions in the bindings array; 0 is the root and is not listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttonCallUs, 1);
        sViewsWithIds.put(R.id.buttonEmailUs, 2);
        sViewsWithIds.put(R.id.clChatbotTabs, 3);
        // The resource id uses underscores while the field is clChatbotViewConversation; the slot
        // number, not the name, links them.
        sViewsWithIds.put(R.id.cl_chatbot_view_conversation, 4);
        sViewsWithIds.put(R.id.clRoundBottomEnd, 5);
        sViewsWithIds.put(R.id.clRoundBottomStart, 6);
        sViewsWithIds.put(R.id.dateLayout, 7);
        sViewsWithIds.put(R.id.tvUpComingOrders, 8);
        sViewsWithIds.put(R.id.viewRoundBottomEnd, 9);
        sViewsWithIds.put(R.id.viewRoundBottomStart, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentNeedHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten mapped views. The array is built inline because no
        // statement may precede this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentNeedHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields; each later slot is cast to its field type, in the order the base
        // constructor expects.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (LinearLayoutCompat) bindings[7]
            , (TextView) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            );
        // The root stays private; callers use getRoot().
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after the field assignments so the scheduled rebind finds every field ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit above the two variable bits, 0x1 and 0x2; plain
                // assignment clears those two.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports work pending while any bit, variable or full-rebind, is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Becomes false only when the id matches neither variable, telling the caller the layout
        // lacks it.
        boolean variableSet = true;
        if (app.velronia.in.countrydelight.BR.menuModel == variableId) {
            // The cast to Object always succeeds, so any value is accepted for menuModel.
            setMenuModel((Object) variable);
        }
        else if (app.velronia.in.countrydelight.BR.viewModel == variableId) {
            // A value that is neither null nor a ChatbotViewModel throws ClassCastException here.
            setViewModel((ChatbotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMenuModel(@Nullable Object MenuModel) {
        // Stored before the flag is set, so a rebind triggered by the flag reads the new value.
        this.mMenuModel = MenuModel;
        synchronized(this) {
            // ORing under the lock keeps the viewModel bit if it is already set.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on BR.menuModel are told before the rebind is requested.
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.menuModel);
        super.requestRebind();
    }

    public void setViewModel(@Nullable ChatbotViewModel ViewModel) {
        // Replaces any earlier view model; nothing here unregisters from the old one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks viewModel; it is combined with the existing bits rather than replacing
            // them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the bits; no view reads menuModel or viewModel in this pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
