// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.FreeZoneCategoryResponseModel;

/**
 * Concrete binding for the offer option row. mDirtyFlags uses bit 0x1 for model, 0x2 for position
 * and 0x4 for a full invalidation, and executeBindings checks each view group against a mask of
 * the bits it depends on.
 */
public class LayoutFreeZoneCategoryBindingImpl extends LayoutFreeZoneCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tvFreeProduct has an id, in slot 1. The other five bound views in slots 0 and 2 to
        // 5 are located by mapBindings through their layout tags.
        sViewsWithIds.put(R.id.tvFreeProduct, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public LayoutFreeZoneCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 6, covering slots 0 to 5. Each slot must match the casts in the
        // private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutFreeZoneCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        // Each bound view's lookup tag is cleared once the view has been captured, leaving its tag
        // free for other use.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit is set. Both masks in executeBindings (0x7 and 0x5)
                // include 0x4, so the image and all three texts are rebound.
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
        boolean variableSet = true;
        // Dispatches by the generated id. A value of the wrong type fails the cast with a
        // ClassCastException.
        if (app.velronia.in.countrydelight.BR.model == variableId) {
            setModel((FreeZoneCategoryResponseModel.FreeZone.Options) variable);
        }
        else if (app.velronia.in.countrydelight.BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else {
            // Ids this layout does not declare return false, so the caller knows nothing was
            // stored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable FreeZoneCategoryResponseModel.FreeZone.Options Model) {
        // The field is stored before the bit is set, so the rebind that follows reads the new
        // value. notifyPropertyChanged then tells any observers of BR.model.
        this.mModel = Model;
        synchronized(this) {
            // OR keeps bits already pending from other setters, such as position, until the next
            // executeBindings call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.model);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 is included only in the image mask 0x7, so a position change alone never
            // rewrites the texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock. A setter that runs while binding is in
        // progress sets fresh bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so one pass uses a single consistent model and position
        // even if a setter replaces them partway through.
        FreeZoneCategoryResponseModel.FreeZone.Options model = mModel;
        java.lang.Integer position = mPosition;
        java.lang.String modelImageUrl = null;
        java.lang.String modelOfferText = null;
        java.lang.String modelConditionPlaceHolderText = null;
        java.lang.Double modelConditionAmountText = null;
        // Example: after only setPosition, dirtyFlags is 0x2. Then 0x2 & 0x7 is nonzero, so the
        // image is reloaded, while 0x2 & 0x5 is zero, so the text block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                }
            // safeUnbox turns a null position into 0. A null model leaves modelImageUrl null, and
            // that null is still passed to the adapter.
            app.velronia.in.countrydelight.utils.BindingAdapters.setLoadFreeZoneImageBg(this.mboundView2, modelImageUrl, androidx.databinding.ViewDataBinding.safeUnbox(position));
        }
        // Mask 0x5 is the model bit plus the invalidate bit. These texts depend only on the model.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null model, all three values stay null. The two TextViews then get null
                // text, and setAmount gets a null Double.
                if (model != null) {
                    // read model.offerText, model.conditionPlaceHolderText, model.conditionAmountText
                    modelOfferText = model.getOfferText();
                    modelConditionPlaceHolderText = model.getConditionPlaceHolderText();
                    modelConditionAmountText = model.getConditionAmountText();
                }
            // Slot 3 shows the offer text and slot 4 the condition placeholder. Slot 5 gets the
            // numeric condition amount through the app's setAmount adapter rather than plain
            // setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelOfferText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelConditionPlaceHolderText);
            app.velronia.in.countrydelight.utils.BindingAdapters.setAmount(this.mboundView5, modelConditionAmountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
