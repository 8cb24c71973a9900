// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.delivery_module.models.DeliveredModel;
import app.velronia.in.countrydelight.modules.delivery_module.models.DeliveryDataModel;
import android.widget.TextView;

/**
 * Concrete delivered-product cell binding: two setters each set their own dirty bit, and
 * executeBindings renders either model or productModel, choosing by which bits are dirty and by
 * the model's type.
 */
public class CellNewDeliveredProdBindingImpl extends CellNewDeliveredProdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 5; the private constructor casts the slots in that same order, so
        // both lists must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgInfo, 1);
        sViewsWithIds.put(R.id.ivInfo, 2);
        sViewsWithIds.put(R.id.tv_product_name, 3);
        sViewsWithIds.put(R.id.tv_product_price, 4);
        sViewsWithIds.put(R.id.tv_product_quantity, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public CellNewDeliveredProdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellNewDeliveredProdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with the full-rebind flag 0x4 and schedules the
        // first pass.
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
        // Returns false for ids other than model and productModel; a productModel of another type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (app.velronia.in.countrydelight.BR.model == variableId) {
            setModel((Object) variable);
        }
        else if (app.velronia.in.countrydelight.BR.productModel == variableId) {
            setProductModel((DeliveredModel.Deliveries.Products) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable Object Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 feeds only the 0x5 mask, so setting model alone never reaches the
            // productModel branch.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.model);
        super.requestRebind();
    }

    public void setProductModel(@Nullable DeliveredModel.Deliveries.Products ProductModel) {
        this.mProductModel = ProductModel;
        synchronized(this) {
            // Bit 0x2 feeds only the 0x6 mask, so setting productModel alone skips the model
            // branch even if model is a product.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.productModel);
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
            // Snapshots then clears the flags in one locked step, so a setter running during the
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A delivered product, set as model (the chat's recent order) or as productModel (the
        // delivered list's rows): its name, the delivered quantity with the unit, and the amount
        // charged for it.
        if ((dirtyFlags & 0x5L) != 0 && mModel instanceof DeliveryDataModel.Deliveries.Product) {
            // Taken when model or a full rebind is dirty (0x5 = 0x1 | 0x4) and model is a
            // DeliveryDataModel product; the next test is an else-if, so productModel is then
            // ignored for this pass.
            DeliveryDataModel.Deliveries.Product product = (DeliveryDataModel.Deliveries.Product) mModel;
            this.tvProductName.setText(product.getName());
            Double quantity = product.getDelivered_quantity();
            // intValue truncates, so a delivered quantity of 2.0 or 2.9 both show as "2 x " before
            // the display unit, and a null quantity leaves just the unit.
            this.tvProductQuantity.setText((quantity == null ? "" : quantity.intValue() + " x ")
                    + (product.getDisplay_unit() == null ? "" : product.getDisplay_unit()));
            // A null price empties the view; otherwise the currency sign precedes String.valueOf
            // of the price.
            this.tvProductPrice.setText(product.getTotal_price() == null ? "" : "\u20b9" + product.getTotal_price());
        } else if ((dirtyFlags & 0x6L) != 0 && mProductModel != null) {
            DeliveredModel.Deliveries.Products product = mProductModel;
            this.tvProductName.setText(product.getName());
            // The quantity is appended untruncated: quantity 2, unit size 500 and unit type ml
            // read "2 x 500 ml", and each null piece is left out along with the separator attached
            // to it.
            this.tvProductQuantity.setText((product.getDelivered_quantity() == null ? "" : product.getDelivered_quantity() + " x ")
                    + (product.getUnit_size() == null ? "" : product.getUnit_size()) + (product.getUnit_type() == null ? "" : " " + product.getUnit_type()));
            this.tvProductPrice.setText(product.getTotal_price() == null ? "" : "\u20b9" + product.getTotal_price());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): productModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
