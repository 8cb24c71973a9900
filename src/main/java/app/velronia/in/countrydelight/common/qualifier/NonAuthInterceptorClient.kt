package app.velronia.`in`.countrydelight.common.qualifier

/**
 * Marker annotation with no members; it only tags the declarations it is placed on.
 */
annotation class NonAuthInterceptorClient
