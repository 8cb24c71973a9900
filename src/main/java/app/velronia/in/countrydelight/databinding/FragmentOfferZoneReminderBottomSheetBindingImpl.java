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
import app.velronia.in.countrydelight.modules.products.data.models.OfferZoneProductsResponseModel;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for the reminder sheet. setModel stores a BottomTextData and raises a flag, and
 * executeBindings copies the model's title, subtitle and two button labels into four text views.
 */
public class FragmentOfferZoneReminderBottomSheetBindingImpl extends FragmentOfferZoneReminderBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 1 to 6. Slot 7 has no id here: it is the subtitle text view, which this
        // binding holds privately as mboundView7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgCancel, 1);
        sViewsWithIds.put(R.id.lav, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
        sViewsWithIds.put(R.id.tvOfferPercent, 4);
        sViewsWithIds.put(R.id.tvOk, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView7;

    public FragmentOfferZoneReminderBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root 0, the six mapped ids, and the tagged subtitle view at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOfferZoneReminderBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LottieAnimationView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        // Once mboundView7 is held in a field, the tag that mapBindings used to find it is
        // cleared, as for the root.
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit 0x2 is set. Because executeBindings tests 0x3, this
                // still forces the texts to refresh when a model is present.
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
        // Only the model id is accepted, and a value of another type throws ClassCastException in
        // the cast. Other ids return false.
        if (app.velronia.in.countrydelight.BR.model == variableId) {
            setModel((OfferZoneProductsResponseModel.BottomTextData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable OfferZoneProductsResponseModel.BottomTextData Model) {
        // The model is stored before flag 0x1 is raised. If a rebind has already copied the flags,
        // the new flag triggers another pass.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.model);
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
            // The flags are copied and cleared in one locked step, so a setModel arriving
            // mid-rebind leaves its flag set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read after the lock is released, so this pass may already see a newer model
        // than its flags record.
        OfferZoneProductsResponseModel.BottomTextData model = mModel;

        // The layout's own words stay until a model is set.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            // model.title, model.subTitle, model.cta1 (stay), model.cta2 (go on without the offer)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, model.getTitle());
            // A worked case: after construction the flags are 0x2 and the model is null, so
            // nothing runs. After setModel(m), 0x1 & 0x3 is nonzero, so all four texts are
            // written. If a getter returns null, the adapter blanks that view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, model.getSubTitle());
            // cta1 goes to tvOk.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOk, model.getCta1());
            // cta2 goes to tvCancel, completing the four texts written on each pass with a model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancel, model.getCta2());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
