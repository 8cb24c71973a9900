/*
 * Holds one referral row: status_enum 1 means redeemed and 2 means pending in the fragment tabs.
 */
package app.velronia.`in`.countrydelight.new_home.refer_option

import java.io.Serializable

data class ReferralModel(
    val name: String,
    val status: String,
    val amount: String,
    val mobile: String,
    val status_enum: Int,
) : Serializable
