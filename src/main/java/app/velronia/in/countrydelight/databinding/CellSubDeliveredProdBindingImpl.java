// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.delivery_module.models.DeliveredModel;
import app.velronia.in.countrydelight.modules.delivery_module.models.DeliveryDataModel;
import app.velronia.in.countrydelight.utils.BindingAdapters;

/**
 * Fills the delivered-products total row. Setting deliveryTotalInfo marks bit 0x1 and queues a
 * rebind; invalidateAll marks bit 0x2; executeBindings takes and clears both bits, then writes the
 * label, price and struck-through amount from whichever model type is stored.
 */
public class CellSubDeliveredProdBindingImpl extends CellSubDeliveredProdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The four views are located by id and placed in slots 1 to 4 of the mapBindings array,
        // matching the order of the superclass constructor parameters.
        sViewsWithIds.put(R.id.clInfo, 1);
        sViewsWithIds.put(R.id.tvMrpPrice, 2);
        sViewsWithIds.put(R.id.tvPrice, 3);
        sViewsWithIds.put(R.id.tvPriceLbl, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public CellSubDeliveredProdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A length of 5 holds the root in slot 0 plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellSubDeliveredProdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the stored object is not observed, so later changes inside it show
        // only after another set or invalidation.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2 and queues the first pass. At that point mDeliveryTotalInfo is still null, so
        // that pass leaves the views as inflated.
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
        // Only BR.deliveryTotalInfo is accepted, and any object passes the cast. Any other id
        // returns false.
        if (app.velronia.in.countrydelight.BR.deliveryTotalInfo == variableId) {
            setDeliveryTotalInfo((Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x1 under the lock, notifies BR.deliveryTotalInfo observers, and
     * then requests a rebind.
     */
    public void setDeliveryTotalInfo(@Nullable Object DeliveryTotalInfo) {
        this.mDeliveryTotalInfo = DeliveryTotalInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.deliveryTotalInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are tracked, so field change reports are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A set that lands after the copy
        // raises a fresh bit, which the next pass handles.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local so that both instanceof tests and the casts see the
        // same object.
        Object deliveryTotalInfo = mDeliveryTotalInfo;
        // The row takes the day screen's total info (DeliveryDataModel) or the older delivered list's (DeliveredModel).
        if ((dirtyFlags & 0x3L) != 0 && deliveryTotalInfo instanceof DeliveryDataModel.Deliveries.DeliveryTotalInfo) {
            // Example: bit 0x1 from a set gives 0x1 & 0x3 = 0x1, which is nonzero, so the views
            // are written; an invalidation alone gives 0x2 & 0x3 = 0x2, which also binds.
            DeliveryDataModel.Deliveries.DeliveryTotalInfo info = (DeliveryDataModel.Deliveries.DeliveryTotalInfo) deliveryTotalInfo;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceLbl, info.getTitle());
            BindingAdapters.setCheckAmountForFree(this.tvPrice, info.getAmount());
            // The two model classes name the struck-through amount differently, so each branch
            // calls its own getter; both values go to tvMrpPrice.
            BindingAdapters.setCheckAmountForDiscount(this.tvMrpPrice, info.getStrike_through_amount());
        } else if ((dirtyFlags & 0x3L) != 0 && deliveryTotalInfo instanceof DeliveredModel.Deliveries.DeliveryTotalInfo) {
            // A null value, or one of any other type, matches neither branch, so the TextViews
            // keep whatever they last displayed.
            DeliveredModel.Deliveries.DeliveryTotalInfo info = (DeliveredModel.Deliveries.DeliveryTotalInfo) deliveryTotalInfo;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceLbl, info.getTitle());
            BindingAdapters.setCheckAmountForFree(this.tvPrice, info.getAmount());
            BindingAdapters.setCheckAmountForDiscount(this.tvMrpPrice, info.getStrikeThroughAmount());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deliveryTotalInfo
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
