// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.chatbot.data.models.DiscountedProductsInfo;

/**
 * Concrete binding for the discounted product item layout. It stores modelProductDetail and tracks
 * it with a flag bit, but executeBindings writes nothing to the views.
 */
public class LayoutDiscountedInfoProductItemBindingImpl extends LayoutDiscountedInfoProductItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 follow the superclass parameter order. Slot 0 is left for the root.
        sViewsWithIds.put(R.id.checkBox, 1);
        sViewsWithIds.put(R.id.lytUnitPriceBreakdown, 2);
        sViewsWithIds.put(R.id.lytWithPriceBreakDown, 3);
        sViewsWithIds.put(R.id.lytWithoutPriceBreakDown, 4);
        sViewsWithIds.put(R.id.tvProductName, 5);
        sViewsWithIds.put(R.id.tvUnitPriceBreakupProductName, 6);
        sViewsWithIds.put(R.id.view, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutDiscountedInfoProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the root plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutDiscountedInfoProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (LinearLayout) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[7]
            );
        // Slot 0 must hold a ConstraintLayout, or this cast throws.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout marker tag, so the view is not mapped as a fresh layout root again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after every field assignment, so the scheduled rebind never sees unset views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L marks a full rebind. The separate 0x1L bit marks that modelProductDetail
                // changed.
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
        // Accepts only the modelProductDetail id. A value of the wrong non-null type throws a
        // ClassCastException at the cast.
        if (app.velronia.in.countrydelight.BR.modelProductDetail == variableId) {
            setModelProductDetail((DiscountedProductsInfo.Product.ProductDetail) variable);
        }
        else {
            // Any other id is ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModelProductDetail(@Nullable DiscountedProductsInfo.Product.ProductDetail ModelProductDetail) {
        // Assigned before the flag is raised, so a rebind that the flag triggers reads the new
        // value.
        this.mModelProductDetail = ModelProductDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets property listeners on this binding know that modelProductDetail changed.
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.modelProductDetail);
        // Schedules the rebind instead of running it, so several setter calls can share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both bits without updating any view, so the variable's value has no visible
            // effect here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelProductDetail
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
