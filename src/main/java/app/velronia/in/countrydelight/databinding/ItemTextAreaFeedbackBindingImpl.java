// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps the title, hint and input text in step with a Component model and writes typed text back
 * into it. A bitmask of dirty flags decides which views each pass refreshes.
 */
public class ItemTextAreaFeedbackBindingImpl extends ItemTextAreaFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found by id alone; all three bound views are
        // located by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root's view tree into a 3-slot array: slot 0 is the root LinearLayout,
     * slot 1 the title and slot 2 the input.
     */
    public ItemTextAreaFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTextAreaFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used, so they are not read as binding tags again.
        this.mboundView0.setTag(null);
        this.etText.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root, so it can be looked up from the view later.
        setRootTag(root);
        // Queues the first full pass. Until it runs, the views show only the layout's own values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the flags rather than ORing them: bit 0x2 alone is enough, because both masks in
        // executeBindings include it. After this call the next pass fills the texts and also
        // attaches the text watcher.
        synchronized(this) {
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

    /**
     * Returns false for any id other than the one matched below, which tells callers the variable
     * is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.velronia.in.countrydelight.BR.model == variableId) {
            setModel((app.velronia.in.countrydelight.rating_and_review.data.models.Component) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: with the flags at 0, this call sets them to 0x1. The next pass refreshes the title,
     * hint and text (0x1 & 0x3 is nonzero) but does not reattach the watcher (0x1 & 0x2 is 0).
     */
    public void setModel(@Nullable app.velronia.in.countrydelight.rating_and_review.data.models.Component Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.model);
        super.requestRebind();
    }

    /**
     * No field is registered for observation (the count is 0), so later changes inside model.text
     * do not trigger a rebind by themselves; only setModel or invalidateAll do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setModel that arrives during the pass
        // schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.velronia.in.countrydelight.rating_and_review.data.models.Component model = mModel;
        java.lang.String modelTitle = null;
        java.lang.String modelPlaceHolder = null;
        java.lang.String modelTextGet = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model or a null model.text leaves these strings null, which clears the
                // title, the hint and the input.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.place_holder
                    modelPlaceHolder = model.getPlace_holder();
                    // read model.text.get()
                    if (model.getText() != null) {
                        modelTextGet = model.getText().get();
                    }
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
            this.etText.setHint(modelPlaceHolder);
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            // Echoing back what the user typed therefore neither resets the cursor nor loops with
            // the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etText, modelTextGet);
        }
        // The watcher is attached only on a full invalidation, because the listener object never
        // changes.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTextandroidTextAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.text.get(): the typed text goes back to model.text, and the
            // component tells the form its answer changed.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etText);
            // Reads mModel at the moment of the change, so text typed after setModel(null), or
            // while model.text is null, is dropped rather than stored.
            app.velronia.in.countrydelight.rating_and_review.data.models.Component model = mModel;
            if (model != null && model.getText() != null) {
                model.getText().set(callbackArg_0);
                // model.text is set before this callback runs, so the callback sees the new text.
                if (model.getOnStateChanged() != null) {
                    model.getOnStateChanged().invoke();
                }
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
