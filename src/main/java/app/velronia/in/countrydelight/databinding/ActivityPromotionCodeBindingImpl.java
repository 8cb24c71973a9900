/*
 * Keeps the apply button enabled only while the code field holds more than four characters. A text
 * watcher installed on the field sets a dirty bit and requests a rebind on each edit.
 * executeBindings then reads the current text and sets the button's enabled state. There is no
 * view model and no observed field, so text edits and invalidateAll are the only sources of
 * change.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.velronia.in.countrydelight.R;

public class ActivityPromotionCodeBindingImpl extends ActivityPromotionCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and nine slots: the root at 0, btnApply at 1 with no entry
        // in this id table, and the rest placed by their ids.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.offers_appBar, 2);
        sViewsWithIds.put(R.id.offers_toolbar, 3);
        sViewsWithIds.put(R.id.tv_promotion, 4);
        sViewsWithIds.put(R.id.et_code, 5);
        sViewsWithIds.put(R.id.tv_label, 6);
        sViewsWithIds.put(R.id.rv_offers, 7);
        sViewsWithIds.put(R.id.offers_tvError, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // etCode text changed: mark it dirty and rebind
            synchronized(ActivityPromotionCodeBindingImpl.this) {
                // Bit 0x1 lies inside the 0x3 mask, so only the enabled check reruns and the
                // watcher is not installed again.
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
        }
    };

    public ActivityPromotionCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPromotionCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.btnApply.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial flags with 0x2, which both recomputes the button
                // state and installs the text watcher on the next pass.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the same lock the watcher uses keeps any edit
            // made during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean etCodeTextLengthGT4 = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // read etCode.getText().length() > 4
                java.lang.CharSequence etCodeText = this.etCode.getText();
                // Null text counts as length 0. For example, "SAVE" has length 4 and leaves the
                // button disabled, while "SAVE10" has length 6 and enables it.
                etCodeTextLengthGT4 = ((etCodeText != null) ? etCodeText.length() : 0) > 4;
            if((dirtyFlags & 0x3L) != 0) {
                if(etCodeTextLengthGT4) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnApply.setEnabled(etCodeTextLengthGT4);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full refresh, so the watcher is set once per invalidateAll and not on
            // every edit.
            TextViewBindingAdapter.setTextWatcher(this.etCode, null, null, null, etCodeandroidTextAttrChanged);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): etCode text
        flag 1 (0x2L): null
        flag 2 (0x4L): etCode text length is not greater than 4
        flag 3 (0x8L): etCode text length is greater than 4
    flag mapping end*/
}
