// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Concrete binding for place_recycler_item_layout: it tracks the root and three TextViews, and on
 * rebind copies area, address and distance from items into them when items is a PlaceAutocomplete.
 */
public class PlaceRecyclerItemLayoutBindingImpl extends PlaceRecyclerItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table, so the three TextViews are found by their binding tags, which fix
        // them at slots 1 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public PlaceRecyclerItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three text views at 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PlaceRecyclerItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each tag is cleared once its view is stored, after mapBindings has already used it to
        // place the view.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the invalidate-all bit, so a full rebind still passes the mask test in
                // executeBindings even if setItems was never called.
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
        // Only the items id is accepted; any other id returns false and changes nothing.
        if (app.velronia.in.countrydelight.BR.items == variableId) {
            setItems((Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItems(@Nullable Object Items) {
        this.mItems = Items;
        synchronized(this) {
            // Bit 0 marks items as changed; executeBindings tests it together with bit 1.
            mDirtyFlags |= 0x1L;
        }
        // Lets callbacks added through addOnPropertyChangedCallback react to the new items value.
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.items);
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
            // Flags are read and cleared in one locked step, so a setter that runs while the views
            // are being updated sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The suggested place: its area, its full address and how far it is.
        if ((dirtyFlags & 0x3L) != 0 && mItems instanceof app.velronia.in.countrydelight.profile.ui.adapters.PlaceAutoCompleteAdapter.PlaceAutocomplete) {
            // Example: after setItems(place) the flags are 0x1, and 0x1 & 0x3 is non-zero, so the
            // texts update; if items is null or of another type, the instanceof test fails and the
            // three views keep their previous text.
            app.velronia.in.countrydelight.profile.ui.adapters.PlaceAutoCompleteAdapter.PlaceAutocomplete items = (app.velronia.in.countrydelight.profile.ui.adapters.PlaceAutoCompleteAdapter.PlaceAutocomplete) mItems;
            // TextViewBindingAdapter.setText skips the update when the new text equals what the
            // view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, items.getArea());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, items.getAddress());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, items.distance());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): items
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
