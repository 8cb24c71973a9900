/*
 * Provides the ProductFilterViewModel key string. get and the static provide both return
 * KeyModule.provide(), after Dagger's Preconditions checks that it is not null. create returns one
 * shared factory held in InstanceHolder, which is built when that holder class is first used.
 */
package app.velronia.in.countrydelight.modules.filter_product.viewmodels;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProductFilterViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ProductFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductFilterViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
