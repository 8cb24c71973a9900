/*
 * Keeps RapidViewModel's fully qualified name as a string, with an unassigned field of that type.
 */
package app.velronia.in.countrydelight.rapid_delivery.view_models;

public final class RapidViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "app.velronia.in.countrydelight.rapid_delivery.view_models.RapidViewModel";

    static RapidViewModel keepFieldType;
}
