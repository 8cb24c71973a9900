// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.bill.data.models.MonthlyBillModel;

/**
 * Concrete binding for the product row. setProduct or setVariable stores the product, sets a dirty
 * bit and schedules a rebind, and executeBindings later writes the name, quantity and price text.
 */
public class LayoutRowMonthlyBillProductBindingImpl extends LayoutRowMonthlyBillProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: slot 0 is the root, and slots 1 to
        // 4 are the views handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivInfo, 1);
        sViewsWithIds.put(R.id.tv_product_name, 2);
        sViewsWithIds.put(R.id.tv_product_quantity, 3);
        sViewsWithIds.put(R.id.tv_product_price, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutRowMonthlyBillProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutRowMonthlyBillProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag the mapping lists as null, and it stands for a full rebind
                // without a product change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setProduct or from invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.product is accepted, and a value of another type makes the cast throw
        // ClassCastException.
        if (app.velronia.in.countrydelight.BR.product == variableId) {
            setProduct((MonthlyBillModel.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable MonthlyBillModel.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Flag 0x1 records the product change. The lock keeps the flags consistent while
            // executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that the product property changed.
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, so each pass rewrites all three texts
            // whichever flag was set.
            mDirtyFlags = 0;
        }
        // The product's name, the quantity with its unit, and the amount billed for it.
        MonthlyBillModel.Product product = mProduct;
        // When the product is null no text is set, and the views keep whatever they showed before.
        if (product != null) {
            this.tvProductName.setText(product.getName());
            // A null quantity gives an empty string. Otherwise the quantity's intValue is shown,
            // followed by " x " and the unit when there is one: intValue 2 with unit "L" gives "2
            // x L", and a null unit gives "2".
            this.tvProductQuantity.setText(product.getQuantity() == null ? "" : product.getQuantity().intValue() + (product.getUnit() == null ? "" : " x " + product.getUnit()));
            // A null total gives an empty string; otherwise the escaped sign is put before the
            // total's string form, so a total of 45 shows as the sign followed by 45.
            this.tvProductPrice.setText(product.getTotalPrice() == null ? "" : "\u20b9" + product.getTotalPrice());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
