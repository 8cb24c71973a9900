/*
 * Declares the one method a component implements to fill the injected fields of a
 * CalendarFragmentBottomSheet.
 */
package app.velronia.in.countrydelight.pause_subscription.ui.fragments;

public interface CalendarFragmentBottomSheet_GeneratedInjector {
  void injectCalendarFragmentBottomSheet(CalendarFragmentBottomSheet calendarFragmentBottomSheet);
}
