// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.velronia.in.countrydelight.utils.SmartSwipeRefreshLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.mini_app.viewmodel.HomeViewModel;

/**
 * View holder for the dashboard layout with two bindable variables, an adapter typed as Object and
 * a HomeViewModel, each stored by a subclass setter.
 */
public abstract class FragmentDashboardV2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clWeatherUpdates;

  @NonNull
  public final View gradientLine;

  @NonNull
  public final ImageView ivWaether;

  /**
   * A nested binding for the bottom section rather than a view; it is null when that view is
   * absent, despite the annotation.
   */
  @NonNull
  public final LayoutDashboardBottomBinding layoutBottom;

  @NonNull
  public final LottieAnimationView lvWeather;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvCategories;

  /**
   * Custom swipe-refresh container from the app's utils package; no listener is attached here.
   */
  @NonNull
  public final SmartSwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvWeatherUpdates;

  /**
   * Typed as Object, so any value is accepted and callers must cast to use it.
   */
  @Bindable
  protected Object mAdapter;

  /**
   * Null until setHomeViewModel is called.
   */
  @Bindable
  protected HomeViewModel mHomeViewModel;

  /**
   * Stores the views and the nested bottom binding in parameter order; the two neighbouring
   * RecyclerViews would still compile if swapped, but would wire the wrong views.
   */
  protected FragmentDashboardV2Binding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout clWeatherUpdates, View gradientLine, ImageView ivWaether, LayoutDashboardBottomBinding layoutBottom, LottieAnimationView lvWeather, RecyclerView rv, RecyclerView rvCategories, SmartSwipeRefreshLayout swipeContainer, TextView tvWeatherUpdates) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clWeatherUpdates = clWeatherUpdates;
    this.gradientLine = gradientLine;
    this.ivWaether = ivWaether;
    this.layoutBottom = layoutBottom;
    this.lvWeather = lvWeather;
    this.rv = rv;
    this.rvCategories = rvCategories;
    this.swipeContainer = swipeContainer;
    this.tvWeatherUpdates = tvWeatherUpdates;
  }

  /**
   * Abstract so the subclass can set its dirty bit and request a rebind along with storing the
   * value.
   */
  public abstract void setAdapter(@Nullable Object adapter);

  @Nullable
  public Object getAdapter() {
    return mAdapter;
  }

  /**
   * Same pattern as setAdapter, for the view model.
   */
  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  /**
   * Uses the default component; the layout attaches to root only when attachToRoot is true and
   * root is non-null.
   */
  @NonNull
  public static FragmentDashboardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardV2Binding>inflateInternal(inflater, R.layout.fragment_dashboard_v2, root, attachToRoot, component);
  }

  /**
   * No parent and no attach; the caller adds the returned root.
   */
  @NonNull
  public static FragmentDashboardV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardV2Binding>inflateInternal(inflater, R.layout.fragment_dashboard_v2, null, false, component);
  }

  /**
   * The view must be this layout's root; the result is cast to this type.
   */
  public static FragmentDashboardV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDashboardV2Binding)bind(component, view, R.layout.fragment_dashboard_v2);
  }
}
