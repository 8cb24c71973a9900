/*
 * Complaint record of four required strings with no defaults, so all must be supplied.
 */
package app.velronia.`in`.countrydelight.new_support.models

data class Complaint(
    val complaint_number: String,
    val complaint_type: String,
    val status: String,
    val updated_date: String
)
