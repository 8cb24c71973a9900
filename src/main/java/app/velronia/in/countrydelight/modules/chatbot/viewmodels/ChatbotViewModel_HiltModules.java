/*
 * Holds two nested classes with private constructors: BindsModule declares ChatbotViewModel bound
 * as a ViewModel, and KeyModule's provide always returns true.
 */
package app.velronia.in.countrydelight.modules.chatbot.viewmodels;

import androidx.lifecycle.ViewModel;

public final class ChatbotViewModel_HiltModules {
  private ChatbotViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ChatbotViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
