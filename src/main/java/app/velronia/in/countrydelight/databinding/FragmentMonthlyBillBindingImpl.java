// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.bill.data.models.MonthlyBillModel;

/**
 * Concrete binding for fragment_monthly_bill. mapBindings finds the root and the twelve id-mapped
 * views, setModel stores the model and flags it, and executeBindings writes the bill total into
 * tvBillTotal.
 */
public class FragmentMonthlyBillBindingImpl extends FragmentMonthlyBillBinding  {

    /**
     * No included layouts, so only sViewsWithIds guides the view lookup.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 12 must follow the order of the super arguments below; putting two ids on one
        // slot would cast the wrong view.
        sViewsWithIds.put(R.id.buttonDownloadBill, 1);
        sViewsWithIds.put(R.id.buttonViewSummary, 2);
        sViewsWithIds.put(R.id.layoutCategoryDetails, 3);
        sViewsWithIds.put(R.id.llDisclaimer, 4);
        sViewsWithIds.put(R.id.recyclerViewDeliveries, 5);
        sViewsWithIds.put(R.id.rvTabs, 6);
        sViewsWithIds.put(R.id.textViewDiscountSummary, 7);
        sViewsWithIds.put(R.id.tvDisclaimerText, 8);
        sViewsWithIds.put(R.id.view_bill_img_left_Shift, 9);
        sViewsWithIds.put(R.id.view_bill_img_right_Shift, 10);
        sViewsWithIds.put(R.id.view_bill_tv_date, 11);
        sViewsWithIds.put(R.id.tv_bill_total, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentMonthlyBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length, the root plus twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMonthlyBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are requested; each slot is then cast to the type its field
        // declares.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (View) bindings[3]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        // The root ConstraintLayout stays private; callers reach it through getRoot().
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed after every field is set, so the rebind it schedules can use them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and 0x1 belongs to model; the plain assignment also
                // clears 0x1, which changes nothing because executeBindings reads no bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and becomes false only when variableId is not BR.model.
        boolean variableSet = true;
        if (app.velronia.in.countrydelight.BR.model == variableId) {
            // A value that is not a MonthlyBillModel and not null throws ClassCastException here.
            setModel((MonthlyBillModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable MonthlyBillModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets bit 0x1 under the lock so it is not lost to a concurrent executeBindings
            // clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the model property hear of the change before the rebind is scheduled.
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable fields there is nothing to watch, so this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first under the lock; a setModel that arrives during the pass sets
            // a bit again.
            mDirtyFlags = 0;
        }
        // The month's billed total.
        if (mModel != null) {
            // getTotalAmount is called twice. A null amount gives an empty string; otherwise the
            // rupee sign is put in front, so an amount that prints as 450 shows "Total ₹450". When
            // mModel itself is null, nothing is written and tvBillTotal keeps its earlier text.
            this.tvBillTotal.setText(mModel.getTotalAmount() == null ? "" : "Total \u20b9" + mModel.getTotalAmount());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
