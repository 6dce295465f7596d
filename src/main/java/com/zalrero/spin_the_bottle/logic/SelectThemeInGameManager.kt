/*
 * Runs an in-game theme picker made of five round buttons stacked in a container over a
 * full-screen cover. While the picker is collapsed only one button shows at a time, and
 * animateNext cross-fades through the previews in an endless loop. A click then calls open, which
 * fades in the cover and all buttons, lifts buttons 1–4 by their bottom margins and grows the
 * container. Once it is opened, a button click passes that button's index to
 * PlayActivity.changeBottle and a cover click calls close, which reverses the layout and restarts
 * the loop. The state field gates clicks and the animation callbacks, and initialize must run
 * before anything else.
 */
package com.zalrero.spin_the_bottle.logic

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageView
import com.zalrero.spin_the_bottle.R
import com.zalrero.spin_the_bottle.activities.PlayActivity

class SelectThemeInGameManager : View.OnClickListener {
    private var playActivity: PlayActivity? = null
    private var buttonSize: Int = 0
    private var buttonSpacing: Int = 0
    /**
     * Clicks are ignored while OPENING or CLOSING, and the cycle's end callbacks act only in
     * COLLAPSED, so opening the picker halts the loop.
     */
    private var state = STATE_COLLAPSED
    private lateinit var cover: View
    private lateinit var containerThemes: ViewGroup
    private val buttons = ArrayList<ViewGroup>()
    /**
     * Position of the button currently fading in during the collapsed cycle; it wraps back to 0 at
     * buttons.size.
     */
    private var currentThemeAnimateIndex: Int = 0

    private val OPEN_DURATION = 300
    private val ANIMATE_THEME_ALPHA = 0.7f

    companion object {
        private const val STATE_COLLAPSED = 0
        private const val STATE_OPENING = 1
        private const val STATE_OPENED = 2
        private const val STATE_CLOSING = 3
    }

    fun initialize(activity: PlayActivity) {
        this.playActivity = activity
        this.buttonSize = activity.resources.getDimensionPixelSize(R.dimen.bt_round_theme_size)
        // Spacing is 20% of the button size, so a 100 px button gets a 20 px gap and each step is
        // 120 px.
        this.buttonSpacing = (this.buttonSize * 0.2f).toInt()

        this.cover = activity.findViewById(R.id.cover)
        this.cover.setOnClickListener(this)
        this.cover.visibility = View.GONE
        this.containerThemes = activity.findViewById(R.id.container_themes)

        this.buttons.add(containerThemes.findViewById(R.id.bt_theme_1))
        this.buttons.add(containerThemes.findViewById(R.id.bt_theme_2))
        this.buttons.add(containerThemes.findViewById(R.id.bt_theme_3))
        this.buttons.add(containerThemes.findViewById(R.id.bt_theme_4))
        this.buttons.add(containerThemes.findViewById(R.id.bt_theme_5))

        val themes = intArrayOf(
            R.drawable.theme_preview_beach,
            R.drawable.theme_preview_western,
            R.drawable.theme_preview_baby,
            R.drawable.theme_preview_sushi,
            R.drawable.theme_preview_adventure
        )

        var i = 0
        for (btn in this.buttons) {
            // Only button 0 starts on screen; the others start hidden and transparent so the cycle
            // can fade them in.
            if (i > 0) {
                btn.alpha = 0f
                btn.visibility = View.GONE
            }

            val img = btn.findViewById<ImageView>(R.id.img)
            // themes and buttons pair up by position; both hold five entries.
            img.setImageResource(themes[i])

            btn.isClickable = true
            btn.setOnClickListener(this)
            i++
        }

        this.buttons[0].alpha = ANIMATE_THEME_ALPHA
        // Starts the loop, which reschedules itself from each fade-in's end callback.
        this.animateNext()
    }

