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
import app.velronia.in.countrydelight.modules.products.data.models.SpinWheelConfigAPIResponse;
import app.velronia.in.countrydelight.modules.products.utils.SpinWheelView;

/**
 * Concrete binding for fragment_dialog_spin_wheel. The constructor maps nine views into slots 1 to
 * 9, and each setter stores its variable, sets its dirty bit, notifies observers and requests a
 * rebind. executeBindings later switches between the wheel state and the result state.
 */
public class FragmentDialogSpinWheelBindingImpl extends FragmentDialogSpinWheelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The put order fixes the slot numbers used by the casts in the private constructor, so
        // reordering either side hands views to the wrong fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnProceed, 1);
        sViewsWithIds.put(R.id.btnSpin, 2);
        sViewsWithIds.put(R.id.ivCross, 3);
        sViewsWithIds.put(R.id.ivProductImage, 4);
        sViewsWithIds.put(R.id.lavSpinWheelSunRaysBG, 5);
        sViewsWithIds.put(R.id.spinWheel, 6);
        sViewsWithIds.put(R.id.tvCongratulationsSubtitle, 7);
        sViewsWithIds.put(R.id.tvOfferMrp, 8);
        sViewsWithIds.put(R.id.tvOfferPrice, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentDialogSpinWheelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDialogSpinWheelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (View) bindings[5]
            , (SpinWheelView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Drops the root's tag now that mapping is done, then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only 0x8, which is inside the 0x9 mask, so the first executeBindings applies
        // visibility even if hideSpinWheel was never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Each known BR id is cast to its variable's type, so an argument of the wrong type throws
        // ClassCastException. An unknown id returns false with nothing changed.
        if (app.velronia.in.countrydelight.BR.hideSpinWheel == variableId) {
            setHideSpinWheel((Boolean) variable);
        }
        else if (app.velronia.in.countrydelight.BR.model == variableId) {
            setModel((Object) variable);
        }
        else if (app.velronia.in.countrydelight.BR.spinWheelData == variableId) {
            setSpinWheelData((SpinWheelConfigAPIResponse.ProductSpinWheelInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHideSpinWheel(@Nullable Boolean HideSpinWheel) {
        this.mHideSpinWheel = HideSpinWheel;
        synchronized(this) {
            // Bit 0x1 is the only variable bit that executeBindings reacts to.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.hideSpinWheel);
        super.requestRebind();
    }

    public void setModel(@Nullable Object Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 lies outside the 0x9 mask, so a new model alone changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.model);
        super.requestRebind();
    }

    public void setSpinWheelData(@Nullable SpinWheelConfigAPIResponse.ProductSpinWheelInfo SpinWheelData) {
        this.mSpinWheelData = SpinWheelData;
        synchronized(this) {
            // Bit 0x4 also lies outside the mask, and the data is kept only for getSpinWheelData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.spinWheelData);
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
            // Copies and clears the flags under the lock, so a setter that runs during the pass
            // marks a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x9 is hideSpinWheel (0x1) plus the initial invalidate bit (0x8). For example, flags 0x2
        // from setModel alone give 0x2 & 0x9 = 0 and skip the block.
        if ((dirtyFlags & 0x9L) != 0) {
            // hideSpinWheel: the wheel and its Spin button until the result, then the result and Proceed.
            boolean hide = androidx.databinding.ViewDataBinding.safeUnbox(mHideSpinWheel);
            // GONE rather than INVISIBLE frees the hidden views' space in the layout. ivCross,
            // ivProductImage and lavSpinWheelSunRaysBG keep whatever visibility the layout gave
            // them.
            int wheel = hide ? View.GONE : View.VISIBLE;
            int result = hide ? View.VISIBLE : View.GONE;
            this.spinWheel.setVisibility(wheel);
            this.btnSpin.setVisibility(wheel);
            this.btnProceed.setVisibility(result);
            this.tvCongratulationsSubtitle.setVisibility(result);
            this.tvOfferMrp.setVisibility(result);
            this.tvOfferPrice.setVisibility(result);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hideSpinWheel
        flag 1 (0x2L): model
        flag 2 (0x4L): spinWheelData
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
