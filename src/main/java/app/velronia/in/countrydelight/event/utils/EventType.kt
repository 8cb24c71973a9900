/*
 * Three event kinds, each giving its exact label through type.
 */
package app.velronia.`in`.countrydelight.event.utils

enum class EventType(val type: String) {
    VIEW("view"),
    CLICK("click"),
    ONBOARDING("Onboarding")
}
