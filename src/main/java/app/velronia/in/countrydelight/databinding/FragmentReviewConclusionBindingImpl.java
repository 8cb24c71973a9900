/*
 * Binds the review-conclusion layout to a RatingAndReviewViewModel so that the heading,
 * description and button text follow the current value of the view model's submit-review LiveData.
 * Setting the view model, or a change to that LiveData, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock, reads the LiveData
 * value and pushes three strings to the views. When the response has no redirect button text, the
 * button falls back to the text_submit string resource.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.velronia.in.countrydelight.R;

public class FragmentReviewConclusionBindingImpl extends FragmentReviewConclusionBinding  {

    /**
     * No included layouts here, so the include table stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the animation view is found by id, and it goes to slot 4. The root and the three
        // text views are located by their layout tags in slots 0 to 3.
        sViewsWithIds.put(R.id.lottieimageView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentReviewConclusionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 5-slot array, so index 4 is the highest
        // valid slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentReviewConclusionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the submit-review LiveData. The
        // array entries are cast and passed in the base constructor's order: button 3, animation
        // 4, description 2, heading 1.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views, so the views no longer
        // carry them.
        this.btnPositive.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewDescription.setTag(null);
        this.textViewHeading.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views get filled even if
        // setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because 0x4 alone already falls inside the 0x7 mask
                // that executeBindings tests, which forces a full recompute.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x8 and 0x10 branch bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 150 is the viewModel variable. Any other id returns false so the caller knows this
        // binding did not take it.
        if (150 == variableId) {
            setViewModel((app.velronia.in.countrydelight.rating_and_review.viewmodels.RatingAndReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.velronia.in.countrydelight.rating_and_review.viewmodels.RatingAndReviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records the new view model. The rebind then re-reads its LiveData and
            // re-registers the observer, so swapping view models switches which LiveData is
            // watched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings, so only its changes
                // reach this switch. Other ids are not handled.
                return onChangeViewModelSubmitReviewResponseAPIModel((androidx.lifecycle.MutableLiveData<app.velronia.in.countrydelight.rating_and_review.data.models.SubmitReviewResponseAPIModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubmitReviewResponseAPIModel(androidx.lifecycle.MutableLiveData<app.velronia.in.countrydelight.rating_and_review.data.models.SubmitReviewResponseAPIModel> ViewModelSubmitReviewResponseAPIModel, int fieldId) {
        // Field id 0 means the whole LiveData value changed. Any other field id is ignored and
        // returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A change that arrives while binding sets a fresh
            // bit in mDirtyFlags and is picked up on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubmitReviewResponseAPIModelGetConclusionTitle = null;
        androidx.lifecycle.LiveData<app.velronia.in.countrydelight.rating_and_review.data.models.SubmitReviewResponseAPIModel> viewModelSubmitReviewResponseAPIModel = null;
        app.velronia.in.countrydelight.rating_and_review.data.models.SubmitReviewResponseAPIModel viewModelSubmitReviewResponseAPIModelGetValue = null;
        app.velronia.in.countrydelight.rating_and_review.viewmodels.RatingAndReviewViewModel viewModel = mViewModel;
        java.lang.String viewModelSubmitReviewResponseAPIModelGetRedirectButtonTextOrTextSubmit = null;
        java.lang.String viewModelSubmitReviewResponseAPIModelGetConclusionSubTitle = null;
        java.lang.String viewModelSubmitReviewResponseAPIModelGetRedirectButtonText = null;

        // Mask 0x7 covers the LiveData (0x1), the view model (0x2) and invalidate-all (0x4). All
        // three views depend on the same chain, so any of them triggers the full recompute.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.submitReviewResponseAPIModel
                    viewModelSubmitReviewResponseAPIModel = viewModel.getSubmitReviewResponseAPIModel();
                }
                // Called even when the LiveData is null, so the observer on field 0 follows
                // whichever LiveData the current view model returns, or is dropped when there is
                // none.
                updateLiveDataRegistration(0, viewModelSubmitReviewResponseAPIModel);


                if (viewModelSubmitReviewResponseAPIModel != null) {
                    // read viewModel.submitReviewResponseAPIModel.getValue()
                    viewModelSubmitReviewResponseAPIModelGetValue = viewModelSubmitReviewResponseAPIModel.getValue();
                }


                // With a null value all three strings stay null, so the heading and description
                // are set to null text and the button shows text_submit.
                if (viewModelSubmitReviewResponseAPIModelGetValue != null) {
                    // read viewModel.submitReviewResponseAPIModel.getValue().getConclusion_title()
                    viewModelSubmitReviewResponseAPIModelGetConclusionTitle = viewModelSubmitReviewResponseAPIModelGetValue.getConclusion_title();
                    // read viewModel.submitReviewResponseAPIModel.getValue().getRedirect_button_text()
                    viewModelSubmitReviewResponseAPIModelGetRedirectButtonText = viewModelSubmitReviewResponseAPIModelGetValue.getRedirect_button_text();
                    // read viewModel.submitReviewResponseAPIModel.getValue().getConclusion_sub_title()
                    viewModelSubmitReviewResponseAPIModelGetConclusionSubTitle = viewModelSubmitReviewResponseAPIModelGetValue.getConclusion_sub_title();
                }


                // read viewModel.submitReviewResponseAPIModel.getValue().getRedirect_button_text() != null
                boolean viewModelSubmitReviewResponseAPIModelGetRedirectButtonTextJavaLangObjectNull = (viewModelSubmitReviewResponseAPIModelGetRedirectButtonText != null);
                // Records which branch of the null check was taken, as bit 0x10 for present and
                // bit 0x8 for absent.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelSubmitReviewResponseAPIModelGetRedirectButtonTextJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // redirect button text if present, otherwise the default submit text
                viewModelSubmitReviewResponseAPIModelGetRedirectButtonTextOrTextSubmit = ((viewModelSubmitReviewResponseAPIModelGetRedirectButtonTextJavaLangObjectNull) ? viewModelSubmitReviewResponseAPIModelGetRedirectButtonText : btnPositive.getResources().getString(R.string.text_submit));
        }
        // Example: a value whose redirect button text is "Continue" makes the button read
        // "Continue". A null redirect text gives the text_submit resource string instead.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPositive, viewModelSubmitReviewResponseAPIModelGetRedirectButtonTextOrTextSubmit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDescription, viewModelSubmitReviewResponseAPIModelGetConclusionSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewHeading, viewModelSubmitReviewResponseAPIModelGetConclusionTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): viewModel.submitReviewResponseAPIModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): android.databinding.multiFieldVars
        flag 3 (0x8L): viewModel.submitReviewResponseAPIModel.getValue().getRedirect_button_text() == null
        flag 4 (0x10L): viewModel.submitReviewResponseAPIModel.getValue().getRedirect_button_text() != null
    flag mapping end*/
}
