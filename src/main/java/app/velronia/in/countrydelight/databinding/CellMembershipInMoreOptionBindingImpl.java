/*
 * Concrete binding for the membership option cell. It maps views from the inflated tree into the
 * parent's fields, records changed variables in a dirty bitmask and copies image and text from the
 * option model into the views when a rebind runs. Setting the option model sets bit 0x1 and
 * requests a rebind. executeBindings then takes and clears the flags under the lock and touches
 * the views only when bit 0x1 or the full-invalidation bit 0x4 is set. The callback variable is
 * only stored and sets no flag.
 */
package app.velronia.in.countrydelight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public class CellMembershipInMoreOptionBindingImpl extends CellMembershipInMoreOptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get a fixed slot in the bindings array:
        // divider3 goes to slot 4 and tv_button to slot 5, while slots 0 to 3 are found through
        // layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider3, 4);
        sViewsWithIds.put(R.id.tv_button, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set before construction, so hasPendingBindings would report true until
     * invalidateAll in the constructor replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;
    public CellMembershipInMoreOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array that mapBindings fills, one slot for each view index
        // from 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellMembershipInMoreOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 4 is divider3, 1 is imgOption, 5 is tvButton, 3 is tvSubTitle and 2 is
        // tvTitle; a local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find the bound views, leaving each view's tag
        // empty for other code.
        this.imgOption.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views from the current
        // model, which is null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation flag; executeBindings checks it together with the
                // model bit 0x1 through the mask 0x5.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 full-invalidation bit, means a rebind is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15: optionModel, 4: callback
        if (15 == variableId) {
            setOptionModel((app.velronia.in.countrydelight.new_home.more_option.MoreOptionModel) variable);
        }
        else if (4 == variableId) {
            setCallback((app.velronia.in.countrydelight.new_home.more_option.MoreOptionAdapter) variable);
        }
        else {
            // An unknown id returns false, telling the caller the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOptionModel(@Nullable app.velronia.in.countrydelight.new_home.more_option.MoreOptionModel OptionModel) {
        this.mOptionModel = OptionModel;
        synchronized(this) {
            // OR keeps any bits already pending, so an earlier 0x4 combined with 0x1 gives 0x5.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with id 15, the same id setVariable maps to optionModel.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable app.velronia.in.countrydelight.new_home.more_option.MoreOptionAdapter Callback) {
        // Only stores the adapter: no dirty bit is set and no rebind is requested.
        this.mCallback = Callback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is never
        // a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the rebind sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.velronia.in.countrydelight.new_home.more_option.MoreOptionModel optionModel = mOptionModel;
        // Defaults used when the model is null: image resource 0 and null text for both labels.
        int optionModelImgRes = 0;
        java.lang.String optionModelSubTitle = null;
        java.lang.String optionModelTitle = null;

        // Mask 0x5 matches the model bit 0x1 or the full-invalidation bit 0x4; after only
        // invalidateAll the flags are 0x4, and 0x4 & 0x5 = 0x4, so the views are updated.
        if ((dirtyFlags & 0x5L) != 0) {



                if (optionModel != null) {
                    // read optionModel.imgRes
                    optionModelImgRes = optionModel.getImgRes();
                    // read optionModel.subTitle
                    optionModelSubTitle = optionModel.getSubTitle();
                    // read optionModel.title
                    optionModelTitle = optionModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null model this sets resource 0 on the image and null text on both labels.
            this.imgOption.setImageResource(optionModelImgRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, optionModelSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, optionModelTitle);
        }
    }
}
