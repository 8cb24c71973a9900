/*
 * Declares the view reference and the product model slot for the free product image item layout,
 * with static helpers that inflate that layout or bind an already inflated view. The constructor
 * stores the one image view passed by the concrete subclass. The subclass also implements setModel
 * and turns the model into the image shown.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel;

public abstract class ItemFreeProductImageBinding extends ViewDataBinding {

    /**
     * The image view that is filled from the model's image when bindings run.
     */
    public final ImageView ivBackground;

    /**
     * Marked bindable so a change can be announced to observers; the subclass writes it in
     * setModel.
     */
    @Bindable
    protected ProductResponseModel.Category.Product mModel;

    public ItemFreeProductImageBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, ImageView ivBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackground = ivBackground;
    }

    public abstract void setModel(@Nullable ProductResponseModel.Category.Product model);

    @Nullable
    public ProductResponseModel.Category.Product getModel() {
        return mModel;
    }

    /**
     * Uses DataBindingUtil's default component and attaches to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static ItemFreeProductImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFreeProductImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFreeProductImageBinding>inflateInternal(inflater, R.layout.item_free_product_image, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the caller must add the returned root view to a container.
     */
    @NonNull
    public static ItemFreeProductImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFreeProductImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFreeProductImageBinding>inflateInternal(inflater, R.layout.item_free_product_image, null, false, component);
    }

    /**
     * For a view already inflated from this item layout, using the default component.
     */
    public static ItemFreeProductImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFreeProductImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFreeProductImageBinding) bind(component, view, R.layout.item_free_product_image);
    }
}
