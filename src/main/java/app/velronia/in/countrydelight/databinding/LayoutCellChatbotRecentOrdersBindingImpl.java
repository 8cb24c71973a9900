// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.chatbot.data.models.SupportOrderDetailsModel;

/**
 * Concrete binding for the recent-orders card. The constructor takes the root and four views by
 * id, plus three TextViews at slots 5 to 7 with no id entry, which it keeps in private fields.
 * setSingleOrder marks bit 0x1 and requests a rebind. executeBindings snapshots and clears the
 * flags under the lock, then, when a relevant bit was set and the stored value is a
 * SupportOrderDetailsModel.Order, writes the order date, status text and type tag into those three
 * TextViews. Any other value, including null, leaves the views as they were.
 */
public class LayoutCellChatbotRecentOrdersBindingImpl extends LayoutCellChatbotRecentOrdersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttonAction, 1);
        sViewsWithIds.put(R.id.buttonNeedHelp, 2);
        sViewsWithIds.put(R.id.recyclerViewSupportOrderProducts, 3);
        // Slots 1 to 4 follow the superclass constructor's parameter order; slots 5 to 7 are
        // filled by mapBindings without an entry in this map.
        sViewsWithIds.put(R.id.textViewMoreProductCount, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bound views with no id, kept private because only executeBindings writes to them.
     */
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;

    public LayoutCellChatbotRecentOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: root at 0, id'd views 1 to 4, and the bound text views 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutCellChatbotRecentOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // As with the root, each bound view's tag is cleared once the view is held in a field.
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; bit 0x1 belongs to singleOrder.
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
        if (app.velronia.in.countrydelight.BR.singleOrder == variableId) {
            // The (Object) cast accepts anything, so setVariable returns true for BR.singleOrder
            // whatever the argument's type.
            setSingleOrder((Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSingleOrder(@Nullable Object SingleOrder) {
        this.mSingleOrder = SingleOrder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.singleOrder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing in one locked step means a setSingleOrder during this pass sets its
        // bit again and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The landing screen's order card: its date, its status and the tag of its kind (rapid or morning).
        if ((dirtyFlags & 0x3L) != 0 && mSingleOrder instanceof SupportOrderDetailsModel.Order) {
            // Mask 0x3 covers the singleOrder bit 0x1 and the invalidate-all bit 0x2: after
            // setSingleOrder the flags are 0x1 and 0x1 & 0x3 is nonzero; after the constructor's
            // invalidateAll they are 0x2, also nonzero. The instanceof test fails on null, so a
            // null order skips all three writes.
            SupportOrderDetailsModel.Order singleOrder = (SupportOrderDetailsModel.Order) mSingleOrder;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, singleOrder.getOrderDate());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, singleOrder.getOrderStatusText());
            // The order type goes through the app's BindingAdapters.setOrderTypeTag, not plain
            // setText.
            app.velronia.in.countrydelight.utils.BindingAdapters.setOrderTypeTag(this.mboundView7, singleOrder.getOrderType());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): singleOrder
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
