/*
 * Holds typed references to the seven views with ids in the refer-and-earn layout. Static
 * factories either inflate R.layout.activity_refer_and_earn or bind a view that is already
 * inflated. Each public factory hands a null component to its deprecated overload, which then
 * calls ViewDataBinding.inflateInternal or ViewDataBinding.bind. ActivityReferAndEarnBindingImpl
 * supplies the actual views.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ActivityReferAndEarnBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LottieAnimationView lavReward;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvRewardCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTnc;

  /**
   * ActivityReferAndEarnBindingImpl passes its views in this exact order. tvRewardCount, tvTitle
   * and tvTnc are all TextView, so swapping any two of them compiles but wires the wrong views.
   */
  public ActivityReferAndEarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView imgBack, LottieAnimationView lavReward,
      ConstraintLayout toolbar, TextView tvRewardCount, TextView tvTitle, TextView tvTnc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imgBack = imgBack;
    this.lavReward = lavReward;
    this.toolbar = toolbar;
    this.tvRewardCount = tvRewardCount;
    this.tvTitle = tvTitle;
    this.tvTnc = tvTnc;
  }

  @NonNull
  public static ActivityReferAndEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Goes on with the caller's root and attachToRoot and a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityReferAndEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_refer_and_earn and returns the binding typed through the type
    // parameter.
    return ViewDataBinding.<ActivityReferAndEarnBinding>inflateInternal(inflater, R.layout.activity_refer_and_earn, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReferAndEarnBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityReferAndEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated tree has no parent and its root layout parameters
    // are not resolved.
    return ViewDataBinding.<ActivityReferAndEarnBinding>inflateInternal(inflater, R.layout.activity_refer_and_earn, null, false, component);
  }

  public static ActivityReferAndEarnBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityReferAndEarnBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_refer_and_earn; the result is cast to this
    // binding type.
    return (ActivityReferAndEarnBinding)bind(component, view, R.layout.activity_refer_and_earn);
  }
}
