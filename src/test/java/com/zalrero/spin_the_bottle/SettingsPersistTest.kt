/*
 * Plays a first run through the screens, buying premium, choosing mode 0 and adding a player. It
 * then simulates a restart with resetApp and checks that MainActivity reloads those choices from
 * stored preferences.
 */
package com.zalrero.spin_the_bottle

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.zalrero.spin_the_bottle.activities.EditPlayersActivity
import com.zalrero.spin_the_bottle.activities.MainActivity
import com.zalrero.spin_the_bottle.activities.PremiumActivity
import com.zalrero.spin_the_bottle.activities.SelectThemeActivity
import com.zalrero.spin_the_bottle.logic.GameCategory
import java.time.Duration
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

@RunWith(RobolectricTestRunner::class)
class SettingsPersistTest {
    @Before
    fun setUp() {
        resetApp()
        setStatic(SelectThemeActivity::class.java, "doSwipeThemesAnimation", false)
    }

    @Test
    fun whatTheUserSetSurvivesARestartOfTheApp() {
        val app = RuntimeEnvironment.getApplication()
        // This is the first launch; the second, after the restart, brings the launch counter to 2.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val premium = Robolectric.buildActivity(PremiumActivity::class.java, Intent(app, PremiumActivity::class.java)).setup().get()
        // Buying here sets isFreePremium, which is checked after the restart.
        premium.findViewById<View>(R.id.bt_buy).performClick()
        val themes = Robolectric.buildActivity(SelectThemeActivity::class.java, Intent(app, SelectThemeActivity::class.java)).setup().get()
        // Lets the mode list lay out, so the view holder at position 0 exists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // Mode 0 sets the KIDS category and starts the players screen, which is built next from
        // that intent.
        themes.findViewById<RecyclerView>(R.id.rvDictionaries).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.container).performClick()
        val players = Robolectric.buildActivity(EditPlayersActivity::class.java, shadowOf(themes).nextStartedActivity).setup().get()
        // Pressing the woman button before Add makes the stored player not a man.
        players.findViewById<View>(R.id.bt_woman).performClick()
        players.findViewById<EditText>(R.id.txt_player_name).setText("Ann")
        players.findViewById<View>(R.id.bt_add).performClick()

        // A restart: the app's singletons and cached settings go, the stored preferences stay.
        resetApp()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val settings = MainActivity.settings
        // Two MainActivity launches: one before the restart and one after it.
        assertEquals(2, settings.launchCounter)
        assertTrue(settings.isFreePremium)
        assertEquals(GameCategory.KIDS, settings.gameCategory)
        assertEquals(1, settings.players.size)
        assertEquals("Ann", settings.players[0].name)
        assertFalse(settings.players[0].isMan)
        // After a named player was added, this index is read back as -1.
        assertEquals(-1, settings.currentDefaultPlayersMenNameIndex)
    }
}
