/*
 * Interface that the activity component is cast to when injecting VacationEditActivity.
 */
package app.velronia.in.countrydelight.vacation.activity;

public interface VacationEditActivity_GeneratedInjector {
  void injectVacationEditActivity(VacationEditActivity vacationEditActivity);
}
