/*
 * Concrete binding for the offers bottom sheet: it maps each view ID in the layout to a slot in a
 * bindings array and casts the slots into the superclass's fields. Pending work is tracked in a
 * dirty-flag word guarded by the instance lock. The viewModel is stored but feeds no view
 * expression, so executeBindings only clears the flags.
 */
package app.velronia.in.countrydelight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.new_wallet.viewmodel.WalletActivityViewModel;

public class BottomSheetViewAllOffersBindingImpl extends BottomSheetViewAllOffersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its index in the array mapBindings fills; index 0 is held by the
        // root, so 9 IDs need 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomSheetViewAllOffers, 1);
        sViewsWithIds.put(R.id.viewDivider, 2);
        sViewsWithIds.put(R.id.textViewTitle, 3);
        sViewsWithIds.put(R.id.tv_promotion, 4);
        sViewsWithIds.put(R.id.et_code, 5);
        sViewsWithIds.put(R.id.btn_apply, 6);
        sViewsWithIds.put(R.id.textViewAvailableCoupons, 7);
        sViewsWithIds.put(R.id.rv_offers, 8);
        sViewsWithIds.put(R.id.offers_tvError, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public BottomSheetViewAllOffersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 here must cover indices 0 through 9 used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BottomSheetViewAllOffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each field takes the slot its ID maps to, e.g. btnApply reads bindings[6] because
        // btn_apply maps to 6. A local field count of 0 means no observables are tracked, which is
        // why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so it can be found from the view later.
        setRootTag(root);
        // Marks work as pending and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, replacing the all-ones starting value, so hasPendingBindings
                // reports true until executeBindings runs.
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
        // 150 is the generated id of the viewModel variable
        if (150 == variableId) {
            setViewModel((WalletActivityViewModel) variable);
        }
        else {
            // Any other id leaves state unchanged and returns false; a value for 150 that is not a
            // WalletActivityViewModel throws ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WalletActivityViewModel ViewModel) {
        // Only stores the model; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on the viewModel, so executing bindings just resets the flags to
            // zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
