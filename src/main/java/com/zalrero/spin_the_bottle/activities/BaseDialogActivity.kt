/*
 * Gives dialog-style screens a background image, chosen by the current theme index in
 * MainActivity.settings.
 */
package com.zalrero.spin_the_bottle.activities

import android.widget.ImageView
import com.dratanex.common.activities.TranslatableActivity
import com.zalrero.spin_the_bottle.R

open class BaseDialogActivity : TranslatableActivity() {
    protected fun initializeBackground() {
        // init background
        val imgBg = findViewById<ImageView>(R.id.img_bg)
        val themes = intArrayOf(
            R.drawable.bg_window_beach,
            R.drawable.bg_window_western,
            R.drawable.bg_window_baby,
            R.drawable.bg_window_sushi,
            R.drawable.bg_window_adventure,
        )

        // The layout must already hold R.id.img_bg and the index must be 0 to 4, or this line
        // throws.
        imgBg.setImageResource(themes[MainActivity.settings.currentThemeIndex])
    }
}
