// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.new_wallet.data.model.response.RechargeOnceTileItem;

/**
 * Concrete binding for the wallet offer row. Each of the two setters sets its own dirty bit and
 * schedules a rebind, and executeBindings writes the offer's display text and action label when
 * the offer flag or the full-rebind flag is set.
 */
public class LayoutRowWalletCouponBindingImpl extends LayoutRowWalletCouponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the five id views to slots 1 to 5, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clApply, 1);
        sViewsWithIds.put(R.id.clRemove, 2);
        sViewsWithIds.put(R.id.imgRemove, 3);
        sViewsWithIds.put(R.id.textViewAction, 4);
        sViewsWithIds.put(R.id.textViewOfferDescription, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutRowWalletCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutRowWalletCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag, and it falls inside the mask executeBindings tests,
                // so the first pass writes both texts.
                mDirtyFlags = 0x4L;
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
        // Two ids are accepted; any other returns false, and a value of the wrong type makes its
        // cast throw ClassCastException.
        if (app.velronia.in.countrydelight.BR.isAutoPayEnabled == variableId) {
            setIsAutoPayEnabled((Boolean) variable);
        }
        else if (app.velronia.in.countrydelight.BR.singleOffer == variableId) {
            setSingleOffer((RechargeOnceTileItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsAutoPayEnabled(@Nullable Boolean IsAutoPayEnabled) {
        this.mIsAutoPayEnabled = IsAutoPayEnabled;
        synchronized(this) {
            // Flag 0x1 records an autopay change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.isAutoPayEnabled);
        super.requestRebind();
    }

    public void setSingleOffer(@Nullable RechargeOnceTileItem SingleOffer) {
        this.mSingleOffer = SingleOffer;
        synchronized(this) {
            // Flag 0x2 records an offer change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.singleOffer);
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
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flags in one locked step, so bits set during the pass stay for
            // the next pass.
            mDirtyFlags = 0;
        }
        RechargeOnceTileItem singleOffer = mSingleOffer;
        java.lang.String singleOfferDisplayText = null;
        java.lang.String singleOfferAvailNow = null;
        // Mask 0x6 is the offer flag (0x2) plus the full-rebind flag (0x4). A pass set off only by
        // setIsAutoPayEnabled has flags 0x1, and 0x1 & 0x6 is 0, so both texts stay as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null offer leaves both strings null, so both text views are emptied.
            if (singleOffer != null) {
                singleOfferDisplayText = singleOffer.getDisplayText();
                singleOfferAvailNow = singleOffer.getAvailNow();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewOfferDescription, singleOfferDisplayText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAction, singleOfferAvailNow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isAutoPayEnabled
        flag 1 (0x2L): singleOffer
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
