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
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;

/**
 * Declares the six activity_rewards views that callers use; a subclass fills them through the
 * protected constructor with the views found in the layout, and the static methods decide how the
 * layout is created or attached.
 */
public abstract class ActivityRewardsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final RecyclerView rvRewards;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountTagLine;

  @NonNull
  public final TextView tvRewardCount;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, which sizes its per-field observer storage
   * from it; the six views must be passed in the order of the parameters.
   */
  protected ActivityRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, ImageView imgBanner, RecyclerView rvRewards, TextView tvAmount, TextView tvAmountTagLine, TextView tvRewardCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgBanner = imgBanner;
    this.rvRewards = rvRewards;
    this.tvAmount = tvAmount;
    this.tvAmountTagLine = tvAmountTagLine;
    this.tvRewardCount = tvRewardCount;
  }

  @NonNull
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, so callers never have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_rewards into root, attaching it only when attachToRoot is
    // true, and returns the binding for that layout as this type.
    return ViewDataBinding.<ActivityRewardsBinding>inflateInternal(inflater, R.layout.activity_rewards, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated with no parent and keeps no parent
    // layout parameters.
    return ViewDataBinding.<ActivityRewardsBinding>inflateInternal(inflater, R.layout.activity_rewards, null, false, component);
  }

  public static ActivityRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the layout id selects which binding to create for it,
    // and the result is cast to this type.
    return (ActivityRewardsBinding)bind(component, view, R.layout.activity_rewards);
  }
}
