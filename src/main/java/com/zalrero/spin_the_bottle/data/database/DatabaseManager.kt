package com.zalrero.spin_the_bottle.data.database

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import androidx.room.Room
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Carries showed counts from the old "data.db" file into "data", the database the game opens
 * (AppDatabase.getDatabase), built from the asset, then removes the old file.
 */
class DatabaseManager(private val context: Context) {

    private val oldDatabaseName = "data.db"
    private val newDatabaseName = "data"

    // Проверяем существует ли база данных.
    private fun doesDatabaseExist(databaseName: String): Boolean {
        val dbFile = context.getDatabasePath(databaseName)
        val exists = dbFile.exists()
        Log.d("DatabaseManager", "База данных ${dbFile.path} существует: $exists")
        return exists
    }

    // Удаляем базу данных.
    private fun deleteDatabase(databaseName: String) {
        val success = context.deleteDatabase(databaseName)
        if (success) {
            Log.d("DatabaseManager", "База данных $databaseName успешно удалена.")
        } else {
            Log.e("DatabaseManager", "Не удалось удалить базу данных $databaseName.")
        }
    }

    // Функция для чтения данных из старой базы данных.
    private fun readShowedCountFromOldDatabase(tableName: String): List<Pair<Int, Int>> {
        val dbPath = context.getDatabasePath(oldDatabaseName).path
        val db = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READONLY)

        val result = mutableListOf<Pair<Int, Int>>()
        // Only rows already shown are read; every other row keeps the asset's value. tableName
        // goes into the SQL text as is, so it must be an exact table name.
        val cursor: Cursor = db.rawQuery("SELECT id, showed_count FROM $tableName WHERE showed_count > 0", null)

        if (cursor.moveToFirst()) {
            do {
                // This throws if the old file lacks the id or showed_count column.
                val id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                val showedCount = cursor.getInt(cursor.getColumnIndexOrThrow("showed_count"))
                result.add(Pair(id, showedCount))
            } while (cursor.moveToNext())
        }
        cursor.close()
        db.close()
        return result
    }

    // Функция миграции данных
    fun migrateDatabase() {
        // Nothing happens when the old file is absent, so later calls after a deletion do nothing.
        if (doesDatabaseExist(oldDatabaseName)) {
            // Чтение данных из старой базы данных.
            val truthData = readShowedCountFromOldDatabase("truth")
            // Both tables are read into memory first, because the old file is deleted next. A
            // failed deletion is only logged, and the migration still goes on.
            val dareData = readShowedCountFromOldDatabase("dare")
            Log.d("DatabaseManager", "Truth data: $truthData")
            Log.d("DatabaseManager", "Dare data: $dareData")

            // Удаление старой базы данных.
            deleteDatabase(oldDatabaseName)

            // Создание базы данных из файла ассета.
            val newDatabase = Room.databaseBuilder(context, AppDatabase::class.java, newDatabaseName)
                .createFromAsset("databases/data.db")
                .build()

            // Запускаем транзакцию для обновления данных
            CoroutineScope(Dispatchers.IO).launch {
                // The updates run on the IO dispatcher, so migrateDatabase returns before the
                // counts are written. The transaction applies all of them or none.
                newDatabase.runInTransaction {
                    val dao = newDatabase.truthDareDao()
                    // runBlocking lets the suspend DAO updates run inside the blocking transaction
                    // block.
                    runBlocking {
                        truthData.forEach { (id, showedCount) ->
                            dao.updateTruthShowedCount(id, showedCount)
                        }
                        dareData.forEach { (id, showedCount) ->
                            dao.updateDareShowedCount(id, showedCount)
                        }
                    }
                }

                // Проверяем обновленные ID для таблицы "dare"
                val updatedDareIds = newDatabase.truthDareDao().getDareShowed().map { it.id }
                // These values are read after the transaction only for the log.
                Log.d("DatabaseManager", "DareIDs IDs: $updatedDareIds")

                // Проверяем обновленные ID для таблицы "truth"
                val updatedTruthIds = newDatabase.truthDareDao().getTruthShowed().map { it.id }
                Log.d("DatabaseManager", "TruthIDs IDs: $updatedTruthIds")
                newDatabase.close()
            }
        }
    }
}
