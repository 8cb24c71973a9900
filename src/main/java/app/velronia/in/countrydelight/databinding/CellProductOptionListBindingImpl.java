/*
 * Concrete binding for cell_product_option_list that drives the imgSubscribed TextView from isSubs
 * and quantity. Each setter stores its value, ORs a bit into mDirtyFlags under the instance lock
 * and requests a rebind. executeBindings later takes and clears those bits, then recomputes only
 * the outputs that depend on them. Bit 0x2 marks quantity, 0x4 marks isSubs and 0x8 marks
 * everything, so mask 0xe selects work touched by either value and mask 0xc selects work touched
 * by isSubs alone.
 */
package app.velronia.in.countrydelight.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public class CellProductOptionListBindingImpl extends CellProductOptionListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1, the card and imgSubscribed,
        // are not listed here, and the constructor clears their tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_product, 2);
        sViewsWithIds.put(R.id.ll_helper, 3);
        sViewsWithIds.put(R.id.img_helper, 4);
        sViewsWithIds.put(R.id.tv_helper, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
    }

    public CellProductOptionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, indexes 0 to 7, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CellProductOptionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: 4 goes to imgHelper, 2 to imgProduct and 1 to imgSubscribed. Any
        // change to an index in sViewsWithIds must be mirrored in these casts.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.cardView.setTag(null);
        this.imgSubscribed.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x8, so the first executeBindings sets
        // background, color and text from the current values, which may be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than these three returns false, telling the caller the variable
        // does not belong to this layout.
        if (64 == variableId) {
            setShowList((java.lang.Boolean) variable);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setShowList(@Nullable java.lang.Boolean ShowList) {
        // Stores the value without setting a dirty bit, so on its own this setter schedules no
        // rebind.
        this.mShowList = ShowList;
    }
    @Override
    public void setQuantity(@Nullable java.lang.String Quantity) {
        this.mQuantity = Quantity;
        synchronized(this) {
            // Quantity affects only the text, so it sets 0x2, which falls inside 0xe but not 0xc.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setIsSubs(@Nullable java.lang.Boolean IsSubs) {
        this.mIsSubs = IsSubs;
        synchronized(this) {
            // isSubs sets 0x4, which falls inside both 0xe and 0xc, so background, color and text
            // all refresh.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock, so a setter running during binding re-marks
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String quantity = mQuantity;
        java.lang.Boolean isSubs = mIsSubs;
        Drawable orAddsDrawable = null;
        java.lang.String isSubsTvTextInSubs = null;
        boolean androidSafeUnboxIsSubs = false;
        int colorSubsTvTextColorWhiteElseColorPrimary = 0;

        if ((dirtyFlags & 0xeL) != 0) {

                // read isSubs
                androidSafeUnboxIsSubs = androidx.databinding.ViewDataBinding.safeUnbox(isSubs);

                if((dirtyFlags & 0xcL) != 0) {
                        if(androidSafeUnboxIsSubs) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                }
            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= androidSafeUnboxIsSubs ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                    // read isSubs ? @drawable/bg_quantity_or_add : @drawable/bg_cornered_rect_et
                    orAddsDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgSubscribed.getContext(), androidSafeUnboxIsSubs ? R.drawable.bg_quantity_or_add : R.drawable.bg_cornered_rect_et);
                    // read isSubs ? @color/white : @color/colorPrimary
                    colorSubsTvTextColorWhiteElseColorPrimary = getColorFromResource(this.imgSubscribed, androidSafeUnboxIsSubs ? R.color.white : R.color.colorPrimary);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // read isSubs ? quantity : "+"
                isSubsTvTextInSubs = androidSafeUnboxIsSubs ? quantity : "+";
        }
        // A change to quantity alone (flags 0x2) skips this block, leaving the background and
        // color as they were last set.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imgSubscribed, orAddsDrawable);
            this.imgSubscribed.setTextColor(colorSubsTvTextColorWhiteElseColorPrimary);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imgSubscribed, isSubsTvTextInSubs);
        }
    }
    /**
     * Starts as all ones, so every mask matches until the constructor's invalidateAll narrows it
     * to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
