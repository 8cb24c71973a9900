/*
 * Declares the view holder for the layout_add_remove_vip_daily layout. It keeps a final reference
 * to each named view, passed in once by the constructor, and two bindable variables: a VipDaily
 * model and a ProductViewModel. Callers get an instance from the static inflate overloads, which
 * build a new view tree from R.layout.layout_add_remove_vip_daily, or from bind, which wraps a
 * tree already built from it. The variable setters are abstract, so the subclass decides how a new
 * model or view model reaches the views; the getters only return the stored fields.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel;
import app.velronia.in.countrydelight.modules.products.viewmodels.ProductViewModel;

/**
 * The view fields are assigned by position, so a subclass must pass the views in exactly the
 * constructor's parameter order.
 */
public abstract class LayoutAddRemoveVipDailyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAboveLine;

  @NonNull
  public final ConstraintLayout clBoxDaily;

  @NonNull
  public final ConstraintLayout clBoxRegular;

  @NonNull
  public final ImageView iconRegularCheck;

  @NonNull
  public final AppCompatImageView ivVipRadio;

  @NonNull
  public final TextView tvDailyVipAmount;

  @NonNull
  public final TextView tvRegularCartLabel;

  @NonNull
  public final TextView tvRegularPoint1;

  @NonNull
  public final TextView tvRegularPoint2;

  @NonNull
  public final TextView tvRegularPrice;

  @NonNull
  public final TextView tvRegularTitle;

  @NonNull
  public final TextView tvVipCartLabel;

  @NonNull
  public final TextView tvVipDailyAddRemove;

  @NonNull
  public final TextView tvVipMax;

  @NonNull
  public final TextView tvVipNoCharge;

  @NonNull
  public final TextView tvVipTitle;

  @NonNull
  public final View viewVW;

  @NonNull
  public final View vipDailyVW;

  /**
   * Current model. It is null until setModel stores a value, or after setModel is given null.
   */
  @Bindable
  protected ProductResponseModel.ExtraKeys.VipDaily mModel;

  /**
   * Current view model, written only by the subclass's setViewModel and returned as is by
   * getViewModel.
   */
  @Bindable
  protected ProductViewModel mViewModel;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding as the number of observable slots the
   * subclass will register; the subclass in this document passes 2.
   */
  public LayoutAddRemoveVipDailyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAboveLine, ConstraintLayout clBoxDaily, ConstraintLayout clBoxRegular,
      ImageView iconRegularCheck, AppCompatImageView ivVipRadio, TextView tvDailyVipAmount,
      TextView tvRegularCartLabel, TextView tvRegularPoint1, TextView tvRegularPoint2,
      TextView tvRegularPrice, TextView tvRegularTitle, TextView tvVipCartLabel,
      TextView tvVipDailyAddRemove, TextView tvVipMax, TextView tvVipNoCharge, TextView tvVipTitle,
      View viewVW, View vipDailyVW) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAboveLine = clAboveLine;
    this.clBoxDaily = clBoxDaily;
    this.clBoxRegular = clBoxRegular;
    this.iconRegularCheck = iconRegularCheck;
    this.ivVipRadio = ivVipRadio;
    this.tvDailyVipAmount = tvDailyVipAmount;
    this.tvRegularCartLabel = tvRegularCartLabel;
    this.tvRegularPoint1 = tvRegularPoint1;
    this.tvRegularPoint2 = tvRegularPoint2;
    this.tvRegularPrice = tvRegularPrice;
    this.tvRegularTitle = tvRegularTitle;
    this.tvVipCartLabel = tvVipCartLabel;
    this.tvVipDailyAddRemove = tvVipDailyAddRemove;
    this.tvVipMax = tvVipMax;
    this.tvVipNoCharge = tvVipNoCharge;
    this.tvVipTitle = tvVipTitle;
    this.viewVW = viewVW;
    this.vipDailyVW = vipDailyVW;
  }

  /**
   * Implementations must write mModel, because getModel only returns that field.
   */
  public abstract void setModel(@Nullable ProductResponseModel.ExtraKeys.VipDaily model);

  @Nullable
  public ProductResponseModel.ExtraKeys.VipDaily getModel() {
    return mModel;
  }

  public abstract void setViewModel(@Nullable ProductViewModel viewModel);

  @Nullable
  public ProductViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static LayoutAddRemoveVipDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddRemoveVipDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddRemoveVipDailyBinding>inflateInternal(inflater, R.layout.layout_add_remove_vip_daily, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the new root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static LayoutAddRemoveVipDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddRemoveVipDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAddRemoveVipDailyBinding>inflateInternal(inflater, R.layout.layout_add_remove_vip_daily, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static LayoutAddRemoveVipDailyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddRemoveVipDailyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutAddRemoveVipDailyBinding)bind(component, view, R.layout.layout_add_remove_vip_daily);
  }
}
