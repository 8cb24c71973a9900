/*
 * Defines four constants, V1 to V4, which carry no data or behavior of their own.
 */
package app.velronia.`in`.countrydelight.utils

enum class CDDialogType {
    V1,
    V2,
    V3,
    V4
}
