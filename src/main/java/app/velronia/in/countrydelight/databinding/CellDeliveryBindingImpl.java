/*
 * Fills one delivery cell from a DeliveredModel.Deliveries: the name, the status text and status
 * icon, the help section colour and texts, and the totals with their visibility. Nothing is
 * observed, so the views change only when setModel or invalidateAll sets a dirty bit and a rebind
 * runs executeBindings. That method reads every model field once, derives null-based visibilities
 * and a fallback label, and then hands each value to a platform adapter or to the BindingAdapters
 * helpers.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public class CellDeliveryBindingImpl extends CellDeliveryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 9 to 11 hold views referenced only by id; slots 0 to 8 hold the root and the views the
     * bindings write to.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl3, 9);
        sViewsWithIds.put(R.id.llProduct, 10);
        sViewsWithIds.put(R.id.llDeliveryTotalInfo, 11);
    }

    public CellDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots match the twelve views passed to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CellDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means the cell observes no LiveData or observable fields; bindings[0]
        // is the root, stored as cl1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared on the nine bound views after mapping; cl3 and the two LinearLayouts
        // were found by id and are not touched.
        this.cl1.setTag(null);
        this.cl2.setTag(null);
        this.divider.setTag(null);
        this.tvCategory.setTag(null);
        this.tvDeliveryDescription.setTag(null);
        this.tvNeedHelp.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTotal.setTag(null);
        this.tvTotalLabel.setTag(null);
        setRootTag(root);
        // Starts with every binding pending, so the first executeBindings fills all views even if
        // setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the single mask 0x3 that executeBindings uses.
                mDirtyFlags = 0x2L;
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
        // 48 is the only variable id handled here; any other id returns false and leaves the model
        // unchanged.
        if (48 == variableId) {
            setModel((app.velronia.in.countrydelight.modules.delivery_module.models.DeliveredModel.Deliveries) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable app.velronia.in.countrydelight.modules.delivery_module.models.DeliveredModel.Deliveries Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets bit 0x1; setting the same model again still rebinds every view, because nothing
            // compares old and new values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change notification is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.velronia.in.countrydelight.modules.delivery_module.models.DeliveredModel.Deliveries model = mModel;
        java.lang.String modelName = null;
        java.lang.String modelOrderTotalText = null;
        java.lang.String modelHelpSectionBackgroundColor = null;
        java.lang.String tvTotalLabelText = null;
        java.lang.String modelDeliveryStatus = null;
        java.lang.Double modelTotalAmount = null;
        java.lang.String modelStatusText = null;
        java.util.List<app.velronia.in.countrydelight.modules.delivery_module.models.DeliveredModel.Deliveries.DeliveryTotalInfo> modelDeliveryTotalInfo = null;
        app.velronia.in.countrydelight.modules.delivery_module.models.DeliveredModel.Deliveries.HelpSection modelHelpSection = null;
        boolean modelOrderTotalTextNotNull = false;
        boolean modelTotalAmountNotNull = false;
        boolean modelDeliveryTotalInfoNotNull = false;
        int tvTotalLabelVisibility = 0;
        int deliveryTotalInfoVisibility = 0;

        // Mask 0x3 is true after setModel (0x1) or invalidateAll (0x2), and every view update in
        // this method sits behind it.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every value null, so the cell shows the fallback label text
                // and hides the total label, the divider and the total.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.orderTotalText
                    modelOrderTotalText = model.getOrder_total_text();
                    // read model.statusText
                    modelStatusText = model.getStatus_text();
                    // read model.helpSection
                    modelHelpSection = model.getHelp_section();
                    // read model.totalAmount
                    modelTotalAmount = model.getTotal_amount();
                    // read model.deliveryStatus
                    modelDeliveryStatus = model.getDelivery_status();
                    // read model.deliveryTotalInfo
                    modelDeliveryTotalInfo = model.getDelivery_total_info();
                }

                modelOrderTotalTextNotNull = modelOrderTotalText != null;
                modelTotalAmountNotNull = modelTotalAmount != null;
                modelDeliveryTotalInfoNotNull = modelDeliveryTotalInfo != null;

            // record which side of each null check was taken
            if((dirtyFlags & 0x3L) != 0) {
                if(modelOrderTotalTextNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelTotalAmountNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelDeliveryTotalInfoNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // The background colour stays null when the model or its help section is null, and
            // setClBackground receives that null.
            if(modelHelpSection != null) {
                // read model.helpSection.backgroundColor
                modelHelpSectionBackgroundColor = modelHelpSection.getBackground_color();
            }
                // tvTotalLabel shows only when a total amount exists; the divider and tvTotal show
                // only when the delivery total info list is non-null, even if it is empty.
                tvTotalLabelVisibility = modelTotalAmountNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
                deliveryTotalInfoVisibility = modelDeliveryTotalInfoNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // For example, when orderTotalText is null the label reads Order Total; any
                // non-null value is used as it is.
                tvTotalLabelText = modelOrderTotalTextNotNull ? modelOrderTotalText : "Order Total";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.velronia.in.countrydelight.utils.BindingAdapters.setClBackground(this.cl2, modelHelpSectionBackgroundColor);
            this.divider.setVisibility(deliveryTotalInfoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, modelName);
            // These two helpers receive the whole model, possibly null, and choose the texts from
            // it themselves.
            app.velronia.in.countrydelight.utils.BindingAdapters.setHelpTitleText(this.tvDeliveryDescription, model);
            app.velronia.in.countrydelight.utils.BindingAdapters.setHelpButtonText(this.tvNeedHelp, model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, modelStatusText);
            // tvStatus gets its text first, then a start drawable chosen from the delivery status.
            app.velronia.in.countrydelight.utils.BindingAdapters.setTextDrawableStart(this.tvStatus, modelDeliveryStatus);
            this.tvTotal.setVisibility(deliveryTotalInfoVisibility);
            // Visibility comes from deliveryTotalInfo but the amount comes from totalAmount, so
            // tvTotal can be hidden while still holding an amount.
            app.velronia.in.countrydelight.utils.BindingAdapters.setCheckAmountForFree(this.tvTotal, modelTotalAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalLabel, tvTotalLabelText);
            this.tvTotalLabel.setVisibility(tvTotalLabelVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): all bindings (invalidateAll)
        flag 2 (0x4L): model.totalAmount == null
        flag 3 (0x8L): model.totalAmount != null
        flag 4 (0x10L): model.deliveryTotalInfo == null
        flag 5 (0x20L): model.deliveryTotalInfo != null
        flag 6 (0x40L): model.orderTotalText == null
        flag 7 (0x80L): model.orderTotalText != null
    flag mapping end*/
}
