/*
 * Binds a single String to a TextureVideoView by passing it to
 * HomeBindingAdapters.setUpHomeVideoView. setData stores the string, marks bit 0x1 and requests a
 * rebind. invalidateAll sets bit 0x2 for a full refresh. executeBindings takes and clears the
 * flags, then reconfigures the video whenever either bit is set.
 */
package app.velronia.in.countrydelight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.utils.binding_adapters.HomeBindingAdapters;

import com.sprylab.android.widget.TextureVideoView;

public class CellDashboardVideoViewBindingImpl extends CellDashboardVideoViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 means the data changed and 0x2 means a full rebind; the field starts as all bits set
     * until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CellDashboardVideoViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot in the bindings array: the video view, which is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CellDashboardVideoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because a String cannot send change notifications.
        super(bindingComponent, root, 0, (TextureVideoView) bindings[0]);
        this.videoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // 18 is the id of the data variable; other ids return false.
        if (18 == variableId) {
            setData((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable java.lang.String Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDiData = mData;

        if ((dirtyFlags & 0x3L) != 0) {
            // Passes no image view and TRUE as the last flag; a null data string still reaches the
            // adapter.
            HomeBindingAdapters.setUpHomeVideoView(this.videoView, modelDiData, null, Boolean.TRUE);
        }
    }

}
