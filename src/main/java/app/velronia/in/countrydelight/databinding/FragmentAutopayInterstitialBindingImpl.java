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
import app.velronia.in.countrydelight.modules.delivery_module.models.DeliveryDataModel;

/**
 * Concrete binding for fragment_autopay_interstitial. The public constructor maps the root's views
 * into a 21-slot array, passes slots 1 to 20 to the parent constructor in field order, keeps slot
 * 0 as the root and then schedules a first bind. setHelpModel and setVariable store the help
 * model, set bit 0x1, notify BR.helpModel and request a rebind. executeBindings only resets the
 * flags, so no view reads mHelpModel here.
 */
public class FragmentAutopayInterstitialBindingImpl extends FragmentAutopayInterstitialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There is no IncludedLayouts table. The three LayoutAutoRechargeSetupFieldBinding fields
        // are found by id like any other view and are wrapped in the constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot the constructor reads, numbered 1 to 20 in field order.
        // Changing a number here requires changing the matching cast too.
        sViewsWithIds.put(R.id.btSave, 1);
        sViewsWithIds.put(R.id.cdBotChatIcon, 2);
        sViewsWithIds.put(R.id.clAutoPayBenefitsList, 3);
        sViewsWithIds.put(R.id.clBenefit, 4);
        sViewsWithIds.put(R.id.clBenefitInnerCard, 5);
        sViewsWithIds.put(R.id.clCashback, 6);
        sViewsWithIds.put(R.id.clViewTransaction, 7);
        sViewsWithIds.put(R.id.duration, 8);
        sViewsWithIds.put(R.id.imgCashback, 9);
        sViewsWithIds.put(R.id.ivBack, 10);
        sViewsWithIds.put(R.id.ivOptions, 11);
        sViewsWithIds.put(R.id.leftDivider, 12);
        sViewsWithIds.put(R.id.rechargeSetup, 13);
        sViewsWithIds.put(R.id.rectangleView, 14);
        sViewsWithIds.put(R.id.rightDivider, 15);
        sViewsWithIds.put(R.id.tvBenefitTitle, 16);
        sViewsWithIds.put(R.id.tvCashback, 17);
        sViewsWithIds.put(R.id.tvCashbackDesc, 18);
        sViewsWithIds.put(R.id.tvTitle, 19);
        sViewsWithIds.put(R.id.walletLimit, 20);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentAutopayInterstitialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 21 slots: slot 0 for the root plus the 20 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentAutopayInterstitialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which is why onFieldChange
        // returns false. Slots 8, 13 and 20 are wrapped with
        // LayoutAutoRechargeSetupFieldBinding.bind only when the view was found; otherwise the
        // parent field receives null.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[7]
            , bindings[8] != null ? LayoutAutoRechargeSetupFieldBinding.bind((View) bindings[8]) : null
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (View) bindings[12]
            , bindings[13] != null ? LayoutAutoRechargeSetupFieldBinding.bind((View) bindings[13]) : null
            , (ConstraintLayout) bindings[14]
            , (View) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , bindings[20] != null ? LayoutAutoRechargeSetupFieldBinding.bind((View) bindings[20]) : null
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared here. setRootTag then records this binding on the root
        // view so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has set mDirtyFlags to all ones by this point. This call narrows
        // it to 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. The helpModel bit 0x1 stays clear until a model is
                // set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, for example 0x2 before the first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type for BR.helpModel throws ClassCastException. Any other id
        // returns false and changes nothing.
        if (app.velronia.in.countrydelight.BR.helpModel == variableId) {
            setHelpModel((DeliveryDataModel.Deliveries.HelpSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHelpModel(@Nullable DeliveryDataModel.Deliveries.HelpSection HelpModel) {
        this.mHelpModel = HelpModel;
        synchronized(this) {
            // OR keeps a pending full refresh, so 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.helpModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit, so hasPendingBindings reports false until the next setHelpModel or
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): helpModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
