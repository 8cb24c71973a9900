// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.modules.products.data.models.CartOffersResponseModel;
import app.velronia.in.countrydelight.R;

/**
 * Binding for the recharge offer interstitial layout: twenty-two views are found by id and passed
 * to the base constructor in slot order, and the root ConstraintLayout is kept privately. Its one
 * variable, model, holds a CartOffersResponseModel.CartOffer.InterstitialData; setModel stores it,
 * sets dirty bit 0x1 and requests a rebind. executeBindings writes nothing to the views and only
 * clears the flags, so this class never fills or hides the offer and no-offer sections itself.
 */
public class FragmentRechargeOfferInterstitialBindingImpl extends FragmentRechargeOfferInterstitialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 22 in the same order as the casts in the private constructor; a
        // slot whose number does not match its cast type fails with ClassCastException at
        // construction.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clMain, 1);
        sViewsWithIds.put(R.id.clNoOffer, 2);
        sViewsWithIds.put(R.id.clOffer, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.imgLogo, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.ivNoOffer, 7);
        sViewsWithIds.put(R.id.ivNoOfferCircle, 8);
        sViewsWithIds.put(R.id.ivOffer, 9);
        sViewsWithIds.put(R.id.ivOfferCircle, 10);
        sViewsWithIds.put(R.id.ivOfferLine, 11);
        sViewsWithIds.put(R.id.nsvMain, 12);
        sViewsWithIds.put(R.id.tv_details, 13);
        sViewsWithIds.put(R.id.tvLater, 14);
        sViewsWithIds.put(R.id.tvNoOfferDetails, 15);
        sViewsWithIds.put(R.id.tvNoOfferTitle, 16);
        sViewsWithIds.put(R.id.tvOfferAction, 17);
        sViewsWithIds.put(R.id.tvOfferDetails, 18);
        sViewsWithIds.put(R.id.tvOfferTitle, 19);
        sViewsWithIds.put(R.id.tvSpecialOffer, 20);
        sViewsWithIds.put(R.id.tvTitle, 21);
        sViewsWithIds.put(R.id.viewBackground, 22);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentRechargeOfferInterstitialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root at 0 plus the 22 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentRechargeOfferInterstitialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is ever registered and onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (Guideline) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (AppCompatImageView) bindings[11]
            , (NestedScrollView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (LinearLayout) bindings[22]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag the layout put on the root once mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind of the same view finds it.
        setRootTag(root);
        // Queues the first pass, which here only resets the flags.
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
            // A set bit means a pass is still owed, though that pass updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.velronia.in.countrydelight.BR.model == variableId) {
            // The cast requires the nested InterstitialData type; a non-null object of another
            // type, such as the outer response model, throws ClassCastException.
            setModel((CartOffersResponseModel.CartOffer.InterstitialData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable CartOffersResponseModel.CartOffer.InterstitialData Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as changed even though executeBindings does not read it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.model);
        // Schedules executeBindings, which only clears the flags.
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
            // Resetting to zero completes the pass; hasPendingBindings stays false until setModel
            // or invalidateAll sets a bit.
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
