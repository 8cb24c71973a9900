/*
 * Holds typed references to the views of the activity_cdweb_view layout, including a WebView, a
 * progress bar and an included toolbar layout, and a String url variable for the layout's
 * expressions. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.activity_cdweb_view, and the bind overloads reach ViewDataBinding.bind. When no
 * component is given, they pass null. Subclasses implement setUrl; getUrl returns the stored
 * value.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public abstract class ActivityCdwebViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ConstraintLayout clWebView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * An included layout's binding, not a plain view; the toolbar's own views are reached through
   * this object.
   */
  @NonNull
  public final LayoutProductToolbarBinding toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final WebView webView;

  /**
   * Null until a subclass's setUrl stores a value, so getUrl may return null.
   */
  @Bindable
  protected String mUrl;

  public ActivityCdwebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, ConstraintLayout clToolbar, ConstraintLayout clWebView,
      FrameLayout container, ProgressBar progressBar, LayoutProductToolbarBinding toolbar,
      TextView tvCancel, WebView webView) {
    // The local field count sizes the base class's table of observed sources.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.clToolbar = clToolbar;
    this.clWebView = clWebView;
    this.container = container;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.webView = webView;
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static ActivityCdwebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The default component read here is discarded; the component passed on is always null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityCdwebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the four-argument form so a parent can supply layout params while attachToRoot decides
    // whether the tree is added to it.
    return ViewDataBinding.<ActivityCdwebViewBinding>inflateInternal(inflater, R.layout.activity_cdweb_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCdwebViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, which inflates with no parent and attachToRoot false, so
    // the root's layout params are not resolved against any container.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityCdwebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCdwebViewBinding>inflateInternal(inflater, R.layout.activity_cdweb_view, null, false, component);
  }

  public static ActivityCdwebViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityCdwebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The component goes first in ViewDataBinding.bind; the result is cast to this binding type.
    return (ActivityCdwebViewBinding)bind(component, view, R.layout.activity_cdweb_view);
  }
}
