// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Abstract binding for R.layout.membership_coupon_sucess_layout: it exposes the binding of an
 * included DialogOfferSuccessBinding layout and a LottieAnimationView, and declares no variables.
 */
public abstract class MembershipCouponSucessLayoutBinding extends ViewDataBinding {
  /**
   * The binding for the layout included at R.id.includeLyt, built by the subclass from the
   * included root view, so its own views are reached through it.
   */
  @NonNull
  public final DialogOfferSuccessBinding includeLyt;

  /**
   * The animation view found at R.id.lottie_anim_url, index 2 in the subclass's bindings array.
   */
  @NonNull
  public final LottieAnimationView lottieAnimUrl;

  /**
   * Both views are stored after super returns and never reassigned.
   */
  protected MembershipCouponSucessLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, DialogOfferSuccessBinding includeLyt, LottieAnimationView lottieAnimUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLyt = includeLyt;
    this.lottieAnimUrl = lottieAnimUrl;
  }

  @NonNull
  public static MembershipCouponSucessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MembershipCouponSucessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with R.layout.membership_coupon_sucess_layout, the same ID
    // bind uses.
    return ViewDataBinding.<MembershipCouponSucessLayoutBinding>inflateInternal(inflater, R.layout.membership_coupon_sucess_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MembershipCouponSucessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MembershipCouponSucessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is returned detached for the caller to place.
    return ViewDataBinding.<MembershipCouponSucessLayoutBinding>inflateInternal(inflater, R.layout.membership_coupon_sucess_layout, null, false, component);
  }

  public static MembershipCouponSucessLayoutBinding bind(@NonNull View view) {
    // Passes the default component so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MembershipCouponSucessLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from membership_coupon_sucess_layout, so the binding
    // made for it is of this type.
    return (MembershipCouponSucessLayoutBinding)bind(component, view, R.layout.membership_coupon_sucess_layout);
  }
}
