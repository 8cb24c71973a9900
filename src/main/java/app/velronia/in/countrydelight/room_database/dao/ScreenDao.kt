/*
 * Suspend calls, run from coroutines, that add one screen action, read every stored action, or
 * empty the table.
 */
package app.velronia.`in`.countrydelight.room_database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.velronia.`in`.countrydelight.room_database.models.ScreenActions

@Dao
interface ScreenDao {

    @Insert
    suspend fun insert(screenActions: ScreenActions)

    @Query("SELECT * FROM ScreenActions")
    suspend fun getAll():List<ScreenActions>

    @Query("DELETE FROM ScreenActions")
    suspend fun deleteAll()

}
