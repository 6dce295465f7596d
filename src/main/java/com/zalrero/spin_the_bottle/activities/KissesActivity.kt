/*
 * Shows a kiss result dialog whose icon cycles through seven drawables and whose text walks
 * through a shuffled order of kiss strings, both tracked by indexes in MainActivity.settings that
 * are advanced and saved each time it opens. For non-premium users, a counter in the Settings
 * companion decides on every showInterstitialAdEveryTime-th open that an interstitial is due. It
 * is loaded on create and shown on OK only once loaded, and the flag is then cleared so counting
 * resumes.
 */
package com.zalrero.spin_the_bottle.activities

import android.os.Bundle
import android.view.View
import com.dratanex.common.adsense.CommonMobileAdsManager
import com.dratanex.common.helpers.FontManager
import com.zalrero.spin_the_bottle.R
import com.zalrero.spin_the_bottle.databinding.ActivityKissesBinding
import com.zalrero.spin_the_bottle.logic.Settings

class KissesActivity : BaseDialogActivity() {

    private lateinit var binding: ActivityKissesBinding
    private val commonMobileAdsManager = CommonMobileAdsManager(this, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKissesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initializeGUI()
        loadInterstitialAdIfNeeded()
    }

    private fun initializeGUI() {
        initializeBackground()
        initializeKissIcon()
        initializeKissDescription()

        binding.btOk.setOnClickListener {
            handleOkButtonClick()
        }
        FontManager.initializeAllFonts(binding.root, this)
    }

    private fun initializeKissIcon() {
        with (MainActivity.settings) {
            binding.imgResult.setImageResource(
                intArrayOf(
                    R.drawable.icon_kiss1,
                    R.drawable.icon_kiss2,
                    R.drawable.icon_kiss3,
                    R.drawable.icon_kiss4,
                    R.drawable.icon_kiss5,
                    R.drawable.icon_kiss6,
                    R.drawable.icon_kiss7
                )[currentKissIconIndex])
            val nextKissIconIndex = currentKissIconIndex + 1
            // Wraps after the last drawable: index 6 becomes 7, which resets to 0, so the seven
            // icons repeat in order.
            currentKissIconIndex = if (nextKissIconIndex >= 7)
                0 else nextKissIconIndex
        }

        MainActivity.saveSettings()
    }

    private fun initializeKissDescription() {
        with (MainActivity.settings) {
            // With no shuffled indexes the text view is hidden instead.
            if (mixedKissesIndexes.isNotEmpty()) {
                val kiss = resources.getStringArray(R.array.kisses)
                // Once every shuffled index has been used, the order is reshuffled and restarted,
                // so each kiss appears once per round.
                if (currentKissIndex >= mixedKissesIndexes.size) {
                    mixedKissesIndexes.shuffle()
                    currentKissIndex = 0
                }
                val currentKiss = mixedKissesIndexes[currentKissIndex]
                // An index beyond the string array yields empty text rather than an exception.
                binding.txtPlayerName.text = kiss.getOrNull(currentKiss) ?: ""
                currentKissIndex++
                MainActivity.saveSettings()
            } else {
                binding.txtPlayerName.visibility = View.GONE
            }
        }
    }

    private fun loadInterstitialAdIfNeeded() {
        if (!MainActivity.settings.isPremium) {
            Settings.apply {
                // The counter advances only while no ad is pending. With
                // showInterstitialAdEveryTime at 3, opens 1 and 2 do nothing and open 3 sets the
                // flag, which stays set on later opens until an ad is shown, so loading is
                // retried.
                if (!loadInterstitialAd) {
                    interstitialAdCounter++
                    loadInterstitialAd = interstitialAdCounter % showInterstitialAdEveryTime == 0
                }

                if (loadInterstitialAd) {
                    commonMobileAdsManager.loadInterstitialAd(
                        getString(R.string.ads_yandex_interstitial_id),
                        getString(R.string.ads_google_interstitial_id)
                    )
                }
            }
        }
    }

    private fun handleOkButtonClick() {
        if (!MainActivity.settings.isPremium) {
            // Shows only when an ad is both due and already loaded; clearing the flag lets the
            // counter start again.
            if (Settings.loadInterstitialAd && commonMobileAdsManager.isInterstitialAdLoaded()) {
                Settings.loadInterstitialAd = false
                commonMobileAdsManager.showInterstitialAd(this)
            }
        }

        // Closes whether or not an ad was shown.
        this.finish()
    }
}
