/*
 * Builds ChatbotViewModel instances for Dagger from five providers that create stores. Each get
 * call pulls a base repository, a chatbot repository and the Application from those providers and
 * constructs a new view model through newInstance. It then sets the view model's IO and main
 * coroutine dispatchers through BaseViewModel_MembersInjector. The dispatchers are set only after
 * the constructor returns, so they are not injected while the constructor runs.
 */
package app.velronia.in.countrydelight.modules.chatbot.viewmodels;

import android.app.Application;

import app.velronia.in.countrydelight.base.repository.BaseRepository;
import app.velronia.in.countrydelight.base.viewmodels.BaseViewModel_MembersInjector;
import app.velronia.in.countrydelight.modules.chatbot.data.repository.ChatbotRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ChatbotViewModel_Factory implements Factory<ChatbotViewModel> {
  // Read on each get call, not when the factory is built.
  private final Provider<BaseRepository> baseRepoProvider;

  private final Provider<ChatbotRepository> chatbotRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  // Private, so instances come only from create; it stores the providers and calls none of them.
  private ChatbotViewModel_Factory(Provider<BaseRepository> baseRepoProvider,
      Provider<ChatbotRepository> chatbotRepositoryProvider, Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.baseRepoProvider = baseRepoProvider;
    this.chatbotRepositoryProvider = chatbotRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  // Every call reads each provider again and returns a new view model, with the IO dispatcher
  // injected before the main one.
  @Override
  public ChatbotViewModel get() {
    ChatbotViewModel instance = newInstance(baseRepoProvider.get(), chatbotRepositoryProvider.get(), applicationProvider.get());
    BaseViewModel_MembersInjector.injectIoDispatcher(instance, ioDispatcherProvider.get());
    BaseViewModel_MembersInjector.injectMainDispatcher(instance, mainDispatcherProvider.get());
    return instance;
  }

  public static ChatbotViewModel_Factory create(Provider<BaseRepository> baseRepoProvider,
      Provider<ChatbotRepository> chatbotRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new ChatbotViewModel_Factory(baseRepoProvider, chatbotRepositoryProvider, applicationProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  // Only constructs the view model and sets no dispatchers, so a caller using it directly must
  // inject them another way.
  public static ChatbotViewModel newInstance(BaseRepository baseRepo,
      ChatbotRepository chatbotRepository, Application application) {
    return new ChatbotViewModel(baseRepo, chatbotRepository, application);
  }
}
