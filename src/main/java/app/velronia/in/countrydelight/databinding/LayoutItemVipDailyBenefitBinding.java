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

/**
 * Declares the binding for a VIP daily benefit item layout. It exposes the item's image, title and
 * subtitle views for callers to fill in directly, since the layout binds no variables. The inflate
 * overloads build a new item from the layout resource and bind attaches to one already inflated;
 * forms without a component use the default DataBindingComponent.
 */
public abstract class LayoutItemVipDailyBenefitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBenefit;

  @NonNull
  public final TextView tvBenefitSubTitle;

  @NonNull
  public final TextView tvBenefitTitle;

  /**
   * The views come from the subclass, which finds them in the inflated tree; _localFieldCount is
   * the number of observable fields it watches.
   */
  protected LayoutItemVipDailyBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBenefit, TextView tvBenefitSubTitle, TextView tvBenefitTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBenefit = ivBenefit;
    this.tvBenefitSubTitle = tvBenefitSubTitle;
    this.tvBenefitTitle = tvBenefitTitle;
  }

  @NonNull
  public static LayoutItemVipDailyBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies the item root's layout params, and attachToRoot decides
    // whether the item is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemVipDailyBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemVipDailyBenefitBinding>inflateInternal(inflater, R.layout.layout_item_vip_daily_benefit, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemVipDailyBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemVipDailyBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the item root gets no layout params from a container and is not attached.
    return ViewDataBinding.<LayoutItemVipDailyBenefitBinding>inflateInternal(inflater, R.layout.layout_item_vip_daily_benefit, null, false, component);
  }

  public static LayoutItemVipDailyBenefitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemVipDailyBenefitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from this item layout.
    return (LayoutItemVipDailyBenefitBinding)bind(component, view, R.layout.layout_item_vip_daily_benefit);
  }
}
