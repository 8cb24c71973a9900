// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.gamification.viewmodels.GamificationViewModel;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Abstract data binding for activity_gamification_base: it exposes a Lottie background, two frame
 * containers, a back image, a main layout view and a rewards label, and holds a
 * GamificationViewModel whose observable flags the subclass turns into visibility.
 */
public abstract class ActivityGamificationBaseBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animateBg;

  /**
   * No expression touches container; only animateBg, containerCurtain, imageViewBack and tvRewards
   * are bound to the view model.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout containerCurtain;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final View mainLayout;

  @NonNull
  public final TextView tvRewards;

  /**
   * Meant to be set through setViewModel so the change is marked dirty; a direct assignment does
   * not rebind.
   */
  @Bindable
  protected GamificationViewModel mViewModel;

  protected ActivityGamificationBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animateBg, FrameLayout container, FrameLayout containerCurtain, ImageView imageViewBack, View mainLayout, TextView tvRewards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animateBg = animateBg;
    this.container = container;
    this.containerCurtain = containerCurtain;
    this.imageViewBack = imageViewBack;
    this.mainLayout = mainLayout;
    this.tvRewards = tvRewards;
  }

  /**
   * The subclass stores it, sets its dirty bit and schedules a rebind that re-reads all four
   * flags.
   */
  public abstract void setViewModel(@Nullable GamificationViewModel viewModel);

  @Nullable
  public GamificationViewModel getViewModel() {
    // Null until setViewModel is called; while it is null, every bound view is hidden.
    return mViewModel;
  }

  @NonNull
  public static ActivityGamificationBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGamificationBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_gamification_base under root, attaching it only when attachToRoot is true,
    // and returns the binding made for that layout.
    return ViewDataBinding.<ActivityGamificationBaseBinding>inflateInternal(inflater, R.layout.activity_gamification_base, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGamificationBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGamificationBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached binding; the caller adds its root to a hierarchy.
    return ViewDataBinding.<ActivityGamificationBaseBinding>inflateInternal(inflater, R.layout.activity_gamification_base, null, false, component);
  }

  public static ActivityGamificationBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGamificationBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast assumes the library returns this
    // layout's binding.
    return (ActivityGamificationBaseBinding)bind(component, view, R.layout.activity_gamification_base);
  }
}
