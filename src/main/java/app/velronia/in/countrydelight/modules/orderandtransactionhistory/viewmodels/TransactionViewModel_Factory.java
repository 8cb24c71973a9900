/*
 * Builds TransactionViewModel instances for dependency injection. On each get() it pulls one value
 * from each of three providers and passes them to newInstance, while create only wraps the
 * providers without resolving them. Nothing is cached here, so every get() call constructs a new
 * view model.
 */
package app.velronia.in.countrydelight.modules.orderandtransactionhistory.viewmodels;

import android.app.Application;

import app.velronia.in.countrydelight.base.repository.BaseRepository;
import app.velronia.in.countrydelight.modules.orderandtransactionhistory.data.repository.TransactionRepository;

import javax.inject.Provider;

public final class TransactionViewModel_Factory implements Provider<TransactionViewModel> {
  private final Provider<TransactionRepository> transactionRepositoryProvider;

  private final Provider<BaseRepository> baseRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public TransactionViewModel_Factory(
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<BaseRepository> baseRepositoryProvider, Provider<Application> applicationProvider) {
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TransactionViewModel get() {
    // Providers are resolved in constructor-argument order: the transaction repository, then
    // BaseRepository, then Application. Whether each provider hands back a shared or a fresh
    // object depends on the provider supplied.
    return newInstance(transactionRepositoryProvider.get(), baseRepositoryProvider.get(), applicationProvider.get());
  }

  public static TransactionViewModel_Factory create(
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<BaseRepository> baseRepositoryProvider, Provider<Application> applicationProvider) {
    return new TransactionViewModel_Factory(transactionRepositoryProvider, baseRepositoryProvider, applicationProvider);
  }

  /**
   * This static path skips the providers, so a caller that already holds the three dependencies
   * can build the view model directly.
   */
  public static TransactionViewModel newInstance(TransactionRepository transactionRepository,
      BaseRepository baseRepository, Application application) {
    return new TransactionViewModel(transactionRepository, baseRepository, application);
  }
}
