/*
 * Holds two nested Hilt modules for AiDietPlanViewModel. KeyModule.provide always returns true,
 * and BindsModule declares an abstract binds that exposes the view model as an androidx ViewModel.
 */
package app.velronia.in.countrydelight.modules.ai_diet_plan.viewmodels;

import androidx.lifecycle.ViewModel;

public final class AiDietPlanViewModel_HiltModules {
  private AiDietPlanViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(AiDietPlanViewModel viewmodel);
  }
}
