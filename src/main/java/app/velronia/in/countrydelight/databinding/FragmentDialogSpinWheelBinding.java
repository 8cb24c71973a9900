// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.SpinWheelConfigAPIResponse;
import app.velronia.in.countrydelight.modules.products.utils.SpinWheelView;

/**
 * Base type for the fragment_dialog_spin_wheel binding: it keeps nine views and three variables.
 * The subclass implements the setters and sets view visibility from hideSpinWheel, and the static
 * methods inflate or bind the layout.
 */
public abstract class FragmentDialogSpinWheelBinding extends ViewDataBinding {
  @NonNull
  public final Button btnProceed;

  @NonNull
  public final Button btnSpin;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivProductImage;

  /**
   * Held as a plain View, so any view type with this id binds.
   */
  @NonNull
  public final View lavSpinWheelSunRaysBG;

  /**
   * Typed as the SpinWheelView from the products module, so the view with this id must be that
   * class.
   */
  @NonNull
  public final SpinWheelView spinWheel;

  @NonNull
  public final TextView tvCongratulationsSubtitle;

  @NonNull
  public final TextView tvOfferMrp;

  @NonNull
  public final TextView tvOfferPrice;

  /**
   * A nullable Boolean; the subclass unboxes it, so null counts as false.
   */
  @Bindable
  protected Boolean mHideSpinWheel;

  /**
   * Typed as Object, so any value can be set; the subclass only stores it.
   */
  @Bindable
  protected Object mModel;

  /**
   * Holds the spin-wheel product info; the subclass stores it without writing any view.
   */
  @Bindable
  protected SpinWheelConfigAPIResponse.ProductSpinWheelInfo mSpinWheelData;

  /**
   * Views come already resolved and cast by the subclass, in declaration order.
   */
  protected FragmentDialogSpinWheelBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnProceed, Button btnSpin, ImageView ivCross, ImageView ivProductImage, View lavSpinWheelSunRaysBG, SpinWheelView spinWheel, TextView tvCongratulationsSubtitle, TextView tvOfferMrp, TextView tvOfferPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.btnSpin = btnSpin;
    this.ivCross = ivCross;
    this.ivProductImage = ivProductImage;
    this.lavSpinWheelSunRaysBG = lavSpinWheelSunRaysBG;
    this.spinWheel = spinWheel;
    this.tvCongratulationsSubtitle = tvCongratulationsSubtitle;
    this.tvOfferMrp = tvOfferMrp;
    this.tvOfferPrice = tvOfferPrice;
  }

  /**
   * Implemented by the subclass, which sets the field, marks a dirty bit, notifies observers and
   * requests a rebind.
   */
  public abstract void setHideSpinWheel(@Nullable Boolean hideSpinWheel);

  /**
   * The getters return the last value set, or null before any set.
   */
  @Nullable
  public Boolean getHideSpinWheel() {
    return mHideSpinWheel;
  }

  public abstract void setModel(@Nullable Object model);

  @Nullable
  public Object getModel() {
    return mModel;
  }

  public abstract void setSpinWheelData(@Nullable SpinWheelConfigAPIResponse.ProductSpinWheelInfo spinWheelData);

  @Nullable
  public SpinWheelConfigAPIResponse.ProductSpinWheelInfo getSpinWheelData() {
    return mSpinWheelData;
  }

  @NonNull
  public static FragmentDialogSpinWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogSpinWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates against root and attaches only when attachToRoot is true.
    return ViewDataBinding.<FragmentDialogSpinWheelBinding>inflateInternal(inflater, R.layout.fragment_dialog_spin_wheel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogSpinWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // Unparented, unattached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogSpinWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogSpinWheelBinding>inflateInternal(inflater, R.layout.fragment_dialog_spin_wheel, null, false, component);
  }

  public static FragmentDialogSpinWheelBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogSpinWheelBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by layout id and casts it to this base type.
    return (FragmentDialogSpinWheelBinding)bind(component, view, R.layout.fragment_dialog_spin_wheel);
  }
}
