package app.velronia.`63`

import java.io.Serializable

/**
 * isChecked is the only var, so selection changes on the same instance.
 */
data class ReasonsModel(
    val id:String,
    val reason:String,
    val except_input:Boolean,
    var isChecked:Boolean
):Serializable
