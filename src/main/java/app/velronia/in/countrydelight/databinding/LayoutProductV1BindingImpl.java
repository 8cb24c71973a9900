// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel;

/**
 * Fills the layout_product_v1 binding: it maps 24 view slots, two included child bindings and five
 * variables, and on each rebind writes the spin-wheel visibility and the product's picture, name,
 * price and labels. Setters store a value, set one dirty bit under the lock and request a rebind;
 * executeBindings then takes and clears the bits and updates only the groups whose masks match,
 * with bit 0x20 from invalidateAll forcing both groups. The recommended-products and stepper
 * children are invalidated, checked, given the lifecycle owner and rebound alongside this binding.
 */
public class LayoutProductV1BindingImpl extends LayoutProductV1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 slots: root 0, views by id in 1 to 6 and 9 to 20, the two includes in 7 and 8, and 21
        // to 23 for the three views not listed by id that executeBindings writes to.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Both layouts are included directly under the root (index 0), the recommended products
        // filling slot 7 and the stepper slot 8.
        sIncludes.setIncludes(0,
            new String[] {"layout_product_list_recommended_products", "layout_product_stepper"},
            new int[] {7, 8},
            new int[] {R.layout.layout_product_list_recommended_products, R.layout.layout_product_stepper});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clMain, 1);
        sViewsWithIds.put(R.id.cl_membership_label, 2);
        sViewsWithIds.put(R.id.cvImage, 3);
        sViewsWithIds.put(R.id.imgInfo, 4);
        sViewsWithIds.put(R.id.imgSubscription, 5);
        sViewsWithIds.put(R.id.imgVip, 6);
        sViewsWithIds.put(R.id.llTagContainer, 9);
        sViewsWithIds.put(R.id.nsvTags, 10);
        sViewsWithIds.put(R.id.rvMultiVariants, 11);
        sViewsWithIds.put(R.id.rvProducts, 12);
        sViewsWithIds.put(R.id.rvProductsTags, 13);
        sViewsWithIds.put(R.id.tvCombo, 14);
        sViewsWithIds.put(R.id.tvMembershipData, 15);
        sViewsWithIds.put(R.id.tvQualityReport, 16);
        sViewsWithIds.put(R.id.tvSpecialOffer, 17);
        sViewsWithIds.put(R.id.tvSubTitle, 18);
        sViewsWithIds.put(R.id.tvSubscribe, 19);
        sViewsWithIds.put(R.id.tvUnit, 20);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final ImageView mboundView23;

    public LayoutProductV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 24-slot array that the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LayoutProductV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot numbers in the static tables; a mismatch fails with
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (CardView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (LayoutProductListRecommendedProductsBinding) bindings[7]
            , (LayoutProductStepperBinding) bindings[8]
            , (LinearLayout) bindings[9]
            , (NestedScrollView) bindings[10]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 21 to 23 are kept privately: the name text, the price text and the product image,
        // all written in executeBindings.
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (ImageView) bindings[23];
        this.mboundView23.setTag(null);
        // Both children are registered so their bindings run as part of this one.
        setContainedBinding(this.layoutRecommendedProducts);
        setContainedBinding(this.layoutStepper);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x20, so the first pass redraws both groups.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks in executeBindings include 0x20, so this bit alone forces every
                // update.
                mDirtyFlags = 0x20L;
        }
        layoutRecommendedProducts.invalidateAll();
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
        // Either child with pending work makes this binding pending too.
        if (layoutRecommendedProducts.hasPendingBindings()) {
            return true;
        }
        if (layoutStepper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps each BR id to its setter; an unknown id returns false, and a value of the wrong
        // type fails in the cast.
        boolean variableSet = true;
        if (app.velronia.in.countrydelight.BR.hideSubscriptionUI == variableId) {
            setHideSubscriptionUI((Boolean) variable);
        }
        else if (app.velronia.in.countrydelight.BR.isFromSingleDay == variableId) {
            setIsFromSingleDay((Boolean) variable);
        }
        else if (app.velronia.in.countrydelight.BR.model == variableId) {
            setModel((ProductResponseModel.Category.Product) variable);
        }
        else if (app.velronia.in.countrydelight.BR.showMultiVariants == variableId) {
            setShowMultiVariants((Boolean) variable);
        }
        else if (app.velronia.in.countrydelight.BR.showSpinWheelView == variableId) {
            setShowSpinWheelView((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHideSubscriptionUI(@Nullable Boolean HideSubscriptionUI) {
        this.mHideSubscriptionUI = HideSubscriptionUI;
        synchronized(this) {
            // Bit 0x1; neither mask in executeBindings tests it, so on its own it leads to a pass
            // that updates only the children.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.hideSubscriptionUI);
        super.requestRebind();
    }

    public void setIsFromSingleDay(@Nullable Boolean IsFromSingleDay) {
        this.mIsFromSingleDay = IsFromSingleDay;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.isFromSingleDay);
        super.requestRebind();
    }

    public void setModel(@Nullable ProductResponseModel.Category.Product Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4, the one the model group in executeBindings tests alongside 0x20.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.model);
        super.requestRebind();
    }

    public void setShowMultiVariants(@Nullable Boolean ShowMultiVariants) {
        this.mShowMultiVariants = ShowMultiVariants;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.showMultiVariants);
        super.requestRebind();
    }

    public void setShowSpinWheelView(@Nullable Boolean ShowSpinWheelView) {
        this.mShowSpinWheelView = ShowSpinWheelView;
        synchronized(this) {
            // Bit 0x10, tested together with 0x20 by the spin-wheel group.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.showSpinWheelView);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutRecommendedProducts.setLifecycleOwner(lifecycleOwner);
        layoutStepper.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during the pass sets a
            // fresh bit and gets its own later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the null check and every use below see the same object.
        ProductResponseModel.Category.Product model = mModel;
        // safeUnbox turns a null Boolean into false, so an unset flag hides the views: null gives
        // View.GONE, TRUE gives View.VISIBLE. It is worked out on every pass but applied only when
        // its mask matches.
        int showSpinWheelViewViewVISIBLEViewGONE = safeUnbox(mShowSpinWheelView) ? View.VISIBLE : View.GONE;
        // The spin-the-wheel button and the words on the picture show for a product with a wheel.
        if ((dirtyFlags & 0x30L) != 0) {
            // Reached when bit 0x10 or 0x20 is set: after setShowSpinWheelView(true) alone, 0x10 &
            // 0x30 = 0x10, so both views become visible, and GONE also frees their space in the
            // layout.
            this.layoutStepper.clSpinWheelCTA.setVisibility(showSpinWheelViewViewVISIBLEViewGONE);
            this.tvSubTitle.setVisibility(showSpinWheelViewViewVISIBLEViewGONE);
        }
        // The product's picture, name, price and the labels it has (combo, quality report, subscribe).
        if ((dirtyFlags & 0x24L) != 0 && model != null) {
            // Needs bit 0x4 or 0x20 (mask 0x24) and a non-null model; with a null model nothing
            // here runs, so the views keep whatever the last model put in them.
            app.velronia.in.countrydelight.utils.BindingAdapters.setLoadImageWithWaiting(this.mboundView23, model.getImage());
            app.velronia.in.countrydelight.utils.BindingAdapters.setProductComboData(this.tvCombo, model);
            app.velronia.in.countrydelight.utils.BindingAdapters.setProductQualityReport(this.tvQualityReport, model);
            app.velronia.in.countrydelight.utils.BindingAdapters.setProductSubscriptionImage(this.imgSubscription, model);
            app.velronia.in.countrydelight.utils.BindingAdapters.setProductSubscriptionButton(this.tvSubscribe, model);
            // Prefers the display name and falls back to the plain name when it is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21,
                model.getDisplayName() != null ? model.getDisplayName() : model.getName());
            // The selling price from the model's price info, formatted with the rupee symbol by
            // PriceUtils.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22,
                app.velronia.in.countrydelight.modules.products.utils.PriceUtils.INSTANCE.getFormattedPriceAsStringWithRupeeSymbol(model.getPriceInfo().getSellingPrice()));
        }
        // Children rebind on every pass, after this binding's own views, whatever bits were set
        // here.
        executeBindingsOn(layoutRecommendedProducts);
        executeBindingsOn(layoutStepper);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hideSubscriptionUI
        flag 1 (0x2L): isFromSingleDay
        flag 2 (0x4L): model
        flag 3 (0x8L): showMultiVariants
        flag 4 (0x10L): showSpinWheelView
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
