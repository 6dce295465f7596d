/*
 * Lets the user spin a bottle image by dragging or flinging it, and steers fast flings so the
 * bottle stops in a chosen sector. Touch moves rotate the bottle directly. A fling becomes a
 * FlingRunnable that reposts itself on the bottle view, adding velocity/75 degrees on each run and
 * dividing velocity by 1.018 until it falls to 5 or below. The circle is split into segmentsCount
 * equal sectors, and segmentsQue holds the sectors not yet landed on. A steered fling targets the
 * head of that queue, and a finished spin removes it only on a hit. Subclasses must call
 * initBottle before onResume runs, since the lifecycle methods dereference imgBottle.
 */
package com.zalrero.spin_the_bottle.activities

import android.graphics.Point
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.dratanex.common.activities.TranslatableActivity
import com.dratanex.common.helpers.Utils
import com.zalrero.spin_the_bottle.R
import com.zalrero.spin_the_bottle.logic.PlayerNameView
import com.zalrero.spin_the_bottle.utils.SoundManager
import java.util.Collections
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.floor

open class BottleActivity : TranslatableActivity() {
    /**
     * This is the rotation last given to the bottle. prevDegrees holds the value before the latest
     * step, and the sign of their difference sets the fling direction.
     */
    private var currentDegrees: Float = 0F
    private var prevDegrees: Float = 0F
    /**
     * This is false while a finger is down. FlingRunnable then returns without reposting, so a
     * touch halts a spin.
     */
    private var animateRotating: Boolean = false
    private var detector: GestureDetector? = null

    protected var imgBottle: ImageView? = null
    private var flingRunnable: FlingRunnable? = null

    /**
     * This is the number of equal sectors in 360 degrees. It stays 6 unless initBottle finds
     * players.
     */
    private var segmentsCount = 6
    /**
     * Holds the sector indices not yet hit by a spin. It is refilled with 0 until segmentsCount
     * once it is empty.
     */
    private val segmentsQue = ArrayList<Int>()
    private val playersViews = ArrayList<PlayerNameView>()

    companion object {
        // The raw fling speed, |vx| + |vy| in pixels per second, is divided by this and then
        // capped at MAX_VELOCITY.
        const val FLING_SLOW_DOWN_FACTOR = 7F
        const val MAX_VELOCITY = 2300
        // This divides the spin velocity on each run. A spin at 2300 needs about 344 runs to fall
        // to 5 and turns roughly 1730 degrees in all, that is velocity/75 times about 56.6.
        const val SPINNING_SLOW_DOWN_FACTOR = 1.018F
    }

    /**
     * When false, onPause leaves a running spin posted, so it keeps turning.
     */
    private var removeCallbacksOnPause = true

