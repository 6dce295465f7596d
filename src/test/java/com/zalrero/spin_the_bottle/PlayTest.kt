/*
 * Plays the bottle screen under Robolectric. It covers building PlayActivity for each theme, the
 * player names, the music toggle, the rating button, the fling that spins the bottle, what opens
 * when the bottle stops in each game mode, the in-game bottle picker with its premium gate, and
 * the fling sound. startPlay() builds the screen and runs one frame, flingBottle() sends a touch
 * sequence to the bottle container, and frames() then moves the paused main looper in 16 ms steps
 * until the spin has ended. Each test sets MainActivity.settings before startPlay, and the sound
 * checks read SoundManager's private mpFling by reflection.
 */
package com.zalrero.spin_the_bottle

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.zalrero.spin_the_bottle.activities.KissesActivity
import com.zalrero.spin_the_bottle.activities.KissesGameDescriptionActivity
import com.zalrero.spin_the_bottle.activities.MainActivity
import com.zalrero.spin_the_bottle.activities.PlayActivity
import com.zalrero.spin_the_bottle.activities.PlayersRatingActivity
import com.zalrero.spin_the_bottle.activities.PremiumActivity
import com.zalrero.spin_the_bottle.activities.TruthOrDareActivity
import com.zalrero.spin_the_bottle.logic.GameCategory
import com.zalrero.spin_the_bottle.logic.Player
import com.zalrero.spin_the_bottle.logic.ThemeSettings
import com.zalrero.spin_the_bottle.utils.SoundManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class PlayTest {
    @Before
    fun setUp() {
        resetApp()
        // Cleared so a player left over from an earlier test cannot make the silent case non-null.
        setStatic(SoundManager::class.java, "mpFling", null)
        // Robolectric's MediaPlayer plays only media it is told about; the fling sound lasts 1 s.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    /** Runs n frames: the paused Choreographer draws one frame each time the clock moves. */
    private fun frames(n: Int) = repeat(n) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }

    private fun startPlay(): PlayActivity {
        val activity = Robolectric.buildActivity(PlayActivity::class.java, Intent()).setup().get()
        // One frame lets layout run, so the bottle container has a width and height before any
        // fling.
        frames(1)
        return activity
    }

    /** A finger drags the bottle a quarter turn and lets go: the fling. */
    private fun flingBottle(activity: Activity) {
        val container = activity.findViewById<View>(R.id.bottle_container)
        // The path is centred on the container and runs from 100 px right of the centre (step 0)
        // to 100 px below it (step 5), 20 px on each axis per step: a quarter turn about the
        // centre.
        val cx = container.width / 2f
        val cy = container.height / 2f
        // Every event shares t0 as its down time, and step n is stamped t0 + 10n ms, so the drag
        // lasts 50 ms and the release has a speed.
        val t0 = SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) {
            val e = MotionEvent.obtain(t0, t0 + step * 10L, action, cx + 100 - step * 20, cy + step * 20, 0)
            container.dispatchTouchEvent(e)
            // Each obtained event is recycled after dispatch, as MotionEvent's pool expects.
            e.recycle()
        }
        touch(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..5) touch(MotionEvent.ACTION_MOVE, step)
        // The finger lifts at the last move's point, so the release adds no extra distance.
        touch(MotionEvent.ACTION_UP, 5)
    }

    /**
     * Reads the private static field; null means no fling player was created after setUp cleared
     * it.
     */
    private fun flingSound() =
        SoundManager::class.java.getDeclaredField("mpFling").apply { isAccessible = true }.get(null) as MediaPlayer?

    private fun drawableRes(activity: Activity, id: Int) =
        shadowOf(activity.findViewById<ImageView>(id).drawable).createdFromResId

    @Test
    fun playScreenSpinsToTruthOrDare() {
        // Each theme brings its own layout and bottle.
        for (theme in 0..4) {
            // Each theme index is set before its own startPlay, and the bottle drawable must match
            // that theme's entry in ThemeSettings.
            MainActivity.settings.currentThemeIndex = theme
            assertEquals(ThemeSettings.settings[theme].drawableBottleID, drawableRes(startPlay(), R.id.bottle))
        }
        MainActivity.settings.players.addAll(listOf(Player("Ann", false), Player("Bob", true), Player("Cid", true)))
        val activity = startPlay()
        // One name view per player in the names container.
        assertEquals(3, activity.findViewById<ViewGroup>(R.id.container_players_names).childCount)

        // A single tap is expected to turn music off and swap the icon.
        activity.findViewById<View>(R.id.bt_music).performClick()
        assertFalse(MainActivity.settings.isMusicOn)
        assertEquals(R.drawable.icon_music_off, drawableRes(activity, R.id.img_music))

        val rating = activity.findViewById<View>(R.id.bt_players_rating)
        assertEquals(View.VISIBLE, rating.visibility)
        rating.performClick()
        assertEquals(PlayersRatingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        flingBottle(activity)
        // 400 frames of 16 ms move the clock 6.4 s, by which time the spin has stopped and the
        // next screen has been started.
        frames(400)
        val question = shadowOf(activity).nextStartedActivity
        assertEquals(TruthOrDareActivity::class.java.name, question.component!!.className)
        // The pointed player is the segment the bottle stopped in: three players, 120 degrees each.
        val degrees = ((activity.findViewById<View>(R.id.bottle).rotation % 360) + 360) % 360
        assertEquals((degrees / 120).toInt(), MainActivity.settings.currentPlayerIndex)

        // Returning a successful answer makes the rating button animate, so its animation is
        // non-null.
        shadowOf(activity).receiveResult(question, TruthOrDareActivity.RESULT_CODE_SUCCESS, null)
        assertNotNull(rating.animation)
    }

    @Test
    fun finishedSpinOpensByGameMode() {
        MainActivity.settings.apply {
            gameCategory = GameCategory.KISSES
            selectedKissesIndexes.addAll(listOf(0, 1))
        }
        val kisses = startPlay()
        // The kisses description opens on the first kisses game only.
        assertEquals(KissesGameDescriptionActivity::class.java.name,
            shadowOf(kisses).nextStartedActivity.component!!.className)
        // The players rating button is hidden in the kisses mode.
        assertEquals(View.GONE, kisses.findViewById<View>(R.id.bt_players_rating).visibility)
        flingBottle(kisses)
        frames(400)
        assertEquals(KissesActivity::class.java.name, shadowOf(kisses).nextStartedActivity.component!!.className)

        // With no kisses selected, the spin ends without starting any screen.
        MainActivity.settings.selectedKissesIndexes.clear()
        val noKisses = startPlay()
        flingBottle(noKisses)
        frames(400)
        assertNull(shadowOf(noKisses).nextStartedActivity)

        // The user's own lists, both empty: nothing to ask.
        MainActivity.settings.gameCategory = GameCategory.USER
        // Players are added so that only the empty lists, not a missing player, can explain why
        // nothing starts.
        MainActivity.settings.players.addAll(listOf(Player("Ann", false), Player("Bob", true)))
        val user = startPlay()
        flingBottle(user)
        frames(400)
        assertNull(shadowOf(user).nextStartedActivity)
    }

    @Test
    fun inGamePickerGatesPremiumBottles() {
        val activity = startPlay()
        fun pick(button: Int) {
            // Each pick opens the bottle picker first and waits 30 frames before choosing.
            activity.findViewById<View>(R.id.bt_theme_1).performClick()
            frames(30)
            activity.findViewById<View>(button).performClick()
        }

        // Bottles 1 and 2 are free.
        pick(R.id.bt_theme_2)
        // Button 2 gives bottle index 1: buttons count from one, indexes from zero.
        assertEquals(R.drawable.bottle_western, drawableRes(activity, R.id.bottle))
        assertEquals(1, MainActivity.settings.currentBottleIndex)
        frames(30)
        // After 30 more frames the picker's cover is gone.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cover).visibility)

        // A locked bottle opens Premium; leaving it without the unlock changes nothing.
        pick(R.id.bt_theme_4)
        val premiumIntent = shadowOf(activity).nextStartedActivity
        assertEquals(PremiumActivity::class.java.name, premiumIntent.component!!.className)
        // A RESULT_CANCEL from Premium keeps the earlier bottle, index 1.
        shadowOf(activity).receiveResult(premiumIntent, PremiumActivity.RESULT_CANCEL, null)
        assertEquals(1, MainActivity.settings.currentBottleIndex)

        // The free unlock in Premium returns success, and the chosen bottle is set.
        val premium = Robolectric.buildActivity(PremiumActivity::class.java, premiumIntent).setup().get()
        premium.findViewById<View>(R.id.bt_buy).performClick()
        // The unlock is processed on the main looper before OK is pressed.
        shadowOf(Looper.getMainLooper()).idle()
        premium.findViewById<View>(R.id.bt_ok).performClick()
        // The Premium result comes back through the same request intent, and the bottle asked for
        // before Premium opened (index 3, from button 4) is applied.
        shadowOf(activity).receiveResult(premiumIntent, shadowOf(premium).resultCode, shadowOf(premium).resultIntent)
        assertEquals(3, MainActivity.settings.currentBottleIndex)
        assertEquals(R.drawable.bottle_sushi_smaler, drawableRes(activity, R.id.bottle))
    }

    @Test
    fun flingSoundPlaysOnlyWhenMusicIsOn() {
        MainActivity.settings.isMusicOn = false
        // With music off, the fling creates no player, so mpFling stays null after setUp cleared
        // it.
        val silent = startPlay()
        flingBottle(silent)
        assertNull(flingSound())

        MainActivity.settings.isMusicOn = true
        val loud = startPlay()
        flingBottle(loud)
        // With music on, the player exists and is already playing right after the fling, before
        // any frame runs.
        assertTrue(flingSound()!!.isPlaying)
    }
}
