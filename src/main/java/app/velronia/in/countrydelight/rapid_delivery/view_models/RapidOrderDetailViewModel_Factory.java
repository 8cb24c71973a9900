/*
 * Dagger factory for RapidOrderDetailViewModel. The constructor takes no arguments, so the factory
 * holds no providers and one shared factory object serves every caller.
 */
package app.velronia.in.countrydelight.rapid_delivery.view_models;

import dagger.internal.Factory;

public final class RapidOrderDetailViewModel_Factory implements Factory<RapidOrderDetailViewModel> {
  @Override
  public RapidOrderDetailViewModel get() {
    // Returns a newly constructed view model on every call.
    return newInstance();
  }

  public static RapidOrderDetailViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RapidOrderDetailViewModel newInstance() {
    return new RapidOrderDetailViewModel();
  }

  public static final class InstanceHolder {
    static final RapidOrderDetailViewModel_Factory INSTANCE = new RapidOrderDetailViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
