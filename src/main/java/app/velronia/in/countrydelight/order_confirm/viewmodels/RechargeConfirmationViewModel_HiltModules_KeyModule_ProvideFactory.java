/*
 * Exposes the KeyModule string through Provider. create returns one shared instance from
 * InstanceHolder, which the JVM initializes on first access. provide passes the key through
 * Preconditions.checkNotNullFromProvides, which rejects a null value.
 */
package app.velronia.in.countrydelight.order_confirm.viewmodels;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RechargeConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RechargeConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RechargeConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final RechargeConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RechargeConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
