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
 * Abstract binding for R.layout.fragment_gamification_curtain: it exposes two views and declares
 * no bindable variables.
 */
public abstract class FragmentGamificationCurtainBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers get only View methods without a cast; assigned once in the
   * constructor.
   */
  @NonNull
  public final View viewLeftCurtain;

  @NonNull
  public final View viewRightCurtain;

  /**
   * The two views arrive in slot order, left curtain from slot 1 and right curtain from slot 2 of
   * the subclass's array.
   */
  protected FragmentGamificationCurtainBinding(Object _bindingComponent, View _root, int _localFieldCount, View viewLeftCurtain, View viewRightCurtain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewLeftCurtain = viewLeftCurtain;
    this.viewRightCurtain = viewRightCurtain;
  }

  @NonNull
  public static FragmentGamificationCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the layout is added to root
    // or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGamificationCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the curtain layout and returns the binding the library makes for
    // it.
    return ViewDataBinding.<FragmentGamificationCurtainBinding>inflateInternal(inflater, R.layout.fragment_gamification_curtain, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGamificationCurtainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGamificationCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no parent-derived layout params.
    return ViewDataBinding.<FragmentGamificationCurtainBinding>inflateInternal(inflater, R.layout.fragment_gamification_curtain, null, false, component);
  }

  public static FragmentGamificationCurtainBinding bind(@NonNull View view) {
    // For a view that already exists and was inflated from the curtain layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGamificationCurtainBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by layout id, and the cast relies on the view coming from
    // fragment_gamification_curtain.
    return (FragmentGamificationCurtainBinding)bind(component, view, R.layout.fragment_gamification_curtain);
  }
}
