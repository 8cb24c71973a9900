/*
 * Binds the review-rating layout's views to an InnerOption rating model and a
 * RatingAndReviewViewModel. Setters and observable-change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings then snapshots and clears those bits, reads only the values
 * whose bits are set, re-registers the observed LiveData and ObservableFields, and applies text,
 * visibility, enabled state and the click listener. The close button's click goes through a
 * generated callback with id 1 into _internalCallbackOnClick, which calls viewModel.close(). Every
 * read and write of mDirtyFlags is done under synchronized(this).
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.velronia.in.countrydelight.R;

public class FragmentReviewRatingBindingImpl extends FragmentReviewRatingBinding implements app.velronia.in.countrydelight.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are located by id rather than by tag; the rating bar goes into slot 6
        // of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emojiRatingBar, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public FragmentReviewRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array from the view tree: slot 0 is the root ConstraintLayout
        // and slot 6 is the rating bar from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentReviewRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding uses, matching the localFieldId
        // cases 0 to 2 in onFieldChange; each view is cast from its fixed slot.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[5]
            , (app.velronia.in.countrydelight.utils.EmojiRatingStar) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The tags on bound views are cleared because they were only needed to locate the views
        // during mapping.
        this.btnClose.setTag(null);
        this.btnPositive.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewDescription.setTag(null);
        this.textViewHeading.setTag(null);
        this.textViewRatingTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new app.velronia.in.countrydelight.generated.callback.OnClickListener(this, 1);
        // Forces a complete first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x20 is part of every mask that executeBindings tests (0x20, 0x28, 0x31,
                // 0x32, 0x34, 0x37), so this single bit makes it re-read and re-apply everything;
                // assigning it replaces any other pending bits.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a binding reports pending work until its first
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 21 and 30 are the same ones passed to notifyPropertyChanged by the setters; any
        // other id leaves the binding unchanged and returns false, so the caller can tell the
        // variable is not part of this layout.
        if (21 == variableId) {
            setRatingModel((app.velronia.in.countrydelight.modules.rating_and_review.models.InnerOption) variable);
        }
        else if (30 == variableId) {
            setViewModel((app.velronia.in.countrydelight.modules.rating_and_review.viewmodels.RatingAndReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRatingModel(@Nullable app.velronia.in.countrydelight.modules.rating_and_review.models.InnerOption RatingModel) {
        // The model is stored before the flag is set, so a rebind triggered by the flag reads the
        // new value.
        this.mRatingModel = RatingModel;
        synchronized(this) {
            // Bit 0x8 is in mask 0x28, which drives only the heading and description text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable app.velronia.in.countrydelight.modules.rating_and_review.viewmodels.RatingAndReviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is contained in masks 0x31, 0x32 and 0x34, so a new view model causes all
            // three observables to be fetched again and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration or
        // updateRegistration in executeBindings; returning true makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReviewAPIResponseModel((androidx.lifecycle.MutableLiveData<app.velronia.in.countrydelight.modules.rating_and_review.models.ReviewAPIModel>) object, fieldId);
            case 1 :
                return onChangeViewModelEnableConfirmButton((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedStar((androidx.databinding.ObservableField<app.velronia.in.countrydelight.modules.rating_and_review.models.InnerOption.ReviewCategory>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReviewAPIResponseModel(androidx.lifecycle.MutableLiveData<app.velronia.in.countrydelight.modules.rating_and_review.models.ReviewAPIModel> ViewModelReviewAPIResponseModel, int fieldId) {
        // fieldId 0 means the whole observable changed. Any other property id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableConfirmButton(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnableConfirmButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedStar(androidx.databinding.ObservableField<app.velronia.in.countrydelight.modules.rating_and_review.models.InnerOption.ReviewCategory> ViewModelSelectedStar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when a source is null: with no response, the close button stays
        // visible, and the texts become null.
        java.lang.Boolean viewModelReviewAPIResponseModelIsReviewMandatory = false;
        androidx.lifecycle.MutableLiveData<app.velronia.in.countrydelight.modules.rating_and_review.models.ReviewAPIModel> viewModelReviewAPIResponseModel = null;
        app.velronia.in.countrydelight.modules.rating_and_review.models.InnerOption ratingModel = mRatingModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnableConfirmButton = null;
        app.velronia.in.countrydelight.modules.rating_and_review.viewmodels.RatingAndReviewViewModel viewModel = mViewModel;
        java.lang.String ratingModelTitle = null;
        app.velronia.in.countrydelight.modules.rating_and_review.models.ReviewAPIModel viewModelReviewAPIResponseModelValue = null;
        int viewModelReviewAPIResponseModelIsReviewMandatoryViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelEnableConfirmButtonJavaLangObjectNull = null;
        app.velronia.in.countrydelight.modules.rating_and_review.models.InnerOption.ReviewCategory viewModelSelectedStarGet = null;
        java.lang.String viewModelSelectedStarGetText = null;
        androidx.databinding.ObservableField<app.velronia.in.countrydelight.modules.rating_and_review.models.InnerOption.ReviewCategory> viewModelSelectedStar = null;
        java.lang.String ratingModelSubTitle = null;

        // 0x28 is the rating-model bit or the full-invalidation bit.
        if ((dirtyFlags & 0x28L) != 0) {


            if (ratingModel != null) {

                    // read ratingModel.title
                    ratingModelTitle = ratingModel.getTitle();
                    // read ratingModel.subTitle
                    ratingModelSubTitle = ratingModel.getSub_title();
            }
        }
        // 0x37 is the union of the three view-model masks, so this block is skipped entirely when
        // none of them is dirty.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 covers a change to the response LiveData, a new view model, or full
            // invalidation.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reviewAPIResponseModel
                        viewModelReviewAPIResponseModel = viewModel.getReviewAPIResponseModel();
                    }
                    // Registration happens even when the value is null, which replaces whatever
                    // LiveData slot 0 observed before.
                    updateLiveDataRegistration(0, viewModelReviewAPIResponseModel);


                    if (viewModelReviewAPIResponseModel != null) {
                        // read viewModel.reviewAPIResponseModel.getValue()
                        viewModelReviewAPIResponseModelValue = viewModelReviewAPIResponseModel.getValue();
                    }


                    // When the LiveData holds no value yet, the mandatory flag keeps its false
                    // default.
                    if (viewModelReviewAPIResponseModelValue != null) {
                        // read viewModel.reviewAPIResponseModel.getValue().is_review_mandatory
                        viewModelReviewAPIResponseModelIsReviewMandatory = viewModelReviewAPIResponseModelValue.is_review_mandatory();
                    }
                // Bits 0x40 and 0x80 record which branch the visibility choice took, in the local
                // copy only.
                if((dirtyFlags & 0x31L) != 0) {
                    // For example, if is_review_mandatory is true the close button gets View.GONE;
                    // if it is false or there is no response it gets View.VISIBLE.
                    if(viewModelReviewAPIResponseModelIsReviewMandatory) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.reviewAPIResponseModel.getValue().is_review_mandatory ? View.GONE : View.VISIBLE
                    viewModelReviewAPIResponseModelIsReviewMandatoryViewGONEViewVISIBLE = ((viewModelReviewAPIResponseModelIsReviewMandatory) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x32 covers enableConfirmButton changes, a new view model, or full invalidation.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableConfirmButton
                        viewModelEnableConfirmButton = viewModel.getEnableConfirmButton();
                    }
                    // Slot 1 observes the field so that its changes reach
                    // onChangeViewModelEnableConfirmButton.
                    updateRegistration(1, viewModelEnableConfirmButton);


                    if (viewModelEnableConfirmButton != null) {
                        // read viewModel.enableConfirmButton.get()
                        viewModelEnableConfirmButtonJavaLangObjectNull = viewModelEnableConfirmButton.get();
                    }
            }
            // 0x34 covers selectedStar changes, a new view model, or full invalidation.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedStar
                        viewModelSelectedStar = viewModel.getSelectedStar();
                    }
                    // Slot 2 observes the field so that its changes reach
                    // onChangeViewModelSelectedStar.
                    updateRegistration(2, viewModelSelectedStar);


                    if (viewModelSelectedStar != null) {
                        // read viewModel.selectedStar.get()
                        viewModelSelectedStarGet = viewModelSelectedStar.get();
                    }


                    // With no star selected, the text passed on stays null.
                    if (viewModelSelectedStarGet != null) {
                        // read viewModel.selectedStar.get().getText()
                        viewModelSelectedStarGetText = viewModelSelectedStarGet.getText();
                    }
            }
        }
        // The listener object never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnClose.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDescription, ratingModelSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewHeading, ratingModelTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.btnClose.setVisibility(viewModelReviewAPIResponseModelIsReviewMandatoryViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // safeUnbox turns a null Boolean into false, so the button stays disabled until
            // enableConfirmButton holds true.
            this.btnPositive.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableConfirmButtonJavaLangObjectNull));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The selected star's text, which may be null, is handed to the app's setStarText
            // adapter.
            app.velronia.in.countrydelight.utils.BindingAdapters.setStarText(this.textViewRatingTitle, viewModelSelectedStarGetText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.velronia.in.countrydelight.modules.rating_and_review.viewmodels.RatingAndReviewViewModel viewModel = mViewModel;

        // callbackId is not checked because the only callback this class creates has id 1; the
        // click does nothing when no view model is bound.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.close();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reviewAPIResponseModel
        flag 1 (0x2L): viewModel.enableConfirmButton
        flag 2 (0x4L): viewModel.selectedStar
        flag 3 (0x8L): ratingModel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.reviewAPIResponseModel.getValue().is_review_mandatory ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.reviewAPIResponseModel.getValue().is_review_mandatory ? View.GONE : View.VISIBLE
    flag mapping end*/
}
