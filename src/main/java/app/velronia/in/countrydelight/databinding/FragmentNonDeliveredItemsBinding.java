// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Abstract base for the fragment_non_delivered_items binding. It exposes seven identified views as
 * final fields plus one untyped model variable. FragmentNonDeliveredItemsBindingImpl finds the
 * views and applies the model's text and visibility.
 */
public abstract class FragmentNonDeliveredItemsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProductTotal;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvInstant;

  @NonNull
  public final TextView tvRegular;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalQuantity;

  /**
   * Declared as Object, so any value can be stored. The implementation reads it only when it is a
   * DeliveryDataModel.Undelivered and treats anything else like null.
   */
  @Bindable
  protected Object mUndeliveredModel;

  /**
   * Stores the views in the order the implementation takes them from its bindings array, slots 1
   * to 7. The implementation passes 0 for _localFieldCount because it observes no fields.
   */
  protected FragmentNonDeliveredItemsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clProductTotal, ImageView imgCancel, RecyclerView rvProducts, TextView tvInstant, TextView tvRegular, TextView tvTotalAmount, TextView tvTotalQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProductTotal = clProductTotal;
    this.imgCancel = imgCancel;
    this.rvProducts = rvProducts;
    this.tvInstant = tvInstant;
    this.tvRegular = tvRegular;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalQuantity = tvTotalQuantity;
  }

  /**
   * The implementation stores the value, raises dirty flag 0x1 and requests a rebind.
   */
  public abstract void setUndeliveredModel(@Nullable Object undeliveredModel);

  /**
   * Returns the stored value unchanged, including an object of another type that the bindings
   * ignore.
   */
  @Nullable
  public Object getUndeliveredModel() {
    return mUndeliveredModel;
  }

  /**
   * Inflates fragment_non_delivered_items with the default component; attachToRoot decides whether
   * the new root is added to the given parent.
   */
  @NonNull
  public static FragmentNonDeliveredItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed here selects which concrete binding inflateInternal builds.
   */
  @NonNull
  @Deprecated
  public static FragmentNonDeliveredItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNonDeliveredItemsBinding>inflateInternal(inflater, R.layout.fragment_non_delivered_items, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNonDeliveredItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false leave the returned root detached, with no parent-derived layout
   * params.
   */
  @NonNull
  @Deprecated
  public static FragmentNonDeliveredItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNonDeliveredItemsBinding>inflateInternal(inflater, R.layout.fragment_non_delivered_items, null, false, component);
  }

  public static FragmentNonDeliveredItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding by the layout id, so the view must have been inflated from
   * fragment_non_delivered_items.
   */
  @Deprecated
  public static FragmentNonDeliveredItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNonDeliveredItemsBinding)bind(component, view, R.layout.fragment_non_delivered_items);
  }
}
