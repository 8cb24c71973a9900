/*
 * Contract used to inject the dependencies of VacationsListActivity.
 */
package app.velronia.in.countrydelight.vacation.activity;

public interface VacationsListActivity_GeneratedInjector {
  void injectVacationsListActivity(VacationsListActivity vacationsListActivity);
}
