/*
 * Required label text paired with a nullable gradient value.
 */
package app.velronia.`in`.countrydelight.dashboard_v1.data.models

data class ProductLabelInfo(
    val label_text: String,
    val gradient_enum: Int?
)
