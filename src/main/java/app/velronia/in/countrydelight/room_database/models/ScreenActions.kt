/*
 * Room row for one screen action; a null id lets Room generate the key.
 */
package app.velronia.`in`.countrydelight.room_database.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ScreenActions(
    @PrimaryKey(autoGenerate = true) val id:Int?,
    val action:String?,
    val screen:String?,
    val time:Long?
)
