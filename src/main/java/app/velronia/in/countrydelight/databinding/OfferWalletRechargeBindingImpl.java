/*
 * Data-binding implementation for the wallet recharge offer layout. A static table maps seven view
 * ids to slots 1 to 7 of the array that mapBindings fills, and slot 0 holds the root. The public
 * constructor builds that array and hands it to the private constructor, which casts each slot for
 * the superclass and then calls invalidateAll to schedule a first rebind. The dirty flags are
 * shared under a lock by invalidateAll, hasPendingBindings and executeBindings, and
 * executeBindings only clears them.
 */
package app.velronia.in.countrydelight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public class OfferWalletRechargeBindingImpl extends OfferWalletRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry pairs a layout id with its slot in the bindings array, so the highest slot
        // here (7) fixes the array size of 8 requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topNav, 1);
        sViewsWithIds.put(R.id.cashbackCard, 2);
        sViewsWithIds.put(R.id.tvCashbackStatement, 3);
        sViewsWithIds.put(R.id.tvRechargeAmountStatement, 4);
        sViewsWithIds.put(R.id.ivCashback, 5);
        sViewsWithIds.put(R.id.btRecharge, 6);
        sViewsWithIds.put(R.id.walletImg, 7);
    }
    /**
     * Starting at -1 (every bit set) makes hasPendingBindings report true before any invalidation;
     * the constructor then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public OfferWalletRechargeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 must stay one above the largest slot in sViewsWithIds, or the casts in the
        // private constructor would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private OfferWalletRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange below always
        // returns false. Slot 1 is wrapped as an included top bar only when it was found,
        // otherwise null is passed.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , bindings[1] != null ? LayoutInterstitialTopBarBinding.bind((android.view.View) bindings[1]) : null
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[7]
        );
        this.layoutOfferWalletRecharge.setTag(null);
        // Attaches this binding to the root view once the root layout's own tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        // The same lock guards every read and write of mDirtyFlags in this class.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 125 is accepted and routed to setViewModel; any other id leaves state
        // untouched and returns false.
        if (125 == variableId) {
            setViewModel((app.velronia.in.countrydelight.new_wallet.viewmodel.WalletActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.velronia.in.countrydelight.new_wallet.viewmodel.WalletActivityViewModel ViewModel) {
        // The model is stored but no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets all flags to 0, so hasPendingBindings returns false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
