/*
 * Keeps the enrollment screen's views in step with a GamificationViewModel. setViewModel,
 * invalidateAll and changes to the model's response LiveData set bits in mDirtyFlags and request a
 * rebind. executeBindings then clears those bits and copies texts, images and visibilities from
 * the response's startCollectingPage into the views. The LiveData is observed through local field
 * slot 0 and is re-registered on every pass that finds a dirty bit, so replacing the model also
 * moves the observer. A click on buttonStart returns through _internalCallbackOnClick, which calls
 * takeUserToLandingScreen on the current model.
 */
package app.velronia.in.countrydelight.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.velronia.in.countrydelight.BR;
import app.velronia.in.countrydelight.generated.callback.OnClickListener;
import app.velronia.in.countrydelight.modules.gamification.models.GamificationAPIResponseModel;
import app.velronia.in.countrydelight.modules.gamification.viewmodels.GamificationViewModel;
import app.velronia.in.countrydelight.utils.BindingAdapters;

/**
 * Implements OnClickListener.Listener so that the callback held in mCallback40 can call back into
 * this binding with its source id.
 */
public class FragmentGamificationEnrollmentBindingImpl extends FragmentGamificationEnrollmentBinding implements OnClickListener.Listener {

    /**
     * Both values are null because the layout has no included layouts and no views located only by
     * id. Every view in the bindings array is therefore found through its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root ScrollView at index 0 of the bindings array. Only its tag is cleared, and no value is
     * bound to it.
     */
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Created once per binding. executeBindings attaches it only when bit 2 is dirty, so the same
     * instance stays on buttonStart across later rebinds.
     */
    private final View.OnClickListener mCallback40;

