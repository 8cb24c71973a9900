// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.membership.data.models.VipDailyAvailedBottomSheet;

/**
 * Like the other view holders, but it also carries one bindable variable, the model, which a
 * subclass stores through setModel.
 */
public abstract class FragmentDailyVipAvailedBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final TextView tvEachOrderTV;

  @NonNull
  public final TextView tvOkay;

  /**
   * Written only through setModel in a subclass; getModel returns it unchanged and gives null
   * before any call.
   */
  @Bindable
  protected VipDailyAvailedBottomSheet mModel;

  /**
   * Stores the three views found by the subclass; no model is set here, so mModel starts null.
   */
  protected FragmentDailyVipAvailedBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgCancel, TextView tvEachOrderTV, TextView tvOkay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCancel = imgCancel;
    this.tvEachOrderTV = tvEachOrderTV;
    this.tvOkay = tvOkay;
  }

  /**
   * Abstract so the concrete subclass can both store the value and mark its own dirty flags before
   * requesting a rebind.
   */
  public abstract void setModel(@Nullable VipDailyAvailedBottomSheet model);

  @Nullable
  public VipDailyAvailedBottomSheet getModel() {
    return mModel;
  }

  /**
   * Delegates to the four-argument overload with the default component; the layout is attached to
   * root only when attachToRoot is true and root is non-null.
   */
  @NonNull
  public static FragmentDailyVipAvailedBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation, but with an explicit binding component in place of the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentDailyVipAvailedBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDailyVipAvailedBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_daily_vip_availed_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, which leaves the caller to add the returned
   * root view.
   */
  @NonNull
  public static FragmentDailyVipAvailedBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDailyVipAvailedBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDailyVipAvailedBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_daily_vip_availed_bottom_sheet, null, false, component);
  }

  /**
   * The view must be the root of this layout; the binder's result is cast to this type.
   */
  public static FragmentDailyVipAvailedBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDailyVipAvailedBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDailyVipAvailedBottomSheetBinding)bind(component, view, R.layout.fragment_daily_vip_availed_bottom_sheet);
  }
}
