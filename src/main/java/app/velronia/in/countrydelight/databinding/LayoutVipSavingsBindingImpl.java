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
import com.airbnb.lottie.LottieAnimationView;

/**
 * Maps the VIP savings layout. mapBindings walks the inflated tree once and places the root and
 * sixteen id-bearing views into a seventeen-slot array. Slots one to sixteen feed the superclass
 * constructor in order, and slot zero stays here. The binding has no variables and observes no
 * fields. Its only changing state is the single 0x1 dirty bit, guarded by synchronizing on this:
 * invalidateAll sets it and executeBindings clears it.
 */
public class LayoutVipSavingsBindingImpl extends LayoutVipSavingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers match argument positions in the super call below: slot 1 is
        // clBenefitsSavedDetails and slot 16 is view2. Adding an id needs a new slot, a larger
        // count in mapBindings and a matching constructor argument.
        sViewsWithIds.put(R.id.clBenefitsSavedDetails, 1);
        sViewsWithIds.put(R.id.clNonTrial, 2);
        sViewsWithIds.put(R.id.clVipStatus, 3);
        sViewsWithIds.put(R.id.ivArrowVipSavings, 4);
        sViewsWithIds.put(R.id.ivArrowVipSavingsRegularEnding, 5);
        sViewsWithIds.put(R.id.lvSavedAmount, 6);
        sViewsWithIds.put(R.id.lvVipNonTrialStatus, 7);
        sViewsWithIds.put(R.id.lvVipStatus, 8);
        sViewsWithIds.put(R.id.tvBenefitsSavedSubTitle, 9);
        sViewsWithIds.put(R.id.tvMessageVipNonTrialAmount, 10);
        sViewsWithIds.put(R.id.tvStatusNonTrial, 11);
        sViewsWithIds.put(R.id.tvTitleVipSavings, 12);
        sViewsWithIds.put(R.id.tvTrialMessage, 13);
        sViewsWithIds.put(R.id.tvVipStatus, 14);
        sViewsWithIds.put(R.id.view1, 15);
        sViewsWithIds.put(R.id.view2, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutVipSavingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the highest slot, 16, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutVipSavingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (LottieAnimationView) bindings[6]
            , (LottieAnimationView) bindings[7]
            , (LottieAnimationView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (View) bindings[15]
            , (View) bindings[16]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the binding is fully built before its first rebind is requested.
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
                // Stays true from construction until the first executeBindings, because
                // invalidateAll left 0x1 set.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Rejects every id with false, since no variable exists on this binding.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the dirty bit and writes nothing to the sixteen views.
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
