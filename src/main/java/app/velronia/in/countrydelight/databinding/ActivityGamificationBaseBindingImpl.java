// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.gamification.viewmodels.GamificationViewModel;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Concrete binding for activity_gamification_base. setViewModel marks the view model bit, each
 * observable flag's change comes back through onFieldChange and marks its own bit, and
 * executeBindings turns the marked bits into VISIBLE or GONE on four views, re-registering the
 * fields it reads.
 */
public class ActivityGamificationBaseBindingImpl extends ActivityGamificationBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 follow the constructor's casts; container and mainLayout are not touched
        // again after construction.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.animateBg, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.containerCurtain, 3);
        sViewsWithIds.put(R.id.imageViewBack, 4);
        sViewsWithIds.put(R.id.mainLayout, 5);
        sViewsWithIds.put(R.id.tvRewards, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityGamificationBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGamificationBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, 0 to 3, one per observable flag; each slot number is also the
        // position of its dirty bit, 0x1 to 0x8.
        super(bindingComponent, root, 4
            , (LottieAnimationView) bindings[1]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[4]
            , (View) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has read it, before setRootTag stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the null bit 0x20, which is part of every mask in executeBindings, so
                // a full invalidation refreshes all four views.
                mDirtyFlags = 0x20L;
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
        // Only viewModel is accepted; a non-null value of another type throws ClassCastException
        // in the cast.
        if (app.velronia.in.countrydelight.BR.viewModel == variableId) {
            setViewModel((GamificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable GamificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is also in every mask, since a new view model means four new fields to read
            // and register.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Returning true tells the library that the change needs a rebind, which it then schedules.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 hold the view model's four flags; a change of one marks its own bit.
        if (fieldId == app.velronia.in.countrydelight.BR._all) {
            synchronized(this) {
                    // For example, showCurtain.set(true) arrives with localFieldId 1, setting bit
                    // 1L << 1 = 0x2; in executeBindings only the 0x32 mask then matches, so only
                    // containerCurtain is updated.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Any other fieldId is ignored; ObservableField reports its changes with BR._all.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a change arriving during this pass sets fresh
            // bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model all four fields below are null and every bound view becomes GONE.
        GamificationViewModel viewModel = mViewModel;
        // The game's screens say through the view model whether the background animation, the
        // curtain, the back arrow and the rewards button show.
        androidx.databinding.ObservableField<Boolean> showBgAnimation = viewModel == null ? null : viewModel.getShowBgAnimation();
        androidx.databinding.ObservableField<Boolean> showCurtain = viewModel == null ? null : viewModel.getShowCurtain();
        androidx.databinding.ObservableField<Boolean> showBackArrow = viewModel == null ? null : viewModel.getShowBackArrow();
        androidx.databinding.ObservableField<Boolean> showRewardsBlock = viewModel == null ? null : viewModel.getShowRewardsBlock();
        // Mask 0x31 combines the null bit 0x20, the view model bit 0x10 and the showBgAnimation
        // bit 0x1; dirty bits of 0x4 alone (only showBackArrow changed) miss it and leave
        // animateBg as it is.
        if ((dirtyFlags & 0x31L) != 0) {
            // Moves slot 0's listener to the current field, so the field of a replaced view model
            // stops reporting and a null field simply unregisters the slot.
            updateRegistration(0, showBgAnimation);
            this.animateBg.setVisibility(visibleIf(showBgAnimation));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            updateRegistration(1, showCurtain);
            this.containerCurtain.setVisibility(visibleIf(showCurtain));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            updateRegistration(2, showBackArrow);
            this.imageViewBack.setVisibility(visibleIf(showBackArrow));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            updateRegistration(3, showRewardsBlock);
            this.tvRewards.setVisibility(visibleIf(showRewardsBlock));
        }
    }

    private static int visibleIf(@Nullable androidx.databinding.ObservableField<Boolean> flag) {
        // safeUnbox turns a null flag or a null value into false, so only an explicit true shows
        // the view; anything else gives GONE, which also frees its layout space.
        return androidx.databinding.ViewDataBinding.safeUnbox(flag == null ? null : flag.get()) ? View.VISIBLE : View.GONE;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showBgAnimation
        flag 1 (0x2L): viewModel.showCurtain
        flag 2 (0x4L): viewModel.showBackArrow
        flag 3 (0x8L): viewModel.showRewardsBlock
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
