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

public abstract class LayoutVipSavingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clVipStatus;

  @NonNull
  public final ImageView ivArrowVipSavings;

  @NonNull
  public final ImageView ivArrowVipSavingsRegularEnding;

  @NonNull
  public final TextView tvMessageVipNonTrialAmount;

  @NonNull
  public final TextView tvVipStatus;

  protected LayoutVipSavingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView clVipStatus, ImageView ivArrowVipSavings, ImageView ivArrowVipSavingsRegularEnding, TextView tvMessageVipNonTrialAmount, TextView tvVipStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVipStatus = clVipStatus;
    this.ivArrowVipSavings = ivArrowVipSavings;
    this.ivArrowVipSavingsRegularEnding = ivArrowVipSavingsRegularEnding;
    this.tvMessageVipNonTrialAmount = tvMessageVipNonTrialAmount;
    this.tvVipStatus = tvVipStatus;
  }

  @NonNull
  public static LayoutVipSavingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVipSavingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVipSavingsBinding>inflateInternal(inflater, R.layout.layout_vip_savings, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVipSavingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVipSavingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutVipSavingsBinding>inflateInternal(inflater, R.layout.layout_vip_savings, null, false, component);
  }

  public static LayoutVipSavingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVipSavingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutVipSavingsBinding)bind(component, view, R.layout.layout_vip_savings);
  }
}
