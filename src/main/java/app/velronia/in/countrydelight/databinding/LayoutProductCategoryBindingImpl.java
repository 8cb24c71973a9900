// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Maps a Category and an expandable flag onto the row's views, using one dirty bit per variable
 * plus one invalidate-all bit, so each rebind touches only the views whose inputs changed.
 */
public class LayoutProductCategoryBindingImpl extends LayoutProductCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 hold clMain through tvName; the constructor casts must follow this
        // numbering.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clMain, 1);
        sViewsWithIds.put(R.id.imgCategory, 2);
        sViewsWithIds.put(R.id.imgCircle, 3);
        sViewsWithIds.put(R.id.ivCategoryExpand, 4);
        sViewsWithIds.put(R.id.lottiViewCategory, 5);
        sViewsWithIds.put(R.id.rvSubCategory, 6);
        sViewsWithIds.put(R.id.tvName, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutProductCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutProductCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (LottieAnimationView) bindings[5]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only bit 2 (0x4), which both masks in executeBindings contain, so the first pass
        // writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (app.velronia.in.countrydelight.BR.isExpandable == variableId) {
            setIsExpandable((Boolean) variable);
        }
        else if (app.velronia.in.countrydelight.BR.model == variableId) {
            setModel((ProductResponseModel.Category) variable);
        }
        else {
            // An unknown id is reported back as false instead of being ignored silently.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before setting the bit, so the rebind that is requested reads the new
     * value.
     */
    public void setIsExpandable(@Nullable Boolean IsExpandable) {
        this.mIsExpandable = IsExpandable;
        synchronized(this) {
            // Bit 0 falls only in mask 0x5, so the next pass updates the arrow's visibility and
            // leaves the image and name alone.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that isExpandable changed, separately from the view
        // update that requestRebind schedules.
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.isExpandable);
        super.requestRebind();
    }

    public void setModel(@Nullable ProductResponseModel.Category Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 1 falls only in mask 0x6, so a new model rewrites the icon and name but not the
            // arrow.
            mDirtyFlags |= 0x2L;
        }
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
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once, so every view in this pass sees the same values even if a setter
        // runs concurrently.
        java.lang.Boolean isExpandable = mIsExpandable;
        ProductResponseModel.Category model = mModel;
        int isExpandableViewVISIBLEViewGONE = 0;
        java.lang.String modelCategoryName = null;
        java.lang.String modelIcon = null;

        // Example: after setIsExpandable(true) the flags are 0x1, and 0x1 & 0x5 = 0x1, so
        // visibility becomes VISIBLE; 0x1 & 0x6 = 0, so the model block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                // read isExpandable ? View.VISIBLE : View.GONE: the arrow shows on a category with sub-categories
                isExpandableViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(isExpandable)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null model leaves name and icon null, and those nulls are still written below,
                // replacing any earlier text and image.
                if (model != null) {
                    // read model.categoryName, model.icon
                    modelCategoryName = model.getCategoryName();
                    modelIcon = model.getIcon();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            app.velronia.in.countrydelight.utils.BindingAdapters.setLoadImageWithWaiting(this.imgCategory, modelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelCategoryName);
        }
        // Same mask as the computation above, so the visibility value is always recalculated
        // before it is applied.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivCategoryExpand.setVisibility(isExpandableViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isExpandable
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
