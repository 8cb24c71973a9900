/*
 * Wraps the TrialRequestModel entries of one trial order in subscription_info.
 */
package app.velronia.`in`.countrydelight.new_home.new_models

data class TrialOrderRequestModel(
    val subscription_info: ArrayList<TrialRequestModel>
): java.io.Serializable
