// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.utils.generic_recyclerview.RecyclerAdapter;

/**
 * Concrete binding for the price list dialog. Its one piece of live binding pushes mAdapter into
 * rvDynamicPriceList. setAdapter sets flag 0x1 and invalidateAll sets 0x2; executeBindings takes a
 * snapshot of the flags, clears them under the lock, and calls setAdapter on the RecyclerView when
 * either bit was set. The RecyclerView is found by its tag in slot 1, while the other twelve id
 * views fill slots 2 to 13. No observable fields are tracked, so only explicit setter calls or
 * invalidateAll cause a rebind.
 */
public class DialogCustomPriceListInfoBindingImpl extends DialogCustomPriceListInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is missing from this map because rvDynamicPriceList carries a binding expression
        // and is found by its tag. The ids listed here fill slots 2 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llItemBeforeDiscount, 2);
        sViewsWithIds.put(R.id.llItemDiscount, 3);
        sViewsWithIds.put(R.id.llItemTotal, 4);
        sViewsWithIds.put(R.id.tvDiscount, 5);
        sViewsWithIds.put(R.id.tvDiscountValue, 6);
        sViewsWithIds.put(R.id.tvHeading, 7);
        sViewsWithIds.put(R.id.tvItemBeforeDiscount, 8);
        sViewsWithIds.put(R.id.tvItemBeforeDiscountValue, 9);
        sViewsWithIds.put(R.id.tvItemTotal, 10);
        sViewsWithIds.put(R.id.tvItemTotalValue, 11);
        sViewsWithIds.put(R.id.tvOkay, 12);
        sViewsWithIds.put(R.id.viewLine, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogCustomPriceListInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root at 0, the RecyclerView at 1, and twelve views with ids at 2 to
        // 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogCustomPriceListInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is passed fourth, in rvDynamicPriceList's parameter position. Each cast
        // fails if the layout changes that view's type.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (View) bindings[13]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // rvDynamicPriceList was found by tag, so its tag is cleared here just like the root's.
        this.rvDynamicPriceList.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first executeBindings installs mAdapter even if setAdapter is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It replaces any adapter bit, but executeBindings
                // tests both bits, so the adapter is still applied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True while either the adapter bit or the refresh bit is set and no rebind has
                // run yet.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the adapter id is accepted. Any other id returns false.
        if (app.velronia.in.countrydelight.BR.adapter == variableId) {
            // A value that is not a RecyclerAdapter throws ClassCastException here. A null is
            // accepted and later removes the RecyclerView's adapter.
            setAdapter((RecyclerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable RecyclerAdapter Adapter) {
        // The field is written before the flag is set, so a rebind that sees the bit also sees the
        // new adapter.
        this.mAdapter = Adapter;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 refresh, so both bits can be set together, giving 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that the adapter property changed. This is
        // separate from updating the RecyclerView.
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.adapter);
        // Schedules executeBindings. Until it runs, the RecyclerView still holds the previous
        // adapter.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock so a setter that runs during the
            // rebind sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are taken, so the newest stored adapter is used even if it changed
        // after the bit was set.
        RecyclerAdapter adapter = mAdapter;

        // 0x3 covers both the adapter bit and the refresh bit. For example, flags 0x2 after
        // construction give 0x2 & 0x3 = 2, so setAdapter runs, while 0 skips the call.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rvDynamicPriceList.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
