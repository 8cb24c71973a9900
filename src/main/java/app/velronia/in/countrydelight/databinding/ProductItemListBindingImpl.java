// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.orderandtransactionhistory.data.models.OrderDetailResponseModel;

/**
 * Binds one product row of an order's details: a root ConstraintLayout and three TextViews filled
 * from an OrderDetailResponseModel product. setProductDetail stores the model, sets dirty bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the
 * bits under the instance lock and, when either bit is set and a product is present, writes its
 * display name, "Qty " plus the trimmed quantity, and the rupee sign plus the trimmed actual
 * price. mDirtyFlags is the only state shared between the setters and the binding pass, and every
 * access to it is guarded by synchronized(this).
 */
public class ProductItemListBindingImpl extends ProductItemListBinding  {

    /**
     * Both tables are null because the layout includes no other layouts and names no views by ID,
     * so mapBindings finds all four views by their binding index alone.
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
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ProductItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of bound views. In the array mapBindings returns, index 0 is the
        // root, index 1 is the name, index 2 is the quantity and index 3 is the price TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProductItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The row has zero local observable fields, which is why onFieldChange can only return
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Each view's tag is cleared once the view is held in a field, so the tag used to find it
        // is not left on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag records this binding on the root view, so a later lookup of the binding for
        // that view returns this instance.
        setRootTag(root);
        // Marking everything dirty here makes the first binding pass run even if setProductDetail
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces all the bits rather than ORing one in. Because 0x2 lies
                // inside the 0x3 mask in executeBindings, it forces all three texts to be
                // rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the productDetail variable belongs to this layout, and any other ID returns false.
        // A value of the wrong type fails the cast with ClassCastException.
        if (app.velronia.in.countrydelight.BR.productDetail == variableId) {
            setProductDetail((OrderDetailResponseModel.Data.OrderDetails.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductDetail(@Nullable OrderDetailResponseModel.Data.OrderDetails.Product ProductDetail) {
        // The field is written before the dirty bit, so the pass that sees bit 0x1 also reads the
        // new model.
        this.mProductDetail = ProductDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.productDetail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the same lock the setters use. A setter that runs
        // during this pass therefore sets fresh bits and requests another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The product's name, its quantity ("Qty 2") and what it cost in rupees.
        OrderDetailResponseModel.Data.OrderDetails.Product productDetail = mProductDetail;
        // Either bit passes the 0x3 mask: 0x1 after setProductDetail, 0x2 after invalidateAll. A
        // null product skips all three writes, so the TextViews keep whatever text they held
        // before.
        if ((dirtyFlags & 0x3L) != 0 && productDetail != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, productDetail.getDisplayName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, "Qty " + app.velronia.in.countrydelight.utils.UtilitySecond.INSTANCE.getTrimmedValue(productDetail.getQuantity()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, "\u20b9" + app.velronia.in.countrydelight.utils.UtilitySecond.INSTANCE.getTrimmedValue(productDetail.getItemActualPrice()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productDetail
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
