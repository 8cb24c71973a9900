package app.velronia.`in`.countrydelight.common.qualifier

/**
 * Marker annotation with no members; its meaning comes only from where it is applied.
 */
annotation class RapidAuthService
