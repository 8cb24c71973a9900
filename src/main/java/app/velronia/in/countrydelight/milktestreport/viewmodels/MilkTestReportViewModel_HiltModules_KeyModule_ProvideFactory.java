/*
 * Dagger factory whose get() yields the Boolean from KeyModule.provide, which is always true. The
 * create method hands out one shared instance kept in InstanceHolder instead of building a new
 * factory.
 */
package app.velronia.in.countrydelight.milktestreport.viewmodels;

import dagger.internal.Factory;

public final class MilkTestReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MilkTestReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder's static field is set when that nested class is first loaded, so every call
    // to create returns the same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MilkTestReportViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final MilkTestReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MilkTestReportViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
