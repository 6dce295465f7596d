/*
 * Picks a truth or dare question for a category and type pair, and bumps shown counts through the
 * DAO. For built-in categories, the DAO queries get a language name, resolved once by checking the
 * dare table's columns. The USER category instead reads the user-entered lists in
 * MainActivity.settings. It walks those lists round-robin, saving the advanced index after every
 * pick.
 */
package com.zalrero.spin_the_bottle.data.repository

import com.dratanex.common.languages.LanguageManager
import com.zalrero.spin_the_bottle.activities.MainActivity
import com.zalrero.spin_the_bottle.data.database.AppDatabase
import com.zalrero.spin_the_bottle.data.database.TruthDareDao
import com.zalrero.spin_the_bottle.data.model.TruthDareLocalized
import com.zalrero.spin_the_bottle.logic.GameCategory
import com.zalrero.spin_the_bottle.logic.QuestionType
import com.zalrero.spin_the_bottle.logic.Settings

class TruthDareRepository(
    private val dao: TruthDareDao,
    private val database: AppDatabase) {

    // Если для предпочитаемого языка нет колонки в таблице, используется "en"
    private val lang: String by lazy {
        val preferredLang = LanguageManager.preferredLanguage ?: "en"
        if (isColumnExists(preferredLang)) preferredLang else "en"
    }

    /**
     * Each built-in category and type pair maps to its own DAO query, given the resolved language;
     * USER pairs are served from settings rather than the database.
     */
    suspend fun getTruthOrDare(gameCategory: GameCategory, questionType: QuestionType): TruthDareLocalized {
        when (gameCategory to questionType) {
            GameCategory.KIDS to QuestionType.DARE -> return dao.getDareKids(lang)
            GameCategory.KIDS to QuestionType.TRUTH -> return dao.getTruthKids(lang)
            GameCategory.EVERYBODY to QuestionType.DARE -> return dao.getDareEverybody(lang)
            GameCategory.EVERYBODY to QuestionType.TRUTH -> return dao.getTruthEverybody(lang)
            GameCategory.ADULT to QuestionType.DARE -> return dao.getDareAdult(lang)
            GameCategory.ADULT to QuestionType.TRUTH -> return dao.getTruthAdult(lang)
            GameCategory.INSANE to QuestionType.DARE -> return dao.getDareInsane(lang)
            GameCategory.INSANE to QuestionType.TRUTH -> return dao.getTruthInsane(lang)
            GameCategory.USER to QuestionType.DARE -> return getDareUser()
            GameCategory.USER to QuestionType.TRUTH -> return getTruthUser()
            else -> {
                // Reached by any pair not matched above, so callers see an
                // IllegalArgumentException rather than a result.
                throw (IllegalArgumentException("Invalid category or type"))
            }
        }
    }

    /**
     * Returns the user dare at the saved index and moves the index on. For example, with 3 dares
     * and a saved index of 3, the index wraps to 0, dare 0 is returned and the stored index
     * becomes 1.
     */
    private fun getDareUser(): TruthDareLocalized {
        val settings: Settings = MainActivity.settings

        // The wrap is checked before reading, so an index left past the end, e.g. after the list
        // shrank, restarts at 0; with an empty list the read below throws.
        if(settings.userDareIndex >= settings.userDares.size) settings.userDareIndex = 0
        val text: String = settings.userDares[settings.userDareIndex]

        // User entries have no database row, so id and every numeric field are 0.
        val localized = TruthDareLocalized(
            id = 0,
            text = text,
            funRating = 0.0f,
            kids = 0,
            everybody = 0,
            adult = 0,
            insane = 0,
            showedCount = 0
        )

        // Advanced and saved after the read, so the next call returns the following entry.
        settings.userDareIndex++
        MainActivity.saveSettings()

        return localized
    }

    /**
     * Same round-robin as getDareUser, over userTruths and userTruthIndex.
     */
    private fun getTruthUser(): TruthDareLocalized {
        val settings: Settings = MainActivity.settings

        if(settings.userTruthIndex >= settings.userTruths.size) settings.userTruthIndex = 0
        val text: String = settings.userTruths[settings.userTruthIndex]

        val localized = TruthDareLocalized(
            id = 0,
            text = text,
            funRating = 0.0f,
            kids = 0,
            everybody = 0,
            adult = 0,
            insane = 0,
            showedCount = 0
        )

        settings.userTruthIndex++
        MainActivity.saveSettings()

        return localized
    }

    suspend fun incrementDareShowedCount(id: Int) {
        dao.incrementDareShowedCount(id)
    }

    suspend fun incrementTruthShowedCount(id: Int) {
        dao.incrementTruthShowedCount(id)
    }

    private fun isColumnExists(lang: String): Boolean {
        val query = "PRAGMA table_info(dare)"
        val db = database.openHelper.writableDatabase
        db.query(query).use { cursor ->
            while (cursor.moveToNext()) {
                // getColumnIndex gives -1 if the result lacks a name column, so the guard avoids
                // reading a bad index.
                val nameIndex = cursor.getColumnIndex("name")
                if (nameIndex >= 0 && cursor.getString(nameIndex) == lang) {
                    return true
                }
            }
        }
        return false
    }
}
