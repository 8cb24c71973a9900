/*
 * Holds one selectable reason entry; only isChecked is mutable, so selection state can change
 * while the other fields stay fixed.
 */
package app.velronia.`in`.countrydelight.new_profile

import java.io.Serializable

data class ReasonsModel(val id: String,
                        val reason: String,
                        val except_input: Boolean,
                        var isChecked: Boolean) : Serializable
