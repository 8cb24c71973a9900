/*
 * Dagger factory for MilkTestReportViewModel. It holds a Provider of the repository, and each
 * get() fetches a repository and passes it to the view model constructor through newInstance.
 */
package app.velronia.in.countrydelight.milktestreport.viewmodels;

import app.velronia.in.countrydelight.milktestreport.data.repository.MilkTestReportRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MilkTestReportViewModel_Factory implements Factory<MilkTestReportViewModel> {
  private final Provider<MilkTestReportRepository> repositoryProvider;

  private MilkTestReportViewModel_Factory(Provider<MilkTestReportRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MilkTestReportViewModel get() {
    // A new view model is built on every call, since the factory keeps no instance; create and
    // newInstance are static, so callers can build either one without an existing factory.
    return newInstance(repositoryProvider.get());
  }

  public static MilkTestReportViewModel_Factory create(
      Provider<MilkTestReportRepository> repositoryProvider) {
    return new MilkTestReportViewModel_Factory(repositoryProvider);
  }

  public static MilkTestReportViewModel newInstance(MilkTestReportRepository repository) {
    return new MilkTestReportViewModel(repository);
  }
}
