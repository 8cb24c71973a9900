/*
 * Holds the view model's fully qualified class name as a string key, beside a static field typed
 * to that view model.
 */
package app.velronia.in.countrydelight.milktestreport.viewmodels;

public final class MilkTestReportViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MilkTestReportViewModel keepFieldType;

  public static String lazyClassKeyName = "app.velronia.in.countrydelight.milktestreport.viewmodels.MilkTestReportViewModel";
}
