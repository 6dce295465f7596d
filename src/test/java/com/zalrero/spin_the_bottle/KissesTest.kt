/*
 * Robolectric tests of kisses mode: choosing which kisses play, editing the user's own kisses, the
 * kiss cards shown during a game, and the description screen. Every test runs with the KISSES
 * category set on the shared MainActivity.settings, and most steps are followed by a frame so list
 * rows and bindings exist before they are read.
 */
package com.zalrero.spin_the_bottle

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalrero.spin_the_bottle.activities.EditKissesActivity
import com.zalrero.spin_the_bottle.activities.KissesActivity
import com.zalrero.spin_the_bottle.activities.KissesGameDescriptionActivity
import com.zalrero.spin_the_bottle.activities.MainActivity
import com.zalrero.spin_the_bottle.activities.PlayActivity
import com.zalrero.spin_the_bottle.activities.SelectKissesActivity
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
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class KissesTest {
    @Before
    fun setUp() {
        resetApp()
        // Set after resetApp, so the reset does not replace it.
        MainActivity.settings.gameCategory = GameCategory.KISSES
    }

    /** Lays the screen out: the paused Choreographer draws a frame only when the clock moves. */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))

    /**
     * One frame after setup lets RecyclerViews lay out their first rows.
     */
    private fun <T : Activity> start(cls: Class<T>): T =
        Robolectric.buildActivity(cls, Intent()).setup().get().also { frame() }

    /**
     * Returns the resource id the ImageView's current drawable was created from.
     */
    private fun drawableRes(activity: Activity, id: Int) =
        shadowOf(activity.findViewById<ImageView>(id).drawable).createdFromResId

    @Test
    fun selectedKissesAreShuffledIntoTheGame() {
        val activity = start(SelectKissesActivity::class.java)
        val kisses = activity.resources.getStringArray(R.array.kisses)
        val settings = MainActivity.settings
        // Nothing chosen yet means every kiss.
        assertEquals(kisses.indices.toList(), settings.selectedKissesIndexes)

        val first = activity.findViewById<RecyclerView>(R.id.kisses_recycler_view).getChildAt(0)
        // Tapping the first row deselects kiss 0: with ten kisses the selection becomes 1 to 9,
        // compared sorted because only the contents matter.
        first.performClick()
        frame()
        assertEquals(kisses.indices.toList() - 0, settings.selectedKissesIndexes.sorted())
        // The row is looked up again after the frame because rebinding may have replaced the view;
        // grey text marks it as unselected.
        assertEquals(activity.getColor(R.color.colorGrayLight2),
            activity.findViewById<RecyclerView>(R.id.kisses_recycler_view).getChildAt(0)
                .findViewById<TextView>(R.id.txtKissDescription).currentTextColor)

        activity.findViewById<View>(R.id.bt_play).performClick()
        assertEquals(PlayActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Play shuffles the selection into mixedKissesIndexes and restarts it at position 0.
        assertEquals(kisses.indices.toList() - 0, settings.mixedKissesIndexes.sorted())
        assertEquals(0, settings.currentKissIndex)
    }

    @Test
    fun userKissesAreAddedAndRemoved() {
        val activity = start(EditKissesActivity::class.java)
        val input = activity.findViewById<EditText>(R.id.txtKissDescription)
        val add = activity.findViewById<View>(R.id.bt_add)
        // An empty input adds nothing.
        add.performClick()
        assertTrue(MainActivity.settings.userKisses.isEmpty())

        // Surrounding spaces are trimmed before saving, and the field is cleared after each add.
        input.setText("  Kiss on the ear ")
        add.performClick()
        input.setText("Kiss on the chin")
        add.performClick()
        frame()
        assertEquals(listOf("Kiss on the ear", "Kiss on the chin"), MainActivity.settings.userKisses)
        assertEquals("", input.text.toString())

        val list = activity.findViewById<RecyclerView>(R.id.rvKisses)
        assertEquals("Kiss on the ear", list.getChildAt(0).findViewById<TextView>(R.id.txt_name).text.toString())
        val delete = list.getChildAt(0).findViewById<View>(R.id.img_delete)
        delete.performClick()
        // Taps the same view again.
        delete.performClick() // a second tap while the row goes away deletes nothing more
        frame()
        assertEquals(listOf("Kiss on the chin"), MainActivity.settings.userKisses)
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun kissCardsCycleIconsAndFollowTheShuffledKisses() {
        val kisses = RuntimeEnvironment.getApplication().resources.getStringArray(R.array.kisses)
        MainActivity.settings.apply {
            // Sets the shuffled order to [2, 5] and the icon position to 5.
            mixedKissesIndexes = arrayListOf(2, 5)
            currentKissIconIndex = 5
        }
        val shown = mutableListOf<String>()
        val icons = mutableListOf<Int>()
        repeat(3) {
            val card = start(KissesActivity::class.java)
            shown.add(card.findViewById<TextView>(R.id.txt_player_name).text.toString())
            icons.add(drawableRes(card, R.id.img_result))
            card.findViewById<View>(R.id.bt_ok).performClick()
            assertTrue(card.isFinishing)
        }
        // From position 5 the icons go kiss6, then kiss7, then wrap to kiss1.
        assertEquals(listOf(R.drawable.icon_kiss6, R.drawable.icon_kiss7, R.drawable.icon_kiss1), icons)
        // The first two cards follow the shuffled order: kisses[2], then kisses[5].
        assertEquals(listOf(kisses[2], kisses[5]), shown.take(2))
        // The order ran out: it is shuffled again and starts over.
        assertTrue(shown[2] in listOf(kisses[2], kisses[5]))
        // The reshuffled order started at 0 and moved on by the third card.
        assertEquals(1, MainActivity.settings.currentKissIndex)
        // The second card was the second game: its interstitial was loaded and shown on OK.
        assertEquals(1, ShadowLog.getLogsForTag("YandexMobileAds").count { it.msg.startsWith("InterstitialAd.show") })
    }

    @Test
    fun kissesDescriptionClosesOnOk() {
        MainActivity.settings.currentThemeIndex = 3
        val activity = start(KissesGameDescriptionActivity::class.java)
        // Theme index 3 gives the sushi window background.
        assertEquals(R.drawable.bg_window_sushi, drawableRes(activity, R.id.img_bg))
        activity.findViewById<View>(R.id.bt_ok).performClick()
        assertTrue(activity.isFinishing)
    }
}
