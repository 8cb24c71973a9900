/*
 * Concrete binding for the recharge confirmation widgets layout, whose root is a ScrollView. The
 * public constructor has mapBindings fill a 27-slot array from the view tree, using sViewsWithIds
 * to place each of the 26 views with ids at its index. The private constructor then casts the
 * slots to their widget types and hands them to the parent in field order. A dirty-flag word
 * tracks whether a rebind is owed. With no variables or observed fields, executeBindings only
 * clears it.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.velronia.in.countrydelight.R;

public class FragmentRechargeConfirmationWidgetsBindingImpl extends FragmentRechargeConfirmationWidgetsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 1 to 26 are the slots each id lands in, and slot 0 is the root. The index order
        // does not have to match the parent's field order.
        sViewsWithIds = new android.util.SparseIntArray();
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
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootView;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRechargeConfirmationWidgetsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the root plus the 26 ids above. It has to cover the highest index registered, plus
        // one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentRechargeConfirmationWidgetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken by slot, not in slot order. For example, the first, autoPayBanner,
        // is slot 3, and the second, autoPayLayout, is slot 2, matching the ids registered above.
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
        // Slot 0 is the root ScrollView. Its tag is cleared once mapping is done, and setRootTag
        // records this binding on root so a later bind on the same view can find it.
        this.rootView = (android.widget.ScrollView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind: invalidateAll drops the all-ones initial flag to 0x1 and
        // requests a rebind, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag under the same lock that invalidateAll and hasPendingBindings use is
        // the whole rebind. For example, the flag is 1 after construction; after this it is 0, so
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
