// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Concrete binding for the dashboard item cell: it finds fifteen views by id plus the root
 * ConstraintLayout, has no variables, and runs a rebind cycle that only sets and clears one dirty
 * bit.
 */
public class CellDashboardItemBindingImpl extends CellDashboardItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 15 map each id to its position in the bindings array; the resource id
        // main_card feeds the mainCard field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.imgNew, 3);
        sViewsWithIds.put(R.id.linearLayoutTimer, 4);
        sViewsWithIds.put(R.id.llTimerBg, 5);
        sViewsWithIds.put(R.id.lottieAnimUrl, 6);
        sViewsWithIds.put(R.id.main_card, 7);
        sViewsWithIds.put(R.id.stagLayoutTv, 8);
        sViewsWithIds.put(R.id.textViewTimer, 9);
        sViewsWithIds.put(R.id.textViewTimerText, 10);
        sViewsWithIds.put(R.id.tv, 11);
        sViewsWithIds.put(R.id.tv1, 12);
        sViewsWithIds.put(R.id.tv2, 13);
        sViewsWithIds.put(R.id.tvTimer, 14);
        sViewsWithIds.put(R.id.videoView, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public CellDashboardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 16 is the root plus fifteen ids; for example R.id.videoView lands in
        // bindings[15] and is cast to VideoView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CellDashboardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast checks only the type, so exchanging two TextView ids in the table would still
        // run but put the wrong views in tv, tv1 and the others.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayoutCompat) bindings[5]
            , (LottieAnimationView) bindings[6]
            , (CardView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (VideoView) bindings[15]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the marker tag read during mapping, so the root's tag is free.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, where DataBindingUtil.getBinding looks for it.
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 0x1, the only flag defined here.
                mDirtyFlags = 0x1L;
        }
        // Scheduled after the lock is released; repeated requests before the next frame are
        // coalesced.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any bit left set means a rebind is still due.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variables exist in this layout, so false is always returned.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole rebind is clearing the flags; no view is written.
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
