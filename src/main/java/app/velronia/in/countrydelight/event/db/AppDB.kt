package app.velronia.`in`.countrydelight.event.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.velronia.`in`.countrydelight.event.models.Event

/**
 * Holds the tracking events kept on the device. ApiModule builds it once per application
 * component and hands out its EventDao.
 */
@Database(
    entities = [Event::class],
    version = 1,
    exportSchema = false
)
abstract class AppDB : RoomDatabase() {

    abstract fun eventDao(): EventDao
}
