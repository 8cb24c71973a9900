/*
 * Drives the questionnaire screen, which shows one of four included question layouts at a time.
 * The view model's questionNumber and enableProceedButton observable fields are watched through
 * local slots 4 and 5, and a change to either one sets a bit in mDirtyFlags and schedules a
 * rebind. executeBindings then reads the number, shows the included layout whose position matches
 * it and hides the rest, enables tvProceedButton from the boolean, and passes the view model to
 * the four child bindings before running their bindings. Invalidation, pending checks and the
 * lifecycle owner are forwarded to every child, so parent and children stay in step.
 */
package app.velronia.in.countrydelight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public class FragmentAiDietPlanQuestionnairesBindingImpl extends FragmentAiDietPlanQuestionnairesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the clQuestions container, holds four include tags. Their bindings go to slots 3
        // to 6 in the order question one, two, two, four, so slot 5, the third question, reuses
        // the question-two layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1,
            new String[] {"layout_ai_diet_plan_question_one", "layout_ai_diet_plan_question_two", "layout_ai_diet_plan_question_two", "layout_ai_diet_plan_question_four"},
            new int[] {3, 4, 5, 6},
            new int[] {app.velronia.in.countrydelight.R.layout.layout_ai_diet_plan_question_one,
                app.velronia.in.countrydelight.R.layout.layout_ai_diet_plan_question_two,
                app.velronia.in.countrydelight.R.layout.layout_ai_diet_plan_question_two,
                app.velronia.in.countrydelight.R.layout.layout_ai_diet_plan_question_four});
        // These five views are found by id only, into slots 7 to 11. Slots 0, 1 and 2 (root,
        // clQuestions and tvProceedButton) are found through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 7);
        sViewsWithIds.put(R.id.tvPageTitle, 8);
        sViewsWithIds.put(R.id.tvPageSubTitle, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
        sViewsWithIds.put(R.id.nsvMain, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAiDietPlanQuestionnairesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the hierarchy into a 12-slot array, indexes 0 to 11, so the highest slot used (11,
        // nsvMain) fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAiDietPlanQuestionnairesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares six observable slots: 0 to 3 for the included bindings, and 4 and 5 for the
        // view model's fields, matching the cases in onFieldChange. Note that bindings[5] goes to
        // includedQuestionThreeLayout and bindings[4] goes to includedQuestionTwoLayout.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (app.velronia.in.countrydelight.databinding.LayoutAiDietPlanQuestionFourBinding) bindings[6]
            , (app.velronia.in.countrydelight.databinding.LayoutAiDietPlanQuestionOneBinding) bindings[3]
            , (app.velronia.in.countrydelight.databinding.LayoutAiDietPlanQuestionTwoBinding) bindings[5]
            , (app.velronia.in.countrydelight.databinding.LayoutAiDietPlanQuestionTwoBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.clQuestions.setTag(null);
        // Marks each included binding as contained in this one, so its rebinds are driven from
        // this parent.
        setContainedBinding(this.includedQuestionFourLayout);
        setContainedBinding(this.includedQuestionOneLayout);
        setContainedBinding(this.includedQuestionThreeLayout);
        setContainedBinding(this.includedQuestionTwoLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProceedButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every mask that executeBindings tests (0xf0, 0xd0, 0xe0 and
                // 0xc0), so the next pass recomputes every value.
                mDirtyFlags = 0x80L;
        }
        // The children are invalidated as well, because each keeps its own dirty mask and would
        // otherwise skip its own views.
        includedQuestionOneLayout.invalidateAll();
        includedQuestionTwoLayout.invalidateAll();
        includedQuestionThreeLayout.invalidateAll();
        includedQuestionFourLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits first, then each child in turn; if any child has pending work, the
        // whole screen counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedQuestionOneLayout.hasPendingBindings()) {
            return true;
        }
        if (includedQuestionTwoLayout.hasPendingBindings()) {
            return true;
        }
        if (includedQuestionThreeLayout.hasPendingBindings()) {
            return true;
        }
        if (includedQuestionFourLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 150 is accepted. It is routed to setViewModel; any other id returns false and
        // changes nothing.
        if (150 == variableId) {
            setViewModel((app.velronia.in.countrydelight.modules.ai_diet_plan.viewmodels.AiDietPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(app.velronia.in.countrydelight.modules.ai_diet_plan.viewmodels.AiDietPlanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in all four masks, so a new view model makes the next pass re-read both
            // fields, redo visibility and the button, and pass the view model to the children.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so the children's bindings follow the same lifecycle as
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        includedQuestionOneLayout.setLifecycleOwner(lifecycleOwner);
        includedQuestionTwoLayout.setLifecycleOwner(lifecycleOwner);
        includedQuestionThreeLayout.setLifecycleOwner(lifecycleOwner);
        includedQuestionFourLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot a listener was registered on: 0 to 3 are the children in the
        // order two, four, three, one; 4 is questionNumber; 5 is enableProceedButton. An unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedQuestionTwoLayout((app.velronia.in.countrydelight.databinding.LayoutAiDietPlanQuestionTwoBinding) object, fieldId);
            case 1 :
                return onChangeIncludedQuestionFourLayout((app.velronia.in.countrydelight.databinding.LayoutAiDietPlanQuestionFourBinding) object, fieldId);
            case 2 :
                return onChangeIncludedQuestionThreeLayout((app.velronia.in.countrydelight.databinding.LayoutAiDietPlanQuestionTwoBinding) object, fieldId);
            case 3 :
                return onChangeIncludedQuestionOneLayout((app.velronia.in.countrydelight.databinding.LayoutAiDietPlanQuestionOneBinding) object, fieldId);
            case 4 :
                return onChangeViewModelQuestionNumber((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelEnableProceedButton((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedQuestionTwoLayout(app.velronia.in.countrydelight.databinding.LayoutAiDietPlanQuestionTwoBinding IncludedQuestionTwoLayout, int fieldId) {
        // Only a fieldId of 0 sets a bit and returns true; any other fieldId returns false and
        // leaves the mask unchanged. The same rule holds in the five handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedQuestionFourLayout(app.velronia.in.countrydelight.databinding.LayoutAiDietPlanQuestionFourBinding IncludedQuestionFourLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedQuestionThreeLayout(app.velronia.in.countrydelight.databinding.LayoutAiDietPlanQuestionTwoBinding IncludedQuestionThreeLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedQuestionOneLayout(app.velronia.in.countrydelight.databinding.LayoutAiDietPlanQuestionOneBinding IncludedQuestionOneLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestionNumber(androidx.databinding.ObservableField<java.lang.Integer> ViewModelQuestionNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 is only in masks 0xf0 and 0xd0, so a new question number redoes
                    // visibility but leaves the button and the children's view model alone.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableProceedButton(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnableProceedButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 is only in masks 0xf0 and 0xe0, so only the proceed button is
                    // refreshed.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the mask under the lock. A change that arrives during this pass
            // sets new bits and causes a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.velronia.in.countrydelight.modules.ai_diet_plan.viewmodels.AiDietPlanViewModel viewModel = mViewModel;
        boolean isQuestionOne = false;
        boolean isQuestionFour = false;
        boolean isQuestionTwo = false;
        boolean isQuestionThree = false;
        boolean proceedButtonEnabled = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelQuestionNumber = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnableProceedButton = null;
        int questionTwoVisibility = 0;
        int questionOneVisibility = 0;
        java.lang.Boolean enableProceedButtonValue = null;
        int questionNumber = 0;
        int questionThreeVisibility = 0;
        java.lang.Integer questionNumberValue = null;
        int questionFourVisibility = 0;

        // 0xf0 covers bits 4 to 7: either watched field, the view model, or a full refill. Inside
        // it, 0xd0 leaves out the button bit and 0xe0 leaves out the question-number bit.
        if ((dirtyFlags & 0xf0L) != 0) {


            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.questionNumber
                        viewModelQuestionNumber = viewModel.getQuestionNumber();
                    }
                    // Points observable slot 4 at the field just read, so a later change to that
                    // field calls onFieldChange with slot 4. This call also runs, with null, when
                    // there is no view model.
                    updateRegistration(4, viewModelQuestionNumber);


                    if (viewModelQuestionNumber != null) {
                        // read viewModel.questionNumber.get()
                        questionNumberValue = viewModelQuestionNumber.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.questionNumber.get())
                    questionNumber = androidx.databinding.ViewDataBinding.safeUnbox(questionNumberValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.questionNumber.get()) == 1
                    isQuestionOne = (questionNumber == 1) ? true : false;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.questionNumber.get()) == 2
                    isQuestionTwo = (questionNumber == 2) ? true : false;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.questionNumber.get()) == 3
                    isQuestionThree = (questionNumber == 3) ? true : false;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.questionNumber.get()) == 4
                    isQuestionFour = (questionNumber == 4) ? true : false;
                // Records in the local mask which side of each test was taken, using bits 8 to 17
                // of the mapping below.
                if((dirtyFlags & 0xd0L) != 0) {
                    if(isQuestionTwo) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(isQuestionOne) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(isQuestionThree) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(isQuestionFour) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.questionNumber.get()) == 2 ? 0 : 8
                    questionTwoVisibility = ((isQuestionTwo) ? (0) : (8));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.questionNumber.get()) == 1 ? 0 : 8
                    questionOneVisibility = ((isQuestionOne) ? (0) : (8));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.questionNumber.get()) == 3 ? 0 : 8
                    questionThreeVisibility = ((isQuestionThree) ? (0) : (8));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.questionNumber.get()) == 4 ? 0 : 8
                    questionFourVisibility = ((isQuestionFour) ? (0) : (8));
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enableProceedButton
                    viewModelEnableProceedButton = viewModel.getEnableProceedButton();
                }
                // Works like slot 4, but watches enableProceedButton on slot 5.
                updateRegistration(5, viewModelEnableProceedButton);


                if (viewModelEnableProceedButton != null) {
                    // read viewModel.enableProceedButton.get()
                    enableProceedButtonValue = viewModelEnableProceedButton.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enableProceedButton.get())
                proceedButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(enableProceedButtonValue);
            if((dirtyFlags & 0xe0L) != 0) {
                if(proceedButtonEnabled) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            }
        }

        if ((dirtyFlags & 0xd0L) != 0) {

            // Sets visibility on each child's root view, which is the element included inside
            // clQuestions.
            this.includedQuestionFourLayout.getRoot().setVisibility(questionFourVisibility);
            this.includedQuestionOneLayout.getRoot().setVisibility(questionOneVisibility);
            this.includedQuestionThreeLayout.getRoot().setVisibility(questionThreeVisibility);
            this.includedQuestionTwoLayout.getRoot().setVisibility(questionTwoVisibility);
        }
        // 0xc0 holds only the view-model and full-refill bits, so a change to a watched field
        // alone never reassigns the children's view model.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.includedQuestionFourLayout.setViewModel(viewModel);
            this.includedQuestionOneLayout.setViewModel(viewModel);
            this.includedQuestionThreeLayout.setViewModel(viewModel);
            this.includedQuestionTwoLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.tvProceedButton.setEnabled(proceedButtonEnabled);
        }
        // Runs after the visibility and view model are applied, so the children bind against the
        // view model passed to them in this same pass.
        executeBindingsOn(includedQuestionOneLayout);
        executeBindingsOn(includedQuestionTwoLayout);
        executeBindingsOn(includedQuestionThreeLayout);
        executeBindingsOn(includedQuestionFourLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedQuestionTwoLayout
        flag 1 (0x2L): includedQuestionFourLayout
        flag 2 (0x4L): includedQuestionThreeLayout
        flag 3 (0x8L): includedQuestionOneLayout
        flag 4 (0x10L): viewModel.questionNumber
        flag 5 (0x20L): viewModel.enableProceedButton
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.questionNumber == 1 is false
        flag 9 (0x200L): viewModel.questionNumber == 1 is true
        flag 10 (0x400L): viewModel.enableProceedButton is false
        flag 11 (0x800L): viewModel.enableProceedButton is true
        flag 12 (0x1000L): viewModel.questionNumber == 2 is false
        flag 13 (0x2000L): viewModel.questionNumber == 2 is true
        flag 14 (0x4000L): viewModel.questionNumber == 3 is false
        flag 15 (0x8000L): viewModel.questionNumber == 3 is true
        flag 16 (0x10000L): viewModel.questionNumber == 4 is false
        flag 17 (0x20000L): viewModel.questionNumber == 4 is true
    flag mapping end*/
}
