package app.velronia.`in`.countrydelight.new_home.data.models

import java.io.Serializable

/**
 * What the update screen shows, passed to it as the "model" extra. A forced update can't be
 * put off; checkTime is the time of the check that raised it (0 when none).
 */
data class UpdateModel(
    val forced: Boolean?,
    val checkTime: Long?,
    val title: String?,
    val message: String?,
    val cta: String?,
    val lottie: String?
) : Serializable
