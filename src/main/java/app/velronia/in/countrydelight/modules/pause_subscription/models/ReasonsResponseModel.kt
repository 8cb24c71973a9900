/*
 * Holds two headers and a list of reasons; each reason has an id, its text and a mutable checked
 * flag.
 */
package app.velronia.`in`.countrydelight.modules.pause_subscription.models

data class ReasonsResponseModel(
    val sub_header: String,
    val header: String,
    val reasons_list: List<Reason>
){
    data class Reason(
        val id: Int,
        val reason: String,
        var isChecked: Boolean
    )
}
