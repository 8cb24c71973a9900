/*
 * Concrete binding for the order summary layout: it maps the inflated view tree into the parent's
 * fields, then keeps the two variables in step with the included freebie card. A setter stores its
 * value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later copies and clears
 * those bits under the lock and applies only the changes whose bits are set, then runs the
 * included binding's own pass. Bit 0x8 means refresh everything and is the only bit invalidateAll
 * leaves, so each mask tested in executeBindings includes it.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public class FragmentMultpleOrderSummaryBindingImpl extends FragmentMultpleOrderSummaryBinding {

    /**
     * 33 is the size of the bindings array that mapBindings fills: slot 0 holds the root
     * ScrollView and slots 1 to 32 hold the other mapped views and the include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // The view in slot 1, cardView2, hosts the include of cell_order_summary_freebie, whose
        // binding goes into slot 2 and is later cast to CellOrderSummaryFreebieBinding.
        sIncludes.setIncludes(1, 
            new String[] {"cell_order_summary_freebie"},
            new int[] {2},
            new int[] {R.layout.cell_order_summary_freebie});
        // Each entry maps a view id to its slot in the bindings array, and together they cover
        // slots 3 to 32; the slot numbers must match the indices the private constructor casts
        // from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364785, 3);
        sViewsWithIds.put(R.id.basket_item_view, 4);
        sViewsWithIds.put(R.id.tv_basket_name, 5);
        sViewsWithIds.put(R.id.tv_basket_qty, 6);
        sViewsWithIds.put(R.id.tv_basket_days, 7);
        sViewsWithIds.put(R.id.tv_next_label, 8);
        sViewsWithIds.put(R.id.tv_next, 9);
        sViewsWithIds.put(R.id.rv_orders, 10);
        sViewsWithIds.put(R.id.cardView3, 11);
        sViewsWithIds.put(R.id.ll, 12);
        sViewsWithIds.put(R.id.subscription_type_layout, 13);
        sViewsWithIds.put(R.id.label_subs_type, 14);
        sViewsWithIds.put(R.id.text_subs_type, 15);
        sViewsWithIds.put(R.id.view_subs_bottom, 16);
        sViewsWithIds.put(R.id.discount_layout, 17);
        sViewsWithIds.put(R.id.label_discount, 18);
        sViewsWithIds.put(R.id.discount_price, 19);
        sViewsWithIds.put(R.id.view_discount_bottom, 20);
        sViewsWithIds.put(R.id.delivery_charges_layout, 21);
        sViewsWithIds.put(R.id.label_dc, 22);
        sViewsWithIds.put(R.id.tv_delivery_charges, 23);
        sViewsWithIds.put(R.id.packaging_charges_layout, 24);
        sViewsWithIds.put(R.id.label_pc, 25);
        sViewsWithIds.put(R.id.packaging_charges, 26);
        sViewsWithIds.put(R.id.view_pc_bottom, 27);
        sViewsWithIds.put(R.id.textView38, 28);
        sViewsWithIds.put(R.id.tv_total, 29);
        sViewsWithIds.put(R.id.cl_subscribed_note, 30);
        sViewsWithIds.put(R.id.textView66, 31);
        sViewsWithIds.put(R.id.textView36, 32);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentMultpleOrderSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 33-slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentMultpleOrderSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched local fields; its single id, 0 in onFieldChange, is the
        // included freebie binding. Each argument is picked by slot index, so reordering here
        // without changing sIncludes and sViewsWithIds would put views into the wrong fields.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (app.velronia.in.countrydelight.widgets.ShadowedConstraintLayout) bindings[1]
            , (app.velronia.in.countrydelight.widgets.ShadowedConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (app.velronia.in.countrydelight.databinding.CellOrderSummaryFreebieBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[16]
            );
        // cardView2 and the root ScrollView have their tags cleared here once they are mapped;
        // both are held by reference from now on.
        this.cardView2.setTag(null);
        // Registers the include as a child, so its rebinds are driven from this binding's
        // executeBindings.
        setContainedBinding(this.layoutFreebie);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance instead of mapping the tree again.
        setRootTag(root);
        // Forces the first full bind, so the freebie visibility is applied even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone matches both masks, 0xc and 0xa, in
                // executeBindings, so the other bits add nothing to a full pass.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so its whole view is refreshed on the next pass.
        layoutFreebie.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has dirty bits or if the included binding still has
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutFreebie.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets generic code set a variable by its id: 25 is freeProduct and 93 is showFreebie, the
        // same ids the setters notify. Any other id returns false and changes nothing, which tells
        // the caller this layout does not declare that variable.
        boolean variableSet = true;
        if (25 == variableId) {
            setFreeProduct((app.velronia.in.countrydelight.products.data.models.FreeProduct) variable);
        }
        else if (93 == variableId) {
            setShowFreebie((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFreeProduct(@Nullable app.velronia.in.countrydelight.products.data.models.FreeProduct FreeProduct) {
        // The field is written before the bit is set, and the bit is ORed under the same lock
        // executeBindings uses to read and clear it, so the pass that sees the bit also sees the
        // new value.
        this.mFreeProduct = FreeProduct;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        // Only schedules a pass, so several setter calls before it runs are merged into one
        // executeBindings.
        super.requestRebind();
    }
    public void setShowFreebie(@Nullable java.lang.Boolean ShowFreebie) {
        this.mShowFreebie = ShowFreebie;
        synchronized(this) {
            // Bit 0x4 marks showFreebie, the bit tested inside mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData used inside the include is observed against the same lifecycle as
        // this binding.
        layoutFreebie.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is watched; any other id returns false, so no change is recorded for
        // it.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutFreebie((app.velronia.in.countrydelight.databinding.CellOrderSummaryFreebieBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutFreebie(app.velronia.in.countrydelight.databinding.CellOrderSummaryFreebieBinding LayoutFreebie, int fieldId) {
        // Only a change reported for all properties (BR._all) sets bit 0x1 and returns true; a
        // change to any single property of the include returns false here.
        if (fieldId == app.velronia.in.countrydelight.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setter that runs during this pass sets its bit
            // again in mDirtyFlags and gets a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.velronia.in.countrydelight.products.data.models.FreeProduct freeProduct = mFreeProduct;
        java.lang.Boolean showFreebie = mShowFreebie;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowFreebie = false;
        int showFreebieViewVISIBLEViewGONE = 0;

        // 0xc is showFreebie (0x4) or full refresh (0x8). For example, setShowFreebie(true) alone
        // leaves 0x4: 0x4 & 0xc is 4, so the freebie becomes VISIBLE, while 0x4 & 0xa is 0, so
        // freeProduct is not pushed again.
        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset showFreebie gives View.GONE
            // rather than an exception.
            androidxDatabindingViewDataBindingSafeUnboxShowFreebie = androidx.databinding.ViewDataBinding.safeUnbox(showFreebie);
            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowFreebie) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read showFreebie ? View.VISIBLE : View.GONE
                showFreebieViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowFreebie) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Visibility is set on the included layout's root view; this pass leaves cardView2's
            // own visibility as it is.
            this.layoutFreebie.getRoot().setVisibility(showFreebieViewVISIBLEViewGONE);
        }
        // 0xa is freeProduct (0x2) or full refresh (0x8); setFreeProduct alone gives 0x2, which
        // passes here and skips the visibility branch.
        if ((dirtyFlags & 0xaL) != 0) {

            // The child's setter marks the child dirty, and its views are updated by
            // executeBindingsOn just below.
            this.layoutFreebie.setFreeProduct(freeProduct);
        }
        // Runs the child's pending bindings in this same pass, so the parent and the include
        // update together; it is called even when no bit of this binding was set.
        executeBindingsOn(layoutFreebie);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutFreebie
        flag 1 (0x2L): freeProduct
        flag 2 (0x4L): showFreebie
        flag 3 (0x8L): null
        flag 4 (0x10L): showFreebie ? View.VISIBLE : View.GONE
        flag 5 (0x20L): showFreebie ? View.VISIBLE : View.GONE
    flag mapping end*/
}
