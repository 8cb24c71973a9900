/*
 * Gives typed access to three views of the fragment_pdp_experiment_thankyou_bottomsheet layout: a
 * LottieAnimationView and two TextViews, with no bound variables. The static inflate and bind
 * methods all route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id, passing a null component when none is given.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentPdpExperimentThankyouBottomsheetBinding extends ViewDataBinding {
  /**
   * These fields are final and assigned once; callers drive the animation and texts directly,
   * since nothing here binds data.
   */
  @NonNull
  public final LottieAnimationView lottieAnimUrl;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvMessage;

  public FragmentPdpExperimentThankyouBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView lottieAnimUrl, TextView tvClose, TextView tvMessage) {
    // The three views arrive positionally from the subclass and must keep this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieAnimUrl = lottieAnimUrl;
    this.tvClose = tvClose;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static FragmentPdpExperimentThankyouBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentPdpExperimentThankyouBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentPdpExperimentThankyouBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentPdpExperimentThankyouBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_pdp_experiment_thankyou_bottomsheet, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPdpExperimentThankyouBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<FragmentPdpExperimentThankyouBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_pdp_experiment_thankyou_bottomsheet, root, attachToRoot, component);
  }

  public static FragmentPdpExperimentThankyouBottomsheetBinding bind(@NonNull View view) {
    // Wraps a root view already inflated from this layout.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentPdpExperimentThankyouBottomsheetBinding bind(@NonNull View view,
      Object component) {
    return (FragmentPdpExperimentThankyouBottomsheetBinding)bind(component, view, R.layout.fragment_pdp_experiment_thankyou_bottomsheet);
  }
}
