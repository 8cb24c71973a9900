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
 * Abstract typed handle for R.layout.layout_vip_savings_non_member_for_up_coming_screen; it
 * declares no view fields or variables, and each static factory below resolves to that one layout
 * id.
 */
public abstract class LayoutVipSavingsNonMemberForUpComingScreenBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to ViewDataBinding; the implementation passes 0 because it
   * watches no observable objects.
   */
  protected LayoutVipSavingsNonMemberForUpComingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates with the app-wide default component from DataBindingUtil; attachToRoot has effect
   * only when root is non-null.
   */
  @NonNull
  public static LayoutVipSavingsNonMemberForUpComingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVipSavingsNonMemberForUpComingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching binding for its root, so every
    // inflate overload here ends in this call or the two-argument one below.
    return ViewDataBinding.<LayoutVipSavingsNonMemberForUpComingScreenBinding>inflateInternal(inflater, R.layout.layout_vip_savings_non_member_for_up_coming_screen, root, attachToRoot, component);
  }

  /**
   * Parentless shortcut: with no parent the inflated root gets no layout params from one.
   */
  @NonNull
  public static LayoutVipSavingsNonMemberForUpComingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVipSavingsNonMemberForUpComingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<LayoutVipSavingsNonMemberForUpComingScreenBinding>inflateInternal(inflater, R.layout.layout_vip_savings_non_member_for_up_coming_screen, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static LayoutVipSavingsNonMemberForUpComingScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVipSavingsNonMemberForUpComingScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the cast narrows it; the layout id decides
    // which binding class is built.
    return (LayoutVipSavingsNonMemberForUpComingScreenBinding)bind(component, view, R.layout.layout_vip_savings_non_member_for_up_coming_screen);
  }
}
