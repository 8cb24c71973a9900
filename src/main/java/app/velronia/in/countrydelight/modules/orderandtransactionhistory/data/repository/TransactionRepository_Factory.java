/*
 * Supplies TransactionRepository instances for injection: each get() call takes a UserRestService
 * from the held provider and passes it to newInstance, which calls the repository constructor.
 * create wraps a provider in a new factory, and newInstance builds a repository straight from a
 * service.
 */
package app.velronia.in.countrydelight.modules.orderandtransactionhistory.data.repository;

import app.velronia.in.countrydelight.common.api.service.UserRestService;

import javax.inject.Provider;

public final class TransactionRepository_Factory implements Provider<TransactionRepository> {
  private final Provider<UserRestService> userServiceProvider;

  public TransactionRepository_Factory(Provider<UserRestService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public TransactionRepository get() {
    return newInstance(userServiceProvider.get());
  }

  public static TransactionRepository_Factory create(
      Provider<UserRestService> userServiceProvider) {
    return new TransactionRepository_Factory(userServiceProvider);
  }

  public static TransactionRepository newInstance(UserRestService userService) {
    return new TransactionRepository(userService);
  }
}