    protected fun initBottle(withPlayers: Boolean, removeCallbacksOnPause: Boolean) {
        this.removeCallbacksOnPause = removeCallbacksOnPause

        detector = GestureDetector(this, MyGestureDetector())
        animateRotating = true

        // find the bottle
        imgBottle = findViewById(R.id.bottle)
        // Starting from the view's own rotation keeps the first drag continuous with what is
        // shown.
        currentDegrees = imgBottle!!.rotation

        // rotate the bottle by touch
        val bottleContainer = findViewById<ViewGroup>(R.id.bottle_container)
        bottleContainer.setOnTouchListener(MyOnTouchListener())

        val settings = MainActivity.settings

        var segment = false
        if (withPlayers) {
            // add player names
            val namesContainer = findViewById<ViewGroup>(R.id.container_players_names)
            addPlayers(namesContainer!!)

            // With no players the 6-sector default stays, and the round backdrop below is hidden.
            segment = settings.players.size > 0
            if (segment) {
                segmentsCount = settings.players.size
            }
        }

        // hide bg
        val roundBig = findViewById<View>(R.id.round_big)
        // round_big may be absent from the layout. It stays visible only when the sectors match
        // the players.
        if (roundBig != null && !segment) {
            roundBig.visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
        if (removeCallbacksOnPause) {
            removeCallbacks()
        }
    }

    /**
     * This drops only the pending post. The runnable keeps its velocity, so onResume continues a
     * spin that onPause cut off.
     */
    protected fun removeCallbacks() {
        imgBottle!!.removeCallbacks(flingRunnable)
    }

    override fun onResume() {
        super.onResume()
        // Taken off first, so a spin posted in onCreate is not run twice a frame.
        removeCallbacks()
        // If the spin had already ended, run finds the velocity at 5 or below with isFinished set,
        // so this post does nothing.
        imgBottle!!.post(flingRunnable)
    }

    /**
     * Starts a spin at exactly this velocity, with no steering toward a sector and no change to
     * segmentsQue.
     */
    protected fun forceFling(velocity: Float) {
        if (flingRunnable == null) {
            flingRunnable = FlingRunnable(velocity)
        } else {
            flingRunnable!!.velocity = velocity
            // A finished spin reports its end again, and a running one is not posted twice.
            flingRunnable!!.isFinished = false
            removeCallbacks()
        }
        imgBottle!!.post(flingRunnable)
    }

    private inner class MyGestureDetector : GestureDetector.SimpleOnGestureListener() {

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // The queue refills only after every sector in it has been hit.
            if (segmentsQue.size == 0) {
                generateSegmentsQue()
            }

            if (MainActivity.settings.isMusicOn) {
                SoundManager.playBottleFling(applicationContext)
            }

            // определяем направление скорости
            val deltaDegrees = currentDegrees - prevDegrees
            // The fling's screen direction is ignored here, and the sign comes from deltaDegrees.
            // For example, |vx|+|vy| = 10500 becomes 1500 after division, which is above 1000, so
            // the spin is steered. A value of 7000 becomes 1000 and spins freely.
            var velocity = abs(velocityX) + abs(velocityY)

            Log.d("my_log", "velocity = $velocity")

            // make slower velocity
            velocity /= FLING_SLOW_DOWN_FACTOR

            // set max velocity
            if (velocity > MAX_VELOCITY) {
                velocity = MAX_VELOCITY.toFloat()
            }

            if (deltaDegrees < 0) {
                velocity *= -1F
            }

            if (abs(velocity) > 1000) {
                // Shuffling again makes a random pending sector the target at index 0.
                Collections.shuffle(segmentsQue)

                Log.d("my_log", "desired segment = " + segmentsQue[0] + "; user velocity = " + velocity)

                // нужно запрограммировать скорость
                velocity = calculateVelocity(velocity)
            }

            // Names stay dimmed during the spin. The one the bottle stops at is lit again in
            // onRotateFinished.
            deHighlightAllPlayerNames()

            flingRunnable = FlingRunnable(velocity)
            imgBottle!!.post(flingRunnable)

            return true
        }
    }

    private inner class MyOnTouchListener : View.OnTouchListener {
        private var prevAngle: Double = 0.0

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            val x = event.x // get touch event coordinates
            val y = event.y

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Setting this false stops any running spin at its next run, and the drag
                    // continues from wherever the bottle stopped.
                    animateRotating = false

                    prevAngle = getAngle(x.toDouble(), y.toDouble())
                }

                MotionEvent.ACTION_MOVE -> {
                    // rotate the bottle by the angle the finger moved since the last event
                    val angle = getAngle(x.toDouble(), y.toDouble())
                    // Each move turns the bottle by the change in finger angle around the centre,
                    // so the bottle follows the finger.
                    var diff = (prevAngle - angle).toFloat()
                    // Crossing the seam straight above the centre, where the angle wraps from 180
                    // to -180, is a small step the other way.
                    if (diff > 180) diff -= 360F else if (diff < -180) diff += 360F
                    rotateBottle(diff)
                    prevAngle = angle

                    highLightCurrentPlayerName()
                }

