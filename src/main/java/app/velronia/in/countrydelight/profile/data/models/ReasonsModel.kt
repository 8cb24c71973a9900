/*
 * Holds one reason's id, text and input flag, plus a mutable checked state.
 */
package app.velronia.`in`.countrydelight.profile.data.models

import java.io.Serializable

data class ReasonsModel(
    val id:String,
    val reason:String,
    val except_input:Boolean,
    var isChecked:Boolean
):Serializable
