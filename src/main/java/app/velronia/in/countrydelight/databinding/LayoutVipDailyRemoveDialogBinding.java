// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.DialogModel;

/**
 * Gives typed access to the three TextViews of the VIP daily remove dialog layout and carries a
 * DialogModel for it. Callers get an instance from the static factories. These route either to
 * ViewDataBinding.inflateInternal for a fresh inflation of layout_vip_daily_remove_dialog, or to
 * bind for a view already inflated from it. The subclass assigns the views through the protected
 * constructor. The model goes in through the abstract setModel and is read back with getModel.
 */
public abstract class LayoutVipDailyRemoveDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContinueBtn;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRemoveBtn;

  /**
   * The subclass's setModel stores this before it notifies BR.model, so getModel returns the last
   * value passed in, including null.
   */
  @Bindable
  protected DialogModel mModel;

  protected LayoutVipDailyRemoveDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContinueBtn, TextView tvMessage, TextView tvRemoveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContinueBtn = tvContinueBtn;
    this.tvMessage = tvMessage;
    this.tvRemoveBtn = tvRemoveBtn;
  }

  public abstract void setModel(@Nullable DialogModel model);

  @Nullable
  public DialogModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutVipDailyRemoveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is accepted. The one- and three-argument overloads pass DataBindingUtil's
   * default component here.
   */
  @NonNull
  @Deprecated
  public static LayoutVipDailyRemoveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVipDailyRemoveDialogBinding>inflateInternal(inflater, R.layout.layout_vip_daily_remove_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVipDailyRemoveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the inflated root gets no parent layout parameters and is returned unattached,
   * so the caller must add it to a hierarchy.
   */
  @NonNull
  @Deprecated
  public static LayoutVipDailyRemoveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutVipDailyRemoveDialogBinding>inflateInternal(inflater, R.layout.layout_vip_daily_remove_dialog, null, false, component);
  }

  public static LayoutVipDailyRemoveDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing root of layout_vip_daily_remove_dialog instead of inflating a new one.
   */
  @Deprecated
  public static LayoutVipDailyRemoveDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutVipDailyRemoveDialogBinding)bind(component, view, R.layout.layout_vip_daily_remove_dialog);
  }
}
