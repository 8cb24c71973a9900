/*
 * Holds header and sub-header text plus a list of reasons.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

data class ReasonsResponseModel(
    val sub_header: String,
    val header: String,
    val reasons_list: List<Reason>
) {
    /**
     * isChecked is the only mutable field, so it alone can change after construction.
     */
    data class Reason(val id: Int, val reason: String, var isChecked: Boolean)

}
