/*
 * Checks the theme and mode picker under Robolectric: which themes are covered and which modes are
 * locked before and after the premium unlock, the one-time swipe hint, and where each tap leads.
 * Rows are read from the two RecyclerViews by adapter position, so frames must run after the
 * screen is built before any row exists. Choices land in MainActivity.settings, and started
 * screens are read from the activity's shadow one at a time, each read removing the intent it
 * returns. The unlock is played out by running PremiumActivity on the request intent and feeding
 * its result back to the stopped picker.
 */
package com.zalrero.spin_the_bottle

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalrero.spin_the_bottle.activities.EditDictionaryActivity
import com.zalrero.spin_the_bottle.activities.EditPlayersActivity
import com.zalrero.spin_the_bottle.activities.MainActivity
import com.zalrero.spin_the_bottle.activities.PremiumActivity
import com.zalrero.spin_the_bottle.activities.SelectKissesActivity
import com.zalrero.spin_the_bottle.activities.SelectThemeActivity
import com.zalrero.spin_the_bottle.logic.GameCategory
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SelectThemeTest {
    @Before
    fun setUp() {
        resetApp()
        // The swipe hint plays once per process; only the test that watches it turns it on.
        setStatic(SelectThemeActivity::class.java, "doSwipeThemesAnimation", false)
    }

    /**
     * Advances the main looper by n steps of 17 ms, about one frame each, so layout and animations
     * run.
     */
    private fun frames(n: Int) = repeat(n) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17)) }

    /**
     * Fails with a NullPointerException if the row is not laid out yet.
     */
    private fun row(activity: SelectThemeActivity, list: Int, position: Int): View =
        activity.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView

    private fun tapMode(activity: SelectThemeActivity, position: Int) =
        row(activity, R.id.rvDictionaries, position).findViewById<View>(R.id.container).performClick()

    /**
     * Cover visibility of the four theme rows, in order.
     */
    private fun covers(activity: SelectThemeActivity) =
        (0..3).map { row(activity, R.id.rv_themes, it).findViewById<View>(R.id.cover).visibility }

    /**
     * Lock visibility of the six mode rows, in order.
     */
    private fun locks(activity: SelectThemeActivity) =
        (0..5).map { row(activity, R.id.rvDictionaries, it).findViewById<View>(R.id.img_lock).visibility }

    private fun started(activity: SelectThemeActivity) = shadowOf(activity).nextStartedActivity

    @Test
    fun playOpensThemesAndModesWithLocksAndSwipeHintAndTapsLeadOn() {
        val menu = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        menu.findViewById<View>(R.id.bt_play).performClick()
        val intent = shadowOf(menu).nextStartedActivity
        assertEquals(SelectThemeActivity::class.java.name, intent.component!!.className)

        // Turned on only for the screen built next, after setUp switched it off.
        setStatic(SelectThemeActivity::class.java, "doSwipeThemesAnimation", true)
        val activity = Robolectric.buildActivity(SelectThemeActivity::class.java, intent).setup().get()
        frames(3)
        // The hint scrolls the themes a little after a second, then back.
        val themes = activity.findViewById<RecyclerView>(R.id.rv_themes)
        assertEquals(0, themes.computeHorizontalScrollOffset())
        // The test waits both real time and frames. The hint starts after about a second, so after
        // 1.3 s it has scrolled right, and after 800 ms more and 60 frames it is back at 0.
        Thread.sleep(1300)
        frames(5)
        assertTrue(themes.computeHorizontalScrollOffset() > 0)
        Thread.sleep(800)
        frames(60)
        assertEquals(0, themes.computeHorizontalScrollOffset())

        // Without premium, themes 2 and 3 are covered and modes 2 and 3 are locked; the rest are
        // open.
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE, View.VISIBLE), covers(activity))
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE), locks(activity))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.txt_premium).visibility)

        row(activity, R.id.rv_themes, 1).performClick()
        // Theme 1 is open, so the tap selects it at once.
        assertEquals(1, MainActivity.settings.currentThemeIndex)
        // Opened again, the screen keeps the chosen theme.
        Robolectric.buildActivity(SelectThemeActivity::class.java, intent).setup()
        assertEquals(1, MainActivity.settings.currentThemeIndex)

        // Each open mode starts its own screen and sets the game category: position 1 goes to
        // players with EVERYBODY, 4 to kisses with KISSES, 5 to the dictionary with USER.
        for ((position, screen, category) in listOf(
            Triple(1, EditPlayersActivity::class.java, GameCategory.EVERYBODY),
            Triple(4, SelectKissesActivity::class.java, GameCategory.KISSES),
            Triple(5, EditDictionaryActivity::class.java, GameCategory.USER),
        )) {
            tapMode(activity, position)
            assertEquals(screen.name, started(activity).component!!.className)
            assertEquals(category, MainActivity.settings.gameCategory)
        }
    }

    @Test
    fun lockedThemesAndModesOpenPremiumAndTheFreeUnlockOpensThem() {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(SelectThemeActivity::class.java, Intent(app, SelectThemeActivity::class.java)).setup()
        val activity = controller.get()
        frames(3)
        // Mode 2 is locked, so the tap opens the premium screen and leaves the category as it was.
        tapMode(activity, 2)
        assertEquals(PremiumActivity::class.java.name, started(activity).component!!.className)
        assertEquals(GameCategory.EVERYBODY, MainActivity.settings.gameCategory)
        row(activity, R.id.rv_themes, 3).performClick()
        // The request intent is kept, because the premium result is delivered against it below.
        val request = started(activity)
        assertEquals(PremiumActivity::class.java.name, request.component!!.className)
        assertEquals(0, MainActivity.settings.currentThemeIndex)

        // The picker is stopped while the premium screen runs, and restarted once the result is
        // in, as when Android brings it back.
        controller.pause().stop()
        val premium = Robolectric.buildActivity(PremiumActivity::class.java, request).setup().get()
        premium.findViewById<View>(R.id.bt_buy).performClick()
        premium.findViewById<View>(R.id.bt_ok).performClick()
        // Hands the premium screen's result code and data back to the picker as its answer to the
        // request.
        shadowOf(activity).receiveResult(request, shadowOf(premium).resultCode, shadowOf(premium).resultIntent)
        controller.restart().resume()
        frames(3)
        // The theme tapped before the unlock is selected, and everything opens.
        assertEquals(3, MainActivity.settings.currentThemeIndex)
        assertEquals(listOf(View.GONE, View.GONE, View.GONE, View.GONE), covers(activity))
        assertEquals(List(6) { View.GONE }, locks(activity))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.txt_premium).visibility)
        // Mode 2, now open, leads to the players screen with the ADULT category.
        tapMode(activity, 2)
        assertEquals(EditPlayersActivity::class.java.name, started(activity).component!!.className)
        assertEquals(GameCategory.ADULT, MainActivity.settings.gameCategory)

        // A theme screen opened later starts unlocked.
        val later = Robolectric.buildActivity(SelectThemeActivity::class.java, Intent(app, SelectThemeActivity::class.java)).setup().get()
        frames(3)
        assertEquals(listOf(View.GONE, View.GONE, View.GONE, View.GONE), covers(later))
        assertEquals(List(6) { View.GONE }, locks(later))
    }
}
