/*
 * Connects the VIP-daily layout's views to a VipDaily model and a ProductViewModel, and redraws
 * only the parts whose inputs changed. Each input change sets a bit in mDirtyFlags and requests a
 * rebind: setModel sets 0x4, setViewModel 0x8 and invalidateAll 0x10. Changes in the view model's
 * two observable booleans arrive through onFieldChange and set 0x1 and 0x2. executeBindings later
 * takes and clears those bits, then refreshes the texts from the model, the two radio icons from
 * the show-handling flag, and the root's visibility from the selected-visibility flag. Each group
 * is refreshed only when a bit in its mask is set, and every access to mDirtyFlags holds the lock
 * on this.
 */
package app.velronia.in.countrydelight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public class LayoutAddRemoveVipDailyBindingImpl extends LayoutAddRemoveVipDailyBinding {

    /**
     * There are no included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view found by id to its slot in the bindings array, slots 9 to 18. Slots 0 to
        // 8 hold the views located by tag, and the constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clBoxRegular, 9);
        sViewsWithIds.put(R.id.viewVW, 10);
        sViewsWithIds.put(R.id.tvRegularPrice, 11);
        sViewsWithIds.put(R.id.clBoxDaily, 12);
        sViewsWithIds.put(R.id.clAboveLine, 13);
        sViewsWithIds.put(R.id.tvVipTitle, 14);
        sViewsWithIds.put(R.id.tvVipMax, 15);
        sViewsWithIds.put(R.id.vipDailyVW, 16);
        sViewsWithIds.put(R.id.tvVipCartLabel, 17);
        sViewsWithIds.put(R.id.tvDailyVipAmount, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutAddRemoveVipDailyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, one slot for each view from 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutAddRemoveVipDailyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 is isShowVIPDailyHandling and slot 1 is
        // isVIPDailySelectedVisibility, matching the cases in onFieldChange. The casts must follow
        // the parent constructor's parameter order; for example, slot 13 becomes clAboveLine and
        // slot 12 becomes clBoxDaily.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[16]
            );
        // Clears the tags through which mapBindings found the views in slots 0 to 8.
        this.iconRegularCheck.setTag(null);
        this.ivVipRadio.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRegularCartLabel.setTag(null);
        this.tvRegularPoint1.setTag(null);
        this.tvRegularPoint2.setTag(null);
        this.tvRegularTitle.setTag(null);
        this.tvVipDailyAddRemove.setTag(null);
        this.tvVipNoCharge.setTag(null);
        // Tags the root with this binding.
        setRootTag(root);
        // Schedules the first full pass; until executeBindings runs, the views keep their layout
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask that executeBindings tests (0x14, 0x19, 0x1a and
                // 0x1b), so the next pass refreshes every bound view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 66 and 150 are the only ids this binding accepts, and the matching setters pass the same
        // ids to notifyPropertyChanged. Any other id returns false, which tells the caller the
        // variable is not part of this layout.
        if (66 == variableId) {
            setModel((app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel.ExtraKeys.VipDaily) variable);
        }
        else if (150 == variableId) {
            setViewModel((app.velronia.in.countrydelight.modules.products.viewmodels.ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel.ExtraKeys.VipDaily Model) {
        // The field is stored before flag 0x4 is set. That flag matches only the text mask 0x14,
        // so the next pass refreshes the texts and skips the view-model blocks.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable app.velronia.in.countrydelight.modules.products.viewmodels.ProductViewModel ViewModel) {
        // Flag 0x8 matches both view-model masks, 0x1a and 0x19. A new view model therefore
        // re-registers both observable fields and refreshes the icons and visibility, but not the
        // texts.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable changes. A true result asks for a rebind; slots
        // other than 0 and 1 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowVIPDailyHandling((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsVIPDailySelectedVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowVIPDailyHandling(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowVIPDailyHandling, int fieldId) {
        // Only field id 0, which an ObservableField reports when its whole value changes, marks
        // 0x1. Other ids return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVIPDailySelectedVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVIPDailySelectedVisibility, int fieldId) {
        // Same rule for the selected-visibility field, which marks 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step. A change that arrives while the views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so the whole pass works on one model and one view model even
        // if a setter runs meanwhile.
        app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel.ExtraKeys.VipDaily model = mModel;
        app.velronia.in.countrydelight.modules.products.viewmodels.ProductViewModel viewModel = mViewModel;
        java.lang.String modelGetRegularTitle = null;
        boolean viewModelIsVIPDailySelectedVisibilityBoolean = false;
        int viewModelIsVIPDailySelectedVisibilityViewGONE = 0;
        android.graphics.drawable.Drawable viewModelIsShowVIPDailyHandlingBooleanViewIvVipRadioAndroidDrawableIcRightTickViewIvVipRadioAndroidDrawableRoundBlackUnselected = null;
        java.lang.Boolean viewModelIsVIPDailySelectedVisibilityGet = null;
        android.graphics.drawable.Drawable viewModelIsShowVIPDailyHandlingBooleanIconRegularCheckAndroidDrawableRoundBlackUnselectedIconRegularCheckAndroidDrawableIcRightTick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVIPDailySelectedVisibility = null;
        java.lang.String modelGetRegularSecondaryText = null;
        java.lang.String modelGetRegularPriceText = null;
        java.lang.String modelGetTitle = null;
        java.lang.String modelGetDailySecondaryText = null;
        app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel.ExtraKeys.VipDaily.Daily modelGetDaily = null;
        java.lang.String modelGetRegularPrimaryText = null;
        java.lang.Boolean viewModelIsShowVIPDailyHandlingGet = null;
        app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel.ExtraKeys.VipDaily.Regular modelGetRegular = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowVIPDailyHandling = null;
        boolean viewModelIsShowVIPDailyHandlingBoolean = false;

        // Runs for 0x4 or 0x10. A null model, regular part or daily part leaves the matching
        // strings null, and the text views are then given null.
        if ((dirtyFlags & 0x14L) != 0) {



                if (model != null) {
                    // read model.regular
                    modelGetRegular = model.getRegular();
                    // read model.daily
                    modelGetDaily = model.getDaily();
                    // read model.title
                    modelGetTitle = model.getTitle();
                }


                if (modelGetRegular != null) {
                    // read model.regular.title
                    modelGetRegularTitle = modelGetRegular.getTitle();
                    // read model.regular.priceText
                    modelGetRegularPriceText = modelGetRegular.getPriceText();
                    // read model.regular.primaryText
                    modelGetRegularPrimaryText = modelGetRegular.getPrimaryText();
                    // read model.regular.secondaryText
                    modelGetRegularSecondaryText = modelGetRegular.getSecondaryText();
                }


                if (modelGetDaily != null) {
                    // read model.daily.secondaryText
                    modelGetDailySecondaryText = modelGetDaily.getSecondaryText();
                }
        }
        // 0x1b joins the two view-model masks below, so this block is skipped when only the model
        // changed; for example, flags 0x4 give 0x4 & 0x1b = 0.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Runs for 0x2, 0x8 or 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVIPDailySelectedVisibility
                        viewModelIsVIPDailySelectedVisibility = viewModel.isVIPDailySelectedVisibility();
                    }
                    // Registers slot 1 on whatever field the current view model returns, so its
                    // later changes reach onFieldChange with id 1. With a null view model, null is
                    // what gets registered.
                    updateRegistration(1, viewModelIsVIPDailySelectedVisibility);


                    if (viewModelIsVIPDailySelectedVisibility != null) {
                        // read viewModel.isVIPDailySelectedVisibility.get()
                        viewModelIsVIPDailySelectedVisibilityGet = viewModelIsVIPDailySelectedVisibility.get();
                    }
                    // a missing value counts as false
                    viewModelIsVIPDailySelectedVisibilityBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVIPDailySelectedVisibilityGet);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsVIPDailySelectedVisibilityBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.isVIPDailySelectedVisibility.get() ? View.VISIBLE : View.GONE
                    viewModelIsVIPDailySelectedVisibilityViewGONE = viewModelIsVIPDailySelectedVisibilityBoolean ? View.VISIBLE : View.GONE;
            }

            // Runs for 0x1, 0x8 or 0x10. A change in isShowVIPDailyHandling alone sets 0x1: 0x1 &
            // 0x19 = 1 here but 0x1 & 0x1a = 0 above, so only the icons refresh.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowVIPDailyHandling
                        viewModelIsShowVIPDailyHandling = viewModel.isShowVIPDailyHandling();
                    }
                    // Registers slot 0 the same way, for the show-handling field.
                    updateRegistration(0, viewModelIsShowVIPDailyHandling);


                    if (viewModelIsShowVIPDailyHandling != null) {
                        // read viewModel.isShowVIPDailyHandling.get()
                        viewModelIsShowVIPDailyHandlingGet = viewModelIsShowVIPDailyHandling.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowVIPDailyHandlingGet)) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // A null view model, a null field and a null value all give false.
                    viewModelIsShowVIPDailyHandlingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowVIPDailyHandlingGet);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelIsShowVIPDailyHandlingBoolean) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }

                    // The two icons are chosen in opposite ways. True puts ic_right_tick on
                    // ivVipRadio and round_black_unselected on iconRegularCheck; false swaps them,
                    // so only one of the two ever shows the tick.
                    if (viewModelIsShowVIPDailyHandlingBoolean) {
                        viewModelIsShowVIPDailyHandlingBooleanViewIvVipRadioAndroidDrawableIcRightTickViewIvVipRadioAndroidDrawableRoundBlackUnselected = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivVipRadio.getContext(), R.drawable.ic_right_tick);
                    } else {
                        viewModelIsShowVIPDailyHandlingBooleanViewIvVipRadioAndroidDrawableIcRightTickViewIvVipRadioAndroidDrawableRoundBlackUnselected = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivVipRadio.getContext(), R.drawable.round_black_unselected);
                    }

                    if (viewModelIsShowVIPDailyHandlingBoolean) {
                        viewModelIsShowVIPDailyHandlingBooleanIconRegularCheckAndroidDrawableRoundBlackUnselectedIconRegularCheckAndroidDrawableIcRightTick = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconRegularCheck.getContext(), R.drawable.round_black_unselected);
                    } else {
                        viewModelIsShowVIPDailyHandlingBooleanIconRegularCheckAndroidDrawableRoundBlackUnselectedIconRegularCheckAndroidDrawableIcRightTick = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconRegularCheck.getContext(), R.drawable.ic_right_tick);
                    }
            }
        }
        // Uses the same mask as the block that chose the drawables, so both icons are always
        // updated together.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconRegularCheck, viewModelIsShowVIPDailyHandlingBooleanIconRegularCheckAndroidDrawableRoundBlackUnselectedIconRegularCheckAndroidDrawableIcRightTick);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivVipRadio, viewModelIsShowVIPDailyHandlingBooleanViewIvVipRadioAndroidDrawableIcRightTickViewIvVipRadioAndroidDrawableRoundBlackUnselected);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // True shows the whole layout, root included; false or a missing value hides it with
            // GONE, so it takes no space.
            this.mboundView0.setVisibility(viewModelIsVIPDailySelectedVisibilityViewGONE);
        }
        // tvRegularCartLabel gets the regular part's priceText, and tvVipDailyAddRemove gets the
        // model's own title.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegularCartLabel, modelGetRegularPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegularPoint1, modelGetRegularPrimaryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegularPoint2, modelGetRegularSecondaryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegularTitle, modelGetRegularTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipDailyAddRemove, modelGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipNoCharge, modelGetDailySecondaryText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
