/*
 * Same class name string as the binds-side holder, with an unassigned RapidViewModel field.
 */
package app.velronia.in.countrydelight.rapid_delivery.view_models;

public final class RapidViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "app.velronia.in.countrydelight.rapid_delivery.view_models.RapidViewModel";

    static RapidViewModel keepFieldType;
}
