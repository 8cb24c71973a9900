/*
 * Gives typed access to the calendar payment bottom sheet: a main ConstraintLayout, a cross-button
 * image and a HeightWrappingViewPager. The static inflate and bind methods send
 * fragment_calendar_payment_bottomsheet to ViewDataBinding and cast the binding it builds to this
 * type. A subclass supplies the three views through the constructor.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.widgets.HeightWrappingViewPager;

public abstract class FragmentCalendarPaymentBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivCrossButton;

  @NonNull
  public final HeightWrappingViewPager viewPager;

  /**
   * The argument order (clMain, ivCrossButton, viewPager) must match the order in which a subclass
   * casts them out of its mapped array. _localFieldCount sets how many observable fields
   * ViewDataBinding tracks.
   */
  public FragmentCalendarPaymentBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMain, ImageView ivCrossButton,
      HeightWrappingViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivCrossButton = ivCrossButton;
    this.viewPager = viewPager;
  }

  /**
   * Calls the four-argument form with a null component, so no custom DataBindingComponent is
   * applied.
   */
  @NonNull
  public static FragmentCalendarPaymentBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentCalendarPaymentBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil; attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<FragmentCalendarPaymentBottomsheetBinding>inflateInternal(inflater, app.velronia.in.countrydelight.R.layout.fragment_calendar_payment_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalendarPaymentBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCalendarPaymentBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout_ attributes on the layout's root get no parent LayoutParams.
    return ViewDataBinding.<FragmentCalendarPaymentBottomsheetBinding>inflateInternal(inflater, app.velronia.in.countrydelight.R.layout.fragment_calendar_payment_bottomsheet, null, false, component);
  }

  /**
   * For a view that is already the inflated root of this layout; the binding is looked up by
   * layout id.
   */
  public static FragmentCalendarPaymentBottomsheetBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCalendarPaymentBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view belongs to fragment_calendar_payment_bottomsheet.
    return (FragmentCalendarPaymentBottomsheetBinding)bind(component, view, app.velronia.in.countrydelight.R.layout.fragment_calendar_payment_bottomsheet);
  }
}
