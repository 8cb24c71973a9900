/*
 * Holds typed references to the seven id'd views of the activity_about_us layout, bound through
 * the data binding base class rather than by hand lookups. Each static factory ends in either
 * ViewDataBinding.inflateInternal or the base bind, both keyed by R.layout.activity_about_us. The
 * forms without a component argument pass a null component to their deprecated counterparts. Being
 * abstract, the class is obtained only through these factories, and the base class fills its
 * fields through this constructor.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionName;

  public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView imgBack, RecyclerView rvOptions, ConstraintLayout toolbar,
      TextView tvTitle, TextView tvVersion, TextView tvVersionName) {
    // The base class keeps the root view, the component and _localFieldCount, which is the number
    // of observable fields it tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imgBack = imgBack;
    this.rvOptions = rvOptions;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
    this.tvVersionName = tvVersionName;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Hands on a null component, so this form behaves the same as calling the deprecated overload
    // directly with null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With no parent, the inflated root gets no parent layout params and is never attached.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, Object component) {
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
