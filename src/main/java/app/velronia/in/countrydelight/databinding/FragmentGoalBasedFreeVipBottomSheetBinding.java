/*
 * Exposes the views of the goal-based free VIP bottom sheet layout: a button, image views, a
 * Lottie animation view, text views and plain views. It also holds one bindable
 * CheckDynamicsModel. The setter for that model is abstract, so a concrete binding decides how a
 * new model marks views dirty and rebinds them. Callers obtain the binding through the static
 * inflate and bind factories, all of which use the fragment_goal_based_free_vip_bottom_sheet
 * layout.
 */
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
import app.velronia.in.countrydelight.modules.membership.data.models.CheckDynamicsModel;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentGoalBasedFreeVipBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBuyNow;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LottieAnimationView lottieAnimUrl;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewSubTitle;

  /**
   * Read back by getData; assign it through setData so the change is marked dirty and the views
   * are rebound.
   */
  @Bindable
  protected CheckDynamicsModel mData;

  public FragmentGoalBasedFreeVipBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBuyNow, ImageView ivCross, ImageView ivLogo,
      LottieAnimationView lottieAnimUrl, TextView tvSubTitle, TextView tvTitle, View viewLine1,
      View viewLine2, View viewSubTitle) {
    // The nine views arrive already located and cast, and the annotations require each to be
    // non-null, so the constructor only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyNow = btnBuyNow;
    this.ivCross = ivCross;
    this.ivLogo = ivLogo;
    this.lottieAnimUrl = lottieAnimUrl;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewSubTitle = viewSubTitle;
  }

  /**
   * Accepts a null model, as the annotation allows.
   */
  public abstract void setData(@Nullable CheckDynamicsModel data);

  @Nullable
  public CheckDynamicsModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentGoalBasedFreeVipBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload with no explicit component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentGoalBasedFreeVipBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so the sheet's layout is added to root only when requested.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_goal_based_free_vip_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoalBasedFreeVipBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With no parent, the inflated root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentGoalBasedFreeVipBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGoalBasedFreeVipBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_goal_based_free_vip_bottom_sheet, null, false, component);
  }

  public static FragmentGoalBasedFreeVipBottomSheetBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentGoalBasedFreeVipBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base lookup is keyed by this layout's id, and the result is narrowed to this abstract
    // type.
    return (FragmentGoalBasedFreeVipBottomSheetBinding)bind(component, view, R.layout.fragment_goal_based_free_vip_bottom_sheet);
  }
}
