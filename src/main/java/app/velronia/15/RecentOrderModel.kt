package app.velronia.`15`

import java.io.Serializable

/**
 * Defaults give a no-argument constructor; dates stays empty when not given.
 */
data class RecentOrderModel(
    val index: Int = 0,
    val dates: String = ""
) : Serializable
