/*
 * Binds the review submission layout to a RatingAndReviewViewModel and an InnerOption. It keeps
 * the heading, description, feedback text, star rating, close button, confirm button and one
 * container's visibility in step with them. Setters and observable changes only set bits in
 * mDirtyFlags and request a rebind; executeBindings later snapshots and clears those bits, reads
 * just the values whose bits are set, and pushes them into the views. The feedback EditText is
 * two-way: typed text is written back into viewModel.feedback and each edit calls verifyFeedback,
 * while the close button calls viewModel.close(). Every read and callback tolerates a null view
 * model.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

/**
 * Implements both callback listener interfaces so the click and after-text-changed wrappers built
 * in the constructor route back into _internalCallbackOnClick and
 * _internalCallbackAfterTextChanged, with source ids 1 and 2 respectively.
 */
public class FragmentReviewSubmissionBindingImpl extends FragmentReviewSubmissionBinding implements app.velronia.in.countrydelight.generated.callback.AfterTextChanged.Listener, app.velronia.in.countrydelight.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped for this view tree.
        sIncludes = null;
        // Only recyclerViewFeedbackOptions is found by id; it lands at index 8 of the bindings
        // array, which is why mapBindings is asked for 9 slots and the constructor casts
        // bindings[8] to RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewFeedbackOptions, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Container with no view reference in the superclass; executeBindings shows or hides it from
     * viewModel.showProgressBar.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    // variables
    private InverseBindingListener editTextFeedbackandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the EditText's text changes through the watcher installed in executeBindings.
        // It copies the current text into viewModel.feedback and does nothing if the view model or
        // its feedback field is null, so typed text is not stored anywhere until a view model is
        // bound.
        @Override
        public void onChange() {
            // Inverse of viewModel.feedback
            //         is viewModel.feedback.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextFeedback);
            // localize variables for thread safety
            // viewModel.feedback
            androidx.databinding.ObservableField<java.lang.String> viewModelFeedback = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            app.velronia.in.countrydelight.modules.rating_and_review.viewmodels.RatingAndReviewViewModel viewModel = mViewModel;
            // viewModel.feedback != null
            boolean viewModelFeedbackJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFeedback = viewModel.getFeedback();

                viewModelFeedbackJavaLangObjectNull = (viewModelFeedback) != (null);
                if (viewModelFeedbackJavaLangObjectNull) {




                    // Setting the field fires onChangeViewModelFeedback (slot 1), which marks bit
                    // 0x2 for the next pass.
                    viewModelFeedback.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-work bit set, guarded by synchronized(this): 0x1 to 0x10 are the five observed slots
     * in onFieldChange order, 0x20 is optionModel, 0x40 is viewModel and 0x80 is a full rebind.
     * Starting at -1L sets every bit, so hasPendingBindings is true even before the constructor's
     * invalidateAll resets the value to 0x80.
     */
    private long mDirtyFlags = -1L;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // callback impls
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback8;

    /**
     * mapBindings collects the layout's views into a 9-slot array using sIncludes and
     * sViewsWithIds; the private constructor then distributes those entries.
     */
    public FragmentReviewSubmissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentReviewSubmissionBindingImpl(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // 5 is the count of observable slots, matching localFieldId 0 to 4 in onFieldChange and
        // the updateRegistration calls in executeBindings.
        super(bindingComponent, root0, 5
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (app.velronia.in.countrydelight.utils.EmojiRatingStar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Each mapped view's tag is set to null once the view has been collected.
        this.btnClose.setTag(null);
        this.btnPositive.setTag(null);
        this.editTextFeedback.setTag(null);
        this.emojiRatingBar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.textViewDescription.setTag(null);
        this.textViewHeading.setTag(null);
        setRootTag(root0);
        // listeners
        mCallback8 = new app.velronia.in.countrydelight.generated.callback.AfterTextChanged(this, 2);
        // Both callback wrappers are built before invalidateAll, so the first executeBindings
        // pass, which attaches them under bit 0x80, never sees them null.
        mCallback7 = new app.velronia.in.countrydelight.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x80 instead of OR-ing it in. Because every mask in executeBindings
     * includes 0x80, the next pass recomputes every value and reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still set, that is, between a change and the executeBindings
     * pass that clears it.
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
     * Dispatches by variable id: 15 sets optionModel, 30 sets viewModel, and any other id returns
     * false so the caller knows this layout has no such variable. A value of the wrong type fails
     * with ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setOptionModel((app.velronia.in.countrydelight.modules.rating_and_review.models.InnerOption) variable);
            return true;
        }
        else if (30 == variableId) {
            setViewModel((app.velronia.in.countrydelight.modules.rating_and_review.viewmodels.RatingAndReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x20 so the next pass rereads only the heading and description, notifies observers of
     * property 15, then schedules a rebind; the views themselves change later in executeBindings,
     * not here.
     */
    public void setOptionModel(@Nullable app.velronia.in.countrydelight.modules.rating_and_review.models.InnerOption OptionModel) {
        this.mOptionModel = OptionModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * 0x40 is part of every view-model mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0), so swapping the view
     * model rereads all five observables and moves their registrations to the new instance.
     */
    public void setViewModel(@Nullable app.velronia.in.countrydelight.modules.rating_and_review.viewmodels.RatingAndReviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Called when the observable registered in slot localFieldId changes; the slot numbers match
     * the updateRegistration and updateLiveDataRegistration calls in executeBindings. Returning
     * true means a rebind is needed, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowProgressBar((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFeedback((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelReviewAPIResponseModel((androidx.lifecycle.MutableLiveData<app.velronia.in.countrydelight.modules.rating_and_review.models.ReviewAPIModel>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedStarRatingValue((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 4 :
                return onChangeViewModelEnableConfirmButton((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these helpers sets its slot's bit (slot n gives 1 << n, e.g. slot 3 gives 0x8) only
     * when fieldId is 0; any other field id returns false and causes no rebind.
     */
    private boolean onChangeViewModelShowProgressBar(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedback(androidx.databinding.ObservableField<java.lang.String> ViewModelFeedback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReviewAPIResponseModel(androidx.lifecycle.MutableLiveData<app.velronia.in.countrydelight.modules.rating_and_review.models.ReviewAPIModel> ViewModelReviewAPIResponseModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedStarRatingValue(androidx.databinding.ObservableField<java.lang.Float> ViewModelSelectedStarRatingValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableConfirmButton(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnableConfirmButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while the views
        // are being updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String optionModelNext_title = null;
        java.lang.String optionModelNext_sub_title = null;
        app.velronia.in.countrydelight.modules.rating_and_review.models.InnerOption optionModel = mOptionModel;
        app.velronia.in.countrydelight.modules.rating_and_review.viewmodels.RatingAndReviewViewModel viewModel = mViewModel;
        boolean viewModelShowProgressBarJavaLangBooleanFalse1 = false;
        java.lang.Float viewModelSelectedStarRatingValue = null;
        int viewModelReviewAPIResponseModelIs_review_mandatoryViewGONEViewVISIBLE = 0;
        boolean viewModelReviewAPIResponseModelIs_review_mandatory = false;
        java.lang.String viewModelFeedbackJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<app.velronia.in.countrydelight.modules.rating_and_review.models.ReviewAPIModel> viewModelReviewAPIResponseModel = null;
        int viewModelShowProgressBarViewVISIBLEViewGONE = 0;
        boolean viewModelEnableConfirmButtonJavaLangBooleanFalse = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelFeedback1 = null;
        boolean viewModelEnableConfirmButtonJavaLangBooleanFalse1 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnableConfirmButton1 = null;
        app.velronia.in.countrydelight.modules.rating_and_review.models.ReviewAPIModel viewModelReviewAPIResponseModelValue = null;
        float viewModelSelectedStarRatingValueJavaLangFloat0JavaLangObjectNull = 0f;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowProgressBar1 = null;
        androidx.databinding.ObservableField<java.lang.Float> viewModelSelectedStarRatingValue2 = null;

        // 0xa0 means optionModel changed or a full rebind; a null optionModel leaves both strings
        // null, so the heading and description are set to null.
        if (((dirtyFlags & 0xa0L) != 0)) {



                if (optionModel != null) {
                    // read optionModel.next_title
                    optionModelNext_title = optionModel.getNext_title();
                    // read optionModel.next_sub_title
                    optionModelNext_sub_title = optionModel.getNext_sub_title();
                }
        }
        // 0xdf covers every bit except 0x20, so all view-model work is skipped when only
        // optionModel changed.
        if (((0xdfL & dirtyFlags) != 0)) {


            if (((dirtyFlags & 0xc1L) != 0)) {


                // read viewModel.showProgressBar
                viewModelShowProgressBar1 = null;
                if (viewModel != null) {
                    // read viewModel.showProgressBar
                    viewModelShowProgressBar1 = viewModel.getShowProgressBar();
                }
                // Points slot 0 at the current showProgressBar observable so its later changes
                // reach onFieldChange; with no view model the slot is given null.
                updateRegistration(0, viewModelShowProgressBar1);


                // read viewModel.showProgressBar.get()
                viewModelShowProgressBarJavaLangBooleanFalse1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowProgressBar1 != null ? viewModelShowProgressBar1.get() : null);
                // Bits 0x800 and 0x400 record the branch taken, in the local copy only.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelShowProgressBarJavaLangBooleanFalse1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read viewModel.showProgressBar.get() ? View.VISIBLE : View.GONE
                viewModelShowProgressBarViewVISIBLEViewGONE = ((viewModelShowProgressBarJavaLangBooleanFalse1) ? (View.VISIBLE) : (View.GONE));
            }
            if (((dirtyFlags & 0xc2L) != 0)) {


                    // read viewModel.feedback
                    viewModelFeedback1 = null;
                if (viewModel != null) {
                    // read viewModel.feedback
                    viewModelFeedback1 = viewModel.getFeedback();
                }
                // Slot 1 tracks viewModel.feedback; a null field leaves the text value null.
                updateRegistration(1, viewModelFeedback1);


                if (viewModelFeedback1 != null) {
                    // read viewModel.feedback.get()
                    viewModelFeedbackJavaLangObjectNull = viewModelFeedback1.get();
                }
            }
            if (((dirtyFlags & 0xc4L) != 0)) {


                    // read viewModel.reviewAPIResponseModel
                    viewModelReviewAPIResponseModel = null;
                if (viewModel != null) {
                    // read viewModel.reviewAPIResponseModel
                    viewModelReviewAPIResponseModel = viewModel.getReviewAPIResponseModel();
                }
                // The response model is MutableLiveData, so it is registered in slot 2 through the
                // LiveData variant of registration.
                updateLiveDataRegistration(2, viewModelReviewAPIResponseModel);


                if (viewModelReviewAPIResponseModel != null) {
                    // read viewModel.reviewAPIResponseModel.getValue()
                    viewModelReviewAPIResponseModelValue = viewModelReviewAPIResponseModel.getValue();
                }


                // With no response value the mandatory flag stays false and the close button
                // shows; is_review_mandatory() returning true gives View.GONE and hides it.
                if (viewModelReviewAPIResponseModelValue != null) {
                    // read viewModel.reviewAPIResponseModel.getValue().is_review_mandatory()
                    viewModelReviewAPIResponseModelIs_review_mandatory = viewModelReviewAPIResponseModelValue.is_review_mandatory();
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelReviewAPIResponseModelIs_review_mandatory) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read viewModel.reviewAPIResponseModel.getValue().is_review_mandatory() ? View.GONE : View.VISIBLE
                viewModelReviewAPIResponseModelIs_review_mandatoryViewGONEViewVISIBLE = ((viewModelReviewAPIResponseModelIs_review_mandatory) ? (View.GONE) : (View.VISIBLE));
            }
            if (((dirtyFlags & 0xc8L) != 0)) {


                    // read viewModel.selectedStarRatingValue
                    viewModelSelectedStarRatingValue2 = null;
                if (viewModel != null) {
                    // read viewModel.selectedStarRatingValue
                    viewModelSelectedStarRatingValue2 = viewModel.getSelectedStarRatingValue();
                }
                // Slot 3 tracks the star rating.
                updateRegistration(3, viewModelSelectedStarRatingValue2);


                if (viewModelSelectedStarRatingValue2 != null) {
                    // read viewModel.selectedStarRatingValue.get()
                    viewModelSelectedStarRatingValue = viewModelSelectedStarRatingValue2.get();
                }


                // read viewModel.selectedStarRatingValue.get()
                viewModelSelectedStarRatingValueJavaLangFloat0JavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedStarRatingValue);
            }
            if (((dirtyFlags & 0xd0L) != 0)) {


                    // read viewModel.enableConfirmButton
                    viewModelEnableConfirmButton1 = null;
                if (viewModel != null) {
                    // read viewModel.enableConfirmButton
                    viewModelEnableConfirmButton1 = viewModel.getEnableConfirmButton();
                }
                updateRegistration(4, viewModelEnableConfirmButton1);


                // A null observable or null value leaves the confirm button disabled.
                if (viewModelEnableConfirmButton1 != null) {
                    // read viewModel.enableConfirmButton.get()
                    viewModelEnableConfirmButtonJavaLangBooleanFalse1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableConfirmButton1.get());
                }


                // read viewModel.enableConfirmButton.get() ? true : false
                viewModelEnableConfirmButtonJavaLangBooleanFalse = ((viewModelEnableConfirmButtonJavaLangBooleanFalse1) ? (true) : (false));
            }
        }
        // Listeners are attached only on a full rebind (0x80), not on every pass; setTextWatcher
        // installs mCallback8 as the after-change hook and the inverse listener that writes text
        // back into viewModel.feedback.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnClose.setOnClickListener(mCallback7);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextFeedback, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback8, editTextFeedbackandroidTextAttrChanged);
        }
        // Each view is updated only when its own mask matches, so a change in one observable
        // touches just its view.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.btnClose.setVisibility(viewModelReviewAPIResponseModelIs_review_mandatoryViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.btnPositive.setEnabled(viewModelEnableConfirmButtonJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFeedback, viewModelFeedbackJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.emojiRatingBar, viewModelSelectedStarRatingValueJavaLangFloat0JavaLangObjectNull);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView7.setVisibility(viewModelShowProgressBarViewVISIBLEViewGONE);
        }
        // Both texts come from the InnerOption's next_* getters read under the same 0xa0 mask.
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDescription, optionModelNext_sub_title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewHeading, optionModelNext_title);
        }
    }
    // callback impls
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.velronia.in.countrydelight.modules.rating_and_review.viewmodels.RatingAndReviewViewModel viewModel = mViewModel;



        // Reached through mCallback8 after each edit; sourceId and the Editable are ignored.
        // mViewModel is read once into a local so the null check and the call see the same
        // instance.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.verifyFeedback();
        }
    }
    /**
     * Reached from btnClose through mCallback7 (source id 1); with no view model bound the click
     * does nothing, otherwise viewModel.close() runs.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.velronia.in.countrydelight.modules.rating_and_review.viewmodels.RatingAndReviewViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.close();
        }
    }
}
