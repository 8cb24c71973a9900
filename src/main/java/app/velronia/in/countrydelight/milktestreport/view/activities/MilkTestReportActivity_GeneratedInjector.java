/*
 * Declares a single method, injectMilkTestReportActivity, which takes the activity whose members
 * are to be injected.
 */
package app.velronia.in.countrydelight.milktestreport.view.activities;

public interface MilkTestReportActivity_GeneratedInjector {
  void injectMilkTestReportActivity(MilkTestReportActivity milkTestReportActivity);
}
