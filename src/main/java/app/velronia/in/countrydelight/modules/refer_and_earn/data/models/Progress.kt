/*
 * Carries two required non-null strings; Serializable permits Java serialization of instances.
 */
package app.velronia.`in`.countrydelight.modules.refer_and_earn.data.models

import java.io.Serializable

data class Progress(
    val referral_max_cashback: String, val progress: String
) : Serializable
