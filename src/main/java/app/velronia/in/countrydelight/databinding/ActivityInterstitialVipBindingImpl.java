// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Concrete binding for activity_interstitial_vip. The constructor maps the tree into thirteen
 * slots, passes slots 1 to 12 to the base class in the order its constructor lists the views, and
 * keeps slot 0 as the root ConstraintLayout. It binds no variables, so its only state is
 * mDirtyFlags under this object's lock: invalidateAll sets 0x1 and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
public class ActivityInterstitialVipBindingImpl extends ActivityInterstitialVipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the casts and argument order in the constructor below.
        // Adding an id means adding a slot, a cast and a base-class parameter together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.animateBg, 1);
        sViewsWithIds.put(R.id.btnProceed, 2);
        sViewsWithIds.put(R.id.btnRemoveOffer, 3);
        sViewsWithIds.put(R.id.clApplyCoupon, 4);
        sViewsWithIds.put(R.id.clOfferApplied, 5);
        sViewsWithIds.put(R.id.textViewDiscount, 6);
        sViewsWithIds.put(R.id.textViewMembershipDays, 7);
        sViewsWithIds.put(R.id.textViewMembershipPrice, 8);
        sViewsWithIds.put(R.id.textViewSkip, 9);
        sViewsWithIds.put(R.id.textViewVIPTitle, 10);
        sViewsWithIds.put(R.id.tvOfferSubTitle, 11);
        sViewsWithIds.put(R.id.tvOfferTitle, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityInterstitialVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus the twelve mapped views, one more than the highest index
        // 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityInterstitialVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class of the view in the layout, or construction fails with
        // ClassCastException. The 0 registers no observable fields.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set all bits; this narrows them to 0x1 and schedules
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in use, so setting it marks the whole binding dirty.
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
            // No variable id is recognized, so every call returns false.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields means no observed field can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 makes hasPendingBindings false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
