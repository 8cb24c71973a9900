/*
 * Builds DeliveredViewModel instances for Dagger from six stored providers. Each get call fetches
 * a delivery repository, a chatbot repository, a base repository and the Application, and passes
 * them in that order to newInstance. It then sets the IO and main coroutine dispatchers through
 * BaseViewModel_MembersInjector, after the constructor has returned. The constructor argument
 * order differs from ChatbotViewModel_Factory, where the base repository comes first.
 */
package app.velronia.in.countrydelight.modules.delivery_module.viewmodels;

import android.app.Application;

import app.velronia.in.countrydelight.base.repository.BaseRepository;
import app.velronia.in.countrydelight.base.viewmodels.BaseViewModel_MembersInjector;
import app.velronia.in.countrydelight.modules.chatbot.data.repository.ChatbotRepository;
import app.velronia.in.countrydelight.modules.delivery_module.data.repository.DeliveryActivityRepository;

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
public final class DeliveredViewModel_Factory implements Factory<DeliveredViewModel> {
  // Supplies the first constructor argument, the delivery repository.
  private final Provider<DeliveryActivityRepository> repositoryProvider;

  private final Provider<ChatbotRepository> chatbotRepositoryProvider;

  private final Provider<BaseRepository> baseRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  // Private, so create is the only way in; the providers are stored and none is called here.
  private DeliveredViewModel_Factory(Provider<DeliveryActivityRepository> repositoryProvider,
      Provider<ChatbotRepository> chatbotRepositoryProvider,
      Provider<BaseRepository> baseRepositoryProvider, Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.chatbotRepositoryProvider = chatbotRepositoryProvider;
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  // Each call reads all six providers and returns a new view model, with the IO dispatcher
  // injected before the main one.
  @Override
  public DeliveredViewModel get() {
    DeliveredViewModel instance = newInstance(repositoryProvider.get(), chatbotRepositoryProvider.get(), baseRepositoryProvider.get(), applicationProvider.get());
    BaseViewModel_MembersInjector.injectIoDispatcher(instance, ioDispatcherProvider.get());
    BaseViewModel_MembersInjector.injectMainDispatcher(instance, mainDispatcherProvider.get());
    return instance;
  }

  public static DeliveredViewModel_Factory create(
      Provider<DeliveryActivityRepository> repositoryProvider,
      Provider<ChatbotRepository> chatbotRepositoryProvider,
      Provider<BaseRepository> baseRepositoryProvider, Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new DeliveredViewModel_Factory(repositoryProvider, chatbotRepositoryProvider, baseRepositoryProvider, applicationProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  // Constructs the view model from its four arguments only and sets no dispatchers, so a direct
  // caller must inject them itself, for example through DeliveredViewModel_MembersInjector.
  public static DeliveredViewModel newInstance(DeliveryActivityRepository repository,
      ChatbotRepository chatbotRepository, BaseRepository baseRepository, Application application) {
    return new DeliveredViewModel(repository, chatbotRepository, baseRepository, application);
  }
}
