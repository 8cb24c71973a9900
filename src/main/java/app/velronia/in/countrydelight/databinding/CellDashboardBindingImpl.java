// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.dashboard_v1.data.models.ListModel;

/**
 * Concrete binding for the dashboard cell: it maps six id-tagged views plus the root, wraps the
 * view stub in a proxy, and holds one variable, model, whose setter sets a dirty bit and schedules
 * a rebind.
 */
public class CellDashboardBindingImpl extends CellDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry gives a view id's slot in the bindings array; slots 1 to 6 must line up with
        // the casts in the private constructor, and slot 0 is always the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintStub, 1);
        sViewsWithIds.put(R.id.mainView, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvTitleCTA, 5);
        sViewsWithIds.put(R.id.viewStubImgVideoLottie, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public CellDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 7 is the root plus six ids; for example the view with R.id.rv lands in
        // bindings[3] and is cast to RecyclerView, and a table entry that disagrees with a cast
        // throws ClassCastException here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CellDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach CellDashboardBinding in its parameter order; the ViewStub is wrapped so the
        // proxy can track both the stub and whatever it later inflates.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the proxy to this binding, so when the stub inflates, its layout is bound with
        // this binding's component.
        this.viewStubImgVideoLottie.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the catch-all flag from the mapping below; the model bit 0x1 is not part
                // of it.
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
        // Starts as true and is cleared only when the id is not recognised.
        boolean variableSet = true;
        // BR.model is the only id this binding accepts.
        if (app.velronia.in.countrydelight.BR.model == variableId) {
            // A non-null value that is not a ListModel throws ClassCastException; null passes the
            // cast and clears the model.
            setModel((ListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, ORs in 0x1 so other pending bits are kept, notifies observers of BR.model,
     * then schedules a rebind; for example flags 0x2 left by invalidateAll become 0x3.
     */
    public void setModel(@Nullable ListModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reaches callbacks registered on this binding as an Observable, before the rebind is
        // scheduled.
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.model);
        // Calls the base class's requestRebind directly, which this class does not override.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside a ListModel is observed; only a new setModel call marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both bits without reading mModel, so a rebind leaves every view as it was.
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
