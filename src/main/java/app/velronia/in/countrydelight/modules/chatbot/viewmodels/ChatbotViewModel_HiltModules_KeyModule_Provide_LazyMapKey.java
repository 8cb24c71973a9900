package app.velronia.in.countrydelight.modules.chatbot.viewmodels;

/**
 * Holds the class name used as the lazy string map key for {@link ChatbotViewModel}.
 */
public final class ChatbotViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

  static ChatbotViewModel keepFieldType;

  /**
   * Must equal ChatbotViewModel's fully qualified name. Moving or renaming the class breaks the
   * key.
   */
  public static String lazyClassKeyName="app.velronia.in.countrydelight.modules.chatbot.viewmodels.ChatbotViewModel";

}
