/*
 * Gives typed access to the calendar bottom sheet layout, whose only id'd view is a
 * HeightWrappingViewPager. The static inflate and bind overloads send this layout's id to
 * ViewDataBinding and cast the binding it builds to this type; a subclass passes the pager into
 * the constructor.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.widgets.HeightWrappingViewPager;

public abstract class FragmentCalendarBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final HeightWrappingViewPager viewPager;

  /**
   * Keeps the pager passed in by the subclass; _localFieldCount sets how many observable fields
   * ViewDataBinding tracks.
   */
  public FragmentCalendarBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeightWrappingViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  /**
   * Calls the four-argument form with a null component, so no custom DataBindingComponent is
   * applied.
   */
  @NonNull
  public static FragmentCalendarBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCalendarBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_calendar_bottomsheet through DataBindingUtil; attachToRoot
    // decides whether the new view joins root.
    return ViewDataBinding.<FragmentCalendarBottomsheetBinding>inflateInternal(inflater, app.velronia.in.countrydelight.R.layout.fragment_calendar_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalendarBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCalendarBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout_ attributes on the layout's root are not turned into
    // parameters of a parent.
    return ViewDataBinding.<FragmentCalendarBottomsheetBinding>inflateInternal(inflater, app.velronia.in.countrydelight.R.layout.fragment_calendar_bottomsheet, null, false, component);
  }

  /**
   * For an already inflated root of this layout; the binding is found by layout id.
   */
  public static FragmentCalendarBottomsheetBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCalendarBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view came from fragment_calendar_bottomsheet.
    return (FragmentCalendarBottomsheetBinding)bind(component, view, app.velronia.in.countrydelight.R.layout.fragment_calendar_bottomsheet);
  }
}
