package app.velronia.`in`.countrydelight.common.di.module

import javax.inject.Qualifier

/**
 * Qualifier for IO dispatcher
 */
@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class IoDispatcher
