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

/**
 * Abstract binding for fragment_milk_subscription_interstitial with no named views and no
 * variables. The static methods below are the only way to get an instance, and each of them hands
 * the layout id to the base class.
 */
public abstract class FragmentMilkSubscriptionInterstitialBinding extends ViewDataBinding {
  /**
   * The third argument sets how many observable slots the base class keeps;
   * FragmentMilkSubscriptionInterstitialBindingImpl gives 0.
   */
  protected FragmentMilkSubscriptionInterstitialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMilkSubscriptionInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component from DataBindingUtil, which stays null when none was set, and
    // forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMilkSubscriptionInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_milk_subscription_interstitial into root, adds it as a child only
    // when attachToRoot is true, and returns its binding.
    return ViewDataBinding.<FragmentMilkSubscriptionInterstitialBinding>inflateInternal(inflater, R.layout.fragment_milk_subscription_interstitial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMilkSubscriptionInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMilkSubscriptionInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no parent layout params are applied and the caller must add the
    // root view itself.
    return ViewDataBinding.<FragmentMilkSubscriptionInterstitialBinding>inflateInternal(inflater, R.layout.fragment_milk_subscription_interstitial, null, false, component);
  }

  public static FragmentMilkSubscriptionInterstitialBinding bind(@NonNull View view) {
    // Attaches a binding to a view tree that already exists instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMilkSubscriptionInterstitialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_milk_subscription_interstitial, because
    // that layout id is what the base bind uses.
    return (FragmentMilkSubscriptionInterstitialBinding)bind(component, view, R.layout.fragment_milk_subscription_interstitial);
  }
}
