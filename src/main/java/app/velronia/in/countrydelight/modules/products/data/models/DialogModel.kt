/*
 * Holds optional texts for a dialog's title, message and two buttons.
 */
package app.velronia.`in`.countrydelight.modules.products.data.models

data class DialogModel(
    val title: String? = null,
    val message: String? = null,
    val okButtonText: String? = null,
    val cancelButtonText: String? = null
)
