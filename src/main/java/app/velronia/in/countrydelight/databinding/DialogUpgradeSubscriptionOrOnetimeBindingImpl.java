/*
 * Keeps the upgrade dialog's views in step with a DialogModel. The constructor locates the root
 * ConstraintLayout, four text views and two plain views. A bit mask in mDirtyFlags records pending
 * work, and every read or write of it is synchronized on the binding. setModel and invalidateAll
 * set bits and request a rebind. executeBindings then snapshots and clears the mask, reads the
 * title, message and both button texts, and writes each to its TextView, hiding any view whose
 * text is null or empty.
 */
package app.velronia.in.countrydelight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.DialogModel;

public class DialogUpgradeSubscriptionOrOnetimeBindingImpl extends DialogUpgradeSubscriptionOrOnetimeBinding {

    /**
     * There are no included layouts. The map places view1 and view2 in slots 5 and 6 of the
     * seven-slot array that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view1, 5);
        sViewsWithIds.put(R.id.view2, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mapBindings builds the seven-slot array once: slot 0 is the root and slots 1 to 6 are the
     * children. The array is then handed to the private constructor.
     */
    public DialogUpgradeSubscriptionOrOnetimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogUpgradeSubscriptionOrOnetimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange returning false. Slots map as 1 title, 2 message, 3 ok, 4 cancel, 5 view1,
        // 6 view2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // After mapping, tags on the root and the four text views are set to null.
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvMessage.setTag(null);
        this.tvOk.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules a first bind, so the views reflect a null model (all four text views GONE)
        // even before setModel runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 alone is enough, because executeBindings
                // refreshes everything when either of the two low bits is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (66 == variableId) {
            setModel((DialogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(DialogModel Model) {
        // The field is written before the bit is set, so a pass that sees bit 0x1 reads the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A setModel during this pass sets its bit
        // on the cleared mask and requests another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidTextViewtvOkandroidVisibilityGone = 0;
        int androidTextViewtvMessageandroidVisibilityGone = 0;
        java.lang.String modelGetCancelButtonText = null;
        java.lang.String modelGetOkButtonText = null;
        int androidTextViewtvCancelandroidVisibilityGone = 0;
        // The model is read once into a local, so all four getters use the same object even if
        // setModel runs mid-pass.
        DialogModel model = mModel;
        java.lang.String modelGetMessage = null;
        int androidTextViewtvTitleandroidVisibilityGone = 0;
        java.lang.String modelGetTitle = null;
        boolean modelOkButtonTextIsEmpty = false;
        boolean modelMessageIsEmpty = false;
        boolean modelTitleIsEmpty = false;
        boolean modelCancelButtonTextIsEmpty = false;

        // This block runs when bit 0x1 or 0x2 is set. With neither bit set, nothing is read and no
        // view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the four strings stay null, so every text is cleared and every
                // view is hidden.
                if (model != null) {
                    // read model.okButtonText
                    modelGetOkButtonText = model.getOkButtonText();
                    // read model.message
                    modelGetMessage = model.getMessage();
                    // read model.title
                    modelGetTitle = model.getTitle();
                    // read model.cancelButtonText
                    modelGetCancelButtonText = model.getCancelButtonText();
                }


                // read TextUtils.isEmpty(model.okButtonText)
                modelOkButtonTextIsEmpty = android.text.TextUtils.isEmpty(modelGetOkButtonText);
                // read TextUtils.isEmpty(model.message)
                modelMessageIsEmpty = android.text.TextUtils.isEmpty(modelGetMessage);
                // read TextUtils.isEmpty(model.title)
                modelTitleIsEmpty = android.text.TextUtils.isEmpty(modelGetTitle);
                // read TextUtils.isEmpty(model.cancelButtonText)
                modelCancelButtonTextIsEmpty = android.text.TextUtils.isEmpty(modelGetCancelButtonText);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelOkButtonTextIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelMessageIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelTitleIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelCancelButtonTextIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read modelOkButtonTextIsEmpty ? View.GONE : View.VISIBLE
                androidTextViewtvOkandroidVisibilityGone = ((modelOkButtonTextIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read modelMessageIsEmpty ? View.GONE : View.VISIBLE
                androidTextViewtvMessageandroidVisibilityGone = ((modelMessageIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read modelTitleIsEmpty ? View.GONE : View.VISIBLE
                androidTextViewtvTitleandroidVisibilityGone = ((modelTitleIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read modelCancelButtonTextIsEmpty ? View.GONE : View.VISIBLE
                androidTextViewtvCancelandroidVisibilityGone = ((modelCancelButtonTextIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: title "Renew", message "", ok "Yes", cancel null. tvTitle and tvOk become
        // VISIBLE with their text. tvMessage and tvCancel become GONE, because TextUtils.isEmpty
        // is true for both "" and null.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals what the
            // view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancel, modelGetCancelButtonText);
            this.tvCancel.setVisibility(androidTextViewtvCancelandroidVisibilityGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, modelGetMessage);
            this.tvMessage.setVisibility(androidTextViewtvMessageandroidVisibilityGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOk, modelGetOkButtonText);
            this.tvOk.setVisibility(androidTextViewtvOkandroidVisibilityGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelGetTitle);
            this.tvTitle.setVisibility(androidTextViewtvTitleandroidVisibilityGone);
        }
    }
    // bit 0x1: model changed, bit 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
