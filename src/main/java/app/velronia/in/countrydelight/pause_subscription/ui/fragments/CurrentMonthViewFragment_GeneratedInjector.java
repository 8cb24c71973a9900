/*
 * Declares the one method a component implements to fill the injected fields of a
 * CurrentMonthViewFragment.
 */
package app.velronia.in.countrydelight.pause_subscription.ui.fragments;

public interface CurrentMonthViewFragment_GeneratedInjector {
  void injectCurrentMonthViewFragment(CurrentMonthViewFragment currentMonthViewFragment);
}
