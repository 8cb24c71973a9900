// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import app.velronia.in.countrydelight.modules.bill.data.models.MonthlyBillModel;
import android.widget.TextView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.bill.ui.adapters.MonthlyDeliveriesAdapter;

/**
 * Concrete monthly bill cell binding: setters record the listener or model, set one dirty bit each
 * and schedule a pass, and executeBindings fills the date and total from a delivery model.
 */
public class CellMonthlyBillLayoutBindingImpl extends CellMonthlyBillLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the mapBindings array; slot 0 is the root, so these start at
        // 1 and must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewProducts, 1);
        sViewsWithIds.put(R.id.tv_delivery_date, 2);
        sViewsWithIds.put(R.id.tv_delivery_total, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public CellMonthlyBillLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellMonthlyBillLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the null flag, standing for a full rebind, apart from the listener (0x1)
                // and model (0x2) bits.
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
        // Dispatches by BR id; an unknown id returns false, and a listener of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (app.velronia.in.countrydelight.BR.listener == variableId) {
            setListener((MonthlyDeliveriesAdapter.OnItemsClickListener) variable);
        }
        else if (app.velronia.in.countrydelight.BR.model == variableId) {
            setModel((Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable MonthlyDeliveriesAdapter.OnItemsClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The OR keeps bits set by other setters; the lock keeps it from racing a pass that is
            // clearing them.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers the listener changed before the rebind is requested.
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.listener);
        super.requestRebind();
    }

    public void setModel(@Nullable Object Model) {
        this.mModel = Model;
        synchronized(this) {
            // Model bit 0x2; the value is stored before the flag so the scheduled pass reads the
            // new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag without checking which are set: any pass, even one started by
            // setListener alone, rewrites both texts when the model is a delivery.
            mDirtyFlags = 0;
        }
        // The delivery's date and its total; its products are rows the adapter adds.
        if (mModel instanceof MonthlyBillModel.Category.Delivery) {
            // Any other model, null included, leaves both texts showing whatever they showed
            // before.
            MonthlyBillModel.Category.Delivery delivery = (MonthlyBillModel.Category.Delivery) mModel;
            this.tvDeliveryDate.setText(delivery.getDate());
            // A non-null total t becomes the currency sign followed by String.valueOf(t), so 250
            // shows as the sign then 250; a null total empties the view rather than printing null.
            this.tvDeliveryTotal.setText(delivery.getTotalAmount() == null ? "" : "\u20b9" + delivery.getTotalAmount());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
