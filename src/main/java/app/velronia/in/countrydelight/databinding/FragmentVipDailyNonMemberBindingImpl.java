/*
 * Concrete binding for the daily non-member layout: it resolves the root and 20 id-bearing views
 * in one mapBindings pass and hands them to the base constructor. The layout has no variables or
 * observed fields, so the rebind cycle only sets and clears a dirty flag. invalidateAll marks the
 * flag and requests a rebind, and executeBindings resets it without touching any view.
 */
package app.velronia.in.countrydelight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public class FragmentVipDailyNonMemberBindingImpl extends FragmentVipDailyNonMemberBinding {
    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array built by mapBindings; slot 0 is kept for
     * the root, so the registered slots run from 1 to 20.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.clLottieLayout, 1);
        sViewsWithIds.put(R.id.tvLottieTitle, 2);
        sViewsWithIds.put(R.id.lavOffers, 3);
        sViewsWithIds.put(R.id.mainLayoutCL, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.backIV, 6);
        sViewsWithIds.put(R.id.productRV, 7);
        sViewsWithIds.put(R.id.ivSku, 8);
        sViewsWithIds.put(R.id.ivCharges, 9);
        sViewsWithIds.put(R.id.llTableTitle, 10);
        sViewsWithIds.put(R.id.ivPolygon, 11);
        sViewsWithIds.put(R.id.tvTableTitle, 12);
        sViewsWithIds.put(R.id.ivPolygon2, 13);
        sViewsWithIds.put(R.id.ivSavings, 14);
        sViewsWithIds.put(R.id.clContinue, 15);
        sViewsWithIds.put(R.id.lineView, 16);
        sViewsWithIds.put(R.id.clConstraintCL, 17);
        sViewsWithIds.put(R.id.informationTV, 18);
        sViewsWithIds.put(R.id.tvSubscribeNow, 19);
        sViewsWithIds.put(R.id.tvContinueWithRegularPrice, 20);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentVipDailyNonMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array: the root in slot 0 plus the 20 slots registered in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentVipDailyNonMemberBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots are cast into the base constructor's parameter order, not slot order. For example,
        // bindings[6] becomes backIV and bindings[17] becomes clConstraintCL, matching the ids put
        // in the static block.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[6],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[17], (androidx.constraintlayout.widget.ConstraintLayout) bindings[15], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.TextView) bindings[18], (androidx.appcompat.widget.AppCompatImageView) bindings[9], (androidx.appcompat.widget.AppCompatImageView) bindings[11], (androidx.appcompat.widget.AppCompatImageView) bindings[13], (androidx.appcompat.widget.AppCompatImageView) bindings[14], (androidx.appcompat.widget.AppCompatImageView) bindings[8], (com.airbnb.lottie.LottieAnimationView) bindings[3], (android.view.View) bindings[16], (android.widget.LinearLayout) bindings[10], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[7], (androidx.core.widget.NestedScrollView) bindings[5], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[12]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout placed on the root. setRootTag then records this binding on
        // the root view, so a later bind on that view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // No expressions are bound, so clearing the flags under the lock is all that runs.
        // Afterwards hasPendingBindings returns false until invalidateAll sets a flag again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, there is no observed field whose change
        // could call for a rebind.
        return false;
    }
}
