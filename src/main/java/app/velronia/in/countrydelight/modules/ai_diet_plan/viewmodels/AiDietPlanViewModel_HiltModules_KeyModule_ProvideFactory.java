/*
 * Dagger factory whose get() yields the Boolean from KeyModule.provide, which is always true. The
 * create method returns one shared instance instead of a new factory.
 */
package app.velronia.in.countrydelight.modules.ai_diet_plan.viewmodels;

import dagger.internal.Factory;

public final class AiDietPlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AiDietPlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The instance is made when InstanceHolder is first loaded, so every call to create returns
    // the same object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AiDietPlanViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AiDietPlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AiDietPlanViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
