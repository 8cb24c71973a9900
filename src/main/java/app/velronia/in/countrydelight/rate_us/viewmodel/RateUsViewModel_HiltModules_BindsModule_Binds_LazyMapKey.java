package app.velronia.in.countrydelight.rate_us.viewmodel;

public final class RateUsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Class name used as the view model's map key.
  public static String lazyClassKeyName = "app.velronia.in.countrydelight.rate_us.viewmodel.RateUsViewModel";

  /**
   * Keeps RateUsViewModel referenced by type next to its string key.
   */
  static RateUsViewModel keepFieldType;
}
