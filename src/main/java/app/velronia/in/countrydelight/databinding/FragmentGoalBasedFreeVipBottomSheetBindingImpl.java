// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.membership.data.models.CheckDynamicsModel;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Concrete binding for a bottom-sheet layout with nine views that carry ids: a button, two images,
 * a Lottie view, two text views and three plain views. These are pulled from the mapped tree and
 * passed to the parent. One bindable CheckDynamicsModel is accepted through setData or
 * setVariable. State is the mDirtyFlags mask under synchronized(this): setData ORs in 0x1,
 * invalidateAll resets the mask to 0x2, and executeBindings clears it without touching the views.
 */
public class FragmentGoalBasedFreeVipBottomSheetBindingImpl extends FragmentGoalBasedFreeVipBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 9 follow this put order and must match the cast order in the private
        // constructor.
        sViewsWithIds.put(R.id.btnBuyNow, 1);
        sViewsWithIds.put(R.id.ivCross, 2);
        sViewsWithIds.put(R.id.ivLogo, 3);
        sViewsWithIds.put(R.id.lottieAnimUrl, 4);
        sViewsWithIds.put(R.id.tvSubTitle, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.viewLine1, 7);
        sViewsWithIds.put(R.id.viewLine2, 8);
        sViewsWithIds.put(R.id.viewSubTitle, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentGoalBasedFreeVipBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root plus the nine views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentGoalBasedFreeVipBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7 to 9 are cast only to View, so any view class in the layout fits there.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (LottieAnimationView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag ties this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the mask to the full-invalidation bit 0x2, discarding a pending 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted. A value that is not a CheckDynamicsModel throws
        // ClassCastException at the cast.
        if (app.velronia.in.countrydelight.BR.data == variableId) {
            setData((CheckDynamicsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable CheckDynamicsModel Data) {
        // mData is declared in the parent class and is assigned before the lock is taken.
        this.mData = Data;
        synchronized(this) {
            // After construction 0x2 | 0x1 gives 0x3, and a second setData leaves it at 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners first, then requests the rebind, both outside the lock.
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zero makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
