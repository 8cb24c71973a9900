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
import app.velronia.in.countrydelight.modules.gamification.models.GamificationExpressCheckoutResponseModel;

/**
 * Concrete binding for the order-success layout. The constructor maps the inflated tree into an
 * array, passes the four views that carry ids to the parent, and then invalidates so that a
 * binding pass is requested at once. All binding state is the mDirtyFlags bit mask, guarded by
 * synchronized(this): setExpressCheckout sets bit 0x1, invalidateAll replaces the mask with 0x2,
 * and executeBindings clears it to zero without writing to any view. hasPendingBindings reports
 * whether the mask is non-zero.
 */
public class FragmentGamificationOrderSuccessBindingImpl extends FragmentGamificationOrderSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array. Slot 0 is kept for the root, so the four
        // views take slots 1 to 4, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.cl1, 1);
        sViewsWithIds.put(R.id.ivCrossButton, 2);
        sViewsWithIds.put(R.id.lavSuccess, 3);
        sViewsWithIds.put(R.id.tvSubmit, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentGamificationOrderSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus the four views with ids; sIncludes is null, so no included layouts
        // are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentGamificationOrderSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so every view field is already set when the rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped (0x3 becomes 0x2);
                // during construction this also replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a bit set by a concurrent setter is
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.expressCheckout; any other id leaves the state unchanged and
        // returns false. A value of the wrong type fails the cast with ClassCastException.
        if (app.velronia.in.countrydelight.BR.expressCheckout == variableId) {
            setExpressCheckout((GamificationExpressCheckoutResponseModel.ExpressCheckout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExpressCheckout(@Nullable GamificationExpressCheckoutResponseModel.ExpressCheckout ExpressCheckout) {
        // The field is written before the lock is taken; only the flag update is guarded.
        this.mExpressCheckout = ExpressCheckout;
        synchronized(this) {
            // ORs in bit 0 so that it joins any pending full invalidation: right after
            // construction, 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind is requested, and both calls run outside the
        // lock.
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.expressCheckout);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever marks
        // the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until the next setter call or
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expressCheckout
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
