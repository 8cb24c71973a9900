/*
 * Binds a product row. It pulls fifteen views into a slot array, fills text, image and visibility
 * from the current ProductModel, and routes four click sources to the CounterListener. Each setter
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the
 * flags under the lock, and recomputes view values only when the product bit (0x1) or the
 * full-invalidate bit (0x4) is set. Click handling reads mProduct and mCounterListener at tap
 * time, so the listener always receives whichever product is bound when the tap happens.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.filter_product.utils.ProductFilterUtil;
import app.velronia.in.countrydelight.products.data.models.PriceModel;
import app.velronia.in.countrydelight.products.data.models.ProductModel;
import app.velronia.in.countrydelight.utils.BindingAdapters;

public class RowProductFilterItemBindingImpl extends RowProductFilterItemBinding implements app.velronia.in.countrydelight.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These three views get slots 12 to 14, and executeBindings writes to none of them. Views that
     * executeBindings does write fill slots 1 to 11, and the root takes slot 0, which gives the 15
     * slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_body, 12);
        sViewsWithIds.put(R.id.tv_price, 13);
        sViewsWithIds.put(R.id.tv_vipPrice, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container at slot 8 whose visibility is the opposite of btnAdd's. It is shown only when
     * product_count is above zero.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;
    /**
     * Source ids: mCallback24 is source 1 on btnAdd, mCallback25 is 2 on tvDecrement, mCallback26
     * is 3 on tvIncrement, and mCallback27 is 4 on tvCount. _internalCallbackOnClick switches on
     * these ids.
     */
    private final android.view.View.OnClickListener mCallback24;

    public RowProductFilterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RowProductFilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's parameter order: 7 btnAdd, 12 clBody, 1 image, 11 tvCount, 3
        // tvCustom, 9 tvDecrement, 10 tvIncrement, 2 tvName, 13 tvPrice, 5 tvPriceLbl, 4 tvUnit,
        // 14 tvVipPrice, 6 tvVipPriceLbl.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared only on views this class writes to; clBody, tvPrice and tvVipPrice keep
        // theirs.
        this.btnAdd.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCount.setTag(null);
        this.tvCustom.setTag(null);
        this.tvDecrement.setTag(null);
        this.tvIncrement.setTag(null);
        this.tvName.setTag(null);
        this.tvPriceLbl.setTag(null);
        this.tvUnit.setTag(null);
        this.tvVipPriceLbl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new app.velronia.in.countrydelight.generated.callback.OnClickListener(this, 4);
        mCallback25 = new app.velronia.in.countrydelight.generated.callback.OnClickListener(this, 2);
        mCallback26 = new app.velronia.in.countrydelight.generated.callback.OnClickListener(this, 3);
        mCallback24 = new app.velronia.in.countrydelight.generated.callback.OnClickListener(this, 1);
        // The callbacks are assigned before invalidateAll, so they already exist when the first
        // full bind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit. executeBindings treats 0x4 as covering the
                // product as well, because its product checks test the mask 0x5.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including a lone 0x2 left by a listener change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 58 selects product and 12 selects counterListener, the same ids that the setters pass to
        // notifyPropertyChanged. Any other id returns false.
        if (58 == variableId) {
            setProduct((app.velronia.in.countrydelight.products.data.models.ProductModel) variable);
        }
        else if (12 == variableId) {
            setCounterListener((app.velronia.in.countrydelight.modules.filter_product.helpers.CounterListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable app.velronia.in.countrydelight.products.data.models.ProductModel Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings recompute every product-driven view value.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding under id 58 before the
        // rebind is scheduled.
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setCounterListener(@Nullable app.velronia.in.countrydelight.modules.filter_product.helpers.CounterListener CounterListener) {
        this.mCounterListener = CounterListener;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x2, so a listener-only change reruns the
            // bind without touching any view. Clicks read the listener at tap time anyway.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is registered, so there is no field
        // change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step matters when a setter runs during
            // the bind. Its bit lands in the fresh field and drives a later rebind instead of
            // being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductModel product = mProduct;
        java.lang.String productImage = null;
        PriceModel productPriceInfo = null;
        java.lang.String productDisplayUnit = null;
        java.lang.String productDisplayName = null;
        // These defaults stand when product is null: count 0, and every string and price_info
        // reference null.
        int productProductCount = 0;
        java.lang.String productFilterUtilSetSubsQuantityTextProduct = null;
        int productFilterUtilSetSubsQuantityVisibilityProduct = 0;
        java.lang.String productPriceInfoMembershipProductPriceTitle = null;
        java.lang.String productPriceInfoRegularPriceTitle = null;
        boolean productDisplayNameJavaLangObjectNull = false;
        java.lang.String stringValueOfProductProductCount = null;
        boolean productProductCountNotPositive = false;
        boolean productProductCountPositive = false;
        int productProductCountNotPositiveViewVISIBLEViewGONE = 0;
        int productProductCountPositiveViewVISIBLEViewGONE = 0;
        java.lang.String productDisplayNameJavaLangObjectNullTvNameGetResourcesGetStringRNA = null;

        // True when the product changed (0x1) or everything was invalidated (0x4); a listener
        // change alone skips the whole block.
        if ((dirtyFlags & 0x5L) != 0) {

                // The product's fields are read only when it is non-null. ProductFilterUtil below
                // is still called, with the possibly null product.
                if (product != null) {
                    // read product.image
                    productImage = product.getImage();
                    // read product.price_info
                    productPriceInfo = product.getPrice_info();
                    // read product.display_unit
                    productDisplayUnit = product.getDisplay_unit();
                    // read product.display_name
                    productDisplayName = product.getDisplay_name();
                    // read product.product_count
                    productProductCount = product.getProduct_count();
                }

                // read ProductFilterUtil.setSubsQuantityText(product)
                productFilterUtilSetSubsQuantityTextProduct = ProductFilterUtil.setSubsQuantityText(product);
                // read ProductFilterUtil.setSubsQuantityVisibility(product)
                productFilterUtilSetSubsQuantityVisibilityProduct = ProductFilterUtil.setSubsQuantityVisibility(product);

                // A null price_info leaves both price labels null, so tvPriceLbl and tvVipPriceLbl
                // receive null text.
                if (productPriceInfo != null) {
                    // read product.price_info.membership_product_price_title
                    productPriceInfoMembershipProductPriceTitle = productPriceInfo.getMembership_product_price_title();
                    // read product.price_info.regular_price_title
                    productPriceInfoRegularPriceTitle = productPriceInfo.getRegular_price_title();
                }

                // read product.display_name == null
                productDisplayNameJavaLangObjectNull = (productDisplayName) == (null);
                // read String.valueOf(product.product_count)
                stringValueOfProductProductCount = java.lang.String.valueOf(productProductCount);
                // read product.product_count <= 0
                productProductCountNotPositive = (productProductCount) <= (0);
                // read product.product_count > 0
                productProductCountPositive = (productProductCount) > (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(productDisplayNameJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(productProductCountNotPositive) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(productProductCountPositive) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read product.product_count <= 0 ? View.VISIBLE : View.GONE
                productProductCountNotPositiveViewVISIBLEViewGONE = ((productProductCountNotPositive) ? (View.VISIBLE) : (View.GONE));
                // read product.product_count > 0 ? View.VISIBLE : View.GONE
                productProductCountPositiveViewVISIBLEViewGONE = ((productProductCountPositive) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: a null display_name shows the R.string.n_a text looked up through tvName's
        // resources, while a non-null name is shown unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            // read product.display_name == null ? tvName.getResources().getString(R.string.n_a) : product.display_name
            productDisplayNameJavaLangObjectNullTvNameGetResourcesGetStringRNA = ((productDisplayNameJavaLangObjectNull) ? (tvName.getResources().getString(R.string.n_a)) : (productDisplayName));
        }
        // Click listeners are attached only when invalidateAll has run, not on product or listener
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnAdd.setOnClickListener(mCallback24);
            this.tvCount.setOnClickListener(mCallback27);
            this.tvDecrement.setOnClickListener(mCallback25);
            this.tvIncrement.setOnClickListener(mCallback26);
        }
        // Example: product_count 3 gives tvCount "3", btnAdd GONE and the slot-8 container
        // VISIBLE. product_count 0, or a null product, gives tvCount "0", btnAdd VISIBLE and the
        // container GONE.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnAdd.setVisibility(productProductCountNotPositiveViewVISIBLEViewGONE);
            // productImage is null whenever product is null.
            BindingAdapters.setLoadImage(this.image, productImage);
            this.mboundView8.setVisibility(productProductCountPositiveViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvCount, stringValueOfProductProductCount);
            // tvCustom's text and visibility both come from ProductFilterUtil, which is called
            // even when product is null.
            TextViewBindingAdapter.setText(this.tvCustom, productFilterUtilSetSubsQuantityTextProduct);
            this.tvCustom.setVisibility(productFilterUtilSetSubsQuantityVisibilityProduct);
            TextViewBindingAdapter.setText(this.tvName, productDisplayNameJavaLangObjectNullTvNameGetResourcesGetStringRNA);
            TextViewBindingAdapter.setText(this.tvPriceLbl, productPriceInfoRegularPriceTitle);
            TextViewBindingAdapter.setText(this.tvUnit, productDisplayUnit);
            TextViewBindingAdapter.setText(this.tvVipPriceLbl, productPriceInfoMembershipProductPriceTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback was created with. Sources 1, 3 and 4 (btnAdd,
        // tvIncrement, tvCount) all call onClickIncrement; only 2 (tvDecrement) calls
        // onClickDecrement.
        switch(sourceId) {
            // Source 4 is a tap on tvCount.
            case 4: {
                // product
                app.velronia.in.countrydelight.products.data.models.ProductModel product = mProduct;
                // counterListener != null
                boolean counterListenerJavaLangObjectNull = false;
                // counterListener
                app.velronia.in.countrydelight.modules.filter_product.helpers.CounterListener counterListener = mCounterListener;


                // A tap with no listener set does nothing. Otherwise the listener gets mProduct as
                // it is at tap time, which may be null.
                counterListenerJavaLangObjectNull = (counterListener) != (null);
                if (counterListenerJavaLangObjectNull) {


                    counterListener.onClickIncrement(product);
                }
                break;
            }
            // Source 2 is tvDecrement, the only source that decrements.
            case 2: {
                // product
                app.velronia.in.countrydelight.products.data.models.ProductModel product = mProduct;
                // counterListener != null
                boolean counterListenerJavaLangObjectNull = false;
                // counterListener
                app.velronia.in.countrydelight.modules.filter_product.helpers.CounterListener counterListener = mCounterListener;


                counterListenerJavaLangObjectNull = (counterListener) != (null);
                if (counterListenerJavaLangObjectNull) {


                    counterListener.onClickDecrement(product);
                }
                break;
            }
            // Source 3 is tvIncrement.
            case 3: {
                // product
                app.velronia.in.countrydelight.products.data.models.ProductModel product = mProduct;
                // counterListener != null
                boolean counterListenerJavaLangObjectNull = false;
                // counterListener
                app.velronia.in.countrydelight.modules.filter_product.helpers.CounterListener counterListener = mCounterListener;


                counterListenerJavaLangObjectNull = (counterListener) != (null);
                if (counterListenerJavaLangObjectNull) {



                    counterListener.onClickIncrement(product);
                }
                break;
            }
            // Source 1 is btnAdd, which is visible only while product_count is zero or less, so
            // the first add goes through onClickIncrement.
            case 1: {
                // product
                app.velronia.in.countrydelight.products.data.models.ProductModel product = mProduct;
                // counterListener != null
                boolean counterListenerJavaLangObjectNull = false;
                // counterListener
                app.velronia.in.countrydelight.modules.filter_product.helpers.CounterListener counterListener = mCounterListener;


                counterListenerJavaLangObjectNull = (counterListener) != (null);
                if (counterListenerJavaLangObjectNull) {



                    counterListener.onClickIncrement(product);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): counterListener
        flag 2 (0x4L): null
        flag 3 (0x8L): product.product_count > 0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): product.product_count > 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): product.display_name == null ? tvName.getResources().getString(R.string.n_a) : product.display_name
        flag 6 (0x40L): product.display_name == null ? tvName.getResources().getString(R.string.n_a) : product.display_name
        flag 7 (0x80L): product.product_count <= 0 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): product.product_count <= 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
