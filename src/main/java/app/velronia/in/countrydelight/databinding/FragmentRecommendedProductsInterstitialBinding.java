// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Abstract base of the data binding for the interstitial recommended-products layout. It holds
 * five views with ids and one bindable model typed Object. The subclass stores the model, marks it
 * dirty and schedules rebinding; callers get instances through the static inflate and bind
 * methods.
 */
public abstract class FragmentRecommendedProductsInterstitialBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animateBg;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ImageView ivLater;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvAddMore;

  /**
   * Because the field is typed Object, any value can be stored, and the getter returns it without
   * a cast.
   */
  @Bindable
  protected Object mModel;

  /**
   * The five views are assigned in the order the subclass casts them from its bindings array:
   * animation, button, image, list, text.
   */
  protected FragmentRecommendedProductsInterstitialBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animateBg, Button btnProceed, ImageView ivLater, RecyclerView rvProducts, TextView tvAddMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animateBg = animateBg;
    this.btnProceed = btnProceed;
    this.ivLater = ivLater;
    this.rvProducts = rvProducts;
    this.tvAddMore = tvAddMore;
  }

  /**
   * This is abstract so the subclass can store the value, flag it dirty, notify observers and
   * schedule a rebind in one call.
   */
  public abstract void setModel(@Nullable Object model);

  @Nullable
  public Object getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentRecommendedProductsInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The convenience overloads use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendedProductsInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This inflates fragment_recommended_products_interstitial into root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentRecommendedProductsInterstitialBinding>inflateInternal(inflater, R.layout.fragment_recommended_products_interstitial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecommendedProductsInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendedProductsInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates without a parent, so the caller must place the returned root in a container
    // itself.
    return ViewDataBinding.<FragmentRecommendedProductsInterstitialBinding>inflateInternal(inflater, R.layout.fragment_recommended_products_interstitial, null, false, component);
  }

  public static FragmentRecommendedProductsInterstitialBinding bind(@NonNull View view) {
    // This delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecommendedProductsInterstitialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_recommended_products_interstitial.
    return (FragmentRecommendedProductsInterstitialBinding)bind(component, view, R.layout.fragment_recommended_products_interstitial);
  }
}
