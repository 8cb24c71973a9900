/*
 * Declares the data-bound holder for the cell_price_item layout: public handles to its discount
 * row, two text views and two divider lines, plus the PriceItemModel they display. The static
 * inflate and bind overloads produce instances through ViewDataBinding. CellPriceItemBindingImpl
 * implements setModel to store the model and schedule a rebind.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.base.models.TotalDetailedInfoModel;

public abstract class CellPriceItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llItemDiscount;
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView tvDiscountValue;
    @NonNull
    public final View viewLineBottom;
    @NonNull
    public final View viewLineTop;
    /**
     * Last model passed to setModel; null until one is set, and getModel returns it as is.
     */
    protected TotalDetailedInfoModel.PriceItemModel mModel;

    /**
     * _localFieldCount is the number of observable objects the subclass watches;
     * CellPriceItemBindingImpl passes 1, for the model.
     */
    public CellPriceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llItemDiscount, TextView tvDiscount, TextView tvDiscountValue, View viewLineBottom, View viewLineTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llItemDiscount = llItemDiscount;
        this.tvDiscount = tvDiscount;
        this.tvDiscountValue = tvDiscountValue;
        this.viewLineBottom = viewLineBottom;
        this.viewLineTop = viewLineTop;
    }

    @NonNull
    public static CellPriceItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The returned default component is discarded; the overload below receives null as the
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static CellPriceItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates cell_price_item and binds it, attaching to root only when
        // attachToRoot is true.
        return ViewDataBinding.<CellPriceItemBinding>inflateInternal(inflater, R.layout.cell_price_item, root, attachToRoot, component);
    }

    @NonNull
    public static CellPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static CellPriceItemBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.<CellPriceItemBinding>inflateInternal(inflater, R.layout.cell_price_item, null, false, component);
    }

    public static CellPriceItemBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static CellPriceItemBinding bind(@NonNull View view, Object component) {
        // The layout id tells ViewDataBinding which binding class to create for the view, and the
        // result is cast to this type.
        return (CellPriceItemBinding)bind(component, view, R.layout.cell_price_item);
    }

    public abstract void setModel(TotalDetailedInfoModel.PriceItemModel model);

    public TotalDetailedInfoModel.PriceItemModel getModel() {
        return mModel;
    }
}
