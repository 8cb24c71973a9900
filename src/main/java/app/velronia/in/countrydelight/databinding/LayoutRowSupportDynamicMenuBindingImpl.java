// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.new_support.models.DynamicMenu;

/**
 * Concrete binding for the support-menu row. setDynamicMenu stores the menu and marks flag 0x1,
 * and executeBindings copies the menu's title into the single text view.
 */
public class LayoutRowSupportDynamicMenuBindingImpl extends LayoutRowSupportDynamicMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null, so the title view at slot 1 is not found through an id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public LayoutRowSupportDynamicMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutRowSupportDynamicMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the title view's binding tag after mapping.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 so the first pass writes the title, empty until a menu arrives.
                mDirtyFlags = 0x2L;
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
            // No id is accepted here, so the menu reaches the view only through setDynamicMenu.
            return false;
    }

    public void setDynamicMenu(@Nullable DynamicMenu DynamicMenu) {
        this.mDynamicMenu = DynamicMenu;
        synchronized(this) {
            // Flag 0x1 marks a menu change, and it is set under the same lock that executeBindings
            // uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together, so bits set during the pass survive for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass uses one menu reference.
        DynamicMenu dynamicMenu = mDynamicMenu;
        java.lang.String dynamicMenuTitle = null;
        // Mask 0x3 is the menu flag plus the full-rebind flag. A null menu leaves dynamicMenuTitle
        // null, which empties the text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (dynamicMenu != null) {
                // read dynamicMenu.title
                dynamicMenuTitle = dynamicMenu.getTitle();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dynamicMenuTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dynamicMenu
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
