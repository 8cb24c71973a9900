/*
 * Holds the view model's fully qualified class name as a string key, beside a static field typed
 * to that view model.
 */
package app.velronia.in.countrydelight.modules.ai_diet_plan.viewmodels;

public final class AiDietPlanViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AiDietPlanViewModel keepFieldType;

  public static String lazyClassKeyName = "app.velronia.in.countrydelight.modules.ai_diet_plan.viewmodels.AiDietPlanViewModel";
}
