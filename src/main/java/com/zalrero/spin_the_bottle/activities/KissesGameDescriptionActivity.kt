/*
 * Shows a dialog with the kisses game description over the shared dialog background, sets up
 * fonts, and closes when OK is pressed.
 */
package com.zalrero.spin_the_bottle.activities

import android.os.Bundle
import com.dratanex.common.helpers.FontManager
import com.zalrero.spin_the_bottle.databinding.ActivityKissesDescriptionBinding

class KissesGameDescriptionActivity : BaseDialogActivity() {

    private lateinit var binding: ActivityKissesDescriptionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKissesDescriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initializeBackground()

        binding.btOk.setOnClickListener {
            finish()
        }
        FontManager.initializeAllFonts(binding.root, this)
    }
}
