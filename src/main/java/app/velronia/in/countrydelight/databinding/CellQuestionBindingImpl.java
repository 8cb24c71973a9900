// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Concrete binding for cell_question that writes a question's text and action into the layout.
 * setQuestion stores the value and sets dirty bit 0x1, and invalidateAll sets bit 0x2. Either one
 * schedules executeBindings, which takes and clears the flags under the lock and then reads
 * mQuestion. A value that is not a QuestionModel, including null, clears both texts and hides
 * tvAction.
 */
public class CellQuestionBindingImpl extends CellQuestionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_answer is found by id; slots 1 and 2 come from the binding tags on the two views
        // whose text executeBindings sets.
        sViewsWithIds.put(R.id.tv_answer, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public CellQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the binding tags that mapBindings read on the root, the question text view and
        // tvAction.
        this.tvAction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask that executeBindings tests, so the first rebind
                // writes the views even if setQuestion is never called.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the question id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (app.velronia.in.countrydelight.BR.question == variableId) {
            setQuestion((Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQuestion(@Nullable Object Question) {
        this.mQuestion = Question;
        synchronized(this) {
            // The field is assigned before this bit is set and before requestRebind, so the
            // scheduled pass sees both the bit and the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.question);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setQuestion arriving mid-rebind
            // leaves a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The FAQ's question page hands the chatbot's QuestionModel; the older faqs adapter's own model (its question list is opened by nothing) stays unbound.
        app.velronia.in.countrydelight.modules.chatbot.data.models.QuestionModel question = mQuestion instanceof app.velronia.in.countrydelight.modules.chatbot.data.models.QuestionModel ? (app.velronia.in.countrydelight.modules.chatbot.data.models.QuestionModel) mQuestion : null;
        java.lang.String questionQuestion = null;
        java.lang.String questionActionString = null;
        boolean questionActionable = false;
        // Example: after setQuestion alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // views are written; with flags at 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            if (question != null) {
                // read question.question, question.actionString, question.actionable
                questionQuestion = question.question;
                questionActionString = question.getActionString();
                questionActionable = question.isActionable();
            }
            // When question is null, both strings stay null and questionActionable stays false, so
            // both texts are cleared and tvAction is hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, questionQuestion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, questionActionString);
            // the action's button shows only for a question that has an action
            this.tvAction.setVisibility(questionActionable ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): question
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
