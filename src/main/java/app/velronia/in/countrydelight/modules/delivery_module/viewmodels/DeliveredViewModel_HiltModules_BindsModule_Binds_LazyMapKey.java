package app.velronia.in.countrydelight.modules.delivery_module.viewmodels;

/**
 * Holds the class name used as the lazy string map key for {@link DeliveredViewModel}.
 */
public final class DeliveredViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

  static DeliveredViewModel keepFieldType;

  /**
   * Must equal DeliveredViewModel's fully qualified name. Moving or renaming the class breaks the
   * key.
   */
  public static String lazyClassKeyName="app.velronia.in.countrydelight.modules.delivery_module.viewmodels.DeliveredViewModel";

}
