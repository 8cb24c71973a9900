// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.new_wallet.ui.fragment.wallet_payment_fragment.WalletPaymentViewModel;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Concrete binding for the wallet payment layout: it maps the root and twelve id'd views, wraps
 * the toolTip and topNav views in their own bindings, and tracks pending work in a bitmask.
 * Setting the view model sets bit 0 and invalidating replaces the mask with bit 1, and each is
 * followed by a rebind request. executeBindings only clears the mask, since nothing here reads the
 * model into a view. The two nested bindings are not registered with setContainedBinding, so
 * invalidateAll, hasPendingBindings and executeBindings here do not reach them.
 */
public class FragmentWalletPaymentBindingImpl extends FragmentWalletPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared; toolTip and topNav are mapped as plain id'd views and
        // bound in the constructor.
        sIncludes = null;
        // Slots 1 to 12 follow the superclass constructor's argument order; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btProceed, 1);
        sViewsWithIds.put(R.id.btRecharge, 2);
        sViewsWithIds.put(R.id.clTimeline, 3);
        sViewsWithIds.put(R.id.etAmountToAdd, 4);
        sViewsWithIds.put(R.id.lottieAnim, 5);
        sViewsWithIds.put(R.id.rvPaymentOption, 6);
        sViewsWithIds.put(R.id.rvWalletOfferList, 7);
        sViewsWithIds.put(R.id.toolTip, 8);
        sViewsWithIds.put(R.id.topNav, 9);
        sViewsWithIds.put(R.id.tvCashBackDetail, 10);
        sViewsWithIds.put(R.id.tvCouponCode, 11);
        sViewsWithIds.put(R.id.walletPaymentRootLayout, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentWalletPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 plus twelve id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentWalletPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so nothing is observed. Slots 8 and 9 become nested bindings, or null
        // when mapping found no view for that id.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (EditText) bindings[4]
            , (LottieAnimationView) bindings[5]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[7]
            , bindings[8] != null ? LayoutWalletToolTipBinding.bind((View) bindings[8]) : null
            , bindings[9] != null ? LayoutInterstitialTopBarBinding.bind((View) bindings[9]) : null
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (ConstraintLayout) bindings[12]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with bit 1; any nonzero value keeps hasPendingBindings true
                // until executeBindings runs.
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
        // Only BR.walletPaymentViewModel is accepted; other ids return false.
        if (app.velronia.in.countrydelight.BR.walletPaymentViewModel == variableId) {
            setWalletPaymentViewModel((WalletPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWalletPaymentViewModel(@Nullable WalletPaymentViewModel WalletPaymentViewModel) {
        this.mWalletPaymentViewModel = WalletPaymentViewModel;
        synchronized(this) {
            // Bit 0 marks the new model as pending; notifyPropertyChanged then tells observers of
            // this binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.walletPaymentViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): walletPaymentViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
