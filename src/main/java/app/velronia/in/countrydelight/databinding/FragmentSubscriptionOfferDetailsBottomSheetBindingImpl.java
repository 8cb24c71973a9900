/*
 * Binds a SubscriptionOffer model to the offer details bottom sheet and forwards it into the
 * included offer layout. setModel stores the model, sets a dirty bit and requests a rebind.
 * executeBindings then snapshots and clears the bits under the lock, and rewrites the title,
 * subtitle, subtitle visibility, offer details and included model when the model bit or the
 * full-invalidate bit is set. The included binding is observed local field 0, so its changes
 * arrive through onFieldChange, and its lifecycle owner, invalidation, pending state and bindings
 * are driven from here.
 */
package app.velronia.in.countrydelight.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel;
import app.velronia.in.countrydelight.modules.products.viewmodels.ProductViewModel;
import app.velronia.in.countrydelight.utils.BindingAdapters;

public class FragmentSubscriptionOfferDetailsBottomSheetBindingImpl extends FragmentSubscriptionOfferDetailsBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots in all. The one include sits inside the view in slot 1 (clOffer), and its
        // binding takes slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_product_subscription_offer_new"},
            new int[] {5},
            new int[] {R.layout.layout_product_subscription_offer_new});
        // Slots 2 to 4 are absent from this table; mapBindings fills them from views that carry
        // binding tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgCancel, 6);
        sViewsWithIds.put(R.id.clMain, 7);
        sViewsWithIds.put(R.id.ivPdpSubscriptionOffer, 8);
        sViewsWithIds.put(R.id.clSubscriptionOffer, 9);
        sViewsWithIds.put(R.id.imgSubscriptionOffer, 10);
        sViewsWithIds.put(R.id.tvSubscriptionOfferApplied, 11);
        sViewsWithIds.put(R.id.tvSubscriptionDetailsTitle, 12);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentSubscriptionOfferDetailsBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionOfferDetailsBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for the included binding. The casts must match
        // the slot numbers above.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[9]
            , (ImageView) bindings[6]
            , (ImageView) bindings[10]
            , (AppCompatImageView) bindings[8]
            , (LayoutProductSubscriptionOfferNewBinding) bindings[5]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.clOffer.setTag(null);
        // Makes the included binding observed field 0 so that its changes reach onFieldChange.
        setContainedBinding(this.layoutSubscriptionOfferNew);
        this.llSubscriptionDetails.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubscriptionOfferSubTitle.setTag(null);
        this.tvSubscriptionOfferTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. It is the only bit that re-applies
                // setHideKnowMore(true), and it also passes the 0xa test in executeBindings.
                mDirtyFlags = 0x8L;
        }
        layoutSubscriptionOfferNew.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSubscriptionOfferNew.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 66 is the id setModel notifies with. Any id other than 66 or 150 is reported as not set.
        if (66 == variableId) {
            setModel((ProductResponseModel.Category.Product.PriceInfo.SubscriptionOffer) variable);
        }
        else if (150 == variableId) {
            setViewModel((ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ProductResponseModel.Category.Product.PriceInfo.SubscriptionOffer Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 marks the model; together with 0x8 it forms the 0xa mask that gates the text
            // bindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ProductViewModel ViewModel) {
        // Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
        // does not read it.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes with the same lifecycle owner.
        layoutSubscriptionOfferNew.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSubscriptionOfferNew((LayoutProductSubscriptionOfferNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSubscriptionOfferNew(LayoutProductSubscriptionOfferNewBinding LayoutSubscriptionOfferNew, int fieldId) {
        // 0 is the id for a change of any property
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 keeps hasPendingBindings true. executeBindings has no branch for it
                    // alone; the included views are rebound by executeBindingsOn at the end of
                    // each pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setModel call that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductResponseModel.Category.Product.PriceInfo.SubscriptionOffer model = mModel;
        String modelSubHeaderText = null;
        String modelHeaderText = null;
        int modelSubHeaderTextVisibility = 0;

        // Runs for 0x2 or 0x8. Example: after construction the flags are 0x8, and 0x8 & 0xa is
        // 0x8, so the model is read even while it is still null.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null model both texts stay null, so the subtitle becomes GONE and both
                // text views are cleared.
                if (model != null) {
                    // read model.headerText
                    modelHeaderText = model.getHeaderText();
                    // read model.subHeaderText
                    modelSubHeaderText = model.getSubHeaderText();
                }

                // read TextUtils.isEmpty(model.subHeaderText)
                boolean modelSubHeaderTextEmpty = TextUtils.isEmpty(modelSubHeaderText);
                dirtyFlags |= modelSubHeaderTextEmpty ? 0x20L : 0x10L;
                // the subtitle is hidden when there is no sub header text
                modelSubHeaderTextVisibility = modelSubHeaderTextEmpty ? View.GONE : View.VISIBLE;
        }
        // Only a full invalidate re-applies this; a plain setModel (0x2) leaves it as it is.
        if ((dirtyFlags & 0x8L) != 0) {
            this.layoutSubscriptionOfferNew.setHideKnowMore(true);
        }
        // Example: a model whose subHeaderText is "" makes isEmpty true, so the subtitle is set to
        // "" and hidden; a non-empty value is shown.
        if ((dirtyFlags & 0xaL) != 0) {

                this.layoutSubscriptionOfferNew.setModel(model);
                BindingAdapters.setSubscriptionOfferDetails(this.llSubscriptionDetails, model);
                TextViewBindingAdapter.setText(this.tvSubscriptionOfferSubTitle, modelSubHeaderText);
                this.tvSubscriptionOfferSubTitle.setVisibility(modelSubHeaderTextVisibility);
                TextViewBindingAdapter.setText(this.tvSubscriptionOfferTitle, modelHeaderText);
        }
        // Runs the included binding's pending work after this binding's values, including the
        // model just passed to it, are set.
        executeBindingsOn(layoutSubscriptionOfferNew);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x8 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
