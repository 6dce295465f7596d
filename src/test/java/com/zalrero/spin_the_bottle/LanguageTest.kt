/*
 * Runs the app on a Russian device under Robolectric and checks two things: the truth-or-dare
 * screen and the language picker show Russian until English is chosen, and picking the language
 * already in use does nothing. setUp makes Russian both the device and the preferred language,
 * then runs the application's onCreate again, so every screen built afterwards starts in Russian.
 * picker() follows the real route from the main menu through the settings menu to
 * LanguageActivity, handing the settings menu's result back to the main menu by hand. rows() and
 * texts() read what the picker and the other screens show.
 */
package com.zalrero.spin_the_bottle

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratanex.common.activities.LanguageActivity
import com.dratanex.common.activities.SettingsMenuActivity
import com.dratanex.common.helpers.SettingsManager
import com.dratanex.common.languages.LanguageManager
import com.zalrero.spin_the_bottle.activities.MainActivity
import com.zalrero.spin_the_bottle.activities.TruthOrDareActivity
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** On a Russian device. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "ru")
class LanguageTest {
    @Before
    fun setUp() {
        resetApp()
        // LanguageManager reads the device language once a process, and MyApplication's start
        // picks the supported languages from it.
        setStatic(LanguageManager::class.java, "deviceLanguage", Locale.getDefault().language)
        // Set before onCreate below, so the application starts with Russian already chosen; the
        // second test expects this value to survive a tap on the current language.
        LanguageManager.setPreferredLanguage("ru")
        // Robolectric has already created the application before setUp, so onCreate is run again
        // by hand to apply the device and preferred languages set above.
        RuntimeEnvironment.getApplication().onCreate()
    }

    // Back to Robolectric's default device (en-rUS) for the tests after this one.
    @After
    fun tearDown() = setStatic(LanguageManager::class.java, "deviceLanguage", "en")

    private fun picker(): Activity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.bt_settings).performClick()
        // The main menu opens the settings menu for a result, so its intent is taken from the
        // for-result queue.
        val menuIntent = shadowOf(main).nextStartedActivityForResult.intent
        val menu = Robolectric.buildActivity(SettingsMenuActivity::class.java, menuIntent).setup().get()
        menuRow(menu, R.string.language).performClick()
        // Robolectric does not pass results between activities by itself, so the settings menu's
        // result code and intent are handed to the main menu, which then starts the next screen
        // from them.
        shadowOf(main).receiveResult(menuIntent, shadowOf(menu).resultCode, shadowOf(menu).resultIntent)
        val intent = shadowOf(main).nextStartedActivity
        // Fails here if that result does not lead to the language picker, rather than later on a
        // missing view.
        assertEquals(LanguageActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(LanguageActivity::class.java, intent).setup().get()
    }

    private fun rows(picker: Activity) = picker.findViewById<RecyclerView>(R.id.rvLanguages).rows()

    /** The texts a screen shows, its own and those of the views inside it. */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun askTruth(): Pair<Activity, String> {
        val game = Robolectric.buildActivity(TruthOrDareActivity::class.java).setup().get()
        game.findViewById<View>(R.id.bt_truth).performClick()
        val question = game.findViewById<TextView>(R.id.txt_question)
        // The question is read only once it is non-empty, so the text is never taken before the
        // screen has filled it in.
        waitUntil("the question") { question.text.isNotEmpty() }
        return game to question.text.toString()
    }

    @Test
    fun aRussianDeviceShowsRussianUntilEnglishIsChosen() {
        // Matches a single Cyrillic letter, so contains() is true if a question has even one of
        // them: true for a Russian question, false for one wholly in English.
        val cyrillic = Regex("\\p{IsCyrillic}")
        val (russian, russianQuestion) = askTruth()
        assertTrue(russian.window.decorView.texts().containsAll(listOf("Правда", "Действие")))
        assertTrue(russianQuestion, russianQuestion.contains(cyrillic))

        val picker = picker()
        // The picker's back text in Russian shows that the picker itself follows the Russian
        // setting.
        assertTrue(picker.window.decorView.texts().contains("Назад"))
        val rows = rows(picker)
        // English is listed first and Russian second, each in its own language; the tap below
        // relies on index 0 being English.
        assertEquals(listOf("English", "Русский"), rows.map { it.findViewById<TextView>(R.id.txtLanguage).text })
        assertEquals(
            listOf(R.drawable.flag_en, R.drawable.flag_ru),
            rows.map { shadowOf(it.findViewById<ImageView>(R.id.img).drawable).createdFromResId }
        )
        // Choosing a language other than the current one returns RESULT_OK, closes the picker and
        // stores the choice under preferredLanguage.
        rows[0].performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertTrue(picker.isFinishing)
        assertEquals("en", SettingsManager.loadString("preferredLanguage", null))

        val (english, englishQuestion) = askTruth()
        // An activity built after the choice must carry English in its configuration; the Russian
        // activity built earlier is not checked again.
        assertEquals("en", english.resources.configuration.locales[0].language)
        assertTrue(english.window.decorView.texts().containsAll(listOf("Truth", "Dare")))
        assertFalse(englishQuestion, englishQuestion.contains(cyrillic))
    }

    @Test
    fun pickingTheCurrentLanguageChangesNothingAndBackClosesThePicker() {
        val picker = picker()
        // Row 1 is Russian, already the preferred language set in setUp.
        rows(picker)[1].performClick()
        // Pending main-thread work runs first, so a picker that stays open is not just a finish
        // that has not happened yet.
        idleMain()
        assertFalse(picker.isFinishing)
        picker.findViewById<View>(R.id.bt_close).performClick()
        assertTrue(picker.isFinishing)
        // Closing without a choice reports RESULT_CANCELED and leaves the stored preference as it
        // was.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).resultCode)
        assertEquals("ru", SettingsManager.loadString("preferredLanguage", null))
    }
}
