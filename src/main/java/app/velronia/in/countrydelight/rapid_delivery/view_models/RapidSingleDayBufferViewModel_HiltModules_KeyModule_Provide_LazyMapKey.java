/*
 * Holds the same class name string as the binds-side key holder, with an unassigned field of the
 * view model's type.
 */
package app.velronia.in.countrydelight.rapid_delivery.view_models;

public final class RapidSingleDayBufferViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "app.velronia.in.countrydelight.rapid_delivery.view_models.RapidSingleDayBufferViewModel";

    static RapidSingleDayBufferViewModel keepFieldType;
}
