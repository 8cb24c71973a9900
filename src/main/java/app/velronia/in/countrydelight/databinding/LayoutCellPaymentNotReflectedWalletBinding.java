// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.chatbot.data.models.PaymentData;

/**
 * Base type for the wallet payment cell binding: it exposes the four views that have ids in that
 * layout as final fields and holds one bindable variable, the PaymentData in mPaymentdata. The
 * subclass supplies setPaymentdata, while getPaymentdata reads the field back. The static inflate
 * and bind methods obtain an instance; the ones without a component fall through to the deprecated
 * overloads with DataBindingUtil's default component.
 */
public abstract class LayoutCellPaymentNotReflectedWalletBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final LinearLayout paymentDetailItem;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View vLine;

  /**
   * Written by the subclass's setter and read by getPaymentdata. It is null until a value is set.
   */
  @Bindable
  protected PaymentData mPaymentdata;

  /**
   * The subclass passes in the views it found by id, so each field is fixed for the binding's
   * lifetime. _localFieldCount is the number of observable fields the binding watches, which the
   * subclass passes as 0.
   */
  protected LayoutCellPaymentNotReflectedWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCalender, LinearLayout paymentDetailItem, TextView tvStatus, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCalender = ivCalender;
    this.paymentDetailItem = paymentDetailItem;
    this.tvStatus = tvStatus;
    this.vLine = vLine;
  }

  /**
   * The subclass in this package stores the value, raises change notification for the paymentdata
   * id and schedules a rebind.
   */
  public abstract void setPaymentdata(@Nullable PaymentData paymentdata);

  @Nullable
  public PaymentData getPaymentdata() {
    return mPaymentdata;
  }

  @NonNull
  public static LayoutCellPaymentNotReflectedWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCellPaymentNotReflectedWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCellPaymentNotReflectedWalletBinding>inflateInternal(inflater, R.layout.layout_cell_payment_not_reflected_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCellPaymentNotReflectedWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCellPaymentNotReflectedWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with false returns a view that is not attached to any parent.
    return ViewDataBinding.<LayoutCellPaymentNotReflectedWalletBinding>inflateInternal(inflater, R.layout.layout_cell_payment_not_reflected_wallet, null, false, component);
  }

  public static LayoutCellPaymentNotReflectedWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCellPaymentNotReflectedWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCellPaymentNotReflectedWalletBinding)bind(component, view, R.layout.layout_cell_payment_not_reflected_wallet);
  }
}
