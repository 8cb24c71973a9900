/*
 * Holds the savings widget's icon and heading texts, each null by default.
 */
package app.velronia.`in`.countrydelight.new_wallet.data.model

data class AutoPaySavingsWidgetInfo(
    //autopay model
    var savings_icon: String? = null,
    var heading: String? = null,
    var sub_heading: String? = null
)