    /**
     * mapBindings walks the inflated view tree and fills an array of 8 slots, indices 0 to 7,
     * holding the root and each view that has an expression.
     */
    public FragmentGamificationEnrollmentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Array indices follow the layout's binding tags: 0 root, 1 imgLogo, 2 textViewHeaderText, 3
     * textViewSubHeader, 4 imageViewStickers, 5 tvGamingDescInfo, 6 buttonStart and 7 imgBottom.
     */
    private FragmentGamificationEnrollmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields. It matches the single LiveData slot 0 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // Clearing each tag after mapping leaves View tags free for other uses, since the binding
        // keeps its own references in the fields.
        this.buttonStart.setTag(null);
        this.imageViewStickers.setTag(null);
        this.imgBottom.setTag(null);
        this.imgLogo.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewHeaderText.setTag(null);
        this.textViewSubHeader.setTag(null);
        this.tvGamingDescInfo.setTag(null);
        // Stores this binding on the root, so that a later bind of the same root returns this
        // instance instead of building another.
        setRootTag(root);
        // Source id 1 is what _internalCallbackOnClick receives for this button. That method never
        // reads the id, because this is the only callback.
        mCallback40 = new OnClickListener(this, 1);
        // Runs last because the rebind it schedules uses both the view fields and mCallback40,
        // which must already be assigned.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with bit 2 alone. executeBindings treats bit 2 as a full refresh
     * and as the signal to attach the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting for executeBindings. It takes the same lock as every
     * writer of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Setter for callers that have only a variable id. An id of 150 routes to setViewModel and
     * returns true; any other id is refused with false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (150 == variableId) {
            setViewModel((GamificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 1 rather than calling invalidateAll, so the click listener is not attached again.
     * The 0x7 mask in executeBindings still reloads every field from the new model.
     */
    @Override
    public void setViewModel(GamificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports the change under the same id 150 that setVariable accepts, so anything observing
        // this binding's properties sees the new model.
        notifyPropertyChanged(150);
        // Schedules executeBindings instead of running it now, so several setter calls made close
        // together collapse into one pass.
        super.requestRebind();
    }

    /**
     * Called when an observed field changes. Slot 0 is the only slot registered, so any other
     * localFieldId falls through to false. A true result makes ViewDataBinding request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGamificationAPIResponseLiveData((MutableLiveData<GamificationAPIResponseModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0 only for a whole-object change reported as BR._all. A change reported under any
     * other field id returns false and schedules nothing.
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
     * Runs one binding pass. It walks viewModel, the response, gameScreenDetails and
     * startCollectingPage, stopping at the first null link, and then pushes seven values and their
     * visibilities into the views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock. Bits set by another thread during this
        // pass stay in mDirtyFlags and trigger a further pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GamificationViewModel viewModel = mViewModel;
        LiveData<GamificationAPIResponseModel> viewModelGamificationAPIResponseLiveData = null;
        GamificationAPIResponseModel viewModelGamificationAPIResponseLiveDataGetValue = null;
        GamificationAPIResponseModel.GameScreenDetails viewModelGameScreenDetails = null;
        GamificationAPIResponseModel.GameScreenDetails.StartCollectingPage viewModelGameScreenDetailsStartCollectingPage = null;
        String viewModelGameScreenDetailsStartCollectingPageHeaderImage = null;
        String viewModelGameScreenDetailsStartCollectingPageSubHeaderText = null;
        String viewModelGameScreenDetailsStartCollectingPageAwardButtonText = null;
        String viewModelGameScreenDetailsStartCollectingPageHeaderText = null;
        String viewModelGameScreenDetailsStartCollectingPageFooterImage = null;
        String viewModelGameScreenDetailsStartCollectingPageStickerImage = null;
        String viewModelGameScreenDetailsStartCollectingPageAwardText = null;
        boolean viewModelGameScreenDetailsStartCollectingPageHeaderImageIsEmpty = false;
        boolean viewModelGameScreenDetailsStartCollectingPageSubHeaderTextIsEmpty = false;
        boolean viewModelGameScreenDetailsStartCollectingPageAwardButtonTextIsEmpty = false;
        boolean viewModelGameScreenDetailsStartCollectingPageHeaderTextIsEmpty = false;
        boolean viewModelGameScreenDetailsStartCollectingPageFooterImageIsEmpty = false;
        boolean viewModelGameScreenDetailsStartCollectingPageStickerImageIsEmpty = false;
        boolean viewModelGameScreenDetailsStartCollectingPageAwardTextIsEmpty = false;
        int viewModelGameScreenDetailsStartCollectingPageHeaderImageIsEmptyViewINVISIBLEViewVISIBLE = 0;
        int viewModelGameScreenDetailsStartCollectingPageSubHeaderTextIsEmptyViewINVISIBLEViewVISIBLE = 0;
        int viewModelGameScreenDetailsStartCollectingPageAwardButtonTextIsEmptyViewINVISIBLEViewVISIBLE = 0;
        int viewModelGameScreenDetailsStartCollectingPageHeaderTextIsEmptyViewINVISIBLEViewVISIBLE = 0;
        int viewModelGameScreenDetailsStartCollectingPageFooterImageIsEmptyViewINVISIBLEViewVISIBLE = 0;
        int viewModelGameScreenDetailsStartCollectingPageStickerImageIsEmptyViewINVISIBLEViewVISIBLE = 0;
        int viewModelGameScreenDetailsStartCollectingPageAwardTextIsEmptyViewGONEViewVISIBLE = 0;

        // Any of bits 0, 1 or 2 forces every field to be re-read, since the response values have
        // no per-field dirty bits.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel
                viewModel = mViewModel;
            if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel.gamificationAPIResponseLiveData
                    if (viewModel != null) {
                        viewModelGamificationAPIResponseLiveData = viewModel.getGamificationAPIResponseLiveData();
                    }
                    // Runs even when the LiveData is null, which drops the observer left from a
                    // previous model. A non-null LiveData is observed so that its updates reach
                    // onFieldChange through slot 0, but only while a lifecycle owner is set on the
                    // binding.
                    updateLiveDataRegistration(0, viewModelGamificationAPIResponseLiveData);

                    // getValue can be null before a response arrives. Each later link is guarded
                    // the same way, so any missing level leaves all seven strings null.
                    if (viewModelGamificationAPIResponseLiveData != null) {
                        // read viewModel.gamificationAPIResponseLiveData.getValue()
                        viewModelGamificationAPIResponseLiveDataGetValue = viewModelGamificationAPIResponseLiveData.getValue();
                    }

                    if (viewModelGamificationAPIResponseLiveDataGetValue != null) {
                        // read viewModel.gamificationAPIResponseLiveData.getValue().gameScreenDetails
                        viewModelGameScreenDetails = viewModelGamificationAPIResponseLiveDataGetValue.getGameScreenDetails();
                    }

                    if (viewModelGameScreenDetails != null) {
                        // read viewModel.gamificationAPIResponseLiveData.getValue().gameScreenDetails.startCollectingPage
                        viewModelGameScreenDetailsStartCollectingPage = viewModelGameScreenDetails.getStartCollectingPage();
                    }

                    if (viewModelGameScreenDetailsStartCollectingPage != null) {
                        // read viewModel.gamificationAPIResponseLiveData.getValue().gameScreenDetails.startCollectingPage.headerImage
                        viewModelGameScreenDetailsStartCollectingPageHeaderImage = viewModelGameScreenDetailsStartCollectingPage.getHeaderImage();
                        // read viewModel.gamificationAPIResponseLiveData.getValue().gameScreenDetails.startCollectingPage.subHeaderText
                        viewModelGameScreenDetailsStartCollectingPageSubHeaderText = viewModelGameScreenDetailsStartCollectingPage.getSubHeaderText();
                        // read viewModel.gamificationAPIResponseLiveData.getValue().gameScreenDetails.startCollectingPage.awardButtonText
                        viewModelGameScreenDetailsStartCollectingPageAwardButtonText = viewModelGameScreenDetailsStartCollectingPage.getAwardButtonText();
                        // read viewModel.gamificationAPIResponseLiveData.getValue().gameScreenDetails.startCollectingPage.headerText
                        viewModelGameScreenDetailsStartCollectingPageHeaderText = viewModelGameScreenDetailsStartCollectingPage.getHeaderText();
                        // read viewModel.gamificationAPIResponseLiveData.getValue().gameScreenDetails.startCollectingPage.footerImage
                        viewModelGameScreenDetailsStartCollectingPageFooterImage = viewModelGameScreenDetailsStartCollectingPage.getFooterImage();
                        // read viewModel.gamificationAPIResponseLiveData.getValue().gameScreenDetails.startCollectingPage.stickerImage
                        viewModelGameScreenDetailsStartCollectingPageStickerImage = viewModelGameScreenDetailsStartCollectingPage.getStickerImage();
                        // read viewModel.gamificationAPIResponseLiveData.getValue().gameScreenDetails.startCollectingPage.awardText
                        viewModelGameScreenDetailsStartCollectingPageAwardText = viewModelGameScreenDetailsStartCollectingPage.getAwardText();
                    }

                    // TextUtils.isEmpty treats null and "" alike, so absent data and blank data
                    // hide a view the same way.
                    viewModelGameScreenDetailsStartCollectingPageHeaderImageIsEmpty = TextUtils.isEmpty(viewModelGameScreenDetailsStartCollectingPageHeaderImage);
                    viewModelGameScreenDetailsStartCollectingPageSubHeaderTextIsEmpty = TextUtils.isEmpty(viewModelGameScreenDetailsStartCollectingPageSubHeaderText);
                    viewModelGameScreenDetailsStartCollectingPageAwardButtonTextIsEmpty = TextUtils.isEmpty(viewModelGameScreenDetailsStartCollectingPageAwardButtonText);
                    viewModelGameScreenDetailsStartCollectingPageHeaderTextIsEmpty = TextUtils.isEmpty(viewModelGameScreenDetailsStartCollectingPageHeaderText);
                    viewModelGameScreenDetailsStartCollectingPageFooterImageIsEmpty = TextUtils.isEmpty(viewModelGameScreenDetailsStartCollectingPageFooterImage);
                    viewModelGameScreenDetailsStartCollectingPageStickerImageIsEmpty = TextUtils.isEmpty(viewModelGameScreenDetailsStartCollectingPageStickerImage);
                    viewModelGameScreenDetailsStartCollectingPageAwardTextIsEmpty = TextUtils.isEmpty(viewModelGameScreenDetailsStartCollectingPageAwardText);
                // For each field, one bit of a pair is set in the local dirtyFlags copy: the
                // higher bit when the value is empty and the lower one when it is present. For
                // example, the header image uses 0x4000 when empty and 0x2000 otherwise.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelGameScreenDetailsStartCollectingPageHeaderImageIsEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelGameScreenDetailsStartCollectingPageSubHeaderTextIsEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelGameScreenDetailsStartCollectingPageAwardButtonTextIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelGameScreenDetailsStartCollectingPageHeaderTextIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelGameScreenDetailsStartCollectingPageFooterImageIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelGameScreenDetailsStartCollectingPageStickerImageIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelGameScreenDetailsStartCollectingPageAwardTextIsEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read viewModel.gamificationAPIResponseLiveData.getValue().gameScreenDetails.startCollectingPage.headerImage.isEmpty() ? View.INVISIBLE : View.VISIBLE
                    viewModelGameScreenDetailsStartCollectingPageHeaderImageIsEmptyViewINVISIBLEViewVISIBLE = ((viewModelGameScreenDetailsStartCollectingPageHeaderImageIsEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
                    // read viewModel.gamificationAPIResponseLiveData.getValue().gameScreenDetails.startCollectingPage.subHeaderText.isEmpty() ? View.INVISIBLE : View.VISIBLE
                    viewModelGameScreenDetailsStartCollectingPageSubHeaderTextIsEmptyViewINVISIBLEViewVISIBLE = ((viewModelGameScreenDetailsStartCollectingPageSubHeaderTextIsEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
                    // read viewModel.gamificationAPIResponseLiveData.getValue().gameScreenDetails.startCollectingPage.awardButtonText.isEmpty() ? View.INVISIBLE : View.VISIBLE
                    viewModelGameScreenDetailsStartCollectingPageAwardButtonTextIsEmptyViewINVISIBLEViewVISIBLE = ((viewModelGameScreenDetailsStartCollectingPageAwardButtonTextIsEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
                    // read viewModel.gamificationAPIResponseLiveData.getValue().gameScreenDetails.startCollectingPage.headerText.isEmpty() ? View.INVISIBLE : View.VISIBLE
                    viewModelGameScreenDetailsStartCollectingPageHeaderTextIsEmptyViewINVISIBLEViewVISIBLE = ((viewModelGameScreenDetailsStartCollectingPageHeaderTextIsEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
                    // read viewModel.gamificationAPIResponseLiveData.getValue().gameScreenDetails.startCollectingPage.footerImage.isEmpty() ? View.INVISIBLE : View.VISIBLE
                    viewModelGameScreenDetailsStartCollectingPageFooterImageIsEmptyViewINVISIBLEViewVISIBLE = ((viewModelGameScreenDetailsStartCollectingPageFooterImageIsEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
                    // read viewModel.gamificationAPIResponseLiveData.getValue().gameScreenDetails.startCollectingPage.stickerImage.isEmpty() ? View.INVISIBLE : View.VISIBLE
                    viewModelGameScreenDetailsStartCollectingPageStickerImageIsEmptyViewINVISIBLEViewVISIBLE = ((viewModelGameScreenDetailsStartCollectingPageStickerImageIsEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
                    // read viewModel.gamificationAPIResponseLiveData.getValue().gameScreenDetails.startCollectingPage.awardText.isEmpty() ? View.GONE : View.VISIBLE
                    viewModelGameScreenDetailsStartCollectingPageAwardTextIsEmptyViewGONEViewVISIBLE = ((viewModelGameScreenDetailsStartCollectingPageAwardTextIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Only bit 2 attaches the listener. That happens on the first pass after construction and
        // after each invalidateAll, but not when only the model or its data changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonStart.setOnClickListener(mCallback40);
        }
        // Writes every view on each pass. With a null chain all texts become null: buttonStart,
        // both header text views and the three images turn INVISIBLE, and tvGamingDescInfo turns
        // GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // rebinding identical data leaves the button's text alone.
            TextViewBindingAdapter.setText(this.buttonStart, viewModelGameScreenDetailsStartCollectingPageAwardButtonText);
            this.buttonStart.setVisibility(viewModelGameScreenDetailsStartCollectingPageAwardButtonTextIsEmptyViewINVISIBLEViewVISIBLE);
            this.imageViewStickers.setVisibility(viewModelGameScreenDetailsStartCollectingPageStickerImageIsEmptyViewINVISIBLEViewVISIBLE);
            // The sticker image string goes to BindingAdapters even when it is empty. Visibility
            // has already been set from the same string, so an empty value leaves the view
            // INVISIBLE.
            BindingAdapters.setGamificationCenterStickerImage(this.imageViewStickers, viewModelGameScreenDetailsStartCollectingPageStickerImage);
            this.imgBottom.setVisibility(viewModelGameScreenDetailsStartCollectingPageFooterImageIsEmptyViewINVISIBLEViewVISIBLE);
            BindingAdapters.setGamificationFooterImage(this.imgBottom, viewModelGameScreenDetailsStartCollectingPageFooterImage);
            this.imgLogo.setVisibility(viewModelGameScreenDetailsStartCollectingPageHeaderImageIsEmptyViewINVISIBLEViewVISIBLE);
            BindingAdapters.setGamificationHeader(this.imgLogo, viewModelGameScreenDetailsStartCollectingPageHeaderImage);
            TextViewBindingAdapter.setText(this.textViewHeaderText, viewModelGameScreenDetailsStartCollectingPageHeaderText);
            this.textViewHeaderText.setVisibility(viewModelGameScreenDetailsStartCollectingPageHeaderTextIsEmptyViewINVISIBLEViewVISIBLE);
            TextViewBindingAdapter.setText(this.textViewSubHeader, viewModelGameScreenDetailsStartCollectingPageSubHeaderText);
            this.textViewSubHeader.setVisibility(viewModelGameScreenDetailsStartCollectingPageSubHeaderTextIsEmptyViewINVISIBLEViewVISIBLE);
            // Award text uses GONE rather than INVISIBLE. With no award text, tvGamingDescInfo
            // gives up its layout space while the other views keep theirs.
            TextViewBindingAdapter.setText(this.tvGamingDescInfo, viewModelGameScreenDetailsStartCollectingPageAwardText);
            this.tvGamingDescInfo.setVisibility(viewModelGameScreenDetailsStartCollectingPageAwardTextIsEmptyViewGONEViewVISIBLE);
        }
    }

    /**
     * Receives clicks from mCallback40. The model is read once into a local, so a concurrent
     * setViewModel cannot swap it between the null check and the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        GamificationViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // With no model set, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.takeUserToLandingScreen();
        }
    }
    // bit 0: response LiveData changed, bit 1: view model set, bit 2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
