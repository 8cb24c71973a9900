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
 * Typed binding for the recharge confirmation layout, exposing its Lottie animation view and
 * balance title text as final fields, with no bindable variables. The subclass looks the two views
 * up and passes them to the constructor, which only stores them. The static inflate overloads
 * reach the fragment_recharge_confimation layout through inflateInternal, using the default
 * binding component when the caller gives none, and bind wraps a view already inflated from that
 * layout.
 */
public abstract class FragmentRechargeConfimationBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final TextView tvBalanceTitle;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the two views are stored
   * exactly as given.
   */
  protected FragmentRechargeConfimationBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView lottieAnim, TextView tvBalanceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieAnim = lottieAnim;
    this.tvBalanceTitle = tvBalanceTitle;
  }

  @NonNull
  public static FragmentRechargeConfimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeConfimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentRechargeConfimationBinding>inflateInternal(inflater, R.layout.fragment_recharge_confimation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRechargeConfimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeConfimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, leaving the caller to place the returned
    // root view.
    return ViewDataBinding.<FragmentRechargeConfimationBinding>inflateInternal(inflater, R.layout.fragment_recharge_confimation, null, false, component);
  }

  public static FragmentRechargeConfimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRechargeConfimationBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id and casts the result to this
    // type.
    return (FragmentRechargeConfimationBinding)bind(component, view, R.layout.fragment_recharge_confimation);
  }
}
