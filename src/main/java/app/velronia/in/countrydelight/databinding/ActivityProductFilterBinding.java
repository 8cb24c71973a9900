/*
 * Declares the view references and two bindable variables, a ProductFilterAdapter and a
 * ProductFilterViewModel, for the product filter screen layout, leaving both setters abstract for
 * a concrete binding. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the activity_product_filter layout
 * id, so the object returned is the binding that layout resolves to. The non-deprecated forms fill
 * in DataBindingUtil's default component. Both getters return the fields as last stored by a
 * subclass setter, and they are null until then.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.filter_product.ui.adapters.ProductFilterAdapter;
import app.velronia.in.countrydelight.modules.filter_product.viewmodels.ProductFilterViewModel;

public abstract class ActivityProductFilterBinding extends ViewDataBinding {

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgClear;

    @NonNull
    public final ConstraintLayout llHeader;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvNoRecordText;

    /**
     * Held here but written by the subclass setter, which also marks the binding dirty; assigning
     * the field directly would not refresh any view.
     */
    @Bindable
    protected ProductFilterAdapter mFilterAdapter;

    @Bindable
    protected ProductFilterViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
     * arrive already resolved from the layout and are stored unchanged.
     */
    public ActivityProductFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch,
        ImageView imgBack, ImageView imgClear, ConstraintLayout llHeader, RecyclerView recyclerView,
        TextView tvNoRecordText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.imgBack = imgBack;
        this.imgClear = imgClear;
        this.llHeader = llHeader;
        this.recyclerView = recyclerView;
        this.tvNoRecordText = tvNoRecordText;
    }

    public abstract void setFilterAdapter(@Nullable ProductFilterAdapter filterAdapter);

    @Nullable
    public ProductFilterAdapter getFilterAdapter() {
        return mFilterAdapter;
    }

    public abstract void setViewModel(@Nullable ProductFilterViewModel viewModel);

    @Nullable
    public ProductFilterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityProductFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates to the four-argument form, using the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProductFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // ViewDataBinding inflates activity_product_filter and creates the binding object for that
        // layout, handing it the component for binding adapters.
        return ViewDataBinding.<ActivityProductFilterBinding>inflateInternal(inflater, R.layout.activity_product_filter, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityProductFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProductFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the form above, with no parent and no attaching.
        return ViewDataBinding.<ActivityProductFilterBinding>inflateInternal(inflater, R.layout.activity_product_filter, null, false, component);
    }

    /**
     * Binds an already-inflated view tree instead of inflating a new one.
     */
    public static ActivityProductFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProductFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for the given view.
        return (ActivityProductFilterBinding)ViewDataBinding.<ActivityProductFilterBinding>bind(component, view, R.layout.activity_product_filter);
    }
}
