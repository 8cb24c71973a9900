/*
 * Fills the rewards screen from the view model's reward-history LiveData. Each of the three
 * sections gets a title and a container, and both are shown only when that section's list has
 * items; the footer supplies the start button's text. Setting the view model, or a change in the
 * LiveData, only sets a bit in mDirtyFlags and requests a rebind. executeBindings then snapshots
 * the bits, walks null-safely from the LiveData to its value, sections and lists, and applies
 * every text and visibility value together. The LiveData is registered again on each pass, so
 * replacing the view model moves observation to the new LiveData.
 */
package app.velronia.in.countrydelight.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.velronia.in.countrydelight.R;

public class FragmentGamificationRewardsBindingImpl extends FragmentGamificationRewardsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Slots 8 to 11 are found by id: the three RecyclerViews and the bottom container. Slots 0
        // to 7 are filled without this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_rewards, 8);
        sViewsWithIds.put(R.id.rv_stickers_collected, 9);
        sViewsWithIds.put(R.id.rv_stickers_missed, 10);
        sViewsWithIds.put(R.id.container_bottom, 11);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with all bits set. After the constructor, 0x1 marks a LiveData change, 0x2 marks a
     * new view model and 0x4 marks a full invalidation. executeBindings tests all three together
     * with the mask 0x7.
     */
    private long mDirtyFlags = -1L;

    public FragmentGamificationRewardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Collects the 12 views of the layout into an array, which the private constructor then
        // unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentGamificationRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One local field is tracked. Slot 0 holds the reward-history LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        // Clears the tags of the views located by tag. The RecyclerViews and the bottom container
        // were found by id and are left as they are.
        this.buttonStart.setTag(null);
        this.layoutStickerRewards.setTag(null);
        this.layoutStickersCollected.setTag(null);
        this.layoutStickersMissed.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEarnRewardsTitle.setTag(null);
        this.tvEarnStickersCollectedTitle.setTag(null);
        this.tvEarnStickersMissedTitle.setTag(null);
        setRootTag(root);
        // Forces a first pass so that every title and container gets its visibility even before a
        // view model is set. With no view model, every section resolves to GONE and every text to
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate bit. The 0x7 mask in executeBindings still makes the whole
            // pass run.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no included binding, so only this binding's own bits count.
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
        // Only variable id 150 is accepted. Any other id returns false.
        if (150 == variableId) {
            setViewModel((app.velronia.in.countrydelight.modules.gamification.viewmodels.GamificationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.velronia.in.countrydelight.modules.gamification.viewmodels.GamificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Sets bit 0x2 and requests a rebind. The old LiveData stays observed until
            // executeBindings registers the new one in slot 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the reward-history LiveData. Its changes arrive here only after
        // executeBindings has registered it.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelGamificationAPIRewardHistoryLiveData((androidx.lifecycle.MutableLiveData<app.velronia.in.countrydelight.modules.gamification.models.GamificationAPIRewardsHistoryModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelGamificationAPIRewardHistoryLiveData(androidx.lifecycle.MutableLiveData<app.velronia.in.countrydelight.modules.gamification.models.GamificationAPIRewardsHistoryModel> ViewModelGamificationAPIRewardHistoryLiveData, int fieldId) {
        // Property id 0 sets bit 0x1 so that the next pass reads the LiveData value again.
        // Returning true lets the rebind go ahead.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the bits and clears them inside the lock. Changes made during
            // the pass set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.velronia.in.countrydelight.modules.gamification.viewmodels.GamificationViewModel viewModel = mViewModel;
        // Every derived value starts as null, 0 or false. A missing link anywhere in the chain
        // therefore ends in null text and a GONE container.
        java.util.List<app.velronia.in.countrydelight.modules.gamification.models.GamificationAPIRewardsHistoryModel.ListData> viewModelGamificationAPIRewardHistoryLiveDataSection2ListData = null;
        app.velronia.in.countrydelight.modules.gamification.models.GamificationAPIRewardsHistoryModel.Section3 viewModelGamificationAPIRewardHistoryLiveDataSection3 = null;
        app.velronia.in.countrydelight.modules.gamification.models.GamificationAPIResponseModel.GameScreenDetails.OrderTaskPage.FooterData viewModelGamificationAPIRewardHistoryLiveDataFooterData = null;
        java.lang.String viewModelGamificationAPIRewardHistoryLiveDataSection3Header = null;
        int viewModelGamificationAPIRewardHistoryLiveDataSectionListDataInt0Size = 0;
        app.velronia.in.countrydelight.modules.gamification.models.GamificationAPIRewardsHistoryModel.Section2 viewModelGamificationAPIRewardHistoryLiveDataSection2 = null;
        int viewModelGamificationAPIRewardHistoryLiveDataSection2ListDataInt0Size = 0;
        java.lang.String viewModelGamificationAPIRewardHistoryLiveDataSection2Header = null;
        boolean viewModelGamificationAPIRewardHistoryLiveDataSectionListDataInt0SizeInt01 = false;
        java.util.List<app.velronia.in.countrydelight.modules.gamification.models.GamificationAPIRewardsHistoryModel.ListData> viewModelGamificationAPIRewardHistoryLiveDataSection3ListData = null;
        androidx.lifecycle.LiveData<app.velronia.in.countrydelight.modules.gamification.models.GamificationAPIRewardsHistoryModel> value = null;
        app.velronia.in.countrydelight.modules.gamification.models.GamificationAPIRewardsHistoryModel viewModelGamificationAPIRewardHistoryLiveDataValue = null;
        app.velronia.in.countrydelight.modules.gamification.models.GamificationAPIRewardsHistoryModel.Section1 viewModelGamificationAPIRewardHistoryLiveDataSection1 = null;
        java.lang.String viewModelGamificationAPIRewardHistoryLiveDataSection1Header = null;
        java.lang.String viewModelGamificationAPIRewardHistoryLiveDataFooterDataButtonText = null;
        java.util.List<app.velronia.in.countrydelight.modules.gamification.models.GamificationAPIRewardsHistoryModel.ListData> viewModelGamificationAPIRewardHistoryLiveDataSection1ListData = null;
        int viewModelGamificationAPIRewardHistoryLiveDataSection3ListDataInt0Size = 0;
        boolean viewModelGamificationAPIRewardHistoryLiveDataSection2ListDataInt0SizeInt01 = false;
        boolean viewModelGamificationAPIRewardHistoryLiveDataSection3ListDataInt0SizeInt01 = false;

        // All three bits share one mask, so any change recomputes every view; there is no partial
        // update.
        if ((dirtyFlags & 0x7L) != 0) {


            // Without a view model, value stays null. The registration below then drops any
            // LiveData observed before.
            if (viewModel != null) {
                // read viewModel.gamificationAPIRewardHistoryLiveData
                value = viewModel.getGamificationAPIRewardHistoryLiveData();
            }

            // Registers the LiveData under local field 0 before reading it, so that later updates
            // come back through onFieldChange. Doing this on every pass makes a replaced view
            // model or LiveData take over from the old one.
            updateLiveDataRegistration(0, value);


            // The value may still be null. In that case every section, header and the button text
            // stay null.
            if (value != null) {
                // read viewModel.gamificationAPIRewardHistoryLiveData.getValue()
                viewModelGamificationAPIRewardHistoryLiveDataValue = value.getValue();
            }


            if (viewModelGamificationAPIRewardHistoryLiveDataValue != null) {
                // read viewModel.gamificationAPIRewardHistoryLiveData.getValue().section1
                viewModelGamificationAPIRewardHistoryLiveDataSection1 = viewModelGamificationAPIRewardHistoryLiveDataValue.getSection1();
                // read viewModel.gamificationAPIRewardHistoryLiveData.getValue().section2
                viewModelGamificationAPIRewardHistoryLiveDataSection2 = viewModelGamificationAPIRewardHistoryLiveDataValue.getSection2();
                // read viewModel.gamificationAPIRewardHistoryLiveData.getValue().section3
                viewModelGamificationAPIRewardHistoryLiveDataSection3 = viewModelGamificationAPIRewardHistoryLiveDataValue.getSection3();
                // read viewModel.gamificationAPIRewardHistoryLiveData.getValue().footerData
                viewModelGamificationAPIRewardHistoryLiveDataFooterData = viewModelGamificationAPIRewardHistoryLiveDataValue.getFooterData();
            }


            // Each section is read independently, so a missing section1 does not affect section2
            // or section3.
            if (viewModelGamificationAPIRewardHistoryLiveDataSection1 != null) {
                // read viewModel.gamificationAPIRewardHistoryLiveData.getValue().section1.listData
                viewModelGamificationAPIRewardHistoryLiveDataSection1ListData = viewModelGamificationAPIRewardHistoryLiveDataSection1.getListData();
                // read viewModel.gamificationAPIRewardHistoryLiveData.getValue().section1.header
                viewModelGamificationAPIRewardHistoryLiveDataSection1Header = viewModelGamificationAPIRewardHistoryLiveDataSection1.getHeader();
            }
            if (viewModelGamificationAPIRewardHistoryLiveDataSection2 != null) {
                // read viewModel.gamificationAPIRewardHistoryLiveData.getValue().section2.listData
                viewModelGamificationAPIRewardHistoryLiveDataSection2ListData = viewModelGamificationAPIRewardHistoryLiveDataSection2.getListData();
                // read viewModel.gamificationAPIRewardHistoryLiveData.getValue().section2.header
                viewModelGamificationAPIRewardHistoryLiveDataSection2Header = viewModelGamificationAPIRewardHistoryLiveDataSection2.getHeader();
            }
            if (viewModelGamificationAPIRewardHistoryLiveDataSection3 != null) {
                // read viewModel.gamificationAPIRewardHistoryLiveData.getValue().section3.listData
                viewModelGamificationAPIRewardHistoryLiveDataSection3ListData = viewModelGamificationAPIRewardHistoryLiveDataSection3.getListData();
                // read viewModel.gamificationAPIRewardHistoryLiveData.getValue().section3.header
                viewModelGamificationAPIRewardHistoryLiveDataSection3Header = viewModelGamificationAPIRewardHistoryLiveDataSection3.getHeader();
            }
            // With no footer, the button text stays null.
            if (viewModelGamificationAPIRewardHistoryLiveDataFooterData != null) {
                // read viewModel.gamificationAPIRewardHistoryLiveData.getValue().footerData.buttonText
                viewModelGamificationAPIRewardHistoryLiveDataFooterDataButtonText = viewModelGamificationAPIRewardHistoryLiveDataFooterData.getButtonText();
            }


            // A null list leaves its size at 0, the same as an empty list.
            if (viewModelGamificationAPIRewardHistoryLiveDataSection1ListData != null) {
                // read viewModel.gamificationAPIRewardHistoryLiveData.getValue().section1.listData.size()
                viewModelGamificationAPIRewardHistoryLiveDataSectionListDataInt0Size = viewModelGamificationAPIRewardHistoryLiveDataSection1ListData.size();
            }
            if (viewModelGamificationAPIRewardHistoryLiveDataSection2ListData != null) {
                // read viewModel.gamificationAPIRewardHistoryLiveData.getValue().section2.listData.size()
                viewModelGamificationAPIRewardHistoryLiveDataSection2ListDataInt0Size = viewModelGamificationAPIRewardHistoryLiveDataSection2ListData.size();
            }
            if (viewModelGamificationAPIRewardHistoryLiveDataSection3ListData != null) {
                // read viewModel.gamificationAPIRewardHistoryLiveData.getValue().section3.listData.size()
                viewModelGamificationAPIRewardHistoryLiveDataSection3ListDataInt0Size = viewModelGamificationAPIRewardHistoryLiveDataSection3ListData.size();
            }


                // read (viewModel.gamificationAPIRewardHistoryLiveData.getValue().section1.listData.size()) > (0)
                viewModelGamificationAPIRewardHistoryLiveDataSectionListDataInt0SizeInt01 = (viewModelGamificationAPIRewardHistoryLiveDataSectionListDataInt0Size) > (0);
                // read (viewModel.gamificationAPIRewardHistoryLiveData.getValue().section2.listData.size()) > (0)
                viewModelGamificationAPIRewardHistoryLiveDataSection2ListDataInt0SizeInt01 = (viewModelGamificationAPIRewardHistoryLiveDataSection2ListDataInt0Size) > (0);
                // read (viewModel.gamificationAPIRewardHistoryLiveData.getValue().section3.listData.size()) > (0)
                viewModelGamificationAPIRewardHistoryLiveDataSection3ListDataInt0SizeInt01 = (viewModelGamificationAPIRewardHistoryLiveDataSection3ListDataInt0Size) > (0);
        }
        int viewModelGamificationAPIRewardHistoryLiveDataSectionListDataInt0SizeInt0Int1101VisibleInt1108Gone = 0;
        int viewModelGamificationAPIRewardHistoryLiveDataSection2ListDataInt0SizeInt0Int1011VisibleInt1018Gone = 0;
        int viewModelGamificationAPIRewardHistoryLiveDataSection3ListDataInt0SizeInt0Int1101VisibleInt1108Gone = 0;

        // Each flag becomes VISIBLE or GONE. GONE also frees the space that the hidden container
        // and title would take.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel.gamificationAPIRewardHistoryLiveData.getValue().section1.listData.size() > 0 ? View.VISIBLE : View.GONE
                viewModelGamificationAPIRewardHistoryLiveDataSectionListDataInt0SizeInt0Int1101VisibleInt1108Gone = ((viewModelGamificationAPIRewardHistoryLiveDataSectionListDataInt0SizeInt01) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.gamificationAPIRewardHistoryLiveData.getValue().section2.listData.size() > 0 ? View.VISIBLE : View.GONE
                viewModelGamificationAPIRewardHistoryLiveDataSection2ListDataInt0SizeInt0Int1011VisibleInt1018Gone = ((viewModelGamificationAPIRewardHistoryLiveDataSection2ListDataInt0SizeInt01) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.gamificationAPIRewardHistoryLiveData.getValue().section3.listData.size() > 0 ? View.VISIBLE : View.GONE
                viewModelGamificationAPIRewardHistoryLiveDataSection3ListDataInt0SizeInt0Int1101VisibleInt1108Gone = ((viewModelGamificationAPIRewardHistoryLiveDataSection3ListDataInt0SizeInt01) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The RecyclerViews and the bottom container receive no values in this pass; only texts
        // and visibilities are set.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonStart, viewModelGamificationAPIRewardHistoryLiveDataFooterDataButtonText);
            // Each section's container and its title use the same visibility value, so a title is
            // never shown without its container, and a container never without its title.
            this.layoutStickerRewards.setVisibility(viewModelGamificationAPIRewardHistoryLiveDataSectionListDataInt0SizeInt0Int1101VisibleInt1108Gone);
            this.layoutStickersCollected.setVisibility(viewModelGamificationAPIRewardHistoryLiveDataSection2ListDataInt0SizeInt0Int1011VisibleInt1018Gone);
            this.layoutStickersMissed.setVisibility(viewModelGamificationAPIRewardHistoryLiveDataSection3ListDataInt0SizeInt0Int1101VisibleInt1108Gone);
            // Headers are written even when their section is hidden. A missing header sets null
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEarnRewardsTitle, viewModelGamificationAPIRewardHistoryLiveDataSection1Header);
            this.tvEarnRewardsTitle.setVisibility(viewModelGamificationAPIRewardHistoryLiveDataSectionListDataInt0SizeInt0Int1101VisibleInt1108Gone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEarnStickersCollectedTitle, viewModelGamificationAPIRewardHistoryLiveDataSection2Header);
            this.tvEarnStickersCollectedTitle.setVisibility(viewModelGamificationAPIRewardHistoryLiveDataSection2ListDataInt0SizeInt0Int1011VisibleInt1018Gone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEarnStickersMissedTitle, viewModelGamificationAPIRewardHistoryLiveDataSection3Header);
            this.tvEarnStickersMissedTitle.setVisibility(viewModelGamificationAPIRewardHistoryLiveDataSection3ListDataInt0SizeInt0Int1101VisibleInt1108Gone);
        }
    }
}
