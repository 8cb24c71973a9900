/*
 * Stores the view model's fully qualified class name as a string, beside an unassigned static
 * field of that class's type.
 */
package app.velronia.in.countrydelight.rapid_delivery.view_models;

public final class RapidSingleDayBufferViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "app.velronia.in.countrydelight.rapid_delivery.view_models.RapidSingleDayBufferViewModel";

    static RapidSingleDayBufferViewModel keepFieldType;
}
