/*
 * Keeps the landing screen's header image, task ratio, sub header, time text and progress section
 * in step with a GamificationViewModel. setViewModel, invalidateAll and changes to the model's
 * response LiveData set bits in mDirtyFlags and request a rebind. executeBindings clears those
 * bits and copies values from the response's orderTaskPage into the views. The LiveData is
 * observed through slot 0 and re-registered on each pass, so swapping the model moves the
 * observer. The two RecyclerViews and the ProgressBar are located by id alone and receive no
 * values here.
 */
package app.velronia.in.countrydelight.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.BR;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.gamification.models.GamificationAPIResponseModel;
import app.velronia.in.countrydelight.modules.gamification.viewmodels.GamificationViewModel;
import app.velronia.in.countrydelight.utils.BindingAdapters;

public class FragmentGamificationLandingBindingImpl extends FragmentGamificationLandingBinding  {

    /**
     * There are no included layouts. sViewsWithIds lists the views that have ids but no
     * expressions, placing recyclerViewStickers, stickerProgress and rv_tasks at indices 7, 8 and
     * 9 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewStickers, 7);
        sViewsWithIds.put(R.id.stickerProgress, 8);
        sViewsWithIds.put(R.id.rv_tasks, 9);
    }
    /**
     * Root ConstraintLayout at index 0; only its tag is cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Unnamed text views at indices 4 and 5. Both are shown or hidden by taskRatio, but only
     * mboundView4 also displays it.
     */
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    /**
     * mapBindings fills 10 slots. Indices 0 to 6 come from binding tags, and 7 to 9 come from the
     * id table above.
     */
    public FragmentGamificationLandingBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentGamificationLandingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the response LiveData at slot 0. Indices 7, 9 and 8 supply the two
        // lists and the progress bar.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (LinearLayoutCompat) bindings[3]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[9]
            , (ProgressBar) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        // Tags are cleared only on the tagged views; the id-only views at indices 7 to 9 are left
        // untouched.
        this.imgLogo.setTag(null);
        this.layoutProgress.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvGamingDescInfo.setTag(null);
        this.tvLeftDays.setTag(null);
        setRootTag(root);
        // Schedules the first full pass once every view field has been assigned.
        invalidateAll();
    }

    /**
     * Resets pending bits to bit 2 alone. This layout has no click listener, so bit 2 only forces
     * a full refresh through the 0x7 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // This is the same id that setViewModel reports through notifyPropertyChanged. Any other
        // id returns false.
        if (150 == variableId) {
            setViewModel((GamificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 1 and requests a rebind. The next pass re-reads every field from the new model and
     * points the slot 0 observer at its LiveData.
     */
    @Override
    public void setViewModel(GamificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGamificationAPIResponseLiveData((MutableLiveData<GamificationAPIResponseModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change marks bit 0 and returns true, which makes ViewDataBinding schedule a
     * rebind.
     */
    private boolean onChangeViewModelGamificationAPIResponseLiveData(MutableLiveData<GamificationAPIResponseModel> ViewModelGamificationAPIResponseLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Walks viewModel, the response, gameScreenDetails and orderTaskPage, stopping at the first
     * null. With no response, every string and the progress stay null, and their views are hidden.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock, so bits set while this pass runs remain
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelGameScreenDetailsOrderTaskPageHeaderImage = null;
        String viewModelGameScreenDetailsOrderTaskPageSubHeaderText = null;
        GamificationViewModel viewModel = mViewModel;
        boolean viewModelGameScreenDetailsOrderTaskPageProgressJavaLangObjectNull = false;
        int viewModelGameScreenDetailsOrderTaskPageSubHeaderTextIsEmptyViewINVISIBLEViewVISIBLE = 0;
        String viewModelGameScreenDetailsOrderTaskPageTimeText = null;
        GamificationAPIResponseModel.GameScreenDetails.OrderTaskPage viewModelGameScreenDetailsOrderTaskPage = null;
        boolean viewModelGameScreenDetailsOrderTaskPageTimeTextIsEmpty = false;
        int viewModelGameScreenDetailsOrderTaskPageProgressJavaLangObjectNullViewGONEViewVISIBLE = 0;
        LiveData<GamificationAPIResponseModel> viewModelGamificationAPIResponseLiveData = null;
        Double viewModelGameScreenDetailsOrderTaskPageProgress = null;
        GamificationAPIResponseModel viewModelGamificationAPIResponseLiveDataGetValue = null;
        String viewModelGameScreenDetailsOrderTaskPageTaskRatio = null;
        boolean viewModelGameScreenDetailsOrderTaskPageSubHeaderTextIsEmpty = false;
        int viewModelGameScreenDetailsOrderTaskPageTimeTextIsEmptyViewGONEViewVISIBLE = 0;
        GamificationAPIResponseModel.GameScreenDetails viewModelGameScreenDetails = null;
        boolean viewModelGameScreenDetailsOrderTaskPageTaskRatioIsEmpty = false;
        int viewModelGameScreenDetailsOrderTaskPageTaskRatioIsEmptyViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel
                viewModel = mViewModel;
            if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel.gamificationAPIResponseLiveData
                    if (viewModel != null) {
                        viewModelGamificationAPIResponseLiveData = viewModel.getGamificationAPIResponseLiveData();
                    }
                    // A null LiveData unregisters any previous observer on slot 0. Updates reach
                    // the binding only while a lifecycle owner is set.
                    updateLiveDataRegistration(0, viewModelGamificationAPIResponseLiveData);

                    if (viewModelGamificationAPIResponseLiveData != null) {
                        // read viewModel.gamificationAPIResponseLiveData.getValue()
                        viewModelGamificationAPIResponseLiveDataGetValue = viewModelGamificationAPIResponseLiveData.getValue();
                    }

                    if (viewModelGamificationAPIResponseLiveDataGetValue != null) {
                        // read viewModel.gamificationAPIResponseLiveData.getValue().gameScreenDetails
                        viewModelGameScreenDetails = viewModelGamificationAPIResponseLiveDataGetValue.getGameScreenDetails();
                    }

                    if (viewModelGameScreenDetails != null) {
                        // read viewModel.gamificationAPIResponseLiveData.getValue().gameScreenDetails.orderTaskPage
                        viewModelGameScreenDetailsOrderTaskPage = viewModelGameScreenDetails.getOrderTaskPage();
                    }

                    if (viewModelGameScreenDetailsOrderTaskPage != null) {
                        // read viewModel.gamificationAPIResponseLiveData.getValue().gameScreenDetails.orderTaskPage.headerImage
                        viewModelGameScreenDetailsOrderTaskPageHeaderImage = viewModelGameScreenDetailsOrderTaskPage.getHeaderImage();
                        // read viewModel.gamificationAPIResponseLiveData.getValue().gameScreenDetails.orderTaskPage.taskRatio
                        viewModelGameScreenDetailsOrderTaskPageTaskRatio = viewModelGameScreenDetailsOrderTaskPage.getTaskRatio();
                        // read viewModel.gamificationAPIResponseLiveData.getValue().gameScreenDetails.orderTaskPage.subHeaderText
                        viewModelGameScreenDetailsOrderTaskPageSubHeaderText = viewModelGameScreenDetailsOrderTaskPage.getSubHeaderText();
                        // read viewModel.gamificationAPIResponseLiveData.getValue().gameScreenDetails.orderTaskPage.timeText
                        viewModelGameScreenDetailsOrderTaskPageTimeText = viewModelGameScreenDetailsOrderTaskPage.getTimeText();
                        // read viewModel.gamificationAPIResponseLiveData.getValue().gameScreenDetails.orderTaskPage.progress
                        viewModelGameScreenDetailsOrderTaskPageProgress = viewModelGameScreenDetailsOrderTaskPage.getProgress();
                    }

                    // TextUtils.isEmpty treats null and "" alike. For example, a taskRatio of
                    // "2/5" gives false and VISIBLE, while a null orderTaskPage gives true and
                    // GONE.
                    viewModelGameScreenDetailsOrderTaskPageSubHeaderTextIsEmpty = TextUtils.isEmpty(viewModelGameScreenDetailsOrderTaskPageSubHeaderText);
                    viewModelGameScreenDetailsOrderTaskPageTaskRatioIsEmpty = TextUtils.isEmpty(viewModelGameScreenDetailsOrderTaskPageTaskRatio);
                    // read viewModel.gamificationAPIResponseLiveData.getValue().gameScreenDetails.orderTaskPage.progress == null
                    viewModelGameScreenDetailsOrderTaskPageProgressJavaLangObjectNull = (viewModelGameScreenDetailsOrderTaskPageProgress) == (null);
                    viewModelGameScreenDetailsOrderTaskPageTimeTextIsEmpty = TextUtils.isEmpty(viewModelGameScreenDetailsOrderTaskPageTimeText);
                // Records in the local copy which branch each visibility takes: the higher bit for
                // empty or null, the lower bit for present. For example, progress uses 0x40 when
                // null and 0x20 otherwise.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelGameScreenDetailsOrderTaskPageSubHeaderTextIsEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelGameScreenDetailsOrderTaskPageTaskRatioIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelGameScreenDetailsOrderTaskPageProgressJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelGameScreenDetailsOrderTaskPageTimeTextIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.gamificationAPIResponseLiveData.getValue().gameScreenDetails.orderTaskPage.subHeaderText.isEmpty() ? View.INVISIBLE : View.VISIBLE
                    viewModelGameScreenDetailsOrderTaskPageSubHeaderTextIsEmptyViewINVISIBLEViewVISIBLE = ((viewModelGameScreenDetailsOrderTaskPageSubHeaderTextIsEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
                    // read viewModel.gamificationAPIResponseLiveData.getValue().gameScreenDetails.orderTaskPage.taskRatio.isEmpty() ? View.GONE : View.VISIBLE
                    viewModelGameScreenDetailsOrderTaskPageTaskRatioIsEmptyViewGONEViewVISIBLE = ((viewModelGameScreenDetailsOrderTaskPageTaskRatioIsEmpty) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.gamificationAPIResponseLiveData.getValue().gameScreenDetails.orderTaskPage.progress == null ? View.GONE : View.VISIBLE
                    viewModelGameScreenDetailsOrderTaskPageProgressJavaLangObjectNullViewGONEViewVISIBLE = ((viewModelGameScreenDetailsOrderTaskPageProgressJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.gamificationAPIResponseLiveData.getValue().gameScreenDetails.orderTaskPage.timeText.isEmpty() ? View.GONE : View.VISIBLE
                    viewModelGameScreenDetailsOrderTaskPageTimeTextIsEmptyViewGONEViewVISIBLE = ((viewModelGameScreenDetailsOrderTaskPageTimeTextIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Applies every value on each pass. imgLogo receives only the header image string, and no
        // visibility is bound to it.
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.setGamificationHeader(this.imgLogo, viewModelGameScreenDetailsOrderTaskPageHeaderImage);
            this.layoutProgress.setVisibility(viewModelGameScreenDetailsOrderTaskPageProgressJavaLangObjectNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelGameScreenDetailsOrderTaskPageTaskRatio);
            // The same taskRatio check drives mboundView4 and mboundView5, so the two appear and
            // disappear together.
            this.mboundView4.setVisibility(viewModelGameScreenDetailsOrderTaskPageTaskRatioIsEmptyViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(viewModelGameScreenDetailsOrderTaskPageTaskRatioIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvGamingDescInfo, viewModelGameScreenDetailsOrderTaskPageSubHeaderText);
            // The sub header uses INVISIBLE and keeps its space, while task ratio, time text and
            // progress use GONE and collapse.
            this.tvGamingDescInfo.setVisibility(viewModelGameScreenDetailsOrderTaskPageSubHeaderTextIsEmptyViewINVISIBLEViewVISIBLE);
            // tvLeftDays shows timeText and becomes GONE when that text is null or empty.
            TextViewBindingAdapter.setText(this.tvLeftDays, viewModelGameScreenDetailsOrderTaskPageTimeText);
            this.tvLeftDays.setVisibility(viewModelGameScreenDetailsOrderTaskPageTimeTextIsEmptyViewGONEViewVISIBLE);
        }
    }
    // bit 0: response LiveData changed, bit 1: view model set, bit 2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
