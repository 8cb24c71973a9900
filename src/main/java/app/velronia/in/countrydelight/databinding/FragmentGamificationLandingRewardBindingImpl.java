// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.gamification.models.GamificationAPIMysteryRewardModel;
import app.velronia.in.countrydelight.modules.gamification.viewmodels.GamificationViewModel;

/**
 * Concrete landing reward binding: it resolves its own views and the included card, and on each
 * rebind passes the current reward data down to the card.
 */
public class FragmentGamificationLandingRewardBindingImpl extends FragmentGamificationLandingRewardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has one entry per slot, 7 in all; setIncludes(0, …) records that the
        // root, slot 0, holds one include, the reward card, which goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"layout_gamification_reward_card"},
            new int[] {3},
            new int[] {R.layout.layout_gamification_reward_card});
        // The views with ids take slots 1, 2, 4, 5 and 6, leaving slot 3 for the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttonStart, 1);
        sViewsWithIds.put(R.id.container_bottom, 2);
        sViewsWithIds.put(R.id.layoutTimer, 4);
        sViewsWithIds.put(R.id.rvStickers, 5);
        sViewsWithIds.put(R.id.tvTimer, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentGamificationLandingRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is the root, five views with ids and one include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentGamificationLandingRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no LiveData or observable object is watched here.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (FrameLayout) bindings[2]
            , (LayoutGamificationRewardCardBinding) bindings[3]
            , (View) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the parent of the card binding, so the card's updates run inside this
        // binding's passes.
        setContainedBinding(this.layoutRewardCard);
        setRootTag(root);
        // Marks everything dirty, the card included, so the first pass binds both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the refresh bit; invalidating the card too means both redraw on the next
                // pass.
                mDirtyFlags = 0x4L;
        }
        layoutRewardCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or the included card still has dirty bits.
        if (layoutRewardCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two ids are accepted, and any other returns false; an object of the wrong type throws
        // ClassCastException at the cast.
        if (app.velronia.in.countrydelight.BR.rewardDataModel == variableId) {
            setRewardDataModel((GamificationAPIMysteryRewardModel.RewardData) variable);
        }
        else if (app.velronia.in.countrydelight.BR.viewModel == variableId) {
            setViewModel((GamificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * ORs in bit 0x1: after construction the flags go from 0x4 to 0x5.
     */
    public void setRewardDataModel(@Nullable GamificationAPIMysteryRewardModel.RewardData RewardDataModel) {
        this.mRewardDataModel = RewardDataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.rewardDataModel);
        super.requestRebind();
    }

    /**
     * ORs in bit 0x2, then notifies listeners and schedules a rebind.
     */
    public void setViewModel(@Nullable GamificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The card gets the same owner so that it can observe any LiveData it binds.
        super.setLifecycleOwner(lifecycleOwner);
        layoutRewardCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Local copy of the bits this pass handles.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a setter that runs during the pass sets fresh
            // bits for the next one instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The include's bind:rewardDataModel: the card shows the reward this screen is handed.
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 is rewardDataModel (0x1) plus refresh (0x4); after construction 0x4 & 0x5 =
            // 0x4, so the card is set even while the model is null, and a change only to viewModel
            // (0x2) skips this step.
            this.layoutRewardCard.setRewardDataModel(mRewardDataModel);
        }
        // Runs the card's pending bindings right away, after its variable has been set, so the
        // card updates in this same pass.
        executeBindingsOn(layoutRewardCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rewardDataModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
