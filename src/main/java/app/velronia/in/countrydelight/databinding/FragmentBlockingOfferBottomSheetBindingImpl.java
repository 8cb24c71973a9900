// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.BlockingOfferResponseModel;
import app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel;

/**
 * Finds seven blocking offer views by id and passes them to the parent in table order. Both
 * bindable variables go through setters that each own one bit in mDirtyFlags. Bit 0x1 tracks the
 * offer model, bit 0x2 the product model, and bit 0x4 the full invalidation done from the
 * constructor. Each setter ORs in its bit, notifies listeners for its BR id and requests a rebind.
 * executeBindings clears every bit to zero without writing to any view.
 */
public class FragmentBlockingOfferBottomSheetBindingImpl extends FragmentBlockingOfferBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow parameter order in the parent constructor. For example,
        // R.id.img_offer at slot 2 becomes imgOffer, and R.id.tv_offer at slot 6 becomes tvOffer.
        sViewsWithIds.put(R.id.imgCancel, 1);
        sViewsWithIds.put(R.id.img_offer, 2);
        sViewsWithIds.put(R.id.ivBackground, 3);
        sViewsWithIds.put(R.id.tvAcceptOffer, 4);
        sViewsWithIds.put(R.id.tvExtraOffer, 5);
        sViewsWithIds.put(R.id.tv_offer, 6);
        sViewsWithIds.put(R.id.tvRejectOffer, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentBlockingOfferBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at index 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBlockingOfferBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the whole flag word, so after construction only 0x4 is set until a
                // setter adds its bit.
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
        // Dispatches on the BR id. Any id other than model or productModel returns false and
        // changes nothing.
        boolean variableSet = true;
        if (app.velronia.in.countrydelight.BR.model == variableId) {
            setModel((BlockingOfferResponseModel.BlockingOffer) variable);
        }
        else if (app.velronia.in.countrydelight.BR.productModel == variableId) {
            setProductModel((ProductResponseModel.Category.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable BlockingOfferResponseModel.BlockingOffer Model) {
        this.mModel = Model;
        synchronized(this) {
            // If both setters run before a rebind, the flags hold 0x4 | 0x1 | 0x2 = 0x7, and a
            // single executeBindings clears them together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.model);
        super.requestRebind();
    }

    public void setProductModel(@Nullable ProductResponseModel.Category.Product ProductModel) {
        this.mProductModel = ProductModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.productModel);
        // requestRebind normally schedules executeBindings rather than running it immediately, so
        // several setter calls can share one rebind pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
