// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the two views of the introduction layout and has no bindable variables.
 */
public abstract class FragmentDailyVipIntroductionBinding extends ViewDataBinding {
  /**
   * Lottie view; nothing in this class loads or plays an animation.
   */
  @NonNull
  public final LottieAnimationView lavOffers;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views found by the subclass; the order, lavOffers then tvTitle, must match what the
   * subclass passes.
   */
  protected FragmentDailyVipIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView lavOffers, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lavOffers = lavOffers;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component; the layout attaches to root only when attachToRoot is true and
   * root is non-null.
   */
  @NonNull
  public static FragmentDailyVipIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation, but with an explicit binding component.
   */
  @NonNull
  @Deprecated
  public static FragmentDailyVipIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDailyVipIntroductionBinding>inflateInternal(inflater, R.layout.fragment_daily_vip_introduction, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the returned root.
   */
  @NonNull
  public static FragmentDailyVipIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDailyVipIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDailyVipIntroductionBinding>inflateInternal(inflater, R.layout.fragment_daily_vip_introduction, null, false, component);
  }

  /**
   * The view must be this layout's root; the binder's result is cast to this type.
   */
  public static FragmentDailyVipIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given component through to the binder instead of the default one.
   */
  @Deprecated
  public static FragmentDailyVipIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDailyVipIntroductionBinding)bind(component, view, R.layout.fragment_daily_vip_introduction);
  }
}
