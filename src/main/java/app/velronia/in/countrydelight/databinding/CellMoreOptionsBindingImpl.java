/*
 * Concrete binding for the more-options cell. It pulls views from the inflated tree into the
 * parent's fields and copies the option model's image resource, title and subtitle into them when
 * a rebind runs. Setting the model ORs bit 0x1 into the dirty mask and requests a rebind, and
 * invalidateAll sets the full-invalidation bit 0x2. executeBindings takes and clears the mask
 * under the lock and updates the views when either bit was set.
 */
package app.velronia.in.countrydelight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public class CellMoreOptionsBindingImpl extends CellMoreOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only divider3 has an id without a binding expression, so it gets fixed slot 4; slots 0
        // to 3 are found through layout tags.
        sViewsWithIds.put(R.id.divider3, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set until invalidateAll in the constructor replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;
    public CellMoreOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one slot for each view index from 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellMoreOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 4 is divider3, 1 is imgOption, 3 is tvSubTitle and 2 is tvTitle; 0 local
        // fields means nothing is observed.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.imgOption.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation flag in this binding; executeBindings tests it
                // together with the model bit 0x1 through the mask 0x3.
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
        // 15: optionModel
        if (15 == variableId) {
            setOptionModel((app.velronia.in.countrydelight.new_home.more_option.MoreOptionModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than 15, so callers can tell the variable is not part
            // of this layout.
            return variableSet;
    }

    @Override
    public void setOptionModel(@Nullable app.velronia.in.countrydelight.new_home.more_option.MoreOptionModel OptionModel) {
        this.mOptionModel = OptionModel;
        synchronized(this) {
            // OR keeps earlier pending bits, so 0x2 plus 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask under the lock lets a setter called during the rebind
            // set bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        app.velronia.in.countrydelight.new_home.more_option.MoreOptionModel optionModel = mOptionModel;
        int optionModelImgRes = 0;
        java.lang.String optionModelSubTitle = null;
        java.lang.String optionModelTitle = null;

        // Mask 0x3 matches the model bit or the full-invalidation bit; after only setOptionModel
        // the flags are 0x1, and 0x1 & 0x3 = 0x1, so the model is read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (optionModel != null) {
                    // read optionModel.imgRes
                    optionModelImgRes = optionModel.getImgRes();
                    // read optionModel.subTitle
                    optionModelSubTitle = optionModel.getSubTitle();
                    // read optionModel.title
                    optionModelTitle = optionModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null model leaves the defaults, so the image gets resource 0 and both labels get
            // null text.
            this.imgOption.setImageResource(optionModelImgRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, optionModelSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, optionModelTitle);
        }
    }
}
