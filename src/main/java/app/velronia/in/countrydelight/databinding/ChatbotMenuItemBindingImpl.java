// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.chatbot.data.models.Data;
import app.velronia.in.countrydelight.modules.chatbot.data.models.Properties;
import app.velronia.in.countrydelight.modules.chatbot.data.models.SubSectionsItem;
import app.velronia.in.countrydelight.modules.chatbot.listeners.ChatbotEventListeners;

/**
 * Implements the menu item binding: four setters each set their own bit in a shared mask, notify
 * listeners and request a rebind, and the rebind clears the mask.
 */
public class ChatbotMenuItemBindingImpl extends ChatbotMenuItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-mapped views, so mapBindings only fills slot 0 with the root.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ChatbotMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ChatbotMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only bit 4 (0x10), the "null" bit, which stands for a full refresh rather than any
        // one variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value sits one bit above the four variable bits, so a full refresh never
                // collides with a single-variable change.
                mDirtyFlags = 0x10L;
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
        // Each known binding variable id maps to one setter; an id paired with a value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (app.velronia.in.countrydelight.BR.data == variableId) {
            setData((Data) variable);
        }
        else if (app.velronia.in.countrydelight.BR.listener == variableId) {
            setListener((ChatbotEventListeners) variable);
        }
        else if (app.velronia.in.countrydelight.BR.model == variableId) {
            setModel((SubSectionsItem) variable);
        }
        else if (app.velronia.in.countrydelight.BR.propertiesModel == variableId) {
            setPropertiesModel((Properties) variable);
        }
        else {
            // Unknown ids leave every field untouched and report false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable Data Data) {
        // Field first, then bit, then notification and rebind request, so any rebind sees the new
        // value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.data);
        super.requestRebind();
    }

    public void setListener(@Nullable ChatbotEventListeners Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bits add up across setters: setData then setListener leaves 0x1 | 0x2 = 0x3 until
            // the next rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.listener);
        super.requestRebind();
    }

    public void setModel(@Nullable SubSectionsItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // With the initial 0x10 still pending, setModel raises the mask to 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.model);
        super.requestRebind();
    }

    public void setPropertiesModel(@Nullable Properties PropertiesModel) {
        this.mPropertiesModel = PropertiesModel;
        synchronized(this) {
            // Setting all four variables after construction gives 0x10 | 0xF = 0x1F.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.propertiesModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields were registered (count 0), so no field change is ever handled
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all five bits at once; hasPendingBindings then returns false until a setter
            // or invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): listener
        flag 2 (0x4L): model
        flag 3 (0x8L): propertiesModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
