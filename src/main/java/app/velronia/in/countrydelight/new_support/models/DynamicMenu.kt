/*
 * Pairs a mutable index and title, each with a default, so a no-argument constructor exists.
 */
package app.velronia.`in`.countrydelight.new_support.models

data class DynamicMenu (var index: Int = 0,
                            var title: String = "")
