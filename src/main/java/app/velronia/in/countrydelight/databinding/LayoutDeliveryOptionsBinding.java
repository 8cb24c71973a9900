// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.delivery_module.utils.GreenLineView;

/**
 * Abstract binding for layout_delivery_options. It holds final references to 23 views that have
 * ids and declares no data variables. Its factories inflate and bind through ViewDataBinding,
 * which supplies the concrete binding for this layout id.
 */
public abstract class LayoutDeliveryOptionsBinding extends ViewDataBinding {
  @NonNull
  public final View backArrow;

  @NonNull
  public final ConstraintLayout clHeaderTitleBlock;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ConstraintLayout clOrderStatusView;

  @NonNull
  public final View dashedLine;

  /**
   * Typed as the app's GreenLineView, so the layout must use that class for this id.
   */
  @NonNull
  public final GreenLineView dashedLineGreen;

  @NonNull
  public final EditText etPin;

  @NonNull
  public final ImageView imgBike;

  @NonNull
  public final ImageView imgOrderDelivered;

  @NonNull
  public final ImageView imgOrderProcessed;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final LinearLayout llDesc;

  /**
   * Typed as plain View, so callers get no subtype-specific methods without casting.
   */
  @NonNull
  public final View otpLayout;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RecyclerView rvCal;

  @NonNull
  public final TextView tvMmYy;

  @NonNull
  public final TextView tvOrderDelivered;

  @NonNull
  public final TextView tvOrderProcessed;

  @NonNull
  public final TextView tvOtpMessage;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVacation;

  /**
   * Views are passed in a fixed order that the concrete subclass must follow. Parameters of the
   * same type (several ConstraintLayout, ImageView and TextView) could be swapped without any
   * compile error.
   */
  protected LayoutDeliveryOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, View backArrow, ConstraintLayout clHeaderTitleBlock, ConstraintLayout clOrder, ConstraintLayout clOrderStatusView, View dashedLine, GreenLineView dashedLineGreen, EditText etPin, ImageView imgBike, ImageView imgOrderDelivered, ImageView imgOrderProcessed, ImageView imgView, View lineDivider, LinearLayout llDesc, View otpLayout, ConstraintLayout parentLayout, RecyclerView rvCal, TextView tvMmYy, TextView tvOrderDelivered, TextView tvOrderProcessed, TextView tvOtpMessage, TextView tvSubTitle, TextView tvTitle, TextView tvVacation) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.clHeaderTitleBlock = clHeaderTitleBlock;
    this.clOrder = clOrder;
    this.clOrderStatusView = clOrderStatusView;
    this.dashedLine = dashedLine;
    this.dashedLineGreen = dashedLineGreen;
    this.etPin = etPin;
    this.imgBike = imgBike;
    this.imgOrderDelivered = imgOrderDelivered;
    this.imgOrderProcessed = imgOrderProcessed;
    this.imgView = imgView;
    this.lineDivider = lineDivider;
    this.llDesc = llDesc;
    this.otpLayout = otpLayout;
    this.parentLayout = parentLayout;
    this.rvCal = rvCal;
    this.tvMmYy = tvMmYy;
    this.tvOrderDelivered = tvOrderDelivered;
    this.tvOrderProcessed = tvOrderProcessed;
    this.tvOtpMessage = tvOtpMessage;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvVacation = tvVacation;
  }

  /**
   * Uses the default component. The view joins root only when attachToRoot is true.
   */
  @NonNull
  public static LayoutDeliveryOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id and component to ViewDataBinding.inflateInternal.
   */
  @NonNull
  @Deprecated
  public static LayoutDeliveryOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDeliveryOptionsBinding>inflateInternal(inflater, R.layout.layout_delivery_options, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved.
   */
  @NonNull
  public static LayoutDeliveryOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to a null root with attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static LayoutDeliveryOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDeliveryOptionsBinding>inflateInternal(inflater, R.layout.layout_delivery_options, null, false, component);
  }

  /**
   * Binds an already inflated layout_delivery_options view with the default component.
   */
  public static LayoutDeliveryOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding the library creates for R.layout.layout_delivery_options.
   */
  @Deprecated
  public static LayoutDeliveryOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDeliveryOptionsBinding)bind(component, view, R.layout.layout_delivery_options);
  }
}
