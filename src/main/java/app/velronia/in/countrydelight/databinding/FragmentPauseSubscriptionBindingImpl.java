/*
 * Keeps the product image, name and unit views and the cancel button of the pause-subscription
 * layout in step with two variables. The setters and invalidateAll set bits in a dirty mask and
 * schedule a pass with requestRebind. executeBindings then takes and clears the mask under a lock
 * and updates only the views whose bits are set. Clicks on the cancel button go through mCallback9
 * to _internalCallbackOnClick, which reads the view model at click time.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.utils.BindingAdapters;

public class FragmentPauseSubscriptionBindingImpl extends FragmentPauseSubscriptionBinding implements app.velronia.in.countrydelight.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 to 22 of the lookup array; slots 0 to 4 are not listed here and
     * hold the root and the four views that receive data or a listener.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCrossButton, 5);
        sViewsWithIds.put(R.id.clMain, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_pause_message, 8);
        sViewsWithIds.put(R.id.subs_main_lyt, 9);
        sViewsWithIds.put(R.id.lyt_product_detail, 10);
        sViewsWithIds.put(R.id.tv_price, 11);
        sViewsWithIds.put(R.id.tvMRP, 12);
        sViewsWithIds.put(R.id.lyt_cancel_subs, 13);
        sViewsWithIds.put(R.id.button_pause, 14);
        sViewsWithIds.put(R.id.tv_cancel_message, 15);
        sViewsWithIds.put(R.id.lyt_select_duration, 16);
        sViewsWithIds.put(R.id.tv_duration, 17);
        sViewsWithIds.put(R.id.rg_subscription, 18);
        sViewsWithIds.put(R.id.rb_one_day, 19);
        sViewsWithIds.put(R.id.rb_one_week, 20);
        sViewsWithIds.put(R.id.rb_custom, 21);
        sViewsWithIds.put(R.id.button_confirm, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags: 0x1 pmodel, 0x2 viewModel, 0x4 one-time listener setup
    private long mDirtyFlags = -1L;
    /**
     * Shared click listener built once in the constructor with source id 1; it is attached to
     * buttonCancel only on a pass where bit 0x4 is set.
     */
    private final View.OnClickListener mCallback9;

    public FragmentPauseSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentPauseSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match both the view's type and its position in the base constructor; a
        // mismatch fails the cast with a ClassCastException at construction.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioGroup) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.buttonCancel.setTag(null);
        this.ivProduct.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProductName.setTag(null);
        this.tvUnit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new app.velronia.in.countrydelight.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the mask to 0x4 alone; this still forces both the listener and the product
                // views on the next pass, since 0x4 & 0x5 is nonzero.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 78 goes to setPmodel and id 152 goes to setViewModel; the cast throws
        // ClassCastException on a wrong type, and any other id returns false without storing
        // anything.
        if (78 == variableId) {
            setPmodel((app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel.Category.Product) variable);
        }
        else if (152 == variableId) {
            setViewModel((app.velronia.in.countrydelight.modules.products.viewmodels.ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPmodel(app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel.Category.Product Pmodel) {
        this.mPmodel = Pmodel;
        synchronized(this) {
            // OR keeps bits from other unbound calls; with 0x4 still pending from construction,
            // the mask becomes 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    public void setViewModel(app.velronia.in.countrydelight.modules.products.viewmodels.ProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings; the view model is used only when the
            // cancel button is clicked, so no views are refreshed for it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pmodelDisplayName = null;
        java.lang.String pmodelImage = null;
        app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel.Category.Product pmodel = mPmodel;
        java.lang.String pmodelDisplayUnit = null;

        // Example: the first pass after setPmodel sees 0x5, so the product is read here and the
        // listener is attached below; a later setPmodel alone gives 0x1, which passes this test
        // but not the 0x4 test. If pmodel is null, all three strings stay null and null goes to
        // the views.
        if ((dirtyFlags & 0x5L) != 0) {

                if (pmodel != null) {
                    // read pmodel.displayName
                    pmodelDisplayName = pmodel.getDisplayName();
                    // read pmodel.displayUnit
                    pmodelDisplayUnit = pmodel.getDisplayUnit();
                    // read pmodel.image
                    pmodelImage = pmodel.getImage();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonCancel.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.setLoadImage(this.ivProduct, pmodelImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, pmodelDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnit, pmodelDisplayUnit);
        }
    }
    /**
     * sourceId is not consulted because mCallback9 is the only callback; the view model is copied
     * to a local once, so the null check and the call see the same object, and with no view model
     * the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.velronia.in.countrydelight.modules.products.viewmodels.ProductViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.viewCancelBTNClick();
        }
    }
}
