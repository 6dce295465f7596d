/*
 * Robolectric test that writes a database file in the old layout, starts MainActivity and polls
 * the Room DAO until the shown counts have been carried over. It then checks that the old file is
 * gone.
 */
package com.zalrero.spin_the_bottle.data

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import com.zalrero.spin_the_bottle.activities.MainActivity
import com.zalrero.spin_the_bottle.data.database.AppDatabase
import com.zalrero.spin_the_bottle.resetApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DatabaseMigrationTest {
    @Before
    fun setUp() = resetApp()

    @Test
    fun startCarriesShownCountsFromTheOldDatabaseIntoTheGamesDatabase() {
        val app = RuntimeEnvironment.getApplication()
        val oldFile = app.getDatabasePath("data.db")
        // A fresh Robolectric app may have no databases folder yet, and SQLite cannot create the
        // file without it.
        oldFile.parentFile!!.mkdirs()
        // use closes the old database before MainActivity opens it.
        SQLiteDatabase.openOrCreateDatabase(oldFile, null).use { old ->
            old.execSQL("CREATE TABLE truth (id INTEGER PRIMARY KEY, showed_count INTEGER)")
            old.execSQL("CREATE TABLE dare (id INTEGER PRIMARY KEY, showed_count INTEGER)")
            // Truth 2 was never shown; the expected result lists only truth 1 with 5 and dare 4
            // with 3.
            old.execSQL("INSERT INTO truth VALUES (1, 5), (2, 0)")
            old.execSQL("INSERT INTO dare VALUES (4, 3)")
        }

        Robolectric.buildActivity(MainActivity::class.java).setup()

        val dao = AppDatabase.getDatabase(app).truthDareDao()
        var counts = emptyList<Map<Int, Int>>()
        // The loop waits ten seconds at most, and then the last counts read are asserted.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // Room rejects queries on the main thread, so the DAO is read on Dispatchers.IO.
            counts = runBlocking(Dispatchers.IO) {
                listOf(dao.getTruthShowed().associate { it.id to it.showedCount },
                    dao.getDareShowed().associate { it.id to it.showedCount })
            }
            // Both maps must have rows; an empty one means the carry-over is not done yet.
            if (counts.all { it.isNotEmpty() }) break
            Thread.sleep(20)
        }
        assertEquals(listOf(mapOf(1 to 5), mapOf(4 to 3)), counts)
        assertFalse(oldFile.exists())
    }
}
