/*
 * Locates the order-details views once, then copies values from the order data model into them
 * whenever the model changes. setModel stores the model, raises a dirty bit and requests a rebind.
 * When executeBindings later runs, it takes and clears the dirty bits under a lock, reads the
 * model's nested sections with null checks, builds the display strings and pushes every value
 * through text setters and the app's binding adapters. mDirtyFlags is shared by the setters,
 * invalidateAll, hasPendingBindings and executeBindings, and each of them touches it inside
 * synchronized(this).
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an android:id are found by id and placed at slots 14 to 22 of the bindings
        // array. The lower slots are filled by mapBindings from the views' binding tags, with the
        // root at slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl1, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.img_back, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.tv_help, 18);
        sViewsWithIds.put(R.id.tv_invoice, 19);
        sViewsWithIds.put(R.id.rv_items, 20);
        sViewsWithIds.put(R.id.constraintLayoutOrderDetails, 21);
        sViewsWithIds.put(R.id.view, 22);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 23 slots, one for each index the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked. Each cast must match
        // the view type at that slot in the layout, or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[22]
            );
        // The tags were only needed to find these views during mapping, so they are cleared.
        // setRootTag then stores this binding on the root so it can be looked up from that view.
        this.clPriceSavedBanner.setTag(null);
        this.imgVipLogo.setTag(null);
        this.lLayoutOrderDetail.setTag(null);
        this.layoutDeliveryDetails.setTag(null);
        this.layoutDeliveryInfo.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDeliveryDetails.setTag(null);
        this.tvOrderDetails.setTag(null);
        this.tvProductDiscountedAmount.setTag(null);
        this.tvSaved.setTag(null);
        this.tvSaving.setTag(null);
        this.tvToPay.setTag(null);
        this.tvToPayPrice.setTag(null);
        this.tvTotalItems.setTag(null);
        setRootTag(root);
        // Forces a first full bind; without it the views keep their XML values until setModel is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones starting value with only the
                // invalidate bit 0x4, which executeBindings tests together with the model bit
                // through mask 0x5.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model and 82 (viewmodel, which BR doesn't name) are accepted; any other id
        // returns false and changes nothing. An argument of the wrong type throws ClassCastException.
        if (app.velronia.in.countrydelight.BR.model == variableId) {
            setModel((app.velronia.in.countrydelight.modules.orderandtransactionhistory.data.models.OrderDetailResponseModel.Data) variable);
        }
        else if (82 == variableId) {
            setViewmodel((app.velronia.in.countrydelight.modules.orderandtransactionhistory.viewmodels.OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable app.velronia.in.countrydelight.modules.orderandtransactionhistory.data.models.OrderDetailResponseModel.Data Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps 0x4 set if an invalidation is still pending, so the full bind is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.model);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable app.velronia.in.countrydelight.modules.orderandtransactionhistory.viewmodels.OrderViewModel Viewmodel) {
        // Only the field changes: no dirty bit is set and no rebind is requested, so this call
        // alone leaves the views as they are.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification can ever mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setModel that arrives while
            // views are being updated therefore sets a fresh bit and triggers another pass instead
            // of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGetHeaderJavaLangObjectNullModelGetHeaderModelGetHeader = null;
        java.lang.String modelPriceInfoTitle = null;
        java.lang.String modelSavingsTitle = null;
        app.velronia.in.countrydelight.modules.orderandtransactionhistory.data.models.OrderDetailResponseModel.Data.Savings modelGetSavingsJavaLangObjectNullModelGetSavingsModelGetSavings = null;
        java.lang.String modelPriceInfoGetFooterTitleModelPriceInfoFooterTitleJavaLangObjectNull = null;
        app.velronia.in.countrydelight.modules.orderandtransactionhistory.data.models.OrderDetailResponseModel.Data.AdditionalDetails modelGetAdditionalDetails = null;
        java.lang.String modelAdditionalDetailsTitle = null;
        java.lang.String stringValueOfModelPriceInfoFooterValue = null;
        java.lang.String modelItemsItemsStr = null;
        java.lang.String modelItemsItemsJavaLangStringItemsModelItemsStr = null;
        int modelItems = 0;
        double modelPriceInfoFooterValue = 0.0;
        java.lang.String modelItemsItemsItemsstr = null;
        java.lang.String modelPriceInfoFooterValue$ = null;
        java.util.List<app.velronia.in.countrydelight.modules.orderandtransactionhistory.data.models.OrderDetailResponseModel.Data.AdditionalDetails.AdditionalInfo> modelAdditionalDetailsAdditionalInfo = null;
        java.util.List<app.velronia.in.countrydelight.modules.orderandtransactionhistory.data.models.OrderDetailResponseModel.Data.Savings.SavingsDetail> modelSavingsSavingsDetail = null;
        java.util.List<app.velronia.in.countrydelight.modules.orderandtransactionhistory.data.models.OrderDetailResponseModel.Data.PriceInfo.PriceDetail> modelPriceInfoPriceDetails = null;
        app.velronia.in.countrydelight.modules.orderandtransactionhistory.data.models.OrderDetailResponseModel.Data.PriceInfo modelPriceInfo = null;
        boolean modelShowVipHeader = false;
        // The model is read once into a local, so the whole pass uses one reference even if mModel
        // is swapped meanwhile.
        app.velronia.in.countrydelight.modules.orderandtransactionhistory.data.models.OrderDetailResponseModel.Data model = mModel;

        // Mask 0x5 covers both the model bit 0x1 and the invalidate bit 0x4; either bit runs the
        // whole pass.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model every local keeps its default (null strings and lists, false,
                // 0 items, footer value 0.0), so the views still receive text such as "0 Items",
                // "Items (0)" and "₹0.0".
                if (model != null) {
                    // read model.Savings
                    modelGetSavingsJavaLangObjectNullModelGetSavingsModelGetSavings = model.getSavings();
                    // read model.PriceInfo
                    modelPriceInfo = model.getPriceInfo();
                    // read model.ShowVipHeader
                    modelShowVipHeader = model.getShowVipHeader();
                    // read model.Header
                    modelGetHeaderJavaLangObjectNullModelGetHeaderModelGetHeader = model.getHeader();
                    // read model.Items
                    modelItems = model.getItems();
                    // read model.AdditionalDetails
                    modelGetAdditionalDetails = model.getAdditionalDetails();
                }


                // Each section is checked on its own, so a model without Savings still fills the
                // price and delivery parts and passes null for the savings title and list.
                if (modelGetSavingsJavaLangObjectNullModelGetSavingsModelGetSavings != null) {
                    // read model.Savings.Title
                    modelSavingsTitle = modelGetSavingsJavaLangObjectNullModelGetSavingsModelGetSavings.getTitle();
                    // read model.Savings.SavingsDetail
                    modelSavingsSavingsDetail = modelGetSavingsJavaLangObjectNullModelGetSavingsModelGetSavings.getSavingsDetail();
                }
                if (modelPriceInfo != null) {
                    // read model.PriceInfo.FooterValue
                    modelPriceInfoFooterValue = modelPriceInfo.getFooterValue();
                    // read model.PriceInfo.Title
                    modelPriceInfoTitle = modelPriceInfo.getTitle();
                    // read model.PriceInfo.PriceDetails
                    modelPriceInfoPriceDetails = modelPriceInfo.getPriceDetails();
                    // read model.PriceInfo.FooterTitle
                    modelPriceInfoGetFooterTitleModelPriceInfoFooterTitleJavaLangObjectNull = modelPriceInfo.getFooterTitle();
                }

            // read model.Items + " Items"
            modelItemsItemsJavaLangStringItemsModelItemsStr = (modelItems) + (" Items");
            // read "Items (" + model.Items
            modelItemsItemsItemsstr = ("Items (") + (modelItems);
                if (modelGetAdditionalDetails != null) {
                    // read model.AdditionalDetails.Title
                    modelAdditionalDetailsTitle = modelGetAdditionalDetails.getTitle();
                    // read model.AdditionalDetails.AdditionalInfo
                    modelAdditionalDetailsAdditionalInfo = modelGetAdditionalDetails.getAdditionalInfo();
                }
        }
        // Order matters because one variable is reused. With 3 items it first holds "3 Items",
        // which is copied into modelItemsItemsStr, and only then is overwritten with "Items (3)".
        // Swapping these steps would show the same text in both item views.
        if ((dirtyFlags & 0x5L) != 0) {

                // read String.valueOf(model.PriceInfo.FooterValue)
                stringValueOfModelPriceInfoFooterValue = java.lang.String.valueOf(modelPriceInfoFooterValue);


                // read (model.Items + " Items")
                modelItemsItemsStr = (modelItemsItemsJavaLangStringItemsModelItemsStr) + ("");
                // read ("Items (" + model.Items) + (")")
                modelItemsItemsJavaLangStringItemsModelItemsStr = (modelItemsItemsItemsstr) + (")");
                // read "₹" + String.valueOf(model.PriceInfo.FooterValue)
                modelPriceInfoFooterValue$ = ("₹") + (stringValueOfModelPriceInfoFooterValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // One boolean drives the banner, the logo and tvSaved below.
            app.velronia.in.countrydelight.utils.BindingAdapters.setHyperTextForVip(this.clPriceSavedBanner, modelShowVipHeader);
            app.velronia.in.countrydelight.utils.BindingAdapters.setImageVisibility(this.imgVipLogo, modelShowVipHeader);
            app.velronia.in.countrydelight.utils.BindingAdapters.setOrderDetailsPriceInfo(this.lLayoutOrderDetail, modelPriceInfoPriceDetails);
            // The additional-info list and the savings-detail list go through the same adapter.
            // They differ only in the last argument: false for layoutDeliveryDetails and true for
            // layoutDeliveryInfo.
            app.velronia.in.countrydelight.utils.BindingAdapters.setOrderDetailsLineItem(this.layoutDeliveryDetails, modelAdditionalDetailsAdditionalInfo, false);
            app.velronia.in.countrydelight.utils.BindingAdapters.setOrderDetailsLineItem(this.layoutDeliveryInfo, modelSavingsSavingsDetail, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliveryDetails, modelAdditionalDetailsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDetails, modelPriceInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductDiscountedAmount, modelItemsItemsStr);
            app.velronia.in.countrydelight.utils.BindingAdapters.setHyperText(this.tvSaved, modelGetHeaderJavaLangObjectNullModelGetHeaderModelGetHeader, modelShowVipHeader);
            app.velronia.in.countrydelight.utils.BindingAdapters.setVisibilityAndSetSavingsData(this.tvSaving, modelSavingsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToPay, modelPriceInfoGetFooterTitleModelPriceInfoFooterTitleJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToPayPrice, modelPriceInfoFooterValue$);
            // tvProductDiscountedAmount gets the "N Items" form and tvTotalItems gets the "Items
            // (N)" form.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalItems, modelItemsItemsJavaLangStringItemsModelItemsStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
