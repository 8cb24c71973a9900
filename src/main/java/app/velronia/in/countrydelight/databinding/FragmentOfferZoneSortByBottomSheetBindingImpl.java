/*
 * Concrete binding for the sort-by bottom sheet that only resolves views and has nothing to bind:
 * it declares no variables and observes no fields. The constructor maps nine slots and calls
 * invalidateAll, after which executeBindings simply clears the dirty flag.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOfferZoneSortByBottomSheetBindingImpl extends FragmentOfferZoneSortByBottomSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Eight views found by id take slots 1 to 8, and slot 0 is
        // the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.velronia.in.countrydelight.R.id.imgCancel, 1);
        sViewsWithIds.put(app.velronia.in.countrydelight.R.id.clMain, 2);
        sViewsWithIds.put(app.velronia.in.countrydelight.R.id.tvTitle, 3);
        sViewsWithIds.put(app.velronia.in.countrydelight.R.id.divider, 4);
        sViewsWithIds.put(app.velronia.in.countrydelight.R.id.radioGroup_sort_by, 5);
        sViewsWithIds.put(app.velronia.in.countrydelight.R.id.rb_discount_high_to_low, 6);
        sViewsWithIds.put(app.velronia.in.countrydelight.R.id.rb_price_low_to_high, 7);
        sViewsWithIds.put(app.velronia.in.countrydelight.R.id.rb_price_high_to_low, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * A single bit, 0x1, marks a pending pass; the value stays -1 until the constructor's
     * invalidateAll sets it.
     */
    private long mDirtyFlags = -1L;

    public FragmentOfferZoneSortByBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentOfferZoneSortByBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because there are no observables, so onFieldChange always
        // reports no change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The requested rebind runs executeBindings, which only resets the flag, so
        // hasPendingBindings turns false after it.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is pushed into views; clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
