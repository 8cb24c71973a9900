package app.velronia.`in`.countrydelight.common.qualifier

/**
 * Marker annotation with no members; its use sites give it its meaning.
 */
annotation class NonAuthUserService
