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
import app.velronia.in.countrydelight.dashboard_v1.data.models.HoldDetailsModel;

/**
 * Abstract binding for the bottomsheet_order_on_hold layout. It exposes five view references and
 * one bindable HoldDetailsModel variable, and a subclass implements the setter.
 * BottomsheetOrderOnHoldBindingImpl is that subclass.
 */
public abstract class BottomsheetOrderOnHoldBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so the widget type at this id in the layout does not matter to callers.
   */
  @NonNull
  public final View IVVipMembership;

  @NonNull
  public final Button btnUpgrade;

  @NonNull
  public final ImageView ivCrossButton;

  @NonNull
  public final TextView tvLowOnVipBenefit;

  @NonNull
  public final TextView tvMembershipMessage;

  @Bindable
  protected HoldDetailsModel mMembershipUpgradeNudge;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments must follow the
   * subclass's slot order 1 to 5.
   */
  protected BottomsheetOrderOnHoldBinding(Object _bindingComponent, View _root, int _localFieldCount, View IVVipMembership, Button btnUpgrade, ImageView ivCrossButton, TextView tvLowOnVipBenefit, TextView tvMembershipMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IVVipMembership = IVVipMembership;
    this.btnUpgrade = btnUpgrade;
    this.ivCrossButton = ivCrossButton;
    this.tvLowOnVipBenefit = tvLowOnVipBenefit;
    this.tvMembershipMessage = tvMembershipMessage;
  }

  /**
   * The subclass stores the value, marks flag 0x1 and requests a rebind.
   */
  public abstract void setMembershipUpgradeNudge(@Nullable HoldDetailsModel membershipUpgradeNudge);

  @Nullable
  public HoldDetailsModel getMembershipUpgradeNudge() {
    // Returns the last value set, or null if the setter was never called.
    return mMembershipUpgradeNudge;
  }

  @NonNull
  public static BottomsheetOrderOnHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetOrderOnHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bottomsheet_order_on_hold and wraps it. The view is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<BottomsheetOrderOnHoldBinding>inflateInternal(inflater, R.layout.bottomsheet_order_on_hold, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetOrderOnHoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetOrderOnHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the view is created unattached.
    return ViewDataBinding.<BottomsheetOrderOnHoldBinding>inflateInternal(inflater, R.layout.bottomsheet_order_on_hold, null, false, component);
  }

  public static BottomsheetOrderOnHoldBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetOrderOnHoldBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class; the cast narrows the result.
    return (BottomsheetOrderOnHoldBinding)bind(component, view, R.layout.bottomsheet_order_on_hold);
  }
}
