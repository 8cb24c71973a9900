/*
 * Builds the concrete binding for the freebie row. It pulls the row's views out of the inflated
 * tree and tracks changed inputs in a bit mask. On each rebind it copies the current FreeProduct's
 * image and title into the image and name views. setFreeProduct and invalidateAll set bits under
 * the instance lock and request a rebind. executeBindings takes and clears the mask under that
 * lock, then writes the views only when a relevant bit is set. The price, quantity and unit views
 * are exposed but not written here.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.products.data.models.FreeProduct;
import app.velronia.in.countrydelight.utils.BindingAdapters;

public class CellOrderSummaryFreebieBindingImpl extends CellOrderSummaryFreebieBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the unit, quantity and price views are listed by ID. The root, image and name fill
        // slots 0, 1 and 2, making six slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_unit, 3);
        sViewsWithIds.put(R.id.tv_quant, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
    }
    /**
     * All bits start set, so the binding is pending before anything is assigned.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CellOrderSummaryFreebieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellOrderSummaryFreebieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Once the views are captured, the tags on the image, root and name views are cleared.
        this.imgProd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and is separate from 0x1, which setFreeProduct
                // sets.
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
        // 25 is the binding id of the freeProduct variable
        if (25 == variableId) {
            setFreeProduct((FreeProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFreeProduct(@Nullable FreeProduct FreeProduct) {
        // The field is written before the flag, so a rebind triggered by the flag already sees the
        // new product.
        this.mFreeProduct = FreeProduct;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told the property changed, and then the view update is
        // scheduled.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask together under the lock means a setFreeProduct arriving
            // during the view writes sets a fresh bit and triggers another rebind instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FreeProduct freeProduct = mFreeProduct;
        java.lang.String freeProductImage = null;
        java.lang.String freeProductTitle = null;

        // Mask 0x3 covers both bits, so either a new product or a full invalidation causes a
        // rewrite. For example, setFreeProduct alone leaves 0x1, and 0x1 & 0x3 = 0x1 is nonzero,
        // so both views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null product leaves the image and title null, and those nulls are still passed
                // to the views below.
                if (freeProduct != null) {
                    // read freeProduct.image
                    freeProductImage = freeProduct.getImage();
                    // read freeProduct.title
                    freeProductTitle = freeProduct.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image string goes through the app's setPopupLogo adapter, and the title goes to
            // tvName through the standard setText adapter.
            BindingAdapters.setPopupLogo(this.imgProd, freeProductImage);
            TextViewBindingAdapter.setText(this.tvName, freeProductTitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
