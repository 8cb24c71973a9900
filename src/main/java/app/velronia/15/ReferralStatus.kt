package app.velronia.`15`

import java.io.Serializable

/**
 * Must stay Serializable because Referral holds it; keys match field names.
 */
data class ReferralStatus(
    val text:String,
    val type:Int,
):Serializable
