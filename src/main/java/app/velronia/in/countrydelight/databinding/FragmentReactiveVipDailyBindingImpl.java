// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.VipDailyForOneDayResponseModel;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for the reactive VIP daily layout that looks up twenty-one views by id and hands them,
 * in slot order, to the base constructor, keeping the root ConstraintLayout private. It accepts
 * one variable, model, which setModel stores with dirty bit 0x1 and a rebind request. No view
 * reads the model: executeBindings only clears the flags, so setModel alone changes nothing on
 * screen.
 */
public class FragmentReactiveVipDailyBindingImpl extends FragmentReactiveVipDailyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot from 1 to 21 in the order the constructor casts them; changing a
        // number here means changing the matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backIV, 1);
        sViewsWithIds.put(R.id.benefits, 2);
        sViewsWithIds.put(R.id.btnReactivateDailyVip, 3);
        sViewsWithIds.put(R.id.clBottomButton, 4);
        sViewsWithIds.put(R.id.clDailyStoped, 5);
        sViewsWithIds.put(R.id.clDailyVipSavings, 6);
        sViewsWithIds.put(R.id.iconRupee, 7);
        sViewsWithIds.put(R.id.ivDailyVip, 8);
        sViewsWithIds.put(R.id.ivLogo, 9);
        sViewsWithIds.put(R.id.llBenefitsSavedDetails, 10);
        sViewsWithIds.put(R.id.tvAmount, 11);
        sViewsWithIds.put(R.id.tvDescription, 12);
        sViewsWithIds.put(R.id.tvMessage, 13);
        sViewsWithIds.put(R.id.tvStopedTitleTV, 14);
        sViewsWithIds.put(R.id.tvSubTitle, 15);
        sViewsWithIds.put(R.id.tvSubtitle, 16);
        sViewsWithIds.put(R.id.tvTitle, 17);
        sViewsWithIds.put(R.id.tvTitleBenefit, 18);
        sViewsWithIds.put(R.id.tvTitleDailyVipSavingsDetails, 19);
        sViewsWithIds.put(R.id.viewSharpBlackLIne, 20);
        sViewsWithIds.put(R.id.viewVW, 21);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentReactiveVipDailyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root at 0 plus the 21 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentReactiveVipDailyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so onFieldChange never has anything to report.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (LottieAnimationView) bindings[7]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[9]
            , (LinearLayoutCompat) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (View) bindings[20]
            , (View) bindings[21]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag the layout put on the root once mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind of the same view finds it.
        setRootTag(root);
        // Queues the first pass, which here only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit not tied to model; it only makes the first pass run.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit means a pass is still owed, even though that pass updates no view.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model id is accepted; another id returns false so the caller can tell the
        // variable does not belong to this layout.
        if (app.velronia.in.countrydelight.BR.model == variableId) {
            setModel((VipDailyForOneDayResponseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable VipDailyForOneDayResponseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as changed, though executeBindings does not read it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.model);
        // Schedules executeBindings; with no bound expressions that pass only resets the flags.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable is registered for this layout.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to zero is the whole pass, after which hasPendingBindings returns false
            // until setModel or invalidateAll sets a bit again.
            mDirtyFlags = 0;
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
