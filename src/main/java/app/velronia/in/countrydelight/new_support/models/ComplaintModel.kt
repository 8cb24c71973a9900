/*
 * List of complaints with an optional default message, null unless supplied.
 */
package app.velronia.`in`.countrydelight.new_support.models

data class ComplaintModel(
    val default_message : String? = null,
    val complaints: List<Complaint>
)
