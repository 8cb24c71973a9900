/*
 * Creates RechargeConfirmationViewModel objects from a stored RechargeRepository provider. Each
 * get asks the provider for a repository and builds a new view model through newInstance. The
 * static create method wraps an existing provider, and newInstance serves callers that already
 * hold a repository.
 */
package app.velronia.in.countrydelight.order_confirm.viewmodels;

import app.velronia.in.countrydelight.order_confirm.data.repository.RechargeRepository;

import javax.inject.Provider;

public final class RechargeConfirmationViewModel_Factory implements Provider<RechargeConfirmationViewModel> {
  private final Provider<RechargeRepository> rechargeRepositoryProvider;

  public RechargeConfirmationViewModel_Factory(
      Provider<RechargeRepository> rechargeRepositoryProvider) {
    this.rechargeRepositoryProvider = rechargeRepositoryProvider;
  }

  @Override
  public RechargeConfirmationViewModel get() {
    // The repository is fetched on each call, not at construction, so the view model gets whatever
    // the provider supplies at that moment.
    return newInstance(rechargeRepositoryProvider.get());
  }

  public static RechargeConfirmationViewModel_Factory create(
      Provider<RechargeRepository> rechargeRepositoryProvider) {
    return new RechargeConfirmationViewModel_Factory(rechargeRepositoryProvider);
  }

  /**
   * Constructs the view model directly from a given repository, without any provider.
   */
  public static RechargeConfirmationViewModel newInstance(RechargeRepository rechargeRepository) {
    return new RechargeConfirmationViewModel(rechargeRepository);
  }
}
