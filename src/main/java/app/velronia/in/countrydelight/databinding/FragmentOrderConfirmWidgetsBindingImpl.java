/*
 * Holds the views of the order confirmation widgets layout and does the data binding bookkeeping
 * for it, with no variables or observed fields to bind. The static table maps 27 view ids to slots
 * in the array that mapBindings fills from the inflated tree. The private constructor passes those
 * slots, cast to their view types, to the parent class. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the object lock: a rebind request sets a bit, and the
 * next binding pass only clears it.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.velronia.in.countrydelight.R;

public class FragmentOrderConfirmWidgetsBindingImpl extends FragmentOrderConfirmWidgetsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, so the ids
     * use slots 1 to 27.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.autoPay_view, 1);
        sViewsWithIds.put(R.id.autoPay_layout, 2);
        sViewsWithIds.put(R.id.autoPay_banner, 3);
        sViewsWithIds.put(R.id.card_vip_view, 4);
        sViewsWithIds.put(R.id.const_vip_layout, 5);
        sViewsWithIds.put(R.id.imageView21, 6);
        sViewsWithIds.put(R.id.tv_vip_msg, 7);
        sViewsWithIds.put(R.id.card_non_vip_view, 8);
        sViewsWithIds.put(R.id.imageView22, 9);
        sViewsWithIds.put(R.id.tv_non_vip_know_more, 10);
        sViewsWithIds.put(R.id.tv_non_vip_msg, 11);
        sViewsWithIds.put(R.id.tv_add_now, 12);
        sViewsWithIds.put(R.id.card_refer_earn, 13);
        sViewsWithIds.put(R.id.img_re_banner, 14);
        sViewsWithIds.put(R.id.tv_refer_earn_label, 15);
        sViewsWithIds.put(R.id.tv_re_msg, 16);
        sViewsWithIds.put(R.id.btn_refer_now, 17);
        sViewsWithIds.put(R.id.card_spin_wheel, 18);
        sViewsWithIds.put(R.id.img_spin_banner, 19);
        sViewsWithIds.put(R.id.tv_spin_label, 20);
        sViewsWithIds.put(R.id.tv_spin_msg, 21);
        sViewsWithIds.put(R.id.btn_play, 22);
        sViewsWithIds.put(R.id.view_recom_products, 23);
        sViewsWithIds.put(R.id.textView70, 24);
        sViewsWithIds.put(R.id.lv_view_all, 25);
        sViewsWithIds.put(R.id.imageView27, 26);
        sViewsWithIds.put(R.id.rv_recommended_List, 27);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentOrderConfirmWidgetsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 28 is the highest slot, 27, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentOrderConfirmWidgetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which matches onFieldChange. Each slot is
        // cast to the type the parent constructor expects, in its parameter order, so a layout
        // view of another type fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (app.velronia.in.countrydelight.widgets.ShadowedConstraintLayout) bindings[1]
            , (android.widget.Button) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (app.velronia.in.countrydelight.widgets.ShadowedConstraintLayout) bindings[8]
            , (app.velronia.in.countrydelight.widgets.ShadowedConstraintLayout) bindings[13]
            , (app.velronia.in.countrydelight.widgets.ShadowedConstraintLayout) bindings[18]
            , (app.velronia.in.countrydelight.widgets.ShadowedConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root view's tag once the views are mapped; setRootTag then links this binding
        // to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable owns a flag here; any non-zero value keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings on the library's rebind path instead of running it at once.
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
        // Returns true for any id and stores nothing, since the class has no variable field to
        // take the value.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered for observation, so every change callback is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }
    @Override
    public void executeBindings() {
        // Only resets the flags, because there are no expressions to evaluate; after this,
        // hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
