// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.delivery_module.utils.GreenLineView;

/**
 * Holds the views of the delivery options layout under a root ConstraintLayout. It declares no
 * bindable variables, so its dirty flags only record whether a full rebind is still pending.
 */
public class LayoutDeliveryOptionsBindingImpl extends LayoutDeliveryOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so the 23 ids take slots 1 to 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backArrow, 1);
        sViewsWithIds.put(R.id.cl_header_title_block, 2);
        sViewsWithIds.put(R.id.cl_order, 3);
        sViewsWithIds.put(R.id.clOrderStatusView, 4);
        sViewsWithIds.put(R.id.dashedLine, 5);
        sViewsWithIds.put(R.id.dashedLineGreen, 6);
        sViewsWithIds.put(R.id.etPin, 7);
        sViewsWithIds.put(R.id.imgBike, 8);
        sViewsWithIds.put(R.id.imgOrderDelivered, 9);
        sViewsWithIds.put(R.id.imgOrderProcessed, 10);
        sViewsWithIds.put(R.id.img_view, 11);
        sViewsWithIds.put(R.id.lineDivider, 12);
        sViewsWithIds.put(R.id.ll_desc, 13);
        sViewsWithIds.put(R.id.otpLayout, 14);
        sViewsWithIds.put(R.id.parent_layout, 15);
        sViewsWithIds.put(R.id.rv_cal, 16);
        sViewsWithIds.put(R.id.tv_mm_yy, 17);
        sViewsWithIds.put(R.id.tvOrderDelivered, 18);
        sViewsWithIds.put(R.id.tvOrderProcessed, 19);
        sViewsWithIds.put(R.id.tvOtpMessage, 20);
        sViewsWithIds.put(R.id.tv_subTitle, 21);
        sViewsWithIds.put(R.id.tv_title, 22);
        sViewsWithIds.put(R.id.tv_vacation, 23);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutDeliveryOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 24 is the root slot plus the 23 id slots above. mapBindings walks the root's
        // view tree and puts each view with a mapped id into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LayoutDeliveryOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Each cast must match the view type stored
        // at that slot, or construction fails with a ClassCastException. The slots must also be
        // passed in the superclass parameter order.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (View) bindings[5]
            , (GreenLineView) bindings[6]
            , (EditText) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (View) bindings[12]
            , (LinearLayout) bindings[13]
            , (View) bindings[14]
            , (ConstraintLayout) bindings[15]
            , (RecyclerView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the layout marker that mapBindings read, so this view is not
        // later taken for an unbound layout root.
        this.mboundView0.setTag(null);
        // Stores this binding as a tag on root, so a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // Called last, so every view field is assigned before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag and means "rebind everything". It replaces the all-ones
                // starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. That includes the all-ones starting value that holds
            // before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variable ids are accepted, so every call reports the variable as unknown.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views. Clearing the flags under the lock only marks the
            // pending work as done, so hasPendingBindings then returns false.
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
