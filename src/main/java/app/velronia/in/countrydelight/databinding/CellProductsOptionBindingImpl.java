/*
 * Binds a product option card to three layout variables, keeping a bit mask of which variables
 * changed and redrawing only the views those bits affect. Setters store a value, set a dirty bit
 * and request a rebind. executeBindings later takes and clears the mask under the object lock,
 * then updates the one bound text view, imgSubscribed. Its text depends on quantity and isSubs,
 * while its background drawable and text color depend on isSubs alone.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public class CellProductsOptionBindingImpl extends CellProductsOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_product, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
    }

    public CellProductsOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the view tree, and the private constructor
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellProductsOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields watched, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.cardView.setTag(null);
        this.imgSubscribed.setTag(null);
        setRootTag(root);
        // mDirtyFlags started as all ones; this replaces it with 0x8, so the first executeBindings
        // treats every expression as stale.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit, matching both masks tested in executeBindings (0xe and
                // 0xc).
                mDirtyFlags = 0x8L;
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

    // variable ids: 64 = showList, 53 = quantity, 30 = isSubs
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Example: setVariable(53, "2") routes to setQuantity and returns true. An unknown id
        // stores nothing and returns false.
        if (64 == variableId) {
            setShowList((Boolean) variable);
        }
        else if (53 == variableId) {
            setQuantity((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setIsSubs((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowList(@Nullable Boolean ShowList) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mShowList.
        this.mShowList = ShowList;
    }
    @Override
    public void setQuantity(@Nullable java.lang.String Quantity) {
        this.mQuantity = Quantity;
        synchronized(this) {
            // Bit 0x2 is outside the 0xc mask, so a quantity change recomputes the text but leaves
            // the background and color as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setIsSubs(@Nullable java.lang.Boolean IsSubs) {
        this.mIsSubs = IsSubs;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask in one locked step means a setter running during this
            // pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String quantity = mQuantity;
        java.lang.Boolean isSubs = mIsSubs;
        android.graphics.drawable.Drawable imgSubscribedAndroidBgDrawableBgQuantityOrAddImgSubscribedAndroidBgDrawableBgCorneredRectEt = null;
        boolean safeUnboxIsSubs = false;
        int isSubsBooleanTrueIntColorWhiteColorColorPrimary = 0;
        java.lang.String isSubsQuantityPlus = null;

        if ((dirtyFlags & 0xeL) != 0) {
            // safeUnbox turns a null isSubs into false, so null shows the plus sign on the
            // cornered background.
            safeUnboxIsSubs = ViewDataBinding.safeUnbox(isSubs);
            if ((dirtyFlags & 0xcL) != 0) {
                if (safeUnboxIsSubs) {
                    // These extra bits only record which side of each conditional was taken;
                    // nothing later in this method tests them.
                    dirtyFlags |= 0x20L | 0x80L;
                }
                else {
                    dirtyFlags |= 0x10L | 0x40L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (safeUnboxIsSubs) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // isSubs true selects bg_quantity_or_add with white text; false or null selects
                // bg_cornered_rect_et with colorPrimary.
                imgSubscribedAndroidBgDrawableBgQuantityOrAddImgSubscribedAndroidBgDrawableBgCorneredRectEt = AppCompatResources.getDrawable(this.imgSubscribed.getContext(),
                        safeUnboxIsSubs ? R.drawable.bg_quantity_or_add : R.drawable.bg_cornered_rect_et);
                isSubsBooleanTrueIntColorWhiteColorColorPrimary = getColorFromResource(this.imgSubscribed,
                        safeUnboxIsSubs ? R.color.white : R.color.colorPrimary);
            }
        }
        // Example: setQuantity("3") with isSubs true leaves the mask at 0x2, so the text becomes
        // "3" and the background block is skipped.
        if ((dirtyFlags & 0xeL) != 0) {
            // subscribed items show the quantity, others an add sign
            isSubsQuantityPlus = safeUnboxIsSubs ? quantity : "+";
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imgSubscribed, isSubsQuantityPlus);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imgSubscribed, imgSubscribedAndroidBgDrawableBgQuantityOrAddImgSubscribedAndroidBgDrawableBgCorneredRectEt);
            this.imgSubscribed.setTextColor(isSubsBooleanTrueIntColorWhiteColorColorPrimary);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showList
        flag 1 (0x2L): quantity
        flag 2 (0x4L): isSubs
        flag 3 (0x8L): null
    flag mapping end*/
}
