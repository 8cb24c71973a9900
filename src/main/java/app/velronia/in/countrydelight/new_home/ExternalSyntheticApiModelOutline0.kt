/*
 * Declares an empty abstract class with no members to call or instantiate.
 */
package app.velronia.`in`.countrydelight.new_home

abstract /* synthetic */ class ExternalSyntheticApiModelOutline0 {
}
