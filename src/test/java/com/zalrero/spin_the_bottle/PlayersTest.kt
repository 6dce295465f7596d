/*
 * Exercises the players editor: adding players with a typed or a default name, toggling gender,
 * deleting rows, the help shown when the list is empty, and the 15-player limit. It also checks
 * the Play button, which goes straight to PlayActivity when every score is zero and otherwise asks
 * first through ContinueNewGameActivity. The dialog's result is passed back by hand with
 * receiveResult, and the checks read the players and question indexes from MainActivity.settings.
 * add() uses the gender button, the name field and the add button, then runs two 17 ms frames so
 * the list can update before rows are read.
 */
package com.zalrero.spin_the_bottle

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zalrero.spin_the_bottle.activities.ContinueNewGameActivity
import com.zalrero.spin_the_bottle.activities.EditPlayersActivity
import com.zalrero.spin_the_bottle.activities.MainActivity
import com.zalrero.spin_the_bottle.activities.PlayActivity
import com.zalrero.spin_the_bottle.activities.SelectThemeActivity
import com.zalrero.spin_the_bottle.logic.Player
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

// Wide enough (720 px) for the banner, which is not loaded below 480 px.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PlayersTest {
    @Before
    fun setUp() {
        resetApp()
        // The theme swipe animation is off, so the themes list is at rest for the tap on its
        // second item.
        setStatic(SelectThemeActivity::class.java, "doSwipeThemesAnimation", false)
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read sees the current list in MainActivity.settings rather than one
     * captured at construction.
     */
    private val players get() = MainActivity.settings.players

    private fun frames(n: Int) = repeat(n) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17)) }

    private fun playersScreen(): EditPlayersActivity =
        Robolectric.buildActivity(EditPlayersActivity::class.java, Intent(app, EditPlayersActivity::class.java)).setup().get()

    private fun add(activity: EditPlayersActivity, name: String, isMan: Boolean) {
        activity.findViewById<View>(if (isMan) R.id.bt_man else R.id.bt_woman).performClick()
        activity.findViewById<EditText>(R.id.txt_player_name).setText(name)
        activity.findViewById<View>(R.id.bt_add).performClick()
        frames(2)
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so callers run
     * frames after each change before using this.
     */
    private fun rowView(activity: EditPlayersActivity, position: Int, id: Int): View =
        activity.findViewById<RecyclerView>(R.id.rvPlayers).findViewHolderForAdapterPosition(position)!!
            .itemView.findViewById(id)

    /**
     * Null when nothing was started, so a test can assert that a result started no screen.
     */
    private fun nextStarted(activity: EditPlayersActivity) = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun playersAreAddedToggledAndDeletedAndPlayAsksOnlyWhenScoresExist() {
        val themes = Robolectric.buildActivity(SelectThemeActivity::class.java, Intent(app, SelectThemeActivity::class.java)).setup().get()
        frames(3)
        // The item at position 1 of the themes list leads to the players editor.
        themes.findViewById<RecyclerView>(R.id.rvDictionaries).findViewHolderForAdapterPosition(1)!!
            .itemView.findViewById<View>(R.id.container).performClick()
        val intent = shadowOf(themes).nextStartedActivity
        val activity = Robolectric.buildActivity(EditPlayersActivity::class.java, intent).setup().get()
        frames(3)
        val help = activity.findViewById<View>(R.id.container_help)
        assertEquals(View.VISIBLE, help.visibility)
        // The ad container holds one banner, since the screen is wide enough for it.
        assertEquals(1, activity.findViewById<ViewGroup>(R.id.container_ads).childCount)

        add(activity, "Ann", false)
        // A name of only spaces counts as empty, so this player gets a default name from
        // players_names.
        add(activity, "  ", true)
        assertEquals("Ann", players[0].name)
        assertFalse(players[0].isMan)
        assertTrue(players[1].isMan)
        assertTrue(players[1].name in app.resources.getStringArray(R.array.players_names))
        // The name field is cleared after each accepted add, and the help hides once a player
        // exists.
        assertEquals("", activity.findViewById<EditText>(R.id.txt_player_name).text.toString())
        assertEquals(View.GONE, help.visibility)

        // Tapping the gender icon flips Ann from woman to man.
        rowView(activity, 0, R.id.img_gender).performClick()
        assertTrue(players[0].isMan)
        add(activity, "Bob", true)
        // Row 1 is the default-named player; deleting it moves Bob from position 2 to 1.
        rowView(activity, 1, R.id.img_delete).performClick()
        frames(2)
        // Bob's row moved up without being bound again; its gender tap still redraws it.
        rowView(activity, 1, R.id.img_gender).performClick()
        frames(2)
        assertFalse(players[1].isMan)
        assertEquals(R.drawable.icon_woman, shadowOf((rowView(activity, 1, R.id.img_gender) as ImageView).drawable).createdFromResId)
        // The list is now Ann and Bob; deleting row 1 leaves only Ann.
        rowView(activity, 1, R.id.img_delete).performClick()
        frames(2)
        assertEquals(listOf("Ann"), players.map { it.name })

        // Every score is zero, so Play starts the game at once.
        activity.findViewById<View>(R.id.bt_play).performClick()
        assertEquals(PlayActivity::class.java.name, nextStarted(activity))
        players[0].scoreDares = 1
        activity.findViewById<View>(R.id.bt_play).performClick()
        // With a dare scored, Play asks first whether to continue or start a new game.
        assertEquals(ContinueNewGameActivity::class.java.name, nextStarted(activity))

        rowView(activity, 0, R.id.img_delete).performClick()
        frames(2)
        assertTrue(players.isEmpty())
        // The help comes back when the list is empty again.
        assertEquals(View.VISIBLE, help.visibility)
        activity.findViewById<View>(R.id.bt_back2).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun newGameResetsScoresAndUserQuestionIndexesThenPlays() {
        players.add(Player("A", true).apply { scoreTruths = 2 })
        players.add(Player("B", false).apply { scoreDares = 1 })
        MainActivity.settings.userTruthIndex = 3
        MainActivity.settings.userDareIndex = 4
        val activity = playersScreen()
        activity.findViewById<View>(R.id.bt_play).performClick()
        val request = shadowOf(activity).nextStartedActivity

        val dialog = Robolectric.buildActivity(ContinueNewGameActivity::class.java, request).setup().get()
        // New game closes the dialog with a result that, once passed back, resets every total and
        // both user question indexes to 0 and starts PlayActivity.
        dialog.findViewById<View>(R.id.bt_new_game).performClick()
        assertTrue(dialog.isFinishing)
        shadowOf(activity).receiveResult(request, shadowOf(dialog).resultCode, shadowOf(dialog).resultIntent)

        assertEquals(listOf(0, 0), players.map { it.totalScore })
        assertEquals(0, MainActivity.settings.userTruthIndex)
        assertEquals(0, MainActivity.settings.userDareIndex)
        assertEquals(PlayActivity::class.java.name, nextStarted(activity))
    }

    @Test
    fun continueKeepsScoresAndLeavingTheQuestionStartsNothing() {
        players.add(Player("A", true).apply { scoreDares = 2 })
        MainActivity.settings.userTruthIndex = 3
        val activity = playersScreen()

        activity.findViewById<View>(R.id.bt_play).performClick()
        val request = shadowOf(activity).nextStartedActivity
        val leave = Robolectric.buildActivity(ContinueNewGameActivity::class.java, request).setup().get()
        // Finishing the dialog without a choice leaves its default result, so the editor starts
        // nothing.
        leave.finish()
        shadowOf(activity).receiveResult(request, shadowOf(leave).resultCode, shadowOf(leave).resultIntent)
        assertNull(nextStarted(activity))

        activity.findViewById<View>(R.id.bt_play).performClick()
        val again = shadowOf(activity).nextStartedActivity
        val dialog = Robolectric.buildActivity(ContinueNewGameActivity::class.java, again).setup().get()
        // Continue keeps A's 2 points and userTruthIndex 3, and starts the game.
        dialog.findViewById<View>(R.id.bt_continue).performClick()
        shadowOf(activity).receiveResult(again, shadowOf(dialog).resultCode, shadowOf(dialog).resultIntent)
        assertEquals(PlayActivity::class.java.name, nextStarted(activity))
        assertEquals(2, players[0].totalScore)
        assertEquals(3, MainActivity.settings.userTruthIndex)
    }

    @Test
    fun defaultNamesFollowTheListByGenderFromARandomStartAndWrap() {
        val names = app.resources.getStringArray(R.array.players_names).toList()
        val activity = playersScreen()
        // With empty names in the order man, man, woman, woman, each gender walks players_names
        // from its own random start.
        for (isMan in listOf(true, true, false, false)) add(activity, "", isMan)
        val (man1, man2, woman1, woman2) = players.map { it.name }
        // The second man's name is the one after the first man's, wrapping by modulo; the same
        // holds for the women.
        assertEquals(names[(names.indexOf(man1) + 1) % names.size], man2)
        assertEquals(names[(names.indexOf(woman1) + 1) % names.size], woman2)

        // With the men's index on the last name, the next two men get the last name and then the
        // first: for 10 names, index 9 and then 0.
        MainActivity.settings.currentDefaultPlayersMenNameIndex = names.size - 1
        add(activity, "", true)
        add(activity, "", true)
        assertEquals(listOf(names.last(), names.first()), players.takeLast(2).map { it.name })
    }

    @Test
    fun theSixteenthPlayerIsRefusedWithAToast() {
        val activity = playersScreen()
        // Fifteen players of alternating gender fill the list without any toast.
        repeat(15) { add(activity, "P$it", it % 2 == 0) }
        assertEquals(15, players.size)
        assertNull(ShadowToast.getLatestToast())

        // The sixteenth is refused: the list stays at 15, a toast states the limit, and the typed
        // name stays in the field.
        add(activity, "Zed", true)
        assertEquals(15, players.size)
        assertEquals("Maximum number of players - 15", ShadowToast.getTextOfLatestToast())
        assertEquals("Zed", activity.findViewById<EditText>(R.id.txt_player_name).text.toString())
    }
}
