package app.velronia.`69`

/**
 * Not Serializable, unlike RapidSubsModel, so it cannot be passed as a Serializable extra.
 */
data class RecomProductModel(
    val id: Long,
)
