package app.velronia.`42`

import java.io.Serializable

/**
 * data may be null, and FreebieModel must stay Serializable for this class to serialize.
 */
data class FreebieResponseModel(
    val error: Boolean,
    val data: FreebieModel?
) : Serializable
