/*
 * Lists three launch routes, each tagged with an integer code from 2 down to 0.
 */
package app.velronia.`in`.countrydelight.utils

enum class RapidLaunchEnum(val from: Int) {
    LAUNCH_VIA_REGULAR(2),
    LAUNCH_VIA_MINI_APP(1),
    DIRECT_LAUNCH(0)
}
