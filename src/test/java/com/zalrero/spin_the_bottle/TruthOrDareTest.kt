/*
 * Robolectric tests that play TruthOrDareActivity through its buttons and check scoring, result
 * codes, the random pick, the special dares and how often an interstitial ad is loaded and shown.
 * Each test starts from resetApp, then opens fresh activities with open() or answer(), and
 * waitForQuestion polls the main looper because the question arrives from database threads.
 * MainActivity.settings and the ad fields of Settings outlive each activity within a test. Later
 * games in the same test therefore see the scores and counters that earlier ones left.
 */
package com.zalrero.spin_the_bottle

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zalrero.spin_the_bottle.activities.MainActivity
import com.zalrero.spin_the_bottle.activities.TruthOrDareActivity
import com.zalrero.spin_the_bottle.databinding.ActivityTruthOrDareBinding
import com.zalrero.spin_the_bottle.logic.GameCategory
import com.zalrero.spin_the_bottle.logic.Player
import com.zalrero.spin_the_bottle.logic.Settings
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class TruthOrDareTest {
    @Before
    fun setUp() = resetApp()

    /**
     * An empty Intent carries no extras, and setup() takes the activity through create, start,
     * resume and visible before returning it.
     */
    private fun open(): TruthOrDareActivity =
        Robolectric.buildActivity(TruthOrDareActivity::class.java, Intent()).setup().get()

    private fun text(activity: TruthOrDareActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** The question comes from Room on its own threads: idle the main looper until it is shown. */
    private fun waitForQuestion(activity: TruthOrDareActivity) {
        val question = activity.findViewById<View>(R.id.container_question)
        // 250 rounds with 20 ms sleeps give the database roughly five seconds before the test
        // fails.
        for (i in 0 until 250) {
            // Idling runs what the background work posted to the main thread, such as showing the
            // question.
            shadowOf(Looper.getMainLooper()).idle()
            if (question.visibility == View.VISIBLE) return
            Thread.sleep(20)
        }
        throw AssertionError("no question shown")
    }

    /**
     * Each call opens a new activity, so a test that calls it twice plays two games; scores still
     * add up because the players live in MainActivity.settings.
     */
    private fun answer(action: Int, yes: Boolean): TruthOrDareActivity {
        val activity = open()
        activity.findViewById<View>(action).performClick()
        waitForQuestion(activity)
        activity.findViewById<View>(if (yes) R.id.bt_yes else R.id.bt_no).performClick()
        return activity
    }

    @Test
    fun answeredTruthScoresThePointedPlayer() {
        MainActivity.settings.players.addAll(listOf(Player("Ann", false), Player("Bob", true)))
        // Index 1 makes Bob, not Ann, the player asked, so only his score should change below.
        MainActivity.settings.currentPlayerIndex = 1
        val activity = open()
        assertEquals("Bob", text(activity, R.id.txt_player_name))
        // The binding's second icon and label are the dare button's.
        val binding = ActivityTruthOrDareBinding.inflate(activity.layoutInflater)
        assertEquals(activity.getString(R.string.dare), binding.txt1.text.toString())
        assertEquals(binding.btDare, binding.img1.parent)

        activity.findViewById<View>(R.id.bt_truth).performClick()
        waitForQuestion(activity)
        assertEquals(activity.getString(R.string.truth), text(activity, R.id.txt_action_type))
        assertTrue(text(activity, R.id.txt_question).isNotBlank())

        activity.findViewById<View>(R.id.bt_yes).performClick()
        // One answered truth gives Bob exactly one truth point and leaves Ann's total at zero.
        assertEquals(1, MainActivity.settings.players[1].scoreTruths)
        assertEquals(0, MainActivity.settings.players[0].totalScore)
        assertEquals(TruthOrDareActivity.RESULT_CODE_SUCCESS, shadowOf(activity).resultCode)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.container_result).visibility)

        // Play on the result panel ends the screen.
        activity.findViewById<View>(R.id.bt_play).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun scoreRules() {
        MainActivity.settings.players.add(Player("Ann", false))
        val player = MainActivity.settings.players[0]

        // A refused dare scores nothing and reports a penalty.
        val refused = answer(R.id.bt_dare, false)
        // answer taps No here, so the player's total stays 0.
        assertEquals(0, player.totalScore)
        assertEquals(TruthOrDareActivity.RESULT_CODE_PENALTY, shadowOf(refused).resultCode)
        // The shadow records which drawable resource the result image was built from.
        assertEquals(R.drawable.icon_unhappy,
            shadowOf(refused.findViewById<ImageView>(R.id.img_result).drawable).createdFromResId)

        // A done dare scores a dare point.
        answer(R.id.bt_dare, true)
        // This is the same Player object as before, so one dare point here means the done dare
        // added exactly one.
        assertEquals(1, player.scoreDares)
        assertEquals(0, player.scoreTruths)

        // Without players nothing is scored and the result stays "none".
        MainActivity.settings.players.clear()
        val nobody = answer(R.id.bt_truth, true)
        assertEquals(View.GONE, nobody.findViewById<View>(R.id.txt_player_name).visibility)
        assertEquals(TruthOrDareActivity.RESULT_CODE_NONE, shadowOf(nobody).resultCode)
    }

    @Test
    fun randomOpensTheLastLitAction() {
        val activity = open()
        activity.findViewById<View>(R.id.bt_random).performClick()
        // The action buttons are disabled while the random pick runs.
        assertFalse(activity.findViewById<View>(R.id.bt_truth).isEnabled)
        // Eighty 50 ms steps move the main looper clock four seconds, so the cycling highlight can
        // settle before the question is awaited.
        repeat(80) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        waitForQuestion(activity)

        val lit = activity.getColor(R.color.colorHightlightRandom)
        val truthLit = activity.findViewById<View>(R.id.bt_truth).findViewById<TextView>(R.id.txt).currentTextColor == lit
        val dareLit = activity.findViewById<View>(R.id.bt_dare).findViewById<TextView>(R.id.txt).currentTextColor == lit
        // Exactly one of the two buttons should end in the highlight colour.
        assertTrue(truthLit != dareLit)
        val expected = activity.getString(if (truthLit) R.string.truth else R.string.dare)
        assertEquals(expected, text(activity, R.id.txt_action_type))
    }

    @Test
    fun eleventhAndFiftyFirstDaresAreSpecial() {
        MainActivity.settings.gameCategory = GameCategory.ADULT
        // A counter of 10 before the tap makes this the eleventh dare, and 50 makes it the
        // fifty-first; each pair names the text that dare must show.
        for ((counter, special) in listOf(10 to R.string.write_good_review, 50 to R.string.share_this_app_with_2_people)) {
            MainActivity.settings.dareCounter = counter
            val activity = open()
            activity.findViewById<View>(R.id.bt_dare).performClick()
            waitForQuestion(activity)
            assertEquals(activity.getString(special), text(activity, R.id.txt_question))
            // The dare itself raises dareCounter by one, for example from 10 to 11.
            assertEquals(counter + 1, MainActivity.settings.dareCounter)
        }
        // Any other dare is a question of the game mode.
        val activity = open()
        activity.findViewById<View>(R.id.bt_dare).performClick()
        waitForQuestion(activity)
        assertFalse(text(activity, R.id.txt_question) in listOf(
            activity.getString(R.string.write_good_review), activity.getString(R.string.share_this_app_with_2_people)))
    }

    @Test
    fun interstitialEverySecondGame() {
        // ShadowLog keeps every line logged under the tag during the test, so these counts are
        // running totals over all the games below.
        fun loads() = ShadowLog.getLogsForTag("YandexMobileAds").count { it.msg.startsWith("InterstitialAdLoader.loadAd") }
        fun shows() = ShadowLog.getLogsForTag("YandexMobileAds").count { it.msg.startsWith("InterstitialAd.show") }
                fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        // Only create() always runs. With adLoadsBeforePlay the screen also becomes visible and
        // one 16 ms frame passes before Play; otherwise Play is tapped straight after create.
        fun game(adLoadsBeforePlay: Boolean) {
            val controller = Robolectric.buildActivity(TruthOrDareActivity::class.java, Intent()).create()
            if (adLoadsBeforePlay) {
                controller.start().resume().visible()
                frame()
            }
            controller.get().findViewById<View>(R.id.bt_play).performClick()
        }

        // resetApp set Settings.interstitialAdCounter to 0, and this first game requests no ad.
        game(true)
        assertEquals(0, loads())
        // The second game asks for an ad; played before it has loaded, the ad stays due.
        game(false)
        assertEquals(1, loads())
        assertEquals(0, shows())
        assertTrue(Settings.loadInterstitialAd)
        // So the third game loads it again and shows it on Play.
        game(true)
        assertEquals(2, loads())
        assertEquals(1, shows())
        // The count starts over: the next game has no ad, the one after has.
        game(true)
        assertEquals(2, loads())
        game(true)
        assertEquals(3, loads())
        assertEquals(2, shows())
        // Premium players get no ads.
        MainActivity.settings.isPremium = true
        // These two games would otherwise include one due ad, yet the load count stays at 3.
        game(true)
        game(true)
        assertEquals(3, loads())
    }
}
