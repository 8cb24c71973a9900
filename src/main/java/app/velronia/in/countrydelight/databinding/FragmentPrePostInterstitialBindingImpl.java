// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Builds the pre/post interstitial binding from an inflated view tree. It first collects every
 * view with an id into one array, then passes the array slots to the parent constructor in a fixed
 * order. A single dirty bit tracks whether a pass is pending: invalidateAll sets it and
 * executeBindings clears it. Because there are no variables or expressions, a pass does nothing
 * beyond clearing that bit.
 */
public class FragmentPrePostInterstitialBindingImpl extends FragmentPrePostInterstitialBinding  {

    /**
     * Null because the included top bar is found through the id table like any other view, and is
     * then wrapped in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so the ids start at 1. For example, R.id.topNav maps to 22, and the
        // constructor reads bindings[22] for the top bar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnProceed, 1);
        sViewsWithIds.put(R.id.cdAutoPay, 2);
        sViewsWithIds.put(R.id.cdRechargeOnce, 3);
        sViewsWithIds.put(R.id.clAutopay, 4);
        sViewsWithIds.put(R.id.clAutopayBenifits, 5);
        sViewsWithIds.put(R.id.clAutopayRechargeOncePayment, 6);
        sViewsWithIds.put(R.id.clNewCachbackDesign, 7);
        sViewsWithIds.put(R.id.clOldCachbackDesign, 8);
        sViewsWithIds.put(R.id.clPayment, 9);
        sViewsWithIds.put(R.id.clRechargeOnce, 10);
        sViewsWithIds.put(R.id.dvCashBackDivider, 11);
        sViewsWithIds.put(R.id.imageAutopay, 12);
        sViewsWithIds.put(R.id.imageRechargeOnce, 13);
        sViewsWithIds.put(R.id.imgPayment, 14);
        // Some ids use snake case, unlike their field names. The slot number, not the name, ties
        // the id to its field: iv_autopay_cashback sits in slot 15, which becomes
        // ivAutopayCashback.
        sViewsWithIds.put(R.id.iv_autopay_cashback, 15);
        sViewsWithIds.put(R.id.iv_recharge_once_cashback, 16);
        sViewsWithIds.put(R.id.llAvailBenifits, 17);
        sViewsWithIds.put(R.id.main, 18);
        sViewsWithIds.put(R.id.motionLayout, 19);
        sViewsWithIds.put(R.id.rdAutopay, 20);
        sViewsWithIds.put(R.id.rdRechargeOnce, 21);
        sViewsWithIds.put(R.id.topNav, 22);
        sViewsWithIds.put(R.id.tvAutopayCashBackAmt, 23);
        sViewsWithIds.put(R.id.tvAutopayCashbackSplit, 24);
        sViewsWithIds.put(R.id.tv_interstitial_title, 25);
        sViewsWithIds.put(R.id.tvOldAutopayCashBackAmt, 26);
        sViewsWithIds.put(R.id.tvOldAutopayCashbackSplit, 27);
        sViewsWithIds.put(R.id.tvPaymentTitle, 28);
        sViewsWithIds.put(R.id.tvRechargeAmount, 29);
        sViewsWithIds.put(R.id.tvRechargeOnceCashbackAmt, 30);
        sViewsWithIds.put(R.id.tvSetAutoPay, 31);
        sViewsWithIds.put(R.id.tv_wallet_amount_msg, 32);
        sViewsWithIds.put(R.id.walletImg, 33);
        sViewsWithIds.put(R.id.walletLottie, 34);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentPrePostInterstitialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array length: the root plus the 34 id-mapped views. mapBindings is evaluated
        // as an argument to this(...), so the views are collected before any field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentPrePostInterstitialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. Each cast must match the view's type in
        // the layout, or construction fails with ClassCastException. Slot 22 is passed through
        // LayoutInterstitialTopBarBinding.bind, so the field receives the included layout's
        // binding rather than its root view.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (View) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[17]
            , (ConstraintLayout) bindings[18]
            , (MotionLayout) bindings[19]
            , (View) bindings[20]
            , (View) bindings[21]
            , bindings[22] != null ? LayoutInterstitialTopBarBinding.bind((View) bindings[22]) : null
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (ImageView) bindings[33]
            , (LottieAnimationView) bindings[34]
            );
        // Slot 0 is the root of the tree, kept privately; its marker tag is then cleared, leaving
        // the view's tag free.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same tree can find it
        // instead of mapping the views again.
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces mDirtyFlags' all-ones starting value with bit 0, the only bit this
                // binding uses. The write happens under the lock so it cannot interleave with
                // executeBindings clearing the flag.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; asks ViewDataBinding to schedule executeBindings rather than
        // run it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is due; the flag goes back to 0 only in
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // There are no variables, so every id is refused with false.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change does not trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since there are no expressions to evaluate;
            // afterwards hasPendingBindings returns false.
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
