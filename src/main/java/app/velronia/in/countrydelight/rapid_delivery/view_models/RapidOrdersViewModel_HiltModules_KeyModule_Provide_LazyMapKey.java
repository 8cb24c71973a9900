/*
 * Stores the fully qualified class name of RapidOrdersViewModel in a static string, next to a
 * static field of that type.
 */
package app.velronia.in.countrydelight.rapid_delivery.view_models;

public final class RapidOrdersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "app.velronia.in.countrydelight.rapid_delivery.view_models.RapidOrdersViewModel";

  static RapidOrdersViewModel keepFieldType;
}
