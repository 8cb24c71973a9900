/*
 * Binds the review landing layout. The model's option supplies the title and description, the
 * title is hidden when it is empty, and viewModel1 is handed down to the included conclusion
 * binding. Dirty bits are 0x2 for the model, 0x4 for viewModel1 and 0x8 for invalidate-all.
 * executeBindings tests mask 0xa for the text views and 0xc for the child's view model, so
 * changing one variable touches only its own views. Invalidation, the pending check and the
 * lifecycle owner are all forwarded to the child, so parent and child rebind together.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.velronia.in.countrydelight.R;

public class FragmentReviewLandingBindingImpl extends FragmentReviewLandingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 13 slots. The view in slot 3 (reviewConclusionLyt) holds the
        // fragment_review_conclusion include, whose binding is placed in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(3, 
            new String[] {"fragment_review_conclusion"},
            new int[] {4},
            new int[] {R.layout.fragment_review_conclusion});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views located by id take slots 5 to 12. Slots 0 to 2 (root, description, title) are
        // located by tag.
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.feedback_main_lyt, 6);
        sViewsWithIds.put(R.id.recyclerViewRatingIcons, 7);
        sViewsWithIds.put(R.id.textViewRatingText, 8);
        sViewsWithIds.put(R.id.chipGroup, 9);
        sViewsWithIds.put(R.id.tv_review_txt, 10);
        sViewsWithIds.put(R.id.edit_text, 11);
        sViewsWithIds.put(R.id.buttonSubmit, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentReviewLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentReviewLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is reserved for the child binding, watched through onFieldChange. Slot 3
        // becomes reviewConclusionLyt and slot 4 becomes the child binding object.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (com.google.android.material.chip.ChipGroup) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (app.velronia.in.countrydelight.databinding.FragmentReviewConclusionBinding) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reviewConclusionLyt.setTag(null);
        // Registers the child as contained by this binding, so its changes and rebinds are tied to
        // this one.
        setContainedBinding(this.reviewConclusionView);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside both masks, 0xa and 0xc. The child is invalidated too, so a
                // full refresh also covers the conclusion section.
                mDirtyFlags = 0x8L;
        }
        reviewConclusionView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent reports pending work while the child still has any, so waiting on the parent
        // also waits for the child.
        if (reviewConclusionView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 66 is model and id 151 is viewModel1. Any other id returns false.
        if (66 == variableId) {
            setModel((app.velronia.in.countrydelight.rating_and_review.data.models.ReviewAPIModel) variable);
        }
        else if (151 == variableId) {
            setViewModel1((app.velronia.in.countrydelight.rating_and_review.viewmodels.RatingAndReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable app.velronia.in.countrydelight.rating_and_review.data.models.ReviewAPIModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 only falls inside mask 0xa, so a new model updates the title and description
            // but not the child.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setViewModel1(@Nullable app.velronia.in.countrydelight.rating_and_review.viewmodels.RatingAndReviewViewModel ViewModel1) {
        this.mViewModel1 = ViewModel1;
        synchronized(this) {
            // Bit 0x4 only falls inside mask 0xc, so a new viewModel1 only reaches the child
            // binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child needs the lifecycle owner too, so it can observe its submit-review LiveData.
        reviewConclusionView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReviewConclusionView((app.velronia.in.countrydelight.databinding.FragmentReviewConclusionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReviewConclusionView(FragmentReviewConclusionBinding ReviewConclusionView, int fieldId) {
        // Only a whole-object change (field id 0) of the child binding is recorded. Any other
        // field id returns false.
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
            // Snapshot and clear under the lock, so changes made during binding schedule another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.velronia.in.countrydelight.rating_and_review.data.models.InnerOption modelOption = null;
        java.lang.String modelOptionGetTitle = null;
        java.lang.String modelOptionGetSubTitle_ = null;
        boolean modelOptionGetTitleIsEmpty = false;
        app.velronia.in.countrydelight.rating_and_review.data.models.ReviewAPIModel model = mModel;
        app.velronia.in.countrydelight.rating_and_review.viewmodels.RatingAndReviewViewModel viewModel1 = mViewModel1;

        // Mask 0xa is the model (0x2) or invalidate-all (0x8).
        if ((dirtyFlags & 0xaL) != 0) {



                // A null model or null option leaves the title null. TextUtils.isEmpty then
                // returns true, which hides the title and sets the description to null.
                if (model != null) {
                    // read model.option
                    modelOption = model.getOption();
                }


                if (modelOption != null) {
                    // read model.option.getTitle()
                    modelOptionGetTitle = modelOption.getTitle();
                    // read model.option.getSub_title()
                    modelOptionGetSubTitle_ = modelOption.getSub_title();
                }


                // read TextUtils.isEmpty(model.option.getTitle())
                modelOptionGetTitleIsEmpty = android.text.TextUtils.isEmpty(modelOptionGetTitle);
            // Records the branch taken: 0x20 when the title is empty, 0x10 when it is not.
            if((dirtyFlags & 0xaL) != 0) {
                if(modelOptionGetTitleIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Example: setViewModel1 sets 0x4. Then 0x4 & 0xc is nonzero and 0x4 & 0xa is zero, so
        // only the child gets the new view model and the titles are left untouched.
        if ((dirtyFlags & 0xcL) != 0) {

            this.reviewConclusionView.setViewModel(viewModel1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, modelOptionGetSubTitle_);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelOptionGetTitle);
            // Example: a title of "" or null gives GONE, so the view takes no space. A title of
            // "Rate us" gives VISIBLE.
            this.tvTitle.setVisibility(((modelOptionGetTitleIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE));
        }
        // Runs last, after the child may have received a new view model in this same pass, so the
        // conclusion section shows that view model's data without waiting for a later frame.
        executeBindingsOn(reviewConclusionView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): reviewConclusionView
        flag 1 (0x2L): model
        flag 2 (0x4L): viewModel1
        flag 3 (0x8L): android.databinding.multiFieldVars
        flag 4 (0x10L): TextUtils.isEmpty(model.option.getTitle()) is false
        flag 5 (0x20L): TextUtils.isEmpty(model.option.getTitle()) is true
    flag mapping end*/
}
