// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.new_wallet.viewmodel.WalletActivityViewModel;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

/**
 * Binds the new wallet screen layout and keeps four observable fields of the view model in step
 * with it: the balance text, two radio buttons and the visibility of an included autopay-frequency
 * layout. The constructor maps an 81-slot array (the root, the included binding, 77 id'd views and
 * two radio buttons without ids) and links the included binding as a child. Changes flow in
 * through setViewModel (bit 0), invalidateAll (bit 1) and onFieldChange (bits 2 to 5).
 * executeBindings takes and clears the mask, then refreshes only the groups whose bits are set.
 * The radio buttons also write taps back to the model through inverse listeners attached on the
 * first pass.
 */
public class FragmentWalletNewBindingImpl extends FragmentWalletNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the full 81-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(81);
        // Index 0, the root, includes layout_autopay_frequency, whose binding is stored in slot 1
        // and cast to LayoutAutopayFrequencyBinding in the constructor.
        sIncludes.setIncludes(0,
            new String[] {"layout_autopay_frequency"},
            new int[] {1},
            new int[] {R.layout.layout_autopay_frequency});
        // Id'd views take slots 2 to 78, in the order the superclass constructor expects them;
        // slots 79 and 80 are the two radio buttons that have no id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_add, 2);
        sViewsWithIds.put(R.id.btnProceed, 3);
        sViewsWithIds.put(R.id.clAmount, 4);
        sViewsWithIds.put(R.id.clAutopay, 5);
        sViewsWithIds.put(R.id.clAutopayActivated, 6);
        sViewsWithIds.put(R.id.clAutopayActivatedText, 7);
        sViewsWithIds.put(R.id.clAutopayBtn, 8);
        sViewsWithIds.put(R.id.clAutopayDetails, 9);
        sViewsWithIds.put(R.id.clAutopayRecharge, 10);
        sViewsWithIds.put(R.id.clAutopayRechargeAmount, 11);
        sViewsWithIds.put(R.id.clAutopayRechargeOnce, 12);
        sViewsWithIds.put(R.id.clAutopayRechargeRv, 13);
        sViewsWithIds.put(R.id.clPayBtn, 14);
        sViewsWithIds.put(R.id.clPayment, 15);
        sViewsWithIds.put(R.id.clRecharge, 16);
        sViewsWithIds.put(R.id.clRechargeDetails, 17);
        sViewsWithIds.put(R.id.clRechargeOnceTileAmount, 18);
        sViewsWithIds.put(R.id.clTimeline, 19);
        sViewsWithIds.put(R.id.cl_wallet, 20);
        sViewsWithIds.put(R.id.cvVideo, 21);
        sViewsWithIds.put(R.id.dashedLine, 22);
        sViewsWithIds.put(R.id.etAmount, 23);
        sViewsWithIds.put(R.id.etAutopayAmount, 24);
        sViewsWithIds.put(R.id.etAutopayRechargeAmount, 25);
        sViewsWithIds.put(R.id.etAutopayTilesAmount, 26);
        sViewsWithIds.put(R.id.etTilesAmount, 27);
        sViewsWithIds.put(R.id.highlightLine, 28);
        sViewsWithIds.put(R.id.imageAutopay, 29);
        sViewsWithIds.put(R.id.imageAutopayEnable, 30);
        sViewsWithIds.put(R.id.imgBack, 31);
        sViewsWithIds.put(R.id.imgPayment, 32);
        sViewsWithIds.put(R.id.img_refresh, 33);
        sViewsWithIds.put(R.id.ivAutoPayBanner, 34);
        sViewsWithIds.put(R.id.ivCurrentStatus, 35);
        sViewsWithIds.put(R.id.layoutCashback, 36);
        sViewsWithIds.put(R.id.ll_wallet, 37);
        sViewsWithIds.put(R.id.lottieAnim, 38);
        sViewsWithIds.put(R.id.lottieAnimUrl, 39);
        sViewsWithIds.put(R.id.nestedScrollView, 40);
        sViewsWithIds.put(R.id.pager, 41);
        sViewsWithIds.put(R.id.rootLayout, 42);
        sViewsWithIds.put(R.id.rvAutopayRechargeOnce, 43);
        sViewsWithIds.put(R.id.rvAutopayTiles, 44);
        sViewsWithIds.put(R.id.rv_packet_price, 45);
        sViewsWithIds.put(R.id.rvPaymentOption, 46);
        sViewsWithIds.put(R.id.rv_tiles, 47);
        sViewsWithIds.put(R.id.toolbar, 48);
        sViewsWithIds.put(R.id.tvActivated, 49);
        sViewsWithIds.put(R.id.tvAmountDesc, 50);
        sViewsWithIds.put(R.id.tvAmountError, 51);
        sViewsWithIds.put(R.id.tvAutoRecharge, 52);
        sViewsWithIds.put(R.id.tv_autopay, 53);
        sViewsWithIds.put(R.id.tvAutopayCashback, 54);
        sViewsWithIds.put(R.id.tvAutopayRechargeOnceCoupon, 55);
        sViewsWithIds.put(R.id.tvAutopayVerticalCashback, 56);
        sViewsWithIds.put(R.id.tvBalance, 57);
        sViewsWithIds.put(R.id.tvCasbackStripe, 58);
        sViewsWithIds.put(R.id.tvCashback, 59);
        sViewsWithIds.put(R.id.tvCashbackReward, 60);
        sViewsWithIds.put(R.id.tvCouponCode, 61);
        sViewsWithIds.put(R.id.tvEdit, 62);
        sViewsWithIds.put(R.id.tvEnterAutopayAmount, 63);
        sViewsWithIds.put(R.id.tvError, 64);
        sViewsWithIds.put(R.id.tvLabelSelectedPayMethod, 65);
        sViewsWithIds.put(R.id.tvPaymentOption, 66);
        sViewsWithIds.put(R.id.tvPaymentTitle, 67);
        sViewsWithIds.put(R.id.tvRecharge, 68);
        sViewsWithIds.put(R.id.tvRechargeOnce, 69);
        sViewsWithIds.put(R.id.tvRecommended, 70);
        sViewsWithIds.put(R.id.tvTitle, 71);
        sViewsWithIds.put(R.id.tvTxtSelectMilk, 72);
        sViewsWithIds.put(R.id.tvVerticalTilesError, 73);
        sViewsWithIds.put(R.id.tvWalletTitle, 74);
        sViewsWithIds.put(R.id.viewAutopayRechargeAmount, 75);
        sViewsWithIds.put(R.id.viewEtAutopay, 76);
        sViewsWithIds.put(R.id.view_fake, 77);
        sViewsWithIds.put(R.id.vwSelectMilk, 78);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Its checked state is set from viewModel.showAutopayRb and written back to that field.
     */
    @NonNull
    private final RadioButton mboundView79;
    /**
     * Its checked state is set from viewModel.showRechargeRb and written back to that field.
     */
    @NonNull
    private final RadioButton mboundView80;
    // Inverse Binding Event Handlers: the choice a user taps is written back to its field.
    private androidx.databinding.InverseBindingListener mboundView79androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called through the checked-change listener attached in executeBindings; with no view
        // model the new state is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.showAutopayRb.get()
            writeChecked(mboundView79, mViewModel == null ? null : mViewModel.getShowAutopayRb());
        }
    };
    /**
     * Each listener writes only its own field, so checking one button does not change the other
     * button's model field here.
     */
    private androidx.databinding.InverseBindingListener mboundView80androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.showRechargeRb.get()
            writeChecked(mboundView80, mViewModel == null ? null : mViewModel.getShowRechargeRb());
        }
    };

    public FragmentWalletNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 81 slots: root at 0, included binding at 1, id'd views at 2 to 78, radio buttons at 79
        // and 80.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 81, sIncludes, sViewsWithIds));
    }
    private FragmentWalletNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots that updateRegistration uses in executeBindings.
        super(bindingComponent, root, 4
            , (LayoutAutopayFrequencyBinding) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[20]
            , (MaterialCardView) bindings[21]
            , (View) bindings[22]
            , (EditText) bindings[23]
            , (EditText) bindings[24]
            , (EditText) bindings[25]
            , (EditText) bindings[26]
            , (EditText) bindings[27]
            , (View) bindings[28]
            , (ImageView) bindings[29]
            , (ImageView) bindings[30]
            , (ImageView) bindings[31]
            , (ImageView) bindings[32]
            , (ImageView) bindings[33]
            , (ImageView) bindings[34]
            , (TextView) bindings[35]
            , (LinearLayout) bindings[36]
            , (ConstraintLayout) bindings[37]
            , (LottieAnimationView) bindings[38]
            , (LottieAnimationView) bindings[39]
            , (NestedScrollView) bindings[40]
            , (FrameLayout) bindings[41]
            , (ConstraintLayout) bindings[42]
            , (RecyclerView) bindings[43]
            , (RecyclerView) bindings[44]
            , (RecyclerView) bindings[45]
            , (RecyclerView) bindings[46]
            , (RecyclerView) bindings[47]
            , (LinearLayout) bindings[48]
            , (TextView) bindings[49]
            , (TextView) bindings[50]
            , (TextView) bindings[51]
            , (TextView) bindings[52]
            , (TextView) bindings[53]
            , (TextView) bindings[54]
            , (TextView) bindings[55]
            , (TextView) bindings[56]
            , (TextView) bindings[57]
            , (TextView) bindings[58]
            , (TextView) bindings[59]
            , (TextView) bindings[60]
            , (TextView) bindings[61]
            , (TextView) bindings[62]
            , (TextView) bindings[63]
            , (TextView) bindings[64]
            , (TextView) bindings[65]
            , (TextView) bindings[66]
            , (TextView) bindings[67]
            , (TextView) bindings[68]
            , (TextView) bindings[69]
            , (TextView) bindings[70]
            , (TextView) bindings[71]
            , (TextView) bindings[72]
            , (TextView) bindings[73]
            , (TextView) bindings[74]
            , (View) bindings[75]
            , (View) bindings[76]
            , (FrameLayout) bindings[77]
            , (View) bindings[78]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView79 = (RadioButton) bindings[79];
        this.mboundView79.setTag(null);
        this.mboundView80 = (RadioButton) bindings[80];
        this.mboundView80.setTag(null);
        // Makes this binding the container of the included one, so a rebind the child requests is
        // scheduled through this binding.
        setContainedBinding(this.autopayFrequency);
        setRootTag(root);
        // Sets bit 1 and schedules the first pass, which fills every group and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is part of all four group masks (0x7, 0xb, 0x13, 0x23) and alone selects
                // the listener block, so a full invalidate redoes every step of executeBindings.
                mDirtyFlags = 0x2L;
        }
        // The included binding is reset too, so its views are refreshed in the same pass through
        // executeBindingsOn.
        autopayFrequency.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding alone also counts as pending here.
        if (autopayFrequency.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false and leave all state untouched.
        if (app.velronia.in.countrydelight.BR.viewModel == variableId) {
            setViewModel((WalletActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable WalletActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is in every group mask, so a new model re-reads and re-registers all four
            // observables.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so the included binding follows the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        autopayFrequency.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0: viewModel.walletBalance, 1: viewModel.showAutopayRb, 2: viewModel.showRechargeRb, 3: viewModel.isAutopayFrequency.
        if (localFieldId >= 0 && localFieldId <= 3) {
            // Slot n sets bit 0x4 << n: slot 0 gives 0x4 and slot 3 gives 0x20, which are the bits
            // the group masks in executeBindings test.
            synchronized(this) {
                mDirtyFlags |= 0x4L << localFieldId;
            }
            // True asks ViewDataBinding to schedule a rebind; any slot outside 0 to 3 returns
            // false and schedules none.
            return true;
        }
        return false;
    }

    /**
     * A null field, as when no view model is set, means the checked state is not recorded
     * anywhere.
     */
    private static void writeChecked(RadioButton view, @Nullable androidx.databinding.ObservableField<java.lang.Boolean> field) {
        if (field != null) {
            field.set(view.isChecked());
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so a change that arrives during this pass sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every group in this pass works with the same model.
        WalletActivityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelWalletBalance = null;
        java.lang.String balanceText = null;
        // 0x7 covers a new model (0x1), the first pass (0x2) and a walletBalance change (0x4).
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelWalletBalance = viewModel.getWalletBalance();
            }
            // Registering slot 0 with the current observable, or with null, moves the listener off
            // any earlier model's field, so only this model's balance triggers onFieldChange.
            updateRegistration(0, viewModelWalletBalance);
            if (viewModelWalletBalance != null && viewModelWalletBalance.get() != null && !viewModelWalletBalance.get().isEmpty()) {
                balanceText = "\u20b9" + viewModelWalletBalance.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, balanceText);
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowAutopayRb = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowRechargeRb = null;
        // 0xb covers a new model, the first pass and a showAutopayRb change (0x8).
        if ((dirtyFlags & 0xbL) != 0) {
            if (viewModel != null) {
                viewModelShowAutopayRb = viewModel.getShowAutopayRb();
            }
            updateRegistration(1, viewModelShowAutopayRb);
            // safeUnbox turns a null Boolean into false, so a missing model, field or value shows
            // the button unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView79, viewModelShowAutopayRb != null && androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAutopayRb.get()));
        }
        // 0x13 covers a new model, the first pass and a showRechargeRb change (0x10); the second
        // button is set the same way.
        if ((dirtyFlags & 0x13L) != 0) {
            if (viewModel != null) {
                viewModelShowRechargeRb = viewModel.getShowRechargeRb();
            }
            updateRegistration(2, viewModelShowRechargeRb);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView80, viewModelShowRechargeRb != null && androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowRechargeRb.get()));
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsAutopayFrequency = null;
        // 0x23 covers a new model, the first pass and an isAutopayFrequency change (0x20).
        if ((dirtyFlags & 0x23L) != 0) {
            if (viewModel != null) {
                viewModelIsAutopayFrequency = viewModel.isAutopayFrequency();
            }
            updateRegistration(3, viewModelIsAutopayFrequency);
            // The included layout is visible only when the field holds true; any null hides it
            // with GONE, so it takes no space.
            this.autopayFrequency.getRoot().setVisibility(viewModelIsAutopayFrequency != null && androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAutopayFrequency.get()) ? View.VISIBLE : View.GONE);
        }
        // Only a pass with bit 1 set attaches the inverse listeners. On the very first pass the
        // buttons receive their checked state above before any listener exists, so that initial
        // state is not written back to the model.
        if ((dirtyFlags & 0x2L) != 0) {
            // A null plain listener leaves only the inverse listener on each button.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView79, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView79androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView80, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView80androidCheckedAttrChanged);
        }
        // Runs the included binding's pending work at the end of this pass, after its root's
        // visibility has been set.
        executeBindingsOn(autopayFrequency);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.walletBalance
        flag 3 (0x8L): viewModel.showAutopayRb
        flag 4 (0x10L): viewModel.showRechargeRb
        flag 5 (0x20L): viewModel.isAutopayFrequency
    flag mapping end*/
    //end
}
