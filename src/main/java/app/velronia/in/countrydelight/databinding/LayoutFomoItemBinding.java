// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.dashboard_v1.data.models.FomoData;

/**
 * Base type for the FOMO offer item layout. It exposes five views as final fields and a bindable
 * FomoData variable whose setter the subclass supplies.
 */
public abstract class LayoutFomoItemBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAction;

  @NonNull
  public final TextView countDownTimer;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View horizontalScrollViewFOMOOffer;

  @NonNull
  public final TextView textViewFOMOOffer;

  @NonNull
  public final TextView textViewStaticFOMOOffer;

  /**
   * Read by the subclass's executeBindings to fill buttonAction's text. It stays null until
   * setFomoData runs.
   */
  @Bindable
  protected FomoData mFomoData;

  /**
   * The order of the view parameters must match the order of slots 1 to 5 passed by the subclass.
   */
  protected LayoutFomoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonAction, TextView countDownTimer, View horizontalScrollViewFOMOOffer, TextView textViewFOMOOffer, TextView textViewStaticFOMOOffer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAction = buttonAction;
    this.countDownTimer = countDownTimer;
    this.horizontalScrollViewFOMOOffer = horizontalScrollViewFOMOOffer;
    this.textViewFOMOOffer = textViewFOMOOffer;
    this.textViewStaticFOMOOffer = textViewStaticFOMOOffer;
  }

  /**
   * Implementations store the data, set a dirty bit and schedule a rebind. Null is accepted.
   */
  public abstract void setFomoData(@Nullable FomoData fomoData);

  @Nullable
  public FomoData getFomoData() {
    return mFomoData;
  }

  @NonNull
  public static LayoutFomoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFomoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id. The result is attached only when attachToRoot is true and root is
    // non-null.
    return ViewDataBinding.<LayoutFomoItemBinding>inflateInternal(inflater, R.layout.layout_fomo_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFomoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFomoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root view without container LayoutParams until it is added.
    return ViewDataBinding.<LayoutFomoItemBinding>inflateInternal(inflater, R.layout.layout_fomo_item, null, false, component);
  }

  public static LayoutFomoItemBinding bind(@NonNull View view) {
    // Binds views inflated earlier from this layout rather than creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFomoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the shared bind result to this layout's binding type.
    return (LayoutFomoItemBinding)bind(component, view, R.layout.layout_fomo_item);
  }
}
