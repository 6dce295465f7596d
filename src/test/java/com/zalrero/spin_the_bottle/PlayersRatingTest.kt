/*
 * Checks the players rating screen: rows are ordered by each player's total of truths plus dares,
 * and the cup shows on the top row only when that player is strictly ahead of the next. rating()
 * installs the given players in MainActivity.settings, builds the screen and runs one 16 ms frame
 * so the RecyclerView lays out its rows. It then reads each row as name, score and an optional
 * cup, and closes the screen with OK.
 */
package com.zalrero.spin_the_bottle

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalrero.spin_the_bottle.activities.MainActivity
import com.zalrero.spin_the_bottle.activities.PlayersRatingActivity
import com.zalrero.spin_the_bottle.logic.Player
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlayersRatingTest {
    @Before
    fun setUp() = resetApp()

    private fun player(name: String, truths: Int, dares: Int) =
        Player(name, true).apply { scoreTruths = truths; scoreDares = dares }

    /** Opens the rating and returns its rows as "name score cup?" */
    private fun rating(vararg players: Player): List<String> {
        MainActivity.settings.players = arrayListOf(*players)
        val activity = Robolectric.buildActivity(PlayersRatingActivity::class.java, Intent()).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        val list = activity.findViewById<RecyclerView>(R.id.rvPlayers)
        // Only laid-out children are read, which covers every row for these short lists.
        return (0 until list.childCount).map { list.getChildAt(it) }.map { row ->
            val cup = row.findViewById<View>(R.id.img_cup).visibility == View.VISIBLE
            row.findViewById<TextView>(R.id.txt_player_name).text.toString() + " " +
                row.findViewById<TextView>(R.id.txt_player_score).text + if (cup) " cup" else ""
        }.also {
            // Runs inside also, so the screen is closed and checked to be finishing after its rows
            // are read.
            activity.findViewById<View>(R.id.bt_ok).performClick()
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun playersAreSortedByScore() {
        // The totals are Ann 1+0=1, Bob 2+3=5 and Cid 0+3=3, so Bob leads with the cup.
        assertEquals(listOf("Bob 5 cup", "Cid 3", "Ann 1"),
            rating(player("Ann", 1, 0), player("Bob", 2, 3), player("Cid", 0, 3)))
    }

    @Test
    fun cupOnlyWhenTheLeaderIsStrictlyAhead() {
        // Ann and Bob both total 2, so neither gets the cup and they keep their input order; a
        // lone player is at the top and gets the cup even with 0.
        assertEquals(listOf("Ann 2", "Bob 2", "Cid 1"), rating(player("Ann", 2, 0), player("Bob", 0, 2), player("Cid", 1, 0)))
        assertEquals(listOf("Ann 0 cup"), rating(player("Ann", 0, 0)))
    }
}
