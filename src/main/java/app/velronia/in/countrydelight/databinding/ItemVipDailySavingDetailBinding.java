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
import app.velronia.in.countrydelight.modules.membership.data.models.VipDailySavingDetail;

/**
 * Holds the row's two variables, a VipDailySavingDetail model and an isLastItem flag. It declares
 * no view fields, so the views are reached only through ItemVipDailySavingDetailBindingImpl.
 */
public abstract class ItemVipDailySavingDetailBinding extends ViewDataBinding {
  /**
   * A boxed Boolean, so it can be null; the Impl treats null as false.
   */
  @Bindable
  protected Boolean mIsLastItem;

  /**
   * Source of the message and the amount; it may be null before setModel is called.
   */
  @Bindable
  protected VipDailySavingDetail mModel;

  /**
   * No view references are passed here, unlike bindings that have named views.
   */
  protected ItemVipDailySavingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented in the Impl, which stores the value, sets dirty bit 0x1 and schedules a rebind.
   */
  public abstract void setIsLastItem(@Nullable Boolean isLastItem);

  @Nullable
  public Boolean getIsLastItem() {
    return mIsLastItem;
  }

  /**
   * Implemented in the Impl, which stores the value, sets dirty bit 0x2 and schedules a rebind.
   */
  public abstract void setModel(@Nullable VipDailySavingDetail model);

  @Nullable
  public VipDailySavingDetail getModel() {
    return mModel;
  }

  /**
   * Delegates using the default binding component; with attachToRoot true the view is added to
   * root.
   */
  @NonNull
  public static ItemVipDailySavingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipDailySavingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipDailySavingDetailBinding>inflateInternal(inflater, R.layout.item_vip_daily_saving_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent view, so the caller must add the root itself.
   */
  @NonNull
  public static ItemVipDailySavingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipDailySavingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVipDailySavingDetailBinding>inflateInternal(inflater, R.layout.item_vip_daily_saving_detail, null, false, component);
  }

  public static ItemVipDailySavingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipDailySavingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVipDailySavingDetailBinding)bind(component, view, R.layout.item_vip_daily_saving_detail);
  }
}
