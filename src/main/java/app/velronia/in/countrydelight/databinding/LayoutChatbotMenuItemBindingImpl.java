// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.chatbot.data.models.SubSectionsItem;
import app.velronia.in.countrydelight.modules.chatbot.listeners.ChatbotEventListeners;
import app.velronia.in.countrydelight.modules.chatbot.models.DynamicMenu;

/**
 * Concrete binding: the dirty bits raised by the setters decide in executeBindings whether the two
 * TextViews at slots 3 and 4 are refilled from model's title and sub_title. The other three
 * variables are stored only.
 */
public class LayoutChatbotMenuItemBindingImpl extends LayoutChatbotMenuItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 1 and 2 come from ids. Slots 3 and 4 are filled by mapBindings from the
        // binding tags on two TextViews that have no mapped id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clMenuItemLyt, 1);
        sViewsWithIds.put(R.id.lineview1, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Holds the TextView that shows model.getTitle(); its null tag is set in the constructor.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Holds the TextView that shows model.getSub_title().
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public LayoutChatbotMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 5 is the root at 0, the two id'd views at 1 and 2, and the two tagged
        // TextViews at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutChatbotMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 feed the public fields; a type mismatch in the layout throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (View) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding marker tags on both TextViews, freeing their tags for app code.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x10, which is in the 0x14 mask, so the first pass writes the
        // texts even if no model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, the catch-all. Assigning replaces any pending variable bits, but
                // the catch-all alone already makes executeBindings refresh both texts.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings zeroes the flags; they start as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Recognises listener, model and subModel. No branch handles menuItem, so setMenuItem is
        // reached only by a direct call.
        boolean variableSet = true;
        if (app.velronia.in.countrydelight.BR.listener == variableId) {
            setListener((ChatbotEventListeners) variable);
        }
        else if (app.velronia.in.countrydelight.BR.model == variableId) {
            // Casts to the data.models DynamicMenu; a value of the other DynamicMenu class throws
            // ClassCastException.
            setModel((app.velronia.in.countrydelight.modules.chatbot.data.models.DynamicMenu) variable);
        }
        else if (app.velronia.in.countrydelight.BR.subModel == variableId) {
            setSubModel((SubSectionsItem) variable);
        }
        else {
            // Unrecognised ids, including BR.menuItem if it exists, return false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable ChatbotEventListeners Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 is outside the 0x14 mask, so a listener change alone leaves the texts
            // untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.listener);
        super.requestRebind();
    }

    public void setMenuItem(@Nullable DynamicMenu MenuItem) {
        // Unlike the other setters, this one calls no notifyPropertyChanged, so property callbacks
        // for menuItem do not fire.
        this.mMenuItem = MenuItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public void setModel(@Nullable app.velronia.in.countrydelight.modules.chatbot.data.models.DynamicMenu Model) {
        // Written before the flag, so the queued pass reads the new model.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is inside the 0x14 mask, so the next pass rereads title and sub_title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.model);
        super.requestRebind();
    }

    public void setSubModel(@Nullable SubSectionsItem SubModel) {
        this.mSubModel = SubModel;
        synchronized(this) {
            // Bit 0x8 is outside the 0x14 mask; setSubModel alone leaves the texts unchanged.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.subModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter that runs during the pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into a local once, so both getters use the same object even if setModel runs during
        // the pass.
        app.velronia.in.countrydelight.modules.chatbot.data.models.DynamicMenu model = mModel;
        java.lang.String modelTitle = null;
        java.lang.String modelSubTitle = null;
        // 0x14 is 0x10 (catch-all) OR 0x4 (model). For example, after setModel the flags are 0x4
        // and 0x4 & 0x14 is nonzero, so the texts are read; after setSubModel only, 0x8 & 0x14 is
        // 0 and both reads and writes are skipped.
        if ((dirtyFlags & 0x14L) != 0) {
            // A null model leaves both strings null.
            if (model != null) {
                // read model.title, model.sub_title
                modelTitle = model.getTitle();
                modelSubTitle = model.getSub_title();
            }
        }
        // The same mask gates the writes, so views are touched only when the values above were
        // recomputed.
        if ((dirtyFlags & 0x14L) != 0) {
            // TextViewBindingAdapter.setText skips the call when the text is unchanged. With a
            // null model it passes null, which blanks a view that had text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelSubTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): menuItem
        flag 2 (0x4L): model
        flag 3 (0x8L): subModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
