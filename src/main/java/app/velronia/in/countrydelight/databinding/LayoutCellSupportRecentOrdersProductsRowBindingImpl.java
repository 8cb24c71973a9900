// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Concrete product row binding that shows a product's name, quantity and status text. The
 * constructor maps four slots (the root, two unnamed TextViews and the tag TextView), ties the
 * root to the binding and asks for a rebind. setProduct stores the Object, sets flag 0x1 and
 * requests a rebind. executeBindings then takes and clears the flags under the lock, narrows
 * mProduct to the chatbot Product type and writes its three values to the views.
 */
public class LayoutCellSupportRecentOrdersProductsRowBindingImpl extends LayoutCellSupportRecentOrdersProductsRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table: all four views are found through the tags the layout places on
        // views that have binding expressions.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public LayoutCellSupportRecentOrdersProductsRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCellSupportRecentOrdersProductsRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 receives the display name and mboundView2 the quantity in executeBindings.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Its layout tag is cleared too, since it is bound through an expression just like the two
        // views above.
        this.tvTagOutOfStock.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.velronia.in.countrydelight.BR.product == variableId) {
            setProduct((Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable Object Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.product);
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
            // Copying and then zeroing under the lock means a setter that runs after this point
            // raises a fresh flag and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The chatbot's recent orders hand data.models' Product; the older view.adapters copy's model (an adapter nothing builds) stays unbound.
        app.velronia.in.countrydelight.modules.chatbot.data.models.SupportOrderDetailsModel.Order.Product product = mProduct instanceof app.velronia.in.countrydelight.modules.chatbot.data.models.SupportOrderDetailsModel.Order.Product ? (app.velronia.in.countrydelight.modules.chatbot.data.models.SupportOrderDetailsModel.Order.Product) mProduct : null;
        java.lang.String productProductDisplayName = null;
        java.lang.Double productProductQuantity = null;
        java.lang.String productOutOfStock = null;
        // 0x3 covers both the product flag and the invalidation flag, so this block runs after
        // setProduct or invalidateAll. For example, the constructor leaves 0x2, and 0x2 & 0x3 = 2,
        // which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no product, or a product of another type, the three locals stay null and each
            // view is set from null.
            if (product != null) {
                // read product.productDisplayName, product.productQuantity, product.outOfStock
                productProductDisplayName = product.getProductDisplayName();
                productProductQuantity = product.getProductQuantity();
                productOutOfStock = product.getOutOfStock();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, productProductDisplayName);
            // The quantity goes through the project's BindingAdapters.setProductQuantity as a
            // Double, possibly null, rather than as text.
            app.velronia.in.countrydelight.utils.BindingAdapters.setProductQuantity(this.mboundView2, productProductQuantity);
            // the tag's word is the status the server sends (delivery_status); its adapter shows it when there is one
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTagOutOfStock, productOutOfStock);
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
