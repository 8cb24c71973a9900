/*
 * Gives each division a fixed integer value: DAIRY 1, FNV 2, Rapid 3.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.data.models

enum class Divisions(val value: Int) {
    DAIRY(1),
    FNV(2),
    Rapid(3),
}
