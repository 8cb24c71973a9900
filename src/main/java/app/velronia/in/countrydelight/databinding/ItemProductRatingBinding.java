// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Base for a product rating row: it exposes the product name text and a RecyclerView, and holds a
 * Product model that the subclass writes into them.
 */
public abstract class ItemProductRatingBinding extends ViewDataBinding {
  /**
   * Set once by the subclass from mapped slot 2.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvComponents;

  @NonNull
  public final android.widget.TextView tvProductName;

  /**
   * Written only through setModel; the annotation makes model a bindable property, and setModel
   * notifies under its BR id.
   */
  @Bindable
  protected app.velronia.in.countrydelight.rating_and_review.data.models.Product mModel;

  /**
   * Views arrive already cast, list first and name second, and that order is what the subclass
   * must follow.
   */
  protected ItemProductRatingBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvComponents, android.widget.TextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvComponents = rvComponents;
    this.tvProductName = tvProductName;
  }

  /**
   * Abstract so that storing the model, flagging it dirty and scheduling a rebind all happen in
   * the subclass.
   */
  public abstract void setModel(@Nullable app.velronia.in.countrydelight.rating_and_review.data.models.Product model);

  @Nullable
  public app.velronia.in.countrydelight.rating_and_review.data.models.Product getModel() {
    // Returns the last model set, which can be ahead of what the views show until the queued pass
    // runs.
    return mModel;
  }

  @NonNull
  public static ItemProductRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the view to root and only taking layout params from it.
    return ViewDataBinding.<ItemProductRatingBinding>inflateInternal(inflater, R.layout.item_product_rating, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves root layout params unresolved.
    return ViewDataBinding.<ItemProductRatingBinding>inflateInternal(inflater, R.layout.item_product_rating, null, false, component);
  }

  public static ItemProductRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_product_rating.
    return (ItemProductRatingBinding)bind(component, view, R.layout.item_product_rating);
  }
}
