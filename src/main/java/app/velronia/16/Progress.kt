package app.velronia.`16`

import java.io.Serializable

/**
 * Both values are held as strings; nothing here parses or checks them as numbers.
 */
data class Progress(
    val referral_max_cashback: String,
    val progress: String
) : Serializable
