package app.velronia.`57`

/**
 * Any of title, icon or subText may be null, so read each with a fallback.
 */
data class CredModel(
    val title: String?,
    val icon: String?,
    val subText: String?
)
