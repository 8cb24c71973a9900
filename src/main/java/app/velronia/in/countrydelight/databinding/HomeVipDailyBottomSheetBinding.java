// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;

/**
 * Base type for the daily bottom sheet binding. It holds four views found by id and one untyped
 * model variable, and every static inflate or bind method ends in inflateInternal or bind with the
 * home_vip_daily_bottom_sheet layout.
 */
public abstract class HomeVipDailyBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubscribeNow;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvSavings;

  /**
   * Declared as Object, so any value can be set; the subclass's setModel stores it here and
   * getModel returns it as stored.
   */
  @Bindable
  protected Object mModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the view arguments arrive
   * already cast from the mapped bindings array.
   */
  protected HomeVipDailyBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSubscribeNow, ImageView imgCancel, LinearLayout llContainer, TextView tvSavings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubscribeNow = btnSubscribeNow;
    this.imgCancel = imgCancel;
    this.llContainer = llContainer;
    this.tvSavings = tvSavings;
  }

  /**
   * The subclass stores the value, raises the model dirty bit and requests a rebind.
   */
  public abstract void setModel(@Nullable Object model);

  @Nullable
  public Object getModel() {
    return mModel;
  }

  @NonNull
  public static HomeVipDailyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeVipDailyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is also added to root; either way the result is
    // typed as this class.
    return ViewDataBinding.<HomeVipDailyBottomSheetBinding>inflateInternal(inflater, R.layout.home_vip_daily_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static HomeVipDailyBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for inflating with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeVipDailyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view comes back unattached.
    return ViewDataBinding.<HomeVipDailyBottomSheetBinding>inflateInternal(inflater, R.layout.home_vip_daily_bottom_sheet, null, false, component);
  }

  public static HomeVipDailyBottomSheetBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeVipDailyBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from home_vip_daily_bottom_sheet.
    return (HomeVipDailyBottomSheetBinding)bind(component, view, R.layout.home_vip_daily_bottom_sheet);
  }
}
