// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.SubscriptionListResponseModel;

/**
 * Binds a Categories model onto a row of three views: the root LinearLayout, an ImageView that
 * shows the category icon and a TextView that shows its name. setCategories stores the model, sets
 * a dirty bit and asks for a rebind. executeBindings later reads those bits under the lock and
 * pushes the icon and name to the two views.
 */
public class CellCategoryMoreProductsBindingImpl extends CellCategoryMoreProductsBinding  {

    /**
     * Both lookup tables are null because the layout has no included layouts and no views found by
     * id, so mapBindings finds all three views through their layout tags.
     */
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
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public CellCategoryMoreProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 matches the slots 0 to 2 that the private constructor reads: root,
        // image and text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellCategoryMoreProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The view is now held in a field, so the tag that mapBindings used to find it is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Ties this binding to the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Marks the binding dirty so the first pass fills the image and text even if setCategories
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit. Assigning instead of OR-ing drops any pending
                // categories bit, which loses nothing because 0x2 alone already passes the 0x3
                // mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the setters use, so a bit set on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (app.velronia.in.countrydelight.BR.categories == variableId) {
            setCategories((SubscriptionListResponseModel.Categories) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategories(@Nullable SubscriptionListResponseModel.Categories Categories) {
        this.mCategories = Categories;
        synchronized(this) {
            // OR keeps an invalidate bit that is still pending: 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.categories);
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
            // The flags are copied and cleared in one locked step, so a setter call made during
            // the view updates starts a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubscriptionListResponseModel.Categories categories = mCategories;
        java.lang.String categoriesIcon = null;
        java.lang.String categoriesName = null;
        // The mask covers the categories bit and the invalidate bit. After only setCategories the
        // flags are 0x1, and after construction they are 0x2; in both cases flags & 0x3 is
        // non-zero, so both views are updated.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model both strings stay null and are still passed on, so the views
                // receive null rather than keeping the values of the previous row.
                if (categories != null) {
                    // read categories.icon, categories.name
                    categoriesIcon = categories.getIcon();
                    categoriesName = categories.getName();
                }
            app.velronia.in.countrydelight.utils.BindingAdapters.setLoadImageWithWaiting(this.mboundView1, categoriesIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, categoriesName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categories
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
