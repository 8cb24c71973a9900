/*
 * Records RapidTrackViewModel's fully qualified name as a string, beside an unassigned field of
 * that type.
 */
package app.velronia.in.countrydelight.rapid_delivery.view_models;

public final class RapidTrackViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "app.velronia.in.countrydelight.rapid_delivery.view_models.RapidTrackViewModel";

    static RapidTrackViewModel keepFieldType;
}
