// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Concrete binding that looks up twenty-five views by id and passes them to the base constructor
 * in slot order. It declares no layout variables, so its binding pass only clears flags, and
 * setVariable and onFieldChange always return false.
 */
public class BottomsheetFragmentR2OneTimeOfferBindingImpl extends BottomsheetFragmentR2OneTimeOfferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the bindings index that the private constructor casts. For example,
        // R.id.tvTotal maps to 24, which is passed as a TextView. The ids use both camelCase and
        // snake_case, such as ll_summary and tv_total_label, exactly as they appear in R.id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clExclusiveOffer, 1);
        sViewsWithIds.put(R.id.clMain, 2);
        sViewsWithIds.put(R.id.clProductCard1, 3);
        sViewsWithIds.put(R.id.clProductCard2, 4);
        sViewsWithIds.put(R.id.clProductDetails, 5);
        sViewsWithIds.put(R.id.clR2RechargeOffer, 6);
        sViewsWithIds.put(R.id.endingView, 7);
        sViewsWithIds.put(R.id.imageView4, 8);
        sViewsWithIds.put(R.id.imgCancel, 9);
        sViewsWithIds.put(R.id.ll_summary, 10);
        sViewsWithIds.put(R.id.productImage, 11);
        sViewsWithIds.put(R.id.startingView, 12);
        sViewsWithIds.put(R.id.tvAmount, 13);
        sViewsWithIds.put(R.id.tvAmountForOneTimeOffer, 14);
        sViewsWithIds.put(R.id.tvApplyOffer, 15);
        sViewsWithIds.put(R.id.tvCashback, 16);
        sViewsWithIds.put(R.id.tv_cashback_label, 17);
        sViewsWithIds.put(R.id.tvContinueWithoutOffer, 18);
        sViewsWithIds.put(R.id.tvLabel, 19);
        sViewsWithIds.put(R.id.tvProductName, 20);
        sViewsWithIds.put(R.id.tvSubTitleCard1, 21);
        sViewsWithIds.put(R.id.tvTitle, 22);
        sViewsWithIds.put(R.id.tvTitleCard1, 23);
        sViewsWithIds.put(R.id.tvTotal, 24);
        sViewsWithIds.put(R.id.tv_total_label, 25);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public BottomsheetFragmentR2OneTimeOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 = the root at slot 0 plus twenty-five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private BottomsheetFragmentR2OneTimeOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Types by slot: 1 to 6 are ConstraintLayout, 7 and 12 are plain View, 8, 9 and 11 are
        // ImageView, 10 is LinearLayout, and 13 to 25 are TextView. The order must match the base
        // constructor's parameters, because same-typed neighbours such as slots 13 to 25 would be
        // swapped without any error.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (View) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[10]
            , (ImageView) bindings[11]
            , (View) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag links root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the scheduled pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variables exist, so every id is refused.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The views keep their inflated state; only the flag is reset.
        synchronized(this) {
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
