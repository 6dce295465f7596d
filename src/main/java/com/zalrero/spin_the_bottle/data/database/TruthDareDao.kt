/*
 * Room DAO that picks and updates truth and dare rows. getLocalizedQuery builds SQL from a
 * language column, a table and four category flags, and getLocalizedData runs it as a raw query
 * into TruthDareLocalized. The eight get methods fix the table and set exactly one flag. The
 * update and increment methods write showed_count, which the picking query uses to prefer rows
 * that have been shown less.
 */
package com.zalrero.spin_the_bottle.data.database

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.zalrero.spin_the_bottle.data.database.entities.Dare
import com.zalrero.spin_the_bottle.data.database.entities.Truth
import com.zalrero.spin_the_bottle.data.model.TruthDareLocalized

@Dao
interface TruthDareDao {

    /**
     * Runs whatever SQL getLocalizedQuery returns, so the selected columns must match what
     * TruthDareLocalized expects.
     */
    @RawQuery
    suspend fun getLocalizedData(query: SupportSQLiteQuery): TruthDareLocalized

    // Функция для формирования запроса
    fun getLocalizedQuery(languageColumn: String, tableName: String, kids: Int, everybody: Int, adult: Int, insane: Int): SupportSQLiteQuery {
        // Matches only rows whose four flags equal the arguments exactly, and among those only
        // rows at the lowest showed_count. For example, counts 0, 0 and 2 leave the two 0 rows.
        // With no ORDER BY, LIMIT 1 leaves the choice between tied rows to SQLite. The language
        // column comes back under the name text.
        val query = """
            SELECT id, $languageColumn AS text, fun_rating, kids, everybody, adult, insane, showed_count 
            FROM $tableName
            WHERE kids = $kids AND everybody = $everybody AND adult = $adult AND insane = $insane 
                AND showed_count = 
                (SELECT MIN(showed_count) FROM $tableName 
                WHERE kids = $kids AND everybody = $everybody AND adult = $adult AND insane = $insane)
                LIMIT 1
        """
        return SimpleSQLiteQuery(query)
    }

    /**
     * Writes an absolute value, which is how counts copied from elsewhere are stored. An unknown
     * id updates no row.
     */
    @Query("UPDATE truth SET showed_count = :showedCount WHERE id = :id")
    suspend fun updateTruthShowedCount(id: Int, showedCount: Int)

    @Query("UPDATE dare SET showed_count = :showedCount WHERE id = :id")
    suspend fun updateDareShowedCount(id: Int, showedCount: Int)

    /**
     * The increment happens inside SQL, so there is no need to read the current count first.
     */
    @Query("UPDATE truth SET showed_count = showed_count + 1 WHERE id = :id")
    suspend fun incrementTruthShowedCount(id: Int)

    @Query("UPDATE dare SET showed_count = showed_count + 1 WHERE id = :id")
    suspend fun incrementDareShowedCount(id: Int)

    // Возвращает все элементы из таблицы 'truth', у которых параметр 'showed_count' > 0
    @Query("SELECT * FROM truth WHERE showed_count > 0000")
    suspend fun getTruthShowed(): List<Truth>

    // Возвращает все элементы из таблицы 'dare', у которых параметр 'showed_count' > 0
    @Query("SELECT * FROM dare WHERE showed_count > 0000")
    suspend fun getDareShowed(): List<Dare>

    /**
     * The flag order is kids, everybody, adult, insane. Only rows marked for that single category
     * alone are candidates.
     */
    suspend fun getTruthKids(lang: String): TruthDareLocalized =
        getLocalizedData(getLocalizedQuery(lang, "truth", 1, 0, 0, 0))

    suspend fun getTruthEverybody(lang: String): TruthDareLocalized =
        getLocalizedData(getLocalizedQuery(lang, "truth", 0, 1, 0, 0))

    suspend fun getTruthAdult(lang: String): TruthDareLocalized =
        getLocalizedData(getLocalizedQuery(lang, "truth", 0, 0, 1, 0))

    suspend fun getTruthInsane(lang: String): TruthDareLocalized =
        getLocalizedData(getLocalizedQuery(lang, "truth", 0, 0, 0, 1))

    suspend fun getDareKids(lang: String): TruthDareLocalized =
        getLocalizedData(getLocalizedQuery(lang, "dare", 1, 0, 0, 0))

    suspend fun getDareEverybody(lang: String): TruthDareLocalized =
        getLocalizedData(getLocalizedQuery(lang, "dare", 0, 1, 0, 0))

    suspend fun getDareAdult(lang: String): TruthDareLocalized =
        getLocalizedData(getLocalizedQuery(lang, "dare", 0, 0, 1, 0))

    suspend fun getDareInsane(lang: String): TruthDareLocalized =
        getLocalizedData(getLocalizedQuery(lang, "dare", 0, 0, 0, 1))

    /**
     * Returns an empty list when no dare has this id.
     */
    @Query("SELECT * FROM dare WHERE id = :id")
    suspend fun getDare(id: Int): List<Dare>
}
