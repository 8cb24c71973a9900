/*
 * Holds a referral code with its screen and source; Gson maps refCode to the JSON key "Refcode".
 */
package app.velronia.`in`.countrydelight.new_home.data.models

import com.google.gson.annotations.SerializedName

data class ApplyReferralRequestModel (
    @SerializedName("Refcode")
    var refCode: String,
    var screen: String,
    var source: String
)
