/*
 * Room DAO for stored Event rows: insertEvent replaces any row with a clashing key, getEvents
 * reads all rows, deleteEvent removes one, and isExists reports whether any row is present.
 */
package app.velronia.`in`.countrydelight.event.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.velronia.`in`.countrydelight.event.models.Event

@Dao
interface EventDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEvent(event: Event)
    @Query("SELECT * FROM Event")
    suspend fun getEvents(): List<Event>

    @Delete
    suspend fun deleteEvent(event:Event)

    @Query("SELECT EXISTS(SELECT * FROM Event)")
    suspend fun isExists() :Boolean
}
