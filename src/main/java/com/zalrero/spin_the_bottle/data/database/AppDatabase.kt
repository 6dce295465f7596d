/*
 * Room database over the truth and dare tables, created once per process and prefilled from the
 * asset databases/data.db the first time the "data" file is created.
 */
package com.zalrero.spin_the_bottle.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.zalrero.spin_the_bottle.data.database.entities.Dare
import com.zalrero.spin_the_bottle.data.database.entities.Truth

@Database(
    entities = [Truth::class, Dare::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun truthDareDao(): TruthDareDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            // The first check reads the volatile field without a lock. The second check inside
            // synchronized stops two threads from each building an instance, and the application
            // context keeps the singleton from holding an Activity.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "data"
                )
                    .createFromAsset("databases/data.db") // Путь в assets
                    .build().also { INSTANCE = it }
            }
        }
    }
}
