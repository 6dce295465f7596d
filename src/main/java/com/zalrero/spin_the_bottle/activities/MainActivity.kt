/*
 * Runs the start screen. On creation it migrates the database, wires the buttons, sets up the
 * bottle, counts the launch and then gathers ad consent. Once consent gathering finishes, both ad
 * SDKs start and a banner loads for non-premium users. Buttons lead to theme selection, rating,
 * sharing, or a settings menu whose returned action opens the premium or language screen. The
 * companion keeps one Settings object cached per process, shared with other activities through
 * settings and saveSettings.
 */
package com.zalrero.spin_the_bottle.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.dratanex.common.activities.LanguageActivity
import com.dratanex.common.activities.SettingsMenuActivity
import com.dratanex.common.adapters.SettingsMenuAction
import com.dratanex.common.adsense.CommonMobileAdsManager
import com.dratanex.common.adsense.GoogleMobileAdsConsentManager
import com.dratanex.common.helpers.FontManager
import com.dratanex.common.helpers.SettingsManager
import com.dratanex.common.helpers.Utils
import com.zalrero.spin_the_bottle.R
import com.zalrero.spin_the_bottle.data.database.DatabaseManager
import com.zalrero.spin_the_bottle.databinding.ActivityMainBinding
import com.zalrero.spin_the_bottle.logic.Settings
import com.yandex.mobile.ads.common.MobileAds

class MainActivity : BottleActivity(), View.OnClickListener {
    private lateinit var binding: ActivityMainBinding
    /**
     * Built when the activity is constructed; it only fills binding.containerAds when
     * loadBannerAdIfNeeded runs after consent.
     */
    private val bannerAdManager = CommonMobileAdsManager(this, false)

    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            // A missing result intent gives null and a missing extra gives -1. Neither equals an
            // enum ordinal, so both fall through the when and nothing opens.
            val selectedAction = data?.getIntExtra(SettingsMenuActivity.SELECTED_ACTION_KEY, -1)

            when {
                selectedAction == SettingsMenuAction.REMOVE_ADS.ordinal ->
                    startActivity(Intent(this, PremiumActivity::class.java))

                selectedAction == SettingsMenuAction.LANGUAGE.ordinal ->
                    startActivity(Intent(this, LanguageActivity::class.java))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DatabaseManager(applicationContext).migrateDatabase()
        // Set after super.onCreate but before inflation, so the inflated views pick up this theme.
        setTheme(R.style.Theme_SpinTheBottle)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initializeGUI()
        initBottle(false, true)
        forceFling(475f)
        RateAppActivity.initialize(this)
        // Counted on every onCreate, so a recreation such as a rotation also increments it.
        incrementLaunchCounter()
        // Called last; SDK start-up and banner loading wait for the consent callback.
        initializeConsent()
    }

    private fun initializeGUI() {
        binding.btSettings.setOnClickListener(this)
        binding.btShare.setOnClickListener(this)
        binding.btPlay.setOnClickListener(this)
        binding.btRate.setOnClickListener(this)

        hideShareButtonOnEmulator()
        FontManager.initializeAllFonts(binding.root, this)
    }

    private fun hideShareButtonOnEmulator() {
        // Only the build model prefix and the device name are checked; any match hides the share
        // button, otherwise it stays visible.
        val isEmulator = Build.MODEL.startsWith("sdk_gphone") ||
                Build.DEVICE.contains("x1q")
        binding.btShare.visibility = if (isEmulator) View.GONE else View.VISIBLE
    }

    private fun incrementLaunchCounter() {
        // Mutates the shared cached Settings and persists it at once.
        settings.launchCounter++
        saveSettings()
    }

    private fun initializeConsent() {
        GoogleMobileAdsConsentManager.getInstance(this).gatherConsent(
            this,
            IS_DEBUG_CONSENT,
            ""
        ) { error ->
            println("my_log Consent gathered, error: ${error?.message}")

            // Runs whether or not consent gathering reported an error; the error is only logged.
            initializeMobileAdsSdk()
            loadBannerAdIfNeeded()
        }
    }

    private fun initializeMobileAdsSdk() {
        // Applied before either SDK is initialized.
        MobileAds.setAgeRestrictedUser(true)

        MobileAds.initialize(this) {
            println("my_log Yandex ads initialized")
        }

        com.google.android.gms.ads.MobileAds.initialize(this) {
            println("my_log Google ads initialized")
        }
    }

    private fun loadBannerAdIfNeeded() {
        // Premium users never request a banner. IS_TEST_ADSENSE picks test or live unit IDs for
        // both networks together.
        if (!settings.isPremium) {
            bannerAdManager.loadBanner(
                binding.containerAds,
                getString(if (IS_TEST_ADSENSE) R.string.ads_yandex_banner_id_test else R.string.ads_yandex_banner_id),
                getString(if (IS_TEST_ADSENSE) R.string.ads_google_banner_id_test else R.string.ads_google_banner_id)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Settings are re-read on each resume, so a premium flag set while this screen was in the
        // background shows the label and hides the ad container on return.
        val isPremium = settings.isPremium
        binding.txtPremium.visibility = if (isPremium) View.VISIBLE else View.GONE
        if (isPremium) {
            binding.containerAds.visibility = View.GONE
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.bt_play -> startActivity(Intent(this, SelectThemeActivity::class.java))
            R.id.bt_rate -> startActivity(Intent(this, RateAppActivity::class.java))
            R.id.bt_settings -> showSettingsMenu()
            R.id.bt_share -> shareApp()
        }
    }

    private fun showSettingsMenu() {
        val intent = Intent(this, SettingsMenuActivity::class.java)
        // The remove-ads entry is offered only when the user has neither paid nor free premium.
        intent.putExtra(SettingsMenuActivity.SHOW_REMOVE_ADS_KEY, !settings.isPremium && !settings.isFreePremium)
        intent.putExtra(SettingsMenuActivity.TINT_COLOR_KEY, ContextCompat.getColor(this, R.color.colorSettingsMenu))
        // Launched for a result so resultLauncher can act on the chosen menu action.
        resultLauncher.launch(intent)
    }

    private fun shareApp() {
        val appUrl = Utils.getAppUrl(this)
        // Share text, app name and app URL are joined by single spaces.
        val message = "${getString(R.string.share_text)} ${getString(R.string.app_name)} $appUrl"

        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, message)
        startActivity(Intent.createChooser(intent, resources.getString(R.string.share)))
    }

    companion object {
        /**
         * Passed to gatherConsent as its debug flag.
         */
        const val IS_DEBUG_CONSENT = false
        const val IS_TEST_ADSENSE = false

        /**
         * Process-wide cache; null until the settings getter first runs.
         */
        private var cachedSettings: Settings? = null

        // Loaded lazily from storage; a fresh instance is created and persisted when none is stored
        val settings: Settings
            get() {
                if (cachedSettings == null) {
                    cachedSettings = SettingsManager.loadObject<Settings>(
                        "settings",
                        Settings::class.java
                    ) ?: Settings()
                    // cachedSettings is already assigned here, so saveSettings reading settings
                    // gets the cached object instead of loading again. A newly created default is
                    // persisted immediately.
                    saveSettings()
                }
                return cachedSettings!!
            }

        fun saveSettings() {
            // Writes whatever the getter returns, under the same key it is loaded from.
            SettingsManager.saveObject("settings", settings)
        }
    }
}
