// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Abstract data binding for activity_full_screen_splash with four views: a still image, a cross
 * view, a Lottie animation and an ExoPlayer PlayerView; it declares no variables.
 */
public abstract class ActivityFullScreenSplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View layoutCross;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final PlayerView videoView;

  /**
   * _localFieldCount is the number of observable slots the subclass can register; the subclass
   * passes 0.
   */
  protected ActivityFullScreenSplashBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, View layoutCross, LottieAnimationView lottieView, PlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layoutCross = layoutCross;
    this.lottieView = lottieView;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityFullScreenSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullScreenSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_full_screen_splash under root, attaching it only when attachToRoot is
    // true, and returns the binding made for that layout.
    return ViewDataBinding.<ActivityFullScreenSplashBinding>inflateInternal(inflater, R.layout.activity_full_screen_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFullScreenSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullScreenSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached binding; the caller adds its root to a hierarchy.
    return ViewDataBinding.<ActivityFullScreenSplashBinding>inflateInternal(inflater, R.layout.activity_full_screen_splash, null, false, component);
  }

  public static ActivityFullScreenSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFullScreenSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast assumes the library returns this
    // layout's binding.
    return (ActivityFullScreenSplashBinding)bind(component, view, R.layout.activity_full_screen_splash);
  }
}
