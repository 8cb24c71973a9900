package app.velronia.`69`

import java.io.Serializable

/**
 * Data-class equality compares id and quantity, so the same id with different quantities is
 * unequal.
 */
data class SavedCartModel(
    val id: Long,
    val quantity: Int
): Serializable
