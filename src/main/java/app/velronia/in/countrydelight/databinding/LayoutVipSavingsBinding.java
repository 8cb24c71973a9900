// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Gives typed handles to sixteen views of the VIP savings layout: two ConstraintLayout groups,
 * three ImageViews, three LottieAnimationViews, six TextViews and two plain Views. The class
 * declares no bindable variable, and these fields are its only handles on the children. The
 * protected constructor assigns each handle once from the arguments the subclass supplies. The
 * static factories end either in inflateInternal, which inflates layout_vip_savings, or in bind,
 * which wraps an inflated view.
 */
public abstract class LayoutVipSavingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBenefitsSavedDetails;

  @NonNull
  public final ConstraintLayout clNonTrial;

  @NonNull
  public final ImageView clVipStatus;

  @NonNull
  public final ImageView ivArrowVipSavings;

  @NonNull
  public final ImageView ivArrowVipSavingsRegularEnding;

  /**
   * The three Lottie handles are plain fields. Starting or changing their animations is left to
   * callers, since the subclass's executeBindings sets nothing on them.
   */
  @NonNull
  public final LottieAnimationView lvSavedAmount;

  @NonNull
  public final LottieAnimationView lvVipNonTrialStatus;

  @NonNull
  public final LottieAnimationView lvVipStatus;

  @NonNull
  public final TextView tvBenefitsSavedSubTitle;

  @NonNull
  public final TextView tvMessageVipNonTrialAmount;

  @NonNull
  public final TextView tvStatusNonTrial;

  @NonNull
  public final TextView tvTitleVipSavings;

  @NonNull
  public final TextView tvTrialMessage;

  @NonNull
  public final TextView tvVipStatus;

  /**
   * view1 and view2 are typed only as View, so callers get no widget-specific methods on them.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Arguments must arrive in this declared order. The subclass passes them from slots 1 to 16 of
   * its mapping array, so any reordering here must be matched there.
   */
  protected LayoutVipSavingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBenefitsSavedDetails, ConstraintLayout clNonTrial, ImageView clVipStatus, ImageView ivArrowVipSavings, ImageView ivArrowVipSavingsRegularEnding, LottieAnimationView lvSavedAmount, LottieAnimationView lvVipNonTrialStatus, LottieAnimationView lvVipStatus, TextView tvBenefitsSavedSubTitle, TextView tvMessageVipNonTrialAmount, TextView tvStatusNonTrial, TextView tvTitleVipSavings, TextView tvTrialMessage, TextView tvVipStatus, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBenefitsSavedDetails = clBenefitsSavedDetails;
    this.clNonTrial = clNonTrial;
    this.clVipStatus = clVipStatus;
    this.ivArrowVipSavings = ivArrowVipSavings;
    this.ivArrowVipSavingsRegularEnding = ivArrowVipSavingsRegularEnding;
    this.lvSavedAmount = lvSavedAmount;
    this.lvVipNonTrialStatus = lvVipNonTrialStatus;
    this.lvVipStatus = lvVipStatus;
    this.tvBenefitsSavedSubTitle = tvBenefitsSavedSubTitle;
    this.tvMessageVipNonTrialAmount = tvMessageVipNonTrialAmount;
    this.tvStatusNonTrial = tvStatusNonTrial;
    this.tvTitleVipSavings = tvTitleVipSavings;
    this.tvTrialMessage = tvTrialMessage;
    this.tvVipStatus = tvVipStatus;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated root is added to root; with
   * false it only borrows root's layout parameters.
   */
  @NonNull
  public static LayoutVipSavingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is allowed and is passed unchanged to inflateInternal.
   */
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

  /**
   * Inflates with no parent, so the caller attaches the returned root itself.
   */
  @NonNull
  @Deprecated
  public static LayoutVipSavingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutVipSavingsBinding>inflateInternal(inflater, R.layout.layout_vip_savings, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_vip_savings instead of inflating a new one, using
   * the default component.
   */
  public static LayoutVipSavingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVipSavingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutVipSavingsBinding)bind(component, view, R.layout.layout_vip_savings);
  }
}
