// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.membership.data.models.VipDailyResponseModel;
import app.velronia.in.countrydelight.utils.BindingAdapters;

/**
 * Writes the model's VIP Daily data into six untagged text views and the stop button. Each null
 * link in the chain from model to data to saving ends up as null text.
 */
public class VipDailyDetailFragmentBindingImpl extends VipDailyDetailFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot, 1 to 5, so mapBindings can place those views. The root
        // (slot 0) and the text views (slots 6 to 11) are found through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backIV, 1);
        sViewsWithIds.put(R.id.btnStopDailyVip, 2);
        sViewsWithIds.put(R.id.llBenefitsSavedDetails, 3);
        sViewsWithIds.put(R.id.rvBenefits, 4);
        sViewsWithIds.put(R.id.tvTitleWorking, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slots 6 to 11 hold, in order: title, saving title, saving amount, saving message, saving
     * subtitle and benefits title.
     */
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;

    public VipDailyDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: root at 0, id'd views at 1 to 5, bound text views at 6 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VipDailyDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no field of the model is observed, so only setModel or
        // invalidateAll starts a rebind.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (Button) bindings[2]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each bound view loses its layout tag once it is captured, so the tag is not read again.
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        // Sets flag 0x2L and schedules the first pass, which fills the views even if no model was
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is bit 1, the catch-all flag, and setModel uses bit 0. The 0x3L test in
                // executeBindings passes for either bit.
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
        // Only the model id is accepted; any other id leaves variableSet false.
        if (app.velronia.in.countrydelight.BR.model == variableId) {
            // The cast throws ClassCastException if the object is not a VipDailyResponseModel.
            setModel((VipDailyResponseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable VipDailyResponseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any other pending bit, for example 0x2L from invalidateAll, so 0x2L becomes
            // 0x3L.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that the model changed, then schedules
        // executeBindings.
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
            // Taking a copy and clearing under the lock means a setModel call during the pass sets
            // a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The running VIP Daily: its title, what it saved so far (heading, amount, message, since
        // when), the benefits' heading and the stop button's words.
        if ((dirtyFlags & 0x3L) != 0) {
            VipDailyResponseModel.Data data = mModel == null ? null : mModel.getData();
            VipDailyResponseModel.Data.Saving saving = data == null ? null : data.getSaving();
            // Whatever numeric type getAmount returns is turned into a Double, so 250 becomes
            // 250.0. If saving or its amount is missing, null is passed on.
            Double savingAmount = saving == null || saving.getAmount() == null ? null : saving.getAmount().doubleValue();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, data == null ? null : data.getTitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, data == null ? null : data.getSavingTitle());
            // How the amount is shown is left to BindingAdapters.setAmount, which gets null when
            // there is no saving amount.
            BindingAdapters.setAmount(this.mboundView8, savingAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, saving == null ? null : saving.getMessage());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, saving == null ? null : saving.getSubtitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, data == null ? null : data.getBenefitsTitle());
            // A Button is a TextView, so the same text adapter sets the button's label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnStopDailyVip, data == null ? null : data.getCtaText());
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
