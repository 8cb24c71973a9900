// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Abstract base for layout_gamification_order_type. It exposes six views as fields, a container, a
 * Lottie animation view and a TextView each for the instant and morning choices. It declares no
 * bindable variables, so callers set these views directly.
 */
public abstract class LayoutGamificationOrderTypeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInstant;

  @NonNull
  public final ConstraintLayout clMorning;

  @NonNull
  public final LottieAnimationView lavInstant;

  @NonNull
  public final LottieAnimationView lavMorning;

  @NonNull
  public final TextView tvInstant;

  @NonNull
  public final TextView tvMorning;

  /**
   * Each argument is stored in the field of the same name. The subclass passes slots 1 to 6 in
   * exactly this parameter order.
   */
  protected LayoutGamificationOrderTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clInstant, ConstraintLayout clMorning, LottieAnimationView lavInstant, LottieAnimationView lavMorning, TextView tvInstant, TextView tvMorning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInstant = clInstant;
    this.clMorning = clMorning;
    this.lavInstant = lavInstant;
    this.lavMorning = lavMorning;
    this.tvInstant = tvInstant;
    this.tvMorning = tvMorning;
  }

  @NonNull
  public static LayoutGamificationOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGamificationOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_gamification_order_type. The new view is added to root only if
    // attachToRoot is true.
    return ViewDataBinding.<LayoutGamificationOrderTypeBinding>inflateInternal(inflater, R.layout.layout_gamification_order_type, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGamificationOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGamificationOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view without parent layout
    // parameters.
    return ViewDataBinding.<LayoutGamificationOrderTypeBinding>inflateInternal(inflater, R.layout.layout_gamification_order_type, null, false, component);
  }

  public static LayoutGamificationOrderTypeBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGamificationOrderTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic result is cast, so the view must come from layout_gamification_order_type.
    return (LayoutGamificationOrderTypeBinding)bind(component, view, R.layout.layout_gamification_order_type);
  }
}
