/*
 * Implements the price row binding. It copies a PriceItemModel's text into tvDiscount, hands the
 * model to BindingAdapters for styling and the value text, and shows the two divider lines only
 * for the last row. Changes are tracked as bits in mDirtyFlags: setModel and model change notices
 * set a bit and request a rebind, and executeBindings later takes and clears the bits under the
 * object lock before touching views. The model is observed as local field 0, so its change notices
 * arrive through onFieldChange.
 */
package app.velronia.in.countrydelight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.utils.BindingAdapters;

public class CellPriceItemBindingImpl extends CellPriceItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views looked up by id to their slot in the bindings array; llItemDiscount goes to slot
     * 5.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llItemDiscount, 5);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means the model changed and 0x2 means everything must rebind. Starting at -1 sets
     * every bit, so hasPendingBindings reports true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public CellPriceItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array, matching the casts below: 0 root, 1 viewLineTop, 2
        // tvDiscount, 3 tvDiscountValue, 4 viewLineBottom, 5 llItemDiscount.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CellPriceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings read, so they do not stay on the views once mapping is done.
        this.mboundView0.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvDiscountValue.setTag(null);
        this.viewLineBottom.setTag(null);
        this.viewLineTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x2, which falls inside the 0x3 mask that executeBindings
            // tests, so the next pass rebinds every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 66 is handled; any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (66 == variableId) {
            setModel((app.velronia.in.countrydelight.base.models.TotalDetailedInfoModel.PriceItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(app.velronia.in.countrydelight.base.models.TotalDetailedInfoModel.PriceItemModel Model) {
        // Registers the new model in local slot 0, replacing any earlier one, so its later change
        // notices reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((app.velronia.in.countrydelight.base.models.TotalDetailedInfoModel.PriceItemModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(app.velronia.in.countrydelight.base.models.TotalDetailedInfoModel.PriceItemModel Model, int fieldId) {
        // Field id 0 marks the model dirty; any other field id is ignored and returns false,
        // leaving the views as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives mid-pass
        // sets fresh bits for the next pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTextValue = null;
        int tvDiscountValueVisibleGone = 0;
        app.velronia.in.countrydelight.base.models.TotalDetailedInfoModel.PriceItemModel model = mModel;
        boolean modelIsLastItem = false;

        // Runs only when the model changed or everything was invalidated, since 0x3 covers both
        // bits.
        if ((dirtyFlags & 0x3L) != 0) {

            if (model != null) {
                // read model.text
                app.velronia.in.countrydelight.base.models.TotalDetailedInfoModel.PriceItemModel.TextValueModel modelText = model.getText();
                // read model.adapterPosition
                int modelAdapterPosition = model.getAdapterPosition();
                // read model.size
                int modelSize = model.getSize();


                if (modelText != null) {
                    // read model.text.value
                    modelTextValue = modelText.getValue();
                }
                // For example, with size 4, position 3 gives true and the lines show, while
                // position 1 gives false and they are hidden. A null model also leaves this false.
                modelIsLastItem = (modelAdapterPosition == (modelSize - 1));
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelIsLastItem) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // lines are visible only for the last item
            tvDiscountValueVisibleGone = (modelIsLastItem ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // model may be null here when none has been set, and it is still passed to each
            // adapter below.
            TextViewBindingAdapter.setText(this.tvDiscount, modelTextValue);
            BindingAdapters.setDynamicPriceTitleTypefaceColor(this.tvDiscount, model);
            BindingAdapters.setCheckPriceAmountForFree(this.tvDiscountValue, model);
            BindingAdapters.setDynamicPriceValueTypefaceColor(this.tvDiscountValue, model);
            this.viewLineBottom.setVisibility(tvDiscountValueVisibleGone);
            this.viewLineTop.setVisibility(tvDiscountValueVisibleGone);
        }
    }
}
