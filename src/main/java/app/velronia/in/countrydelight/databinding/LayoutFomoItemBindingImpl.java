// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.dashboard_v1.data.models.FomoData;

/**
 * Concrete binding for the FOMO item layout. setFomoData stores the data and schedules a rebind,
 * and executeBindings then copies the data's marquee button text into buttonAction.
 */
public class LayoutFomoItemBindingImpl extends LayoutFomoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttonAction, 1);
        sViewsWithIds.put(R.id.countDownTimer, 2);
        sViewsWithIds.put(R.id.horizontalScrollViewFOMOOffer, 3);
        sViewsWithIds.put(R.id.textViewFOMOOffer, 4);
        // Slots 1 to 5 match the superclass parameter order. Slot 0 is the root.
        sViewsWithIds.put(R.id.textViewStaticFOMOOffer, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutFomoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutFomoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // Slot 0 must be a ConstraintLayout, or this cast throws.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the first rebind pass sees every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2L, the full-rebind bit. executeBindings tests it together with 0x1L
                // through the 0x3L mask.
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
            // Every id is reported as unknown, so FomoData can be set only through setFomoData.
            return false;
    }

    /**
     * Null is accepted. The next rebind then passes null text to buttonAction.
     */
    public void setFomoData(@Nullable FomoData FomoData) {
        this.mFomoData = FomoData;
        synchronized(this) {
            // Bit 0x1L records that the data changed. It is ORed in, so any pending full-rebind
            // bit is kept.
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
        // Flags are copied and cleared under the lock, so a setter call made while binding raises
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // buttonAction shows the offer's button text
        if ((dirtyFlags & 0x3L) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonAction, mFomoData == null ? null : mFomoData.getMarqueeButtonText());
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fomoData
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
