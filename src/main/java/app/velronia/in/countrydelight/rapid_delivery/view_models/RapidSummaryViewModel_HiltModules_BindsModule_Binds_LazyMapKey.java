/*
 * Keeps RapidSummaryViewModel's fully qualified name as a string, next to an unassigned field of
 * that type.
 */
package app.velronia.in.countrydelight.rapid_delivery.view_models;

public final class RapidSummaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "app.velronia.in.countrydelight.rapid_delivery.view_models.RapidSummaryViewModel";

    static RapidSummaryViewModel keepFieldType;
}
