/*
 * Declares the handles for the cart interstitial search layout: a search field, back and clear
 * icons, a header, a product list and an empty-state label, plus slots for a product model and a
 * ProductViewModel. Static factories inflate or bind the layout through ViewDataBinding, which
 * builds the concrete subclass that fills these fields and implements both setters. Callers set
 * the view model after inflating. The subclass then uses it to drive the clear icon and to receive
 * the search text.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel;
import app.velronia.in.countrydelight.modules.products.viewmodels.ProductViewModel;

public abstract class FragmentCartInterstitialSearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgClear;

    @NonNull
    public final ConstraintLayout llHeader;

    @NonNull
    public final RecyclerView rvProducts;

    @NonNull
    public final TextView tvNoRecordFound;

    /**
     * Written only by the subclass's setModel, and null until it is set.
     */
    protected ProductResponseModel mModel;

    /**
     * Written by setViewModel. The subclass reads it both when binding and when the search text
     * changes, so replacing it redirects later text events to the new view model.
     */
    protected ProductViewModel mViewModel;

    /**
     * The local field count sizes ViewDataBinding's table of observables that the subclass may
     * register.
     */
    public FragmentCartInterstitialSearchBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditText etSearch, ImageView imgBack, ImageView imgClear,
            ConstraintLayout llHeader, RecyclerView rvProducts, TextView tvNoRecordFound) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.imgBack = imgBack;
        this.imgClear = imgClear;
        this.llHeader = llHeader;
        this.rvProducts = rvProducts;
        this.tvNoRecordFound = tvNoRecordFound;
    }

    public abstract void setModel(@Nullable ProductResponseModel model);

    @Nullable
    public ProductResponseModel getModel() {
        return mModel;
    }

    public abstract void setViewModel(@Nullable ProductViewModel viewModel);

    @Nullable
    public ProductViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCartInterstitialSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with a null component, so no custom binding component is applied.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FragmentCartInterstitialSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_cart_interstitial_search under root, attaching it only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentCartInterstitialSearchBinding>inflateInternal(inflater, R.layout.fragment_cart_interstitial_search, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCartInterstitialSearchBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FragmentCartInterstitialSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentCartInterstitialSearchBinding>inflateInternal(inflater, R.layout.fragment_cart_interstitial_search, null, false, component);
    }

    /**
     * view is expected to be the root of this layout, because the binding is looked up by its
     * layout id.
     */
    public static FragmentCartInterstitialSearchBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static FragmentCartInterstitialSearchBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentCartInterstitialSearchBinding)bind(component, view, R.layout.fragment_cart_interstitial_search);
    }
}
