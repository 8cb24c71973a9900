// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Concrete interstitial binding with no variables: its dirty flag has a single bit, set on
 * invalidation and cleared on each binding pass.
 */
public class FragmentDailyVipInterstitialBindingImpl extends FragmentDailyVipInterstitialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 18 follow the alphabetical order of the ids, matching the order of the
        // superclass constructor's parameters; slot 0 is the root.
        sViewsWithIds.put(R.id.backIV, 1);
        sViewsWithIds.put(R.id.clConstraintCL, 2);
        sViewsWithIds.put(R.id.clLottieLayout, 3);
        sViewsWithIds.put(R.id.informationTV, 4);
        sViewsWithIds.put(R.id.ivPolygon, 5);
        sViewsWithIds.put(R.id.ivPolygon2, 6);
        sViewsWithIds.put(R.id.ivRegular, 7);
        sViewsWithIds.put(R.id.ivSavings, 8);
        sViewsWithIds.put(R.id.ivSku, 9);
        sViewsWithIds.put(R.id.ivVipDaily, 10);
        sViewsWithIds.put(R.id.lavOffers, 11);
        sViewsWithIds.put(R.id.mainLayoutCL, 12);
        sViewsWithIds.put(R.id.productRV, 13);
        sViewsWithIds.put(R.id.tvContinueWithRegularPrice, 14);
        sViewsWithIds.put(R.id.tvLottieTitle, 15);
        sViewsWithIds.put(R.id.tvSubscribeNow, 16);
        sViewsWithIds.put(R.id.tvTableTitle, 17);
        sViewsWithIds.put(R.id.tvTitle, 18);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentDailyVipInterstitialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root plus eighteen id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentDailyVipInterstitialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the slot's view type; a mismatch throws ClassCastException
        // when the binding is built. The 0 says no observable fields are tracked.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (LottieAnimationView) bindings[11]
            , (View) bindings[12]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag before setRootTag tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x1 and schedules a first pass, which only clears them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the initial all-ones value is replaced by the single bit
                // 0x1.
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
            // No variables exist in this layout, so every id is refused and setting a value
            // through the generic path has no effect.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole pass and no view is written; hasPendingBindings then
            // returns false until invalidateAll runs again.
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
