// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.gamification.models.GamificationAPIMysteryRewardModel;

/**
 * Concrete bottom sheet binding: setters raise dirty bits, and executeBindings turns them into
 * text on three views and a rewardDataModel handed to the included card, then runs the card's own
 * pending pass.
 */
public class LayoutBottomSheetGamificationMysteryRewardBindingImpl extends LayoutBottomSheetGamificationMysteryRewardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized for all 8 slots; the single include sits under slot 0, the root, and
        // its binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"layout_gamification_reward_card"},
            new int[] {4},
            new int[] {R.layout.layout_gamification_reward_card});
        // Each id maps to its slot in the bindings array: slots 1 to 3 and 5 to 7 here, with 0 the
        // root and 4 filled by the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttonCollectOthers, 1);
        sViewsWithIds.put(R.id.detailContainer, 2);
        sViewsWithIds.put(R.id.ivCrossButton, 3);
        sViewsWithIds.put(R.id.rvStickers, 5);
        sViewsWithIds.put(R.id.textviewBottomSheetDescription, 6);
        sViewsWithIds.put(R.id.textviewBottomSheetTitle, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutBottomSheetGamificationMysteryRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 must equal the slot count: the root, six id'd views and the included card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutBottomSheetGamificationMysteryRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so changes inside the model objects never rebind by
        // themselves; only calling a setter again does.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (View) bindings[2]
            , (ImageView) bindings[3]
            , (LayoutGamificationRewardCardBinding) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the card binding as contained in this one before the first invalidation.
        setContainedBinding(this.layoutCard);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, and both masks in executeBindings, 0x5 and
                // 0x6, include it, so invalidateAll reapplies the texts and the card data.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the card too, so its views are redrawn even when rewardDataModel has not
        // changed.
        layoutCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings on the card count as pending for the sheet as well.
        if (layoutCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on variableId; an id that matches neither variable returns false so a generic
        // caller can tell it was not taken.
        boolean variableSet = true;
        if (app.velronia.in.countrydelight.BR.model == variableId) {
            // A value of the wrong type under this id throws ClassCastException here.
            setModel((GamificationAPIMysteryRewardModel) variable);
        }
        else if (app.velronia.in.countrydelight.BR.rewardDataModel == variableId) {
            setRewardDataModel((GamificationAPIMysteryRewardModel.RewardData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable GamificationAPIMysteryRewardModel Model) {
        // Bits accumulate through |= until executeBindings takes them, so setModel followed by
        // setRewardDataModel leaves 0x3 for the next pass.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the change before the rebind is scheduled.
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.model);
        super.requestRebind();
    }

    public void setRewardDataModel(@Nullable GamificationAPIMysteryRewardModel.RewardData RewardDataModel) {
        // Raises bit 0x2, which only the card mask 0x6 tests, so the sheet's texts are left alone.
        this.mRewardDataModel = RewardDataModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.rewardDataModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the included card the same lifecycle owner as the sheet.
        super.setLifecycleOwner(lifecycleOwner);
        layoutCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to handle here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then clears the flags in one locked step, so a setter that runs during
            // the pass sets a fresh bit for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The texts start as null, so a null model, or one with no footer data, blanks the views
        // it controls.
        String modelHeaderText = null;
        String modelSubHeaderText = null;
        String modelFooterDataButtonText = null;
        // Reads the field once so the whole pass works from a single model.
        GamificationAPIMysteryRewardModel model = mModel;

        // 0x5 is the model bit plus the invalidate bit; after setModel alone the flags are 0x1,
        // 0x1 & 0x5 is nonzero so the texts update, and 0x1 & 0x6 is 0 so the card is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            if (model != null) {
                // read model.headerText
                modelHeaderText = model.getHeaderText();
                // read model.subHeaderText
                modelSubHeaderText = model.getSubHeaderText();
                // Without footer data the button text stays null while the header texts are still
                // read.
                if (model.getFooterData() != null) {
                    // read model.footerData.buttonText
                    modelFooterDataButtonText = model.getFooterData().getButtonText();
                }
            }
            // Which of the title and description shows is the sheet's code's to say.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewBottomSheetTitle, modelHeaderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewBottomSheetDescription, modelSubHeaderText);
            // The footer's button text, when present, becomes the collect button's label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonCollectOthers, modelFooterDataButtonText);
        }
        // The include's bind:rewardDataModel: the card shows the reward the sheet is handed.
        if ((dirtyFlags & 0x6L) != 0) {
            // After setRewardDataModel alone the flags are 0x2, and 0x2 & 0x6 is nonzero, so the
            // card gets the value, null included.
            this.layoutCard.setRewardDataModel(mRewardDataModel);
        }
        // Runs the card's pending pass now, after its variable was set above, so the card updates
        // in the same pass as the sheet.
        executeBindingsOn(layoutCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): rewardDataModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
