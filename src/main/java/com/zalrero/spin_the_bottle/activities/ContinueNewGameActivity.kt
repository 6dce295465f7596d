/*
 * Asks whether to continue or start a new game and returns the choice to the caller as an activity
 * result. The result is 1 for continue, 2 for a new game, and 0 if the screen is closed any other
 * way.
 */
package com.zalrero.spin_the_bottle.activities

import android.os.Bundle
import com.dratanex.common.activities.TranslatableActivity
import com.dratanex.common.helpers.FontManager
import com.zalrero.spin_the_bottle.databinding.ActivityContinueNewGameBinding

class ContinueNewGameActivity : TranslatableActivity() {
    
    companion object {
        const val RESULT_NONE = 0
        const val RESULT_CONTINUE = 1
        const val RESULT_NEW_GAME = 2
    }

    private lateinit var binding: ActivityContinueNewGameBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContinueNewGameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Setting 0 up front covers leaving by Back. 0 is also the value of
        // Activity.RESULT_CANCELED.
        setResult(RESULT_NONE)

        binding.btContinue.setOnClickListener {
            finishWithResult(RESULT_CONTINUE)
        }

        binding.btNewGame.setOnClickListener {
            finishWithResult(RESULT_NEW_GAME)
        }

        // Fonts are applied once the bound view tree is set as the content.
        FontManager.initializeAllFonts(binding.root, this)
    }

    private fun finishWithResult(result: Int) {
        setResult(result)
        finish()
    }
}
