/*
 * Asks the user to rate the app and keeps their answer as one int in settings. The companion
 * initialize reads that int and opens this screen only in the initial or not-now state, and only
 * on odd launch counts. Every button saves or triggers a state and then closes the screen. Rate
 * starts the in-app review flow, unless the stored state is RATE_REQUEST_FLOW_SHOWED, in which
 * case it opens the app page.
 */
package com.zalrero.spin_the_bottle.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dratanex.common.activities.TranslatableActivity
import com.dratanex.common.helpers.FontManager
import com.dratanex.common.helpers.ReviewFlowHelper
import com.dratanex.common.helpers.SettingsManager
import com.dratanex.common.helpers.Utils
import com.zalrero.spin_the_bottle.databinding.ActivityRateAppBinding

class RateAppActivity : TranslatableActivity(), View.OnClickListener {

    private lateinit var binding: ActivityRateAppBinding

    companion object {
        private const val RATE_DIALOG_PREFS_NAME = "rateDialogStatus"

        /**
         * Stored under RATE_DIALOG_PREFS_NAME. initialize reopens the screen only for 0 and 3, so
         * after 1, 2 or 4 it is never shown again from there.
         */
        const val RATE_DIALOG_INIT = 0
        const val RATE_DIALOG_RATE = 1
        const val RATE_DIALOG_NO = 2
        const val RATE_DIALOG_NOT_NOW = 3
        const val RATE_REQUEST_FLOW_SHOWED = 4


        fun initialize(context: Context) {
            val currentRateMethod: Int = SettingsManager.loadInt(RATE_DIALOG_PREFS_NAME, RATE_DIALOG_INIT)
            println("my_log RATE_DIALOG_PREFS_NAME: $currentRateMethod")

            // The launch counter must be odd: launches 1, 3 and 5 qualify, while 2 and 4 do not. A
            // missing setting reads as RATE_DIALOG_INIT.
            if ((currentRateMethod == RATE_DIALOG_INIT || currentRateMethod == RATE_DIALOG_NOT_NOW)
              && MainActivity.settings.launchCounter % 2 == 1) {
                context.startActivity(Intent(context, RateAppActivity::class.java))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRateAppBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initializeGUI()
    }

    private fun initializeGUI() {
        binding.btRate.setOnClickListener(this)
        binding.btNo.setOnClickListener(this)
        binding.btNotNow.setOnClickListener(this)

        FontManager.initializeAllFonts(binding.root, this)
    }

    override fun onClick(view: View) {
        val currentRateMethod: Int = SettingsManager.loadInt(RATE_DIALOG_PREFS_NAME, RATE_DIALOG_INIT)

        when(view.id) {
            binding.btRate.id -> {
                if (currentRateMethod != RATE_REQUEST_FLOW_SHOWED) {
                    // The RATE state is saved only inside the review-flow callback. finish runs
                    // right after the flow starts without waiting, and if the callback never fires
                    // the stored state stays as it was.
                    ReviewFlowHelper.startReviewFlow(this) { _, _, _ ->
                        SettingsManager.saveInt(RATE_DIALOG_PREFS_NAME, RATE_DIALOG_RATE) }
                } else {
                    Utils.openAppPage(this, packageName)
                }
                finish()
            }

            binding.btNo.id -> {
                SettingsManager.saveInt(RATE_DIALOG_PREFS_NAME, RATE_DIALOG_NO)
                finish()
            }

            binding.btNotNow.id -> {
                SettingsManager.saveInt(RATE_DIALOG_PREFS_NAME, RATE_DIALOG_NOT_NOW)
                finish()
            }
        }
    }
}
