package app.velronia.`69`

/**
 * has_instant is nullable, giving three states. The date is kept as text.
 */
data class RapidDayStatusModel(
    val date: String,
    val has_instant: Boolean?
)