                MotionEvent.ACTION_UP -> {
                    animateRotating = true
                }
            }

            // Every event also reaches the gesture detector, which calls onFling after ACTION_UP.
            // animateRotating is already true by then, so the new spin runs.
            detector!!.onTouchEvent(event)
            return true
        }
    }

    private fun addPlayers(playersContainer: ViewGroup) {
        val settings = MainActivity.settings
        val playersCount = settings.players.size

        // add player names
        for (i in 0 until playersCount) {
            val player = settings.players[i]

            val nameView = PlayerNameView(this)
            nameView.setPlayerName(player.name, playersCount)
            playersViews.add(nameView)

            // Inserting at index 0 puts each new view first in the child list, so later players
            // are drawn beneath earlier ones.
            playersContainer.addView(nameView, 0)

            val segment = 360F / playersCount
            // Centres name i on sector i, shifted by -90 degrees. With 4 players the offsets are
            // -45, 45, 135 and 225.
            nameView.setRotationOffset(-90 + i * segment + segment / 2)
        }

        deHighlightAllPlayerNames()
    }

    private fun highLightCurrentPlayerName() {
        val currentSegment = getCurrentSegment()

        // dim all except the current one
        for (i in playersViews.indices) {
            val playerView = playersViews[i]
            // View i matches sector i because playersViews follows the order of the players.
            playerView.alpha = if (i == currentSegment) 1F else 0.7F
        }
    }

    private fun deHighlightAllPlayerNames() {
        // dim all
        for (i in playersViews.indices) {
            val playerView = playersViews[i]
            playerView.alpha = 0.7F
        }
    }

    /**
     * Rotates the bottle by the given degrees.
     *
     * @param degrees degrees to rotate the bottle by.
     */
    fun rotateBottle(degrees: Float) {
        // Drags and spins both pass through here, so prevDegrees trails currentDegrees by the
        // latest step. currentDegrees is never wrapped and can grow past 360.
        prevDegrees = currentDegrees
        currentDegrees += degrees
        // Attached rotation to the ImageView
        imgBottle!!.rotation = currentDegrees
    }

    /**
     * This will help you to get the current rotation degree for a point on your UI using trigonometric
     * rules and methods.
     *
     * @param xTouch X component of the touched point
     * @param yTouch Y component of the touched point
     */
    fun getAngle(xTouch: Double, yTouch: Double): Double {
        val x = xTouch - imgBottle!!.measuredWidth / 2.0 // as you know, the middle is (Cartesian): (0,0)
        val y = yTouch - imgBottle!!.measuredHeight / 2.0
        // With the arguments in (x, y) order, 0 degrees points straight below the centre and
        // values grow toward positive x. The centre comes from the bottle's measured size.
        return atan2(x, y) * 180.0 / Math.PI
    }

    /**
     * Spins the bottle, slowing it down on each frame
     */
    private inner class FlingRunnable(var velocity: Float) : Runnable {
        /**
         * This makes onRotateFinished fire once per spin, even when onResume posts the runnable
         * again after the spin has ended.
         */
        var isFinished = false

        override fun run() {
            // A spin halted by a touch returns here without reposting and never calls
            // onRotateFinished.
            if (animateRotating) {
                if (doAnimateRotation(velocity)) {
                    val deltaDegrees: Float = getDeltaDegrees(velocity)
                    rotateBottle(deltaDegrees)

                    velocity = slowDownVelocity(velocity)

                    // request that we run again
                    imgBottle!!.post(this)
                } else {
                    if (!isFinished) {
                        onRotateFinished()
                    }
                    isFinished = true
                }
            }
        }
    }

    private fun doAnimateRotation(velocity: Float): Boolean {
        // The same cutoff ends both the real spin and the simulation in getSegmentByVelocity, so
        // predictions match the animation step for step.
        return abs(velocity) > 5
    }

    /**
     * Fills the queue of segments and shuffles it
     */
    private fun generateSegmentsQue() {
        // generate segments
        val currentSegments = segmentsQue.size
        // Its one caller runs only on an empty queue, so the queue receives 0 until segmentsCount
        // here.
        if (currentSegments < segmentsCount) {
            for (i in 0 until segmentsCount) {
                segmentsQue.add(i)
            }
        }

        Collections.shuffle(segmentsQue)

        Log.d("my_log", "segments generated = $segmentsQue")
    }

    /**
     * Predicts the stopping sector for the user's velocity and counts sector steps in the spin
     * direction to the target. If the target is within half the circle the spin speeds up,
     * otherwise it slows down. It then draws a random velocity from the band that stops in the
     * target.
     */
    private fun calculateVelocity(defaultVelocity: Float): Float {
        // находим segment и точку остановки
        val desiredSegment = segmentsQue[0]
        var currentSegment = getSegmentByVelocity(imgBottle!!.rotation, defaultVelocity)
        // check if equal
        if (currentSegment == desiredSegment) {
            return defaultVelocity
        }

        val multiplier = if (defaultVelocity > 0) 1 else -1
        // откручиваем
        var turns = 0
        // Example with 6 sectors and a positive spin: a predicted 1 and a target of 4 take 3 steps
        // (1, 2, 3, 4). That is not over 3, so the spin speeds up. A target of 5 takes 4 steps, so
        // the spin slows down instead and reaches 5 back through 0.
        while (currentSegment != desiredSegment) {
            turns++

            var nextSegment = currentSegment + multiplier
            if (nextSegment < 0) {
                nextSegment += segmentsCount
            } else if (nextSegment >= segmentsCount) {
                // nextSegment can only reach segmentsCount here, so this wraps it to 0.
                nextSegment %= segmentsCount
            }

            currentSegment = nextSegment
        }

        val accelerate = turns <= segmentsCount / 2F

        val minMaxVelocity = getMinMaxVelocity(defaultVelocity, imgBottle!!.rotation, desiredSegment, accelerate)
        val velocity = Utils.randomInt(minMaxVelocity.x, minMaxVelocity.y).toFloat()

        Log.d(
            "my_log",
            "Подкручиваем ${if (accelerate) "вперед" else "назад"} " +
                    "velocity = $velocity; min-max = ${minMaxVelocity.x};${minMaxVelocity.y}"
        )

        return velocity
    }

    /**
     * The target is dropped only if the bottle stopped in it, so a missed or unsteered spin leaves
     * it for a later fling.
     */
    protected open fun onRotateFinished() {
        val currentSegment = getSegmentByDegrees(imgBottle!!.rotation)
        if (segmentsQue.size > 0) {
            val desiredSegment = segmentsQue[0]

            // remove elem from segments
            if (currentSegment == desiredSegment) {
                segmentsQue.removeAt(0)
            }
        }

        highLightCurrentPlayerName()

        Log.d("my_log", "onRotateFinished segment = $currentSegment")
    }

    protected fun getCurrentSegment(): Int {
        return getSegmentByDegrees(imgBottle!!.rotation)
    }

    private fun getSegmentByDegrees(degrees: Float): Int {
        val position = degrees % 360
        val segmentAngle = 360F / segmentsCount

        // Kotlin's % keeps the sign of the dividend, which is why the shift is needed. With 6
        // sectors, -75 stays -75, becomes 285, and floor(285 / 60) gives sector 4.
        val positiveDegrees = if (position < 0) position + 360F else position
        // get segment
        return floor(positiveDegrees / segmentAngle).toInt()
    }

    /**
     * Steps the velocity by 5 away from defaultVelocity, faster when accelerate is true and slower
     * otherwise, for up to 200 steps, simulating each stop. x is the velocity at which the stop
     * enters desiredSegment and y the last velocity before it leaves. If the stop never leaves, y
     * stays defaultVelocity, and if it never enters, both do. Both are truncated to Int.
     */
    private fun getMinMaxVelocity(defaultVelocity: Float, startAngle: Float, desiredSegment: Int, accelerate: Boolean): Point {
        var currentSegment = getSegmentByVelocity(startAngle, defaultVelocity)
        if (currentSegment == desiredSegment) {
            return Point(defaultVelocity.toInt(), defaultVelocity.toInt())
        }

        var minVelocity = defaultVelocity
        var maxVelocity = defaultVelocity

        var step = if (accelerate) 5F else -5F
        // For a negative spin, a larger speed is a more negative value, so the step's sign flips.
        if (defaultVelocity < 0) {
            step *= -1F
        }

        var lastVelocity = defaultVelocity
        for (i in 0..199) {
            val velocity = defaultVelocity + i * step

            val newSegment = getSegmentByVelocity(startAngle, velocity)
            if (newSegment == desiredSegment && currentSegment != newSegment) {
                minVelocity = velocity
            }
            if (newSegment != desiredSegment && currentSegment == desiredSegment) {
                maxVelocity = lastVelocity
                break
            }

            lastVelocity = velocity
            currentSegment = newSegment
        }

        return Point(minVelocity.toInt(), maxVelocity.toInt())
    }

    /**
     * Replays FlingRunnable's arithmetic without drawing, giving the sector where an uninterrupted
     * spin starting at startAngle would stop.
     */
    private fun getSegmentByVelocity(startAngle: Float, velocity: Float): Int {
        var deltaDegrees = 0F
        var currentVelocity = velocity

        var endAngle = startAngle
        while (doAnimateRotation(currentVelocity)) {
            deltaDegrees = getDeltaDegrees(currentVelocity)
            endAngle += deltaDegrees

            currentVelocity = slowDownVelocity(currentVelocity)
        }

        return getSegmentByDegrees(endAngle)
    }

    private fun getDegreesBySegment(segment: Int): Float {
        val segmentAngle = 360F / segmentsCount
        val minAngle = (segment * segmentAngle).toInt()
        // Utils.randomInt draws a whole angle between the sector's start and one degree short of
        // its end. With 6 sectors, sector 2 gives a value between 120 and 179.
        val maxAngle = ((segment + 1) * segmentAngle - 1).toInt()

        return Utils.randomInt(minAngle, maxAngle) % 360f
    }

    private fun testRotations() {
        for (i in 0..199) {
            val startVelocity = 2500F + i * 5F

            // finish with that velocity
            var velocity = startVelocity
            var deltaDegrees = 0F

            while (doAnimateRotation(velocity)) {
                deltaDegrees += getDeltaDegrees(velocity)

                velocity = slowDownVelocity(velocity)
            }

            Log.d("my_log", "velocity = " + startVelocity + "segment = " + getSegmentByDegrees(deltaDegrees))
        }
    }

    private fun getDeltaDegrees(velocity: Float): Float {
        return velocity / 75f
    }

    private fun slowDownVelocity(velocity: Float): Float {
        return velocity / SPINNING_SLOW_DOWN_FACTOR
    }
}
