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
import app.velronia.in.countrydelight.modules.gamification.models.GamificationExpressCheckoutResponseModel;

/**
 * Abstract data-binding holder for the fragment_gamification_order_success layout. It keeps final
 * references to four views from that layout (a constraint container, a cross image, a Lottie
 * animation view and a text view) and one bindable express-checkout model. Instances come only
 * from the static inflate and bind overloads, which all pass the layout id to ViewDataBinding so
 * that a concrete subclass is built. The model is then pushed in through the abstract
 * setExpressCheckout, and getExpressCheckout reads the same field back.
 */
public abstract class FragmentGamificationOrderSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ImageView ivCrossButton;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lavSuccess;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Written by the subclass setter and returned by getExpressCheckout; it stays null until a model
   * is set.
   */
  @Bindable
  protected GamificationExpressCheckoutResponseModel.ExpressCheckout mExpressCheckout;

  /**
   * The view arguments arrive already resolved from the inflated tree and are stored as given;
   * _localFieldCount passes straight through to ViewDataBinding.
   */
  protected FragmentGamificationOrderSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cl1, ImageView ivCrossButton, com.airbnb.lottie.LottieAnimationView lavSuccess, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.ivCrossButton = ivCrossButton;
    this.lavSuccess = lavSuccess;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Implemented by the concrete binding; a null model is accepted.
   */
  public abstract void setExpressCheckout(@Nullable GamificationExpressCheckoutResponseModel.ExpressCheckout expressCheckout);

  @Nullable
  public GamificationExpressCheckoutResponseModel.ExpressCheckout getExpressCheckout() {
    return mExpressCheckout;
  }

  /**
   * Delegates to the deprecated overload using the default binding component.
   */
  @NonNull
  public static FragmentGamificationOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates under root and attaches the result only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static FragmentGamificationOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGamificationOrderSuccessBinding>inflateInternal(inflater, R.layout.fragment_gamification_order_success, root, attachToRoot, component);
  }

  /**
   * Same as the overload below, using the default binding component.
   */
  @NonNull
  public static FragmentGamificationOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static FragmentGamificationOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGamificationOrderSuccessBinding>inflateInternal(inflater, R.layout.fragment_gamification_order_success, null, false, component);
  }

  /**
   * Binds a view that has already been inflated, using the default component.
   */
  public static FragmentGamificationOrderSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from this layout.
   */
  @Deprecated
  public static FragmentGamificationOrderSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGamificationOrderSuccessBinding)bind(component, view, R.layout.fragment_gamification_order_success);
  }
}
