/*
 * Builds one shared Room database of ScreenActions lazily on the first getDatabase call and
 * returns that same instance to every later caller.
 */
package app.velronia.`in`.countrydelight.room_database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.velronia.`in`.countrydelight.room_database.dao.ScreenDao
import app.velronia.`in`.countrydelight.room_database.models.ScreenActions

@Database(
    entities = [ScreenActions::class],
    version = 6,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun screenDao(): ScreenDao

    companion object {

        /**
         * Volatile lets threads that skip the lock see an instance once it is published.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {

            return INSTANCE
                ?: synchronized(this) {
                    // Rechecked under the lock so that threads racing past the first null check
                    // build only one database.
                    INSTANCE?.let { return it }
                    // Using the application context keeps no activity alive, and destructive
                    // fallback drops all stored rows when the version changes without a migration.
                    val instance = Room.databaseBuilder(
                        context.applicationContext,
                        AppDatabase::class.java,
                        "cd_database"
                    ).fallbackToDestructiveMigration()
                        .build()

                    INSTANCE = instance

                    instance
                }
        }
    }
}
