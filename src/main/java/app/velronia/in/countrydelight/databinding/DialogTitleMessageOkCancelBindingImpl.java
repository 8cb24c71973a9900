// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.DialogModel;

/**
 * Concrete binding that shows a dialog model's title, message and two button texts. The model may
 * be either DialogModel type, and both reach the same helper in
 * DialogTitleMessageOkCancelTextButtonsBindingImpl.
 */
public class DialogTitleMessageOkCancelBindingImpl extends DialogTitleMessageOkCancelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the buttons have ids. Slots 3 and 4 are not listed, so mapBindings fills them from
        // binding tags on the views, and the count stays 5.
        sViewsWithIds.put(R.id.tvCancel, 1);
        sViewsWithIds.put(R.id.tvOk, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public DialogTitleMessageOkCancelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogTitleMessageOkCancelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 receives the title and slot 4 the message, following the argument order of
        // setTexts below.
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so bind returns this instance.
        setRootTag(root);
        // Sets 0x2, so the first pass runs with a null model and clears all four texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full invalidation and bit 0 (0x1) a model change; both fall
                // inside the 0x3 mask that executeBindings tests.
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
        // Only BR.model is handled. The cast to Object accepts any value, so a model of an
        // unexpected type reaches executeBindings and is shown as null.
        if (app.velronia.in.countrydelight.BR.model == variableId) {
            setModel((Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable Object Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORs in the bit so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of BR.model about the change before the pass that shows the new texts.
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.model);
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
            // Copies and clears the flags under the lock, so a setModel called during the pass
            // sets fresh bits for the next one. For example, setModel(m) leaves 0x1, and 0x1 & 0x3
            // is non-zero, so the texts are set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The texts of CDDialog's DialogModel or of DialogUtils' (modules.base); any other model shows none.
        if ((dirtyFlags & 0x3L) != 0) {
            // A products DialogModel is used directly; any other value starts as null.
            DialogModel dialog = mModel instanceof DialogModel ? (DialogModel) mModel : null;
            // This check runs second, so when it matches, the new products DialogModel built from
            // the base model's four texts is the one shown.
            if (mModel instanceof app.velronia.in.countrydelight.modules.base.models.DialogModel) {
                app.velronia.in.countrydelight.modules.base.models.DialogModel model = (app.velronia.in.countrydelight.modules.base.models.DialogModel) mModel;
                dialog = new DialogModel(model.getTitle(), model.getMessage(), model.getOkButtonText(), model.getCancelButtonText());
            }
            DialogTitleMessageOkCancelTextButtonsBindingImpl.setTexts(dialog, mboundView3, mboundView4, tvOk, tvCancel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
