/*
 * Binds a product-subscription screen whose view at index 1 holds six included child layouts:
 * three product layouts alternating with three subscription-type layouts. The two static tables
 * tell mapBindings where each view and include sits in a 28-slot array, and the private
 * constructor hands those slots to the superclass. Beyond that, the class coordinates its
 * children. Invalidation, pending checks, the lifecycle owner and execution are each forwarded to
 * all six, while change callbacks from a child only set that child's dirty bit. The model and cart
 * value setters store their arguments and bind nothing to views here.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.velronia.in.countrydelight.R;

public class LayoutExperimentProductSubscriptionBindingImpl extends LayoutExperimentProductSubscriptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 28 to match the bindings array. setIncludes(1, ...) says the six includes live
        // inside the view at index 1 and fill slots 2 to 7, with layout names, slots and layout
        // ids paired by position: slot 2 gets layout_product_experiment, slot 3 the subscription
        // type layout, and so on alternately up to slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, 
            new String[] {"layout_product_experiment", "layout_product_experiment_subscription_type", "layout_product_experiment", "layout_product_experiment_subscription_type", "layout_product_experiment", "layout_product_experiment_subscription_type"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {R.layout.layout_product_experiment, R.layout.layout_product_experiment_subscription_type, R.layout.layout_product_experiment, R.layout.layout_product_experiment_subscription_type,
                R.layout.layout_product_experiment, R.layout.layout_product_experiment_subscription_type});
        // Maps view ids to slots 8 to 27; slots 0 to 7 are not in this map, since slot 0 is the
        // root, slot 1 the include holder and slots 2 to 7 come from the include table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScroll, 8);
        sViewsWithIds.put(R.id.clMain, 9);
        sViewsWithIds.put(R.id.cl_main_lyt, 10);
        sViewsWithIds.put(R.id.layoutLater, 11);
        sViewsWithIds.put(R.id.imgArrow, 12);
        sViewsWithIds.put(R.id.tvLater, 13);
        sViewsWithIds.put(R.id.imgHeader, 14);
        sViewsWithIds.put(R.id.img, 15);
        sViewsWithIds.put(R.id.lottie_anim_url, 16);
        sViewsWithIds.put(R.id.imgHeaderInfo, 17);
        sViewsWithIds.put(R.id.tvMilkInfo, 18);
        sViewsWithIds.put(R.id.viewOne, 19);
        sViewsWithIds.put(R.id.viewTwo, 20);
        sViewsWithIds.put(R.id.viewThree, 21);
        sViewsWithIds.put(R.id.subModulePrice, 22);
        sViewsWithIds.put(R.id.tvTotalTitle, 23);
        sViewsWithIds.put(R.id.tvTotal, 24);
        sViewsWithIds.put(R.id.tvDesc, 25);
        sViewsWithIds.put(R.id.buttonLayout, 26);
        sViewsWithIds.put(R.id.buttonSubmit, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Public entry point: mapBindings walks root and returns a 28-element array filled according
     * to the two static tables, which the private constructor then unpacks.
     */
    public LayoutExperimentProductSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to super is the local field count, matching the six local ids 0 to 5 handled by
     * onFieldChange. Arguments follow the superclass constructor order, not slot order, so each
     * view's slot must be read off its cast; for example productOne is slot 2, productTwo slot 4
     * and productThree slot 6.
     */
    private LayoutExperimentProductSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.Button) bindings[27]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (app.velronia.in.countrydelight.databinding.LayoutProductExperimentBinding) bindings[2]
            , (app.velronia.in.countrydelight.databinding.LayoutProductExperimentBinding) bindings[6]
            , (app.velronia.in.countrydelight.databinding.LayoutProductExperimentBinding) bindings[4]
            , (app.velronia.in.countrydelight.databinding.LayoutProductExperimentSubscriptionTypeBinding) bindings[3]
            , (app.velronia.in.countrydelight.databinding.LayoutProductExperimentSubscriptionTypeBinding) bindings[5]
            , (app.velronia.in.countrydelight.databinding.LayoutProductExperimentSubscriptionTypeBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[20]
            );
        // Clears the tag left on the include holder once mapping has read it.
        this.productLayout.setTag(null);
        // Links each of the six included child bindings to this binding as its container.
        setContainedBinding(this.productOne);
        setContainedBinding(this.productThree);
        setContainedBinding(this.productTwo);
        setContainedBinding(this.subModule01);
        setContainedBinding(this.subModule02);
        setContainedBinding(this.subModule03);
        // The root ConstraintLayout is taken from slot 0 and its tag cleared the same way as the
        // include holder's.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding; invalidateAll then marks everything dirty and
        // schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x100, which lies above the six per-child bits 0x1 to 0x20, so a full
     * invalidation is still nonzero and is reported by hasPendingBindings. It then invalidates
     * every child and asks for a rebind of this binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        productOne.invalidateAll();
        subModule01.invalidateAll();
        productTwo.invalidateAll();
        subModule02.invalidateAll();
        productThree.invalidateAll();
        subModule03.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags under the lock, then each child in the same order as
     * invalidateAll, returning true at the first pending one; false comes back only when all seven
     * are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (productOne.hasPendingBindings()) {
            return true;
        }
        if (subModule01.hasPendingBindings()) {
            return true;
        }
        if (productTwo.hasPendingBindings()) {
            return true;
        }
        if (subModule02.hasPendingBindings()) {
            return true;
        }
        if (productThree.hasPendingBindings()) {
            return true;
        }
        if (subModule03.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its setter: 47 takes the product model and 5 the cart value model,
     * each cast from Object, so a value of the wrong type throws ClassCastException. Any other id
     * returns false to tell the caller the value was not consumed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setModel((app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel.Category.Product) variable);
        }
        else if (5 == variableId) {
            setCartValueModel((app.velronia.in.countrydelight.modules.products.data.models.CartValueModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the product model in mModel, inherited from the superclass; a null is kept as is, and
     * setCartValueModel below works the same way for mCartValueModel.
     */
    public void setModel(@Nullable app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel.Category.Product Model) {
        this.mModel = Model;
    }

    public void setCartValueModel(@Nullable app.velronia.in.countrydelight.modules.products.data.models.CartValueModel CartValueModel) {
        this.mCartValueModel = CartValueModel;
    }

    /**
     * Passes the same owner to the superclass and then to all six children, so the included
     * layouts share this binding's owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        productOne.setLifecycleOwner(lifecycleOwner);
        subModule01.setLifecycleOwner(lifecycleOwner);
        productTwo.setLifecycleOwner(lifecycleOwner);
        subModule02.setLifecycleOwner(lifecycleOwner);
        productThree.setLifecycleOwner(lifecycleOwner);
        subModule03.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps each local field id to its child: 0 subModule03, 1 subModule01, 2 productTwo, 3
     * productOne, 4 subModule02, 5 productThree. Ids outside 0 to 5 fall through and return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubModule03((app.velronia.in.countrydelight.databinding.LayoutProductExperimentSubscriptionTypeBinding) object, fieldId);
            case 1 :
                return onChangeSubModule01((app.velronia.in.countrydelight.databinding.LayoutProductExperimentSubscriptionTypeBinding) object, fieldId);
            case 2 :
                return onChangeProductTwo((app.velronia.in.countrydelight.databinding.LayoutProductExperimentBinding) object, fieldId);
            case 3 :
                return onChangeProductOne((app.velronia.in.countrydelight.databinding.LayoutProductExperimentBinding) object, fieldId);
            case 4 :
                return onChangeSubModule02((app.velronia.in.countrydelight.databinding.LayoutProductExperimentSubscriptionTypeBinding) object, fieldId);
            case 5 :
                return onChangeProductThree((app.velronia.in.countrydelight.databinding.LayoutProductExperimentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to field id 0, a change of the whole child object, by setting bit 0x1. The five
     * methods below follow the same pattern with bits 0x2, 0x4, 0x8, 0x10 and 0x20, so each child
     * owns one bit and several changes combine by OR, for example 0x1 | 0x8 = 0x9.
     */
    private boolean onChangeSubModule03(app.velronia.in.countrydelight.databinding.LayoutProductExperimentSubscriptionTypeBinding SubModule03, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubModule01(app.velronia.in.countrydelight.databinding.LayoutProductExperimentSubscriptionTypeBinding SubModule01, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductTwo(app.velronia.in.countrydelight.databinding.LayoutProductExperimentBinding ProductTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductOne(app.velronia.in.countrydelight.databinding.LayoutProductExperimentBinding ProductOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubModule02(app.velronia.in.countrydelight.databinding.LayoutProductExperimentSubscriptionTypeBinding SubModule02, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductThree(app.velronia.in.countrydelight.databinding.LayoutProductExperimentBinding ProductThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears all dirty bits first, then runs each child's pending bindings in the order
     * productOne, subModule01, productTwo, subModule02, productThree, subModule03. This binding
     * binds no expressions of its own.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(productOne);
        executeBindingsOn(subModule01);
        executeBindingsOn(productTwo);
        executeBindingsOn(subModule02);
        executeBindingsOn(productThree);
        executeBindingsOn(subModule03);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
