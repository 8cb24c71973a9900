// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.gamification.models.GamificationAPIMysteryRewardModel;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Connects a reward card layout to three values a screen sets on it: whether the list of
 * unfinished tasks shows, a colour resource for the card's texts, and the reward whose picture,
 * name and description it displays. Each setter stores its value, raises its own bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits are raised. Bit 0x8 is the full refresh from
 * invalidateAll and is part of every mask, so the first pass after construction writes all views.
 */
public class LayoutGamificationRewardCardBindingImpl extends LayoutGamificationRewardCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so these 7 ids
        // need an array of 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgTask, 1);
        sViewsWithIds.put(R.id.lottieTask, 2);
        sViewsWithIds.put(R.id.parentLayout, 3);
        sViewsWithIds.put(R.id.rvUnrealisedTasks, 4);
        sViewsWithIds.put(R.id.tvRemainingReward, 5);
        sViewsWithIds.put(R.id.tvRewardName, 6);
        sViewsWithIds.put(R.id.tvTaskDesc, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutGamificationRewardCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills 8 slots: the root at 0 and slots 1 to 7 as
        // set in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutGamificationRewardCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 means no observable fields are watched; each cast throws ClassCastException
        // if the layout has another view type under that id.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LottieAnimationView) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping has used it; setRootTag then keeps this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view even if no setter has run
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 falls in every mask in executeBindings and
                // so covers any bits raised before.
                mDirtyFlags = 0x8L;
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
        if (app.velronia.in.countrydelight.BR.showCardUnrealisedTasks == variableId) {
            setShowCardUnrealisedTasks((Boolean) variable);
        }
        else if (app.velronia.in.countrydelight.BR.textColor == variableId) {
            setTextColor((Integer) variable);
        }
        else if (app.velronia.in.countrydelight.BR.rewardDataModel == variableId) {
            setRewardDataModel((GamificationAPIMysteryRewardModel.RewardData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowCardUnrealisedTasks(@Nullable Boolean ShowCardUnrealisedTasks) {
        this.mShowCardUnrealisedTasks = ShowCardUnrealisedTasks;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once, but the views only change in the queued
        // executeBindings pass.
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.showCardUnrealisedTasks);
        super.requestRebind();
    }

    public void setTextColor(@Nullable Integer TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.textColor);
        super.requestRebind();
    }

    public void setRewardDataModel(@Nullable GamificationAPIMysteryRewardModel.RewardData RewardDataModel) {
        this.mRewardDataModel = RewardDataModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.rewardDataModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so a setter that runs during this
            // pass raises fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The tasks still to do show only on the card that says so.
        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag hides the list.
            this.rvUnrealisedTasks.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(mShowCardUnrealisedTasks) ? View.VISIBLE : View.GONE);
        }
        // The card's texts take the colour (a colour resource) its screen gives for its background.
        if ((dirtyFlags & 0xaL) != 0 && mTextColor != null) {
            // A null colour skips this block even on a full refresh, so the texts keep their last
            // colour; a value that is not a colour resource makes getColor throw. Example: after
            // only setTextColor, dirtyFlags is 0x2, so 0x2 & 0x9 and 0x2 & 0xc are 0 and only this
            // block runs.
            int textColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), mTextColor);
            this.tvRemainingReward.setTextColor(textColor);
            this.tvRewardName.setTextColor(textColor);
            this.tvTaskDesc.setTextColor(textColor);
        }
        // The reward its screen hands it: its picture (hidden while an animation plays or when it
        // has none), name and description.
        if ((dirtyFlags & 0xcL) != 0) {
            app.velronia.in.countrydelight.utils.BindingAdapters.setGamificationBottomSheetRewardCardIcon(this.imgTask, mRewardDataModel);
            // With no reward both texts are cleared to null, while the icon adapter still receives
            // the null model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardName, mRewardDataModel == null ? null : mRewardDataModel.getRewardText());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskDesc, mRewardDataModel == null ? null : mRewardDataModel.getRewardSubText());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showCardUnrealisedTasks
        flag 1 (0x2L): textColor
        flag 2 (0x4L): rewardDataModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
