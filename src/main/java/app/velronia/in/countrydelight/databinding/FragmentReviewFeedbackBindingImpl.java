/*
 * Keeps the review feedback screen in step with a RatingAndReviewViewModel and an InnerOption
 * using a bitmask of dirty flags. Setters and observable change callbacks set bits in mDirtyFlags
 * and request a rebind. executeBindings then copies and clears the mask under the lock, reads only
 * the values whose bits are set, registers observers on the view model's fields and writes the
 * results to the views. Text typed into the feedback field flows back in two ways: an inverse
 * listener stores it in viewModel.feedback, and an after-text-changed callback calls
 * verifyFeedback. The close button's click calls viewModel.close(), and both callbacks do nothing
 * while no view model is set.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

/**
 * Implements both listener interfaces so that the callback objects built in the constructor,
 * tagged with source ids 1 (click) and 2 (text change), route their events back to the
 * _internalCallback methods here.
 */
public class FragmentReviewFeedbackBindingImpl extends FragmentReviewFeedbackBinding implements app.velronia.in.countrydelight.generated.callback.AfterTextChanged.Listener, app.velronia.in.countrydelight.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the options list is found by id; it lands in slot 7 of the bindings array, which
        // the constructor casts to RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewFeedbackOptions, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Container whose visibility follows showProgressBar: VISIBLE when the value is true, GONE
     * when it is false or unset.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 serves the close button and mCallback2 the feedback text. Both are created once
     * in the constructor and attached only in a pass where flag 0x40 is set.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextFeedbackandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.feedback.get()
            //         is viewModel.feedback.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextFeedback);
            // localize variables for thread safety
            // viewModel.feedback != null
            boolean viewModelFeedbackJavaLangObjectNull = false;
            // viewModel
            app.velronia.in.countrydelight.modules.rating_and_review.viewmodels.RatingAndReviewViewModel viewModel = mViewModel;
            // viewModel.feedback
            androidx.databinding.ObservableField<java.lang.String> viewModelFeedback = null;



            // Each step of the path is null-checked with the same boolean, so a missing view model
            // or a null feedback field drops the typed text without error.
            viewModelFeedbackJavaLangObjectNull = (viewModel) != (null);
            if (viewModelFeedbackJavaLangObjectNull) {


                viewModelFeedback = viewModel.getFeedback();

                viewModelFeedbackJavaLangObjectNull = (viewModelFeedback) != (null);
                if (viewModelFeedbackJavaLangObjectNull) {




                    viewModelFeedback.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentReviewFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots: indices 0 to 6 are the layout's tagged views, and
        // 7 is the id-mapped list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentReviewFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding can register (showProgressBar,
        // feedback, reviewAPIResponseModel, enableConfirmButton), matching localFieldId 0 to 3 in
        // onFieldChange. Array slots map as follows: 2 close, 5 positive, 4 edit text, 7 list, 3
        // description, 1 heading.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.btnClose.setTag(null);
        this.btnPositive.setTag(null);
        this.editTextFeedback.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.textViewDescription.setTag(null);
        this.textViewHeading.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new app.velronia.in.countrydelight.generated.callback.AfterTextChanged(this, 2);
        mCallback1 = new app.velronia.in.countrydelight.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializers, so it replaces the all-ones start value with just
        // 0x40. Because 0x40 falls inside every mask executeBindings tests, the first pass both
        // attaches the listeners and refreshes every bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x40 alone already covers every mask and so
                // no pending bit needs to be kept.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit remains; executeBindings clears the mask under the same
            // lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 and 30 are the same ids that setOptionModel and setViewModel pass to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (15 == variableId) {
            // A variable of the wrong type throws ClassCastException at this cast.
            setOptionModel((app.velronia.in.countrydelight.modules.rating_and_review.models.InnerOption) variable);
        }
        else if (30 == variableId) {
            setViewModel((app.velronia.in.countrydelight.modules.rating_and_review.viewmodels.RatingAndReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOptionModel(@Nullable app.velronia.in.countrydelight.modules.rating_and_review.models.InnerOption OptionModel) {
        this.mOptionModel = OptionModel;
        synchronized(this) {
            // Bit 0x10 falls only in mask 0x50, so replacing the option refreshes just the heading
            // and description.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setViewModel(@Nullable app.velronia.in.countrydelight.modules.rating_and_review.viewmodels.RatingAndReviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in each of the four view-model masks (0x61, 0x62, 0x64, 0x68). Replacing
            // the view model therefore re-reads every field and moves each observer to the new
            // instance's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings, and each case sets the matching dirty bit. Returning true asks for a
        // rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowProgressBar((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFeedback((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelReviewAPIResponseModel((androidx.lifecycle.MutableLiveData<app.velronia.in.countrydelight.modules.rating_and_review.models.ReviewAPIModel>) object, fieldId);
            case 3 :
                return onChangeViewModelEnableConfirmButton((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowProgressBar(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowProgressBar, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; a notification for any other field id
        // is ignored and returns false.
        if (fieldId == app.velronia.in.countrydelight.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedback(androidx.databinding.ObservableField<java.lang.String> ViewModelFeedback, int fieldId) {
        if (fieldId == app.velronia.in.countrydelight.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReviewAPIResponseModel(androidx.lifecycle.MutableLiveData<app.velronia.in.countrydelight.modules.rating_and_review.models.ReviewAPIModel> ViewModelReviewAPIResponseModel, int fieldId) {
        // Reached when the LiveData registered in slot 2 reports a new value; it sets bit 0x4 so
        // the close button's visibility is recomputed.
        if (fieldId == app.velronia.in.countrydelight.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableConfirmButton(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnableConfirmButton, int fieldId) {
        if (fieldId == app.velronia.in.countrydelight.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared inside the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String optionModelSubTitle = null;
        boolean viewModelEnableConfirmButtonGet = false;
        // Both variables are read once into locals, so every view in this pass is bound from the
        // same instances even if a setter runs during the pass.
        app.velronia.in.countrydelight.modules.rating_and_review.models.InnerOption optionModel = mOptionModel;
        int viewModelShowProgressBarVisibilityViewGONEViewVISIBLE = 0;
        app.velronia.in.countrydelight.modules.rating_and_review.viewmodels.RatingAndReviewViewModel viewModel = mViewModel;
        java.lang.String optionModelTitle = null;
        int viewModelReviewAPIResponseModelIsReviewMandatoryViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowProgressBar = null;
        androidx.lifecycle.MutableLiveData<app.velronia.in.countrydelight.modules.rating_and_review.models.ReviewAPIModel> viewModelReviewAPIResponseModel = null;
        boolean viewModelShowProgressBarGet = false;
        boolean viewModelReviewAPIResponseModelValueIsReviewMandatory = false;
        java.lang.String viewModelFeedbackGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnableConfirmButton = null;
        app.velronia.in.countrydelight.modules.rating_and_review.models.ReviewAPIModel viewModelReviewAPIResponseModelValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFeedback = null;

        // 0x50 means the option changed or a full refresh. With a null option, both strings stay
        // null, and null is written to the heading and description below.
        if ((dirtyFlags & 0x50L) != 0) {



                if (optionModel != null) {
                    // read optionModel.sub_title
                    optionModelSubTitle = optionModel.getSub_title();
                    // read optionModel.title
                    optionModelTitle = optionModel.getTitle();
                }
        }
        // 0x6f combines every view-model bit (0x1, 0x2, 0x4, 0x8, 0x20, 0x40), so this whole block
        // is skipped when only the option model changed.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showProgressBar
                        viewModelShowProgressBar = viewModel.getShowProgressBar();
                    }
                    // Runs even when the field is null, so slot 0 lets go of any observer left
                    // over from an earlier view model.
                    updateRegistration(0, viewModelShowProgressBar);


                    if (viewModelShowProgressBar != null) {
                        // read viewModel.showProgressBar.get()
                        viewModelShowProgressBarGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowProgressBar.get());
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelShowProgressBarGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.showProgressBar.get() ? View.VISIBLE : View.GONE
                    viewModelShowProgressBarVisibilityViewGONEViewVISIBLE =
                            ((viewModelShowProgressBarGet) ?
                                    View.VISIBLE
                                    : View.GONE);
            }
            // Registers slot 1 and reads the current feedback string, which may be null.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.feedback
                        viewModelFeedback = viewModel.getFeedback();
                    }
                    updateRegistration(1, viewModelFeedback);


                    if (viewModelFeedback != null) {
                        // read viewModel.feedback.get()
                        viewModelFeedbackGet = viewModelFeedback.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reviewAPIResponseModel
                        viewModelReviewAPIResponseModel = viewModel.getReviewAPIResponseModel();
                    }
                    // The LiveData is observed through the binding's lifecycle owner, not through
                    // an Observable callback like the other three slots.
                    updateLiveDataRegistration(2, viewModelReviewAPIResponseModel);


                    if (viewModelReviewAPIResponseModel != null) {
                        // read viewModel.reviewAPIResponseModel.value
                        viewModelReviewAPIResponseModelValue = viewModelReviewAPIResponseModel.getValue();
                    }


                    // A null LiveData or a null value leaves isReviewMandatory false, which keeps
                    // the close button visible. For example, a value whose is_review_mandatory()
                    // returns true yields View.GONE and hides the close button.
                    if (viewModelReviewAPIResponseModelValue != null) {
                        // read viewModel.reviewAPIResponseModel.value.isReviewMandatory
                        viewModelReviewAPIResponseModelValueIsReviewMandatory = viewModelReviewAPIResponseModelValue.is_review_mandatory();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelReviewAPIResponseModelValueIsReviewMandatory) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.reviewAPIResponseModel.value.isReviewMandatory ? View.GONE : View.VISIBLE
                    viewModelReviewAPIResponseModelIsReviewMandatoryViewVISIBLEViewGONE =
                            ((viewModelReviewAPIResponseModelValueIsReviewMandatory) ?
                                    View.GONE
                                    : View.VISIBLE);
            }
            // enableConfirmButton controls whether btnPositive is enabled; a null field or a null
            // value disables the button.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableConfirmButton
                        viewModelEnableConfirmButton = viewModel.getEnableConfirmButton();
                    }
                    updateRegistration(3, viewModelEnableConfirmButton);


                    if (viewModelEnableConfirmButton != null) {
                        // read viewModel.enableConfirmButton.get()
                        viewModelEnableConfirmButtonGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableConfirmButton.get());
                    }
            }
        }
        // Listeners are attached only when 0x40 is set, that is on the constructor's first pass or
        // after a later invalidateAll, and not on ordinary value changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnClose.setOnClickListener(mCallback1);
            // The adapter runs the inverse listener from onTextChanged, before afterTextChanged
            // calls mCallback2. As a result, verifyFeedback runs after viewModel.feedback already
            // holds the new text.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextFeedback, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback2, editTextFeedbackandroidTextAttrChanged);
        }
        // All view writes come after all reads and are grouped by the same masks that guarded the
        // reads, so a view is touched only when its source changed.
        if ((dirtyFlags & 0x64L) != 0) {

            this.btnClose.setVisibility(viewModelReviewAPIResponseModelIsReviewMandatoryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.btnPositive.setEnabled(viewModelEnableConfirmButtonGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The adapter leaves the field alone when its content already matches. This matters
            // because typed text echoed back from viewModel.feedback would otherwise reset the
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFeedback, viewModelFeedbackGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView6.setVisibility(viewModelShowProgressBarVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDescription, optionModelSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewHeading, optionModelTitle);
        }
    }
    // callback impls
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.velronia.in.countrydelight.modules.rating_and_review.viewmodels.RatingAndReviewViewModel viewModel = mViewModel;



        // The sourceId and the edited text are ignored; while no view model is set, an edit
        // triggers nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.verifyFeedback();
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.velronia.in.countrydelight.modules.rating_and_review.viewmodels.RatingAndReviewViewModel viewModel = mViewModel;



        // Taps on the close button are dropped while no view model is bound.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.close();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showProgressBar
        flag 1 (0x2L): viewModel.feedback
        flag 2 (0x4L): viewModel.reviewAPIResponseModel
        flag 3 (0x8L): viewModel.enableConfirmButton
        flag 4 (0x10L): optionModel
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.reviewAPIResponseModel.value.isReviewMandatory is false
        flag 8 (0x100L): viewModel.reviewAPIResponseModel.value.isReviewMandatory is true
        flag 9 (0x200L): viewModel.showProgressBar.get() is false
        flag 10 (0x400L): viewModel.showProgressBar.get() is true
    flag mapping end*/
}
