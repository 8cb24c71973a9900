// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a rating item: each rebind copies the Component model's title into tvTitle and its
 * ratingAdapter into rvStars.
 */
public class ItemCustomRatingBindingImpl extends ItemCustomRatingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Three slots: index 0 is the LinearLayout root, 1 the title TextView and 2 the stars
     * RecyclerView.
     */
    public ItemCustomRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCustomRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 1 become rvStars and tvTitle, in the order the base constructor takes them.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags on all three captured views once they are stored.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvStars.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x2, the full-rebind bit, so the first pass runs even with no model set.
     */
    @Override
    public void invalidateAll() {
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
     * Only the model id is accepted, and false is returned for any other; a value that is not a
     * Component fails the cast.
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
     * Stores the model, ORs in 0x1 under the lock, notifies observers of model and requests a
     * rebind.
     */
    public void setModel(@Nullable app.velronia.in.countrydelight.rating_and_review.data.models.Component Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the flags atomically, so a setModel during the pass schedules another
     * pass instead of being dropped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of mModel keeps the title and the adapter from the same model.
        app.velronia.in.countrydelight.rating_and_review.data.models.Component model = mModel;
        java.lang.String modelTitle = null;
        app.velronia.in.countrydelight.utils.generic_recyclerview.RecyclerAdapter<app.velronia.in.countrydelight.rating_and_review.data.models.RatingStar> modelRatingAdapter = null;

        // The 0x3 mask covers the model bit 0x1 and the full-rebind bit 0x2; after setModel dirty
        // is 0x1 and 0x1 & 0x3 = 1, and after invalidateAll 0x2 & 0x3 = 2, so either refreshes
        // both views.
        if ((dirtyFlags & 0x3L) != 0) {
                // For a null model, both title and adapter stay null.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.ratingAdapter
                    modelRatingAdapter = model.getRatingAdapter();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
            // A null adapter leaves the RecyclerView with no adapter, so stars from a previous
            // model are not shown.
            this.rvStars.setAdapter(modelRatingAdapter);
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
