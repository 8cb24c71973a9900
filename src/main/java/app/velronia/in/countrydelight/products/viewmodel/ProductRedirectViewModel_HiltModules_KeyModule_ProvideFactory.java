/*
 * Provides the ProductRedirectViewModel key string through one shared factory. create() returns
 * the single instance in InstanceHolder, which the JVM builds on first access. get() and provide()
 * both return KeyModule.provide() after checkNotNullFromProvides, which throws if that method
 * returns null.
 */
package app.velronia.in.countrydelight.products.viewmodel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductRedirectViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductRedirectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProductRedirectViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ProductRedirectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductRedirectViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