    // Cross-fades the collapsed button through the theme previews while the menu is closed
    private fun animateNext() {
        val themeFade = this.buttons[currentThemeAnimateIndex]
        this.currentThemeAnimateIndex++

        if (this.currentThemeAnimateIndex >= this.buttons.size)
            this.currentThemeAnimateIndex = 0

        val themeIn = this.buttons[currentThemeAnimateIndex]

        // Waits 2 s and then fades out over 2 s; the button is hidden only if the picker is still
        // collapsed, so opening in between keeps it shown.
        themeFade.animate().alpha(0f).setStartDelay(2000).setDuration(2000)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (state == STATE_COLLAPSED) {
                        themeFade.visibility = View.GONE
                    }
                }
            })

        themeIn.visibility = View.VISIBLE
        themeIn.alpha = 0f
        // The 3 s fade-in outlasts the 2 s fade-out, so the next step starts only once the
        // incoming button is fully shown, giving one step every 5 s.
        themeIn.animate().alpha(ANIMATE_THEME_ALPHA).setStartDelay(2000).setDuration(3000)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (state == STATE_COLLAPSED) {
                        animateNext()
                    }
                }
            })
    }

    override fun onClick(v: View) {
        if (this.state == STATE_COLLAPSED) {
            this.open()

        } else if (this.state == STATE_OPENED) {
            if (v.id == R.id.cover) {
                this.close()
            } else {
                // The index is the id's position in this list, which follows the order of buttons,
                // so it matches changeBottle's index; an id not in the list yields -1.
                val btnIndex = listOf<Int>(
                    R.id.bt_theme_1, R.id.bt_theme_2, R.id.bt_theme_3,
                    R.id.bt_theme_4, R.id.bt_theme_5
                ).indexOf(v.id)

                this.changeTheme(btnIndex)
            }
        }
    }

    private fun changeTheme(themeIndex: Int) {
        this.playActivity!!.changeBottle(themeIndex)
    }

    private fun open() {
        // Blocks clicks until the container finishes growing and sets OPENED.
        this.state = STATE_OPENING

        this.cover.visibility = View.VISIBLE
        this.cover.alpha = 0f
        this.cover.animate().alpha(1f).setDuration(OPEN_DURATION.toLong()).setListener(null)

        var i = 0
        for (btn in this.buttons) {
            // Cancels any margin Animation left from close, and setListener(null) below drops the
            // cycle's end callback on this button.
            btn.clearAnimation()
            btn.visibility = View.VISIBLE
            btn.alpha = 0f
            btn.animate().alpha(1f).setStartDelay(0).setDuration(OPEN_DURATION.toLong()).setListener(null)

            if (i > 0) {
                // Button i rests i steps above the base, so with 120 px steps button 4 sits 480 px
                // up; button 0 stays at margin 0.
                this.animateButton(btn, (this.buttonSize + this.buttonSpacing) * i)
            }

            i++
        }

        // Room for all five buttons, e.g. 5 × 120 = 600 px.
        val containerExpandHeight = (this.buttonSize + this.buttonSpacing) * this.buttons.size

        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                val p = containerThemes.layoutParams as ViewGroup.MarginLayoutParams
                // Height moves from one button to the full height; with 100 and 600 px, halfway
                // gives 100 + 250 = 350 px.
                p.height =
                    buttonSize + ((containerExpandHeight - buttonSize) * interpolatedTime).toInt()

                containerThemes.setLayoutParams(p)
            }
        }

        animation.duration = OPEN_DURATION.toLong()

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                state = STATE_OPENED
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        this.containerThemes.startAnimation(animation)
    }

    /**
     * Rewrites the bottom margin on every frame, moving from its current value to the target.
     * Because it starts from wherever the margin is, close can reverse an open that is still in
     * progress.
     */
    private fun animateButton(button: View, marginBottom: Int) {
        val p = button.layoutParams as ViewGroup.MarginLayoutParams

        val startMarginBottom = p.bottomMargin

        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                p.bottomMargin =
                    startMarginBottom + ((marginBottom - startMarginBottom) * interpolatedTime).toInt()

                button.setLayoutParams(p)
            }
        }

        animation.duration = OPEN_DURATION.toLong()

        button.startAnimation(animation)
    }

    fun close() {
        this.state = STATE_CLOSING

        this.cover.animate().alpha(0f).setDuration(OPEN_DURATION.toLong()).setListener(object :
            AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                cover.visibility = View.GONE
            }
        })

        var i = 0
        for (btn in this.buttons) {
            // Button 0 is skipped because it stays at margin 0 and carries on as the cycling
            // button.
            if (i > 0) {
                btn.clearAnimation()
                btn.animate().alpha(0f).setStartDelay(0).setDuration(OPEN_DURATION.toLong()).setListener(null)
                this.animateButton(btn, 0)
            }

            i++
        }

        // Open had raised button 0 to full alpha, so it goes back to the dimmer cycle level.
        this.buttons[0].alpha = ANIMATE_THEME_ALPHA
        // Shrinks from the real current height rather than a computed one, ending at buttonSize.
        val startHeight = this.containerThemes.layoutParams.height

        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                val p = containerThemes.layoutParams as ViewGroup.MarginLayoutParams
                p.height =
                    startHeight - ((startHeight - buttonSize) * interpolatedTime).toInt()

                containerThemes.setLayoutParams(p)
            }
        }
        animation.duration = OPEN_DURATION.toLong()

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                state = STATE_COLLAPSED
                // The next step fades out button 0, the only button left opaque, and fades in
                // button 1.
                currentThemeAnimateIndex = 0
                animateNext()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        this.containerThemes.startAnimation(animation)
    }
}
