package com.zalrero.spin_the_bottle

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.zalrero.spin_the_bottle.activities.BottleActivity
import com.zalrero.spin_the_bottle.activities.MainActivity
import com.zalrero.spin_the_bottle.activities.PlayActivity
import com.zalrero.spin_the_bottle.logic.Player
import java.time.Duration
import kotlin.math.floor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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
class SpinBottleTest {
    @Before
    fun setUp() = resetApp()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** The spin moves one step a frame: runs frames until the bottle stands still. */
    private fun spinDown(bottle: View) {
        var still = 0
        var last = Float.NaN
        while (still < 3) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17))
            still = if (bottle.rotation == last) still + 1 else 0
            last = bottle.rotation
        }
    }

    /** Sends the finger through the given points (relative to the bottle's centre), stepMs apart. */
    private fun swipe(activity: BottleActivity, vararg points: Pair<Float, Float>, stepMs: Long = 10) {
        val container = activity.findViewById<View>(R.id.bottle_container)
        val bottle = activity.findViewById<View>(R.id.bottle)
        val cx = bottle.measuredWidth / 2f
        val cy = bottle.measuredHeight / 2f
        val down = SystemClock.uptimeMillis()
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) {
                0 -> MotionEvent.ACTION_DOWN
                points.size - 1 -> MotionEvent.ACTION_UP
                else -> MotionEvent.ACTION_MOVE
            }
            val event = MotionEvent.obtain(down, down + i * stepMs, action, cx + x, cy + y, 0)
            container.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    // A fast stroke past the centre: about 10000 px/s on each axis, so the fling is capped at
    // MAX_VELOCITY. forward turns the bottle clockwise (positive degrees).
    private fun fling(activity: BottleActivity, forward: Boolean) {
        val points = (0..5).map { k -> (300f - 100f * k) to (-100f + 100f * k) }
        swipe(activity, *(if (forward) points else points.reversed()).toTypedArray())
        spinDown(activity.findViewById(R.id.bottle))
    }

    @Test
    fun mainMenuBottleSpinsInThenFollowsTheFingerAndFlings() {
        MainActivity.settings.isMusicOn = false
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bottle = activity.findViewById<View>(R.id.bottle)
        // The spin-in turns one step a frame, velocity / 75 degrees.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17))
        assertEquals(475f / 75f, bottle.rotation, 0.01f)
        spinDown(bottle)
        val afterSpinIn = bottle.rotation
        assertNotEquals(0f, afterSpinIn)

        // A drag from the right of the centre to below it turns the bottle by 90 degrees.
        swipe(activity, 100f to 0f, 0f to 100f, 0f to 100f, stepMs = 1000)
        idle()
        assertEquals(afterSpinIn + 90f, bottle.rotation, 0.01f)

        // A fast stroke spins it down over more than a full turn.
        val beforeFling = bottle.rotation
        fling(activity, true)
        assertTrue(bottle.rotation - beforeFling > 360f)
    }

    @Test
    fun segmentByAngleAndSteeredFlingsLandOnEachQueuedPlayerOnce() {
        val settings = MainActivity.settings
        settings.isMusicOn = false
        for (name in listOf("A", "B", "C", "D")) settings.players.add(Player(name, true))
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(PlayActivity::class.java, Intent(app, PlayActivity::class.java)).setup().get()
        idle()
        val bottle = activity.findViewById<View>(R.id.bottle)
        val names = activity.findViewById<ViewGroup>(R.id.container_players_names)
        assertEquals(4, names.childCount)

        // Four players: 90 degrees a segment, counted from 0 and wrapping both ways. Dragging
        // without moving lights the name of the pointed player (names are added in reverse).
        for ((angle, segment) in listOf(45f to 0, 90f to 1, -30f to 3, 725f to 0, -450f to 3)) {
            activity.rotateBottle(angle - bottle.rotation)
            swipe(activity, 100f to 0f, 100f to 0f, 100f to 0f)
            for (i in 0 until 4) {
                assertEquals("angle $angle", if (i == segment) 1f else 0.7f, names.getChildAt(3 - i).alpha)
            }
        }

        // Every fast fling is steered to the next segment of a shuffled queue, and a hit leaves
        // the queue: four flings point at the four players once each.
        val landed = (0 until 4).map { i ->
            fling(activity, i % 2 == 0)
            val segment = Math.floorMod(floor(bottle.rotation / 90f).toInt(), 4)
            assertEquals(segment, settings.currentPlayerIndex)
            settings.currentPlayerIndex
        }
        assertEquals(listOf(0, 1, 2, 3), landed.sorted())
    }
}
