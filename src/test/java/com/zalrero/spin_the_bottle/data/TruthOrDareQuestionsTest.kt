/*
 * Tests which question text the game gets. Through the screen it checks the bundled kids questions
 * in Russian. Through TruthDareViewModel.getTruthOrDare it checks the category flags, the fallback
 * language, the shown counts and the user's own lists. The database tests run their whole body in
 * runBlocking on Dispatchers.IO, since Room queries are not allowed on the main thread.
 */
package com.zalrero.spin_the_bottle.data

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.dratanex.common.languages.LanguageManager
import com.zalrero.spin_the_bottle.R
import com.zalrero.spin_the_bottle.activities.MainActivity
import com.zalrero.spin_the_bottle.activities.TruthOrDareActivity
import com.zalrero.spin_the_bottle.data.viewmodel.TruthDareViewModel
import com.zalrero.spin_the_bottle.logic.GameCategory
import com.zalrero.spin_the_bottle.logic.QuestionType
import com.zalrero.spin_the_bottle.resetApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TruthOrDareQuestionsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = resetApp()

    /** Opens the screen as PlayActivity does, taps [button] and returns the question shown. */
    private fun tap(button: Int): String {
        val activity = Robolectric.buildActivity(TruthOrDareActivity::class.java,
            Intent(app, TruthOrDareActivity::class.java)).setup().get()
        activity.findViewById<View>(button)!!.performClick()
        val question = activity.findViewById<TextView>(R.id.txt_question)!!
        val deadline = System.currentTimeMillis() + 10_000
        // Polls up to ten seconds for a non-empty question; on timeout the empty text is returned
        // and the caller's assert fails.
        while (question.text.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return question.text.toString()
    }

    @Test
    fun truthAndDareShowKidsQuestionsFromTheAssetInThePreferredLanguage() {
        LanguageManager.setPreferredLanguage("ru")
        MainActivity.settings.gameCategory = GameCategory.KIDS
        // An exact text is expected, so the first kids truth and dare in the Russian asset must
        // stay the same.
        assertEquals("Какое твоё любимое животное и почему?", tap(R.id.bt_truth))
        assertEquals("Попрыгай на одной ноге десять секунд :)", tap(R.id.bt_dare))
    }

    @Test
    fun databaseQuestionsFollowCategoryFlagsLanguageAndShownCount() = runBlocking(Dispatchers.IO) {
        LanguageManager.setPreferredLanguage("fi") // no "fi" column: en is read
        val viewModel = TruthDareViewModel(app)
        // Keys are (category, type) pairs, since to binds left to right. Each list holds the
        // expected kids, everybody, adult and insane flags, with exactly one set per category.
        val flags = mapOf(
            GameCategory.KIDS to QuestionType.TRUTH to listOf(1, 0, 0, 0),
            GameCategory.KIDS to QuestionType.DARE to listOf(1, 0, 0, 0),
            GameCategory.EVERYBODY to QuestionType.TRUTH to listOf(0, 1, 0, 0),
            GameCategory.EVERYBODY to QuestionType.DARE to listOf(0, 1, 0, 0),
            GameCategory.ADULT to QuestionType.TRUTH to listOf(0, 0, 1, 0),
            GameCategory.ADULT to QuestionType.DARE to listOf(0, 0, 1, 0),
            GameCategory.INSANE to QuestionType.TRUTH to listOf(0, 0, 0, 1),
            GameCategory.INSANE to QuestionType.DARE to listOf(0, 0, 0, 1))
        for ((key, expected) in flags) {
            val q = viewModel.getTruthOrDare(key.first, key.second)
            // The key in the message names the pair that failed.
            assertEquals("$key", expected, listOf(q.kids, q.everybody, q.adult, q.insane))
        }
        // With fi falling back to en, the first kids truth is the English text.
        assertEquals("What is your favorite animal and why?",
            viewModel.getTruthOrDare(GameCategory.KIDS, QuestionType.TRUTH).text)

        // Each shown dare is counted, so the next one is one not shown yet.
        val shown = (1..3).map {
            viewModel.getTruthOrDare(GameCategory.ADULT, QuestionType.DARE).id
                .also { viewModel.incrementDareShowedCount(it) }
        }
        // Three different IDs show that each increment moved the next pick on to a dare not shown
        // yet.
        assertEquals(3, shown.toSet().size)
    }

    @Test
    fun userQuestionsComeFromTheUserListsInTurnAndWrapAround() = runBlocking(Dispatchers.IO) {
        val settings = MainActivity.settings
        settings.userTruths = arrayListOf("T1", "T2")
        settings.userDares = arrayListOf("D1")
        val viewModel = TruthDareViewModel(app)
        // Truths cycle T1, T2, T1 and the single dare repeats; after the third truth,
        // userTruthIndex points back at T2, which is index 1.
        val truths = (1..3).map { viewModel.getTruthOrDare(GameCategory.USER, QuestionType.TRUTH).text }
        val dares = (1..2).map { viewModel.getTruthOrDare(GameCategory.USER, QuestionType.DARE).text }
        assertEquals(listOf("T1", "T2", "T1"), truths)
        assertEquals(listOf("D1", "D1"), dares)
        assertEquals(1, settings.userTruthIndex)
    }
}
