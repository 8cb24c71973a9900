// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.membership.data.models.VipDailyResponseModel;

/**
 * Abstract base for vip_daily_detail_fragment. It exposes the five views that have ids and one
 * bindable model; the Impl fills the text views from that model.
 */
public abstract class VipDailyDetailFragmentBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View backIV;

  /**
   * Its text comes from the model's getCtaText when the Impl binds.
   */
  @NonNull
  public final Button btnStopDailyVip;

  @NonNull
  public final LinearLayout llBenefitsSavedDetails;

  /**
   * The binding never sets an adapter on it; whoever owns the binding must supply one.
   */
  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final TextView tvTitleWorking;

  /**
   * Written by the Impl's setModel and read back by getModel; it is null until set.
   */
  @Bindable
  protected VipDailyResponseModel mModel;

  /**
   * The Impl passes these views from bindings slots 1 to 5, in this order.
   */
  protected VipDailyDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, View backIV, Button btnStopDailyVip, LinearLayout llBenefitsSavedDetails, RecyclerView rvBenefits, TextView tvTitleWorking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIV = backIV;
    this.btnStopDailyVip = btnStopDailyVip;
    this.llBenefitsSavedDetails = llBenefitsSavedDetails;
    this.rvBenefits = rvBenefits;
    this.tvTitleWorking = tvTitleWorking;
  }

  /**
   * The Impl stores the model, marks flag 0x1L and schedules a rebind.
   */
  public abstract void setModel(@Nullable VipDailyResponseModel model);

  @Nullable
  public VipDailyResponseModel getModel() {
    // Returns the last model passed to setModel, or null.
    return mModel;
  }

  @NonNull
  public static VipDailyDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipDailyDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root only gives layout params
    // unless attachToRoot is true.
    return ViewDataBinding.<VipDailyDetailFragmentBinding>inflateInternal(inflater, R.layout.vip_daily_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VipDailyDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipDailyDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back with no parent and is not attached.
    return ViewDataBinding.<VipDailyDetailFragmentBinding>inflateInternal(inflater, R.layout.vip_daily_detail_fragment, null, false, component);
  }

  public static VipDailyDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipDailyDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from vip_daily_detail_fragment.
    return (VipDailyDetailFragmentBinding)bind(component, view, R.layout.vip_daily_detail_fragment);
  }
}
