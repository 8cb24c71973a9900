// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.dashboard_v1.data.models.DayStatusModel;
import app.velronia.in.countrydelight.dashboard_v1.ui.fragments.VerticalTextView;

/**
 * Binds a calendar-day cell with seven views, including a VerticalTextView for the month, and one
 * DayStatusModel variable named model. Setting model marks bit 0x1 and schedules a rebind, but
 * executeBindings only clears the flags, so the views keep what the layout or the caller gives
 * them.
 */
public class CellCalWeekDashboardBindingImpl extends CellCalWeekDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.calDateView, 1);
        sViewsWithIds.put(R.id.cl_day, 2);
        sViewsWithIds.put(R.id.status_view, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.tv_month, 5);
        sViewsWithIds.put(R.id.tv_week_day, 6);
        // Slots 1 to 7 follow the superclass argument order. Slot 0 is the root, so mapBindings is
        // asked for eight slots below.
        sViewsWithIds.put(R.id.viewMonth, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public CellCalWeekDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight must be one more than the largest slot used. A smaller value would leave slot 7
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CellCalWeekDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout. tv_month is cast to VerticalTextView,
        // status_view and viewMonth to plain View.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[4]
            , (VerticalTextView) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with 0x2, the full-rebind bit, so a first pass runs even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means "everything" here because bit 0x1 belongs to model.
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
        // Only BR.model is accepted, and the value is cast to DayStatusModel, so a value of
        // another type throws ClassCastException. Other ids return false.
        if (app.velronia.in.countrydelight.BR.model == variableId) {
            setModel((DayStatusModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable DayStatusModel Model) {
        // mModel is declared in the superclass. This stores the value, and null is allowed.
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending full rebind. For example, invalidateAll and then setModel leave
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.model);
        // The property-change notification goes out before the rebind is scheduled. The pass
        // itself runs later.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both bits at once and does not read mModel.
            mDirtyFlags = 0;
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
