// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.delivery_module.models.DeliveryDataModel;

/**
 * Concrete binding that maps the layout's views into an array, then on each binding pass turns an
 * Undelivered model into two texts, two tab visibilities and one total-row text. Work is tracked
 * in two dirty bits: 0x1 for the model and 0x2 for a full invalidate.
 */
public class FragmentNonDeliveredItemsBindingImpl extends FragmentNonDeliveredItemsBinding  {

    /**
     * Null tells mapBindings that this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. The root takes slot 0, and slots 8 to
     * 10 hold bound text views that have no entry in this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clProductTotal, 1);
        sViewsWithIds.put(R.id.imgCancel, 2);
        sViewsWithIds.put(R.id.rvProducts, 3);
        sViewsWithIds.put(R.id.tvInstant, 4);
        sViewsWithIds.put(R.id.tvRegular, 5);
        sViewsWithIds.put(R.id.tvTotalAmount, 6);
        sViewsWithIds.put(R.id.tvTotalQuantity, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final TextView mboundView10;

    /**
     * mapBindings walks the root view and fills an array of 11 slots: 0 for the root, 1 to 7 for
     * the ids in sViewsWithIds, and 8 to 10 for the unnamed bound text views.
     */
    public FragmentNonDeliveredItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentNonDeliveredItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing in this layout observes an observable object.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that were used to map the bound views, so those views carry no binding
        // tag once they are stored.
        this.mboundView0.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        // Links the root view to this binding so later lookups on that root return this instance.
        setRootTag(root);
        // Schedules the first pass, so the texts and tabs show the empty-model state before any
        // model is set.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it. The 0x3 mask in executeBindings covers both bits, so a
     * pending model bit needs no separate handling.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings takes and clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.undeliveredModel. Any other id returns false, so a caller can tell that the
     * layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.velronia.in.countrydelight.BR.undeliveredModel == variableId) {
            setUndeliveredModel((Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the field before raising the flag and requesting a rebind, so the pass that follows
     * reads the new value.
     */
    public void setUndeliveredModel(@Nullable Object UndeliveredModel) {
        this.mUndeliveredModel = UndeliveredModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.undeliveredModel);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so field changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A setter called during the pass then sets a
        // fresh bit and causes another pass, so the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The sheet's title and description, a tab for each section the answer has, and on the total row the words of
        // the section the sheet opens on (instant when there is one).
        if ((dirtyFlags & 0x3L) != 0) {
            // A value of any other type becomes null here. For example, setting a String leaves
            // both texts empty and both tabs GONE.
            DeliveryDataModel.Undelivered model = mUndeliveredModel instanceof DeliveryDataModel.Undelivered ? (DeliveryDataModel.Undelivered) mUndeliveredModel : null;
            DeliveryDataModel.Undelivered.Rapid rapid = model == null ? null : model.getRapid();
            DeliveryDataModel.Undelivered.Regular regular = model == null ? null : model.getRegular();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, model == null ? null : model.getTitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, model == null ? null : model.getDescription());
            // Both tabs can show at once; each one depends only on its own section.
            this.tvInstant.setVisibility(rapid != null ? View.VISIBLE : View.GONE);
            this.tvRegular.setVisibility(regular != null ? View.VISIBLE : View.GONE);
            // With both sections present, the rapid cta_text wins. With only regular present, its
            // cta_text is used. With neither, the text is cleared to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, rapid != null ? rapid.getCta_text() : regular != null ? regular.getCta_text() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): undeliveredModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
