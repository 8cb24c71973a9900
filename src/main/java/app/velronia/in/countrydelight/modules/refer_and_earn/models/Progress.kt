/*
 * Serializable pair of strings: the referral maximum cashback and a progress value.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.models

import java.io.Serializable

data class Progress(
    val referral_max_cashback: String,
    val progress: String
) : Serializable
