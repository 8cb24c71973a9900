// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.dashboard_v1.data.models.ItemModel;

/**
 * Declares the binding for the horizontal dashboard product card: public references to thirteen
 * views and one bindable ItemModel, mModel, whose setter is left to the implementation. The views
 * include two ConstraintLayouts, mainCard and clStepper, an image, an add Button and nine
 * TextViews for the name, unit, price, offer labels and the stepper's add, subtract and quantity
 * controls. The static inflate and bind helpers resolve to rv_dashboard_hor_product through
 * ViewDataBinding, using DataBindingUtil's default component unless one is passed.
 */
public abstract class RvDashboardHorProductBinding extends ViewDataBinding {
  /**
   * bottomLayout is typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View bottomLayout;

  @NonNull
  public final ConstraintLayout clStepper;

  @NonNull
  public final AppCompatImageView img;

  /**
   * imgAdd and imgSubtract are TextViews despite their names, so code using them gets TextView
   * methods, not ImageView ones.
   */
  @NonNull
  public final TextView imgAdd;

  @NonNull
  public final TextView imgSubtract;

  @NonNull
  public final ConstraintLayout mainCard;

  /**
   * tvAdd is typed as a Button rather than a plain TextView.
   */
  @NonNull
  public final Button tvAdd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOfferLabelText;

  @NonNull
  public final TextView tvOfferPercentLabel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvUnit;

  /**
   * The field is protected so the implementation's setModel can write it. getModel returns it, and
   * it is null until set.
   */
  @Bindable
  protected ItemModel mModel;

  /**
   * Views are matched by position, in the same order as the fields. Many arguments share a type
   * (nine TextViews and two ConstraintLayouts), so swapping two of the same type still compiles
   * but stores the wrong view in a field.
   */
  protected RvDashboardHorProductBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomLayout, ConstraintLayout clStepper, AppCompatImageView img, TextView imgAdd, TextView imgSubtract, ConstraintLayout mainCard, Button tvAdd, TextView tvName, TextView tvOfferLabelText, TextView tvOfferPercentLabel, TextView tvPrice, TextView tvQuantity, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.clStepper = clStepper;
    this.img = img;
    this.imgAdd = imgAdd;
    this.imgSubtract = imgSubtract;
    this.mainCard = mainCard;
    this.tvAdd = tvAdd;
    this.tvName = tvName;
    this.tvOfferLabelText = tvOfferLabelText;
    this.tvOfferPercentLabel = tvOfferPercentLabel;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvUnit = tvUnit;
  }

  public abstract void setModel(@Nullable ItemModel model);

  @Nullable
  public ItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static RvDashboardHorProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvDashboardHorProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates rv_dashboard_hor_product, optionally attaching it to root, and casts the binding
    // built for it.
    return ViewDataBinding.<RvDashboardHorProductBinding>inflateInternal(inflater, R.layout.rv_dashboard_hor_product, root, attachToRoot, component);
  }

  @NonNull
  public static RvDashboardHorProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvDashboardHorProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates detached, with a null parent and no attaching.
    return ViewDataBinding.<RvDashboardHorProductBinding>inflateInternal(inflater, R.layout.rv_dashboard_hor_product, null, false, component);
  }

  public static RvDashboardHorProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvDashboardHorProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from rv_dashboard_hor_product.
    return (RvDashboardHorProductBinding)bind(component, view, R.layout.rv_dashboard_hor_product);
  }
}
