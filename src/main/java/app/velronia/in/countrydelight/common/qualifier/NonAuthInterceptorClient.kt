/*
 * Qualifier annotation that tells the injector which same-typed binding to supply.
 */
package app.velronia.`in`.countrydelight.common.qualifier

import javax.inject.Qualifier

@Qualifier
annotation class NonAuthInterceptorClient
