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
import app.velronia.in.countrydelight.modules.products.data.models.SubscriptionListResponseModel;

/**
 * Concrete binding for layout_product_v6. It maps nine slots, including the stepper binding, and
 * writes the subscription's product name and status text. Each pass first handles its own flags
 * and then runs the stepper's pending bindings.
 */
public class LayoutProductV6BindingImpl extends LayoutProductV6Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all, covering the root, five id views, the include and two tagged texts.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The stepper include sits inside the view at index 0, the root, and its binding is stored
        // in slot 3.
        sIncludes.setIncludes(0,
            new String[] {"layout_product_stepper"},
            new int[] {3},
            new int[] {R.layout.layout_product_stepper});
        // Views with these ids land in slots 1, 2, 4, 5 and 6 and feed the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_membership_label, 1);
        sViewsWithIds.put(R.id.imgVip, 2);
        sViewsWithIds.put(R.id.tvCombo, 4);
        sViewsWithIds.put(R.id.tvMembershipData, 5);
        sViewsWithIds.put(R.id.tvSubscriptionOfferKnowMore, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public LayoutProductV6BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves tags, ids and the include into the nine-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutProductV6BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 1 to 6 to the base class in the order its constructor expects. A mismatch
        // would raise ClassCastException here.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (LayoutProductStepperBinding) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 7 and 8 are the two TextViews this class writes in executeBindings.
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Attaches the stepper as a child binding so that it rebinds under this one.
        setContainedBinding(this.layoutStepper);
        setRootTag(root);
        // Sets the flags to 0x4, which also invalidates the stepper, and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. 0x1 belongs to the model and 0x2 to the
                // subscription.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh also rewrites the stepper's views.
        layoutStepper.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are still owed if either this binding or the stepper has unflushed changes.
        if (layoutStepper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The model accepts any object without a cast check. Only the subscription id needs the
        // right type, and unknown ids return false.
        if (app.velronia.in.countrydelight.BR.model == variableId) {
            setModel((Object) variable);
        }
        else if (app.velronia.in.countrydelight.BR.subscription == variableId) {
            setSubscription((SubscriptionListResponseModel.Subscription) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable Object Model) {
        this.mModel = Model;
        synchronized(this) {
            // Raises 0x1. executeBindings masks with 0x6, so a model change alone leaves both
            // texts as they are and only runs the stepper.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.model);
        super.requestRebind();
    }

    public void setSubscription(@Nullable SubscriptionListResponseModel.Subscription Subscription) {
        this.mSubscription = Subscription;
        synchronized(this) {
            // Raises 0x2, which falls inside the 0x6 mask and so rewrites both texts on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.subscription);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the stepper's lifecycle-aware bindings follow the same owner as
        // this binding.
        layoutStepper.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under one lock. A setter that runs during the pass raises
            // a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubscriptionListResponseModel.Subscription subscription = mSubscription;
        // Runs for the subscription bit or full invalidation. For example, flags 0x2 & 0x6 = 0x2,
        // which triggers the writes, while flags 0x1 & 0x6 = 0, which skips them.
        if ((dirtyFlags & 0x6L) != 0) {
            // The product's name and the subscription's terms (frequency and quantity).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7,
                subscription != null ? subscription.getProduct().getDisplayName() : null);
            // The TextView and the possibly null subscription are both passed to
            // setProductSubscriptionStatus to render the status.
            app.velronia.in.countrydelight.utils.BindingAdapters.setProductSubscriptionStatus(this.mboundView8, subscription);
        }
        // Runs on every pass whatever the flags are, so the stepper's own pending changes are
        // flushed after this binding's texts.
        executeBindingsOn(layoutStepper);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): subscription
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
