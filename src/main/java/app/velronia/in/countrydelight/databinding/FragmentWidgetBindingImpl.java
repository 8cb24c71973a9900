// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;

/**
 * Concrete binding for fragment_widget that only locates views by id and tracks a dirty flag,
 * since nothing is bound from data.
 */
public class FragmentWidgetBindingImpl extends FragmentWidgetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The slot numbers must match the
        // casts in the private constructor, so slot 9 must stay the RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.autoPay_banner, 1);
        sViewsWithIds.put(R.id.autoPay_view, 2);
        sViewsWithIds.put(R.id.btn_play, 3);
        sViewsWithIds.put(R.id.btn_refer_now, 4);
        sViewsWithIds.put(R.id.card_refer_earn, 5);
        sViewsWithIds.put(R.id.card_spin_wheel, 6);
        sViewsWithIds.put(R.id.img_re_banner, 7);
        sViewsWithIds.put(R.id.lv_view_all, 8);
        sViewsWithIds.put(R.id.rv_recommended_List, 9);
        sViewsWithIds.put(R.id.tv_re_msg, 10);
        sViewsWithIds.put(R.id.tv_refer_earn_label, 11);
        sViewsWithIds.put(R.id.view_recom_products, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns an array of 13 views: slot 0 is
        // the root layout and slots 1 to 12 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (View) bindings[2]
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (CardView) bindings[5]
            , (CardView) bindings[6]
            , (ImageView) bindings[7]
            , (View) bindings[8]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (View) bindings[12]
            );
        // Slot 0 is the root ConstraintLayout. Its tag is cleared after mapping, setRootTag then
        // stores this binding on root, and invalidateAll schedules the first pass.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and means rebind everything; it replaces the all-ones
                // initial value before requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag, including the all-ones initial value, counts as pending; after
            // executeBindings the flags read 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variables exist, so every variable id is rejected and false returned.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 local fields, so no change notification can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the pass only clears the flags, under the
            // same lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
