/*
 * Gives typed access to the single WebView in the gamification web view layout. It has no bindable
 * variables, so nothing on the binding changes after construction. Instances come from the static
 * inflate and bind factories, which pass this layout's id to the base class and return the result
 * as this type.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public abstract class FragmentGamificationWebviewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  public FragmentGamificationWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webView) {
    // The local field count comes from the caller; this class declares no observable fields of its
    // own.
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static FragmentGamificationWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentGamificationWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is added to root only when attachToRoot is true; root can still supply layout
    // parameters otherwise.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gamification_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGamificationWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With no parent, the inflated root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentGamificationWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGamificationWebviewBinding>inflateInternal(inflater, R.layout.fragment_gamification_webview, null, false, component);
  }

  public static FragmentGamificationWebviewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Wraps a view already inflated from fragment_gamification_webview instead of inflating a new
    // one.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentGamificationWebviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGamificationWebviewBinding)bind(component, view, R.layout.fragment_gamification_webview);
  }
}
