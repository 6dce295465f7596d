/*
 * Builds a menu of settings actions and hands the chosen one back to the caller as the activity
 * result. onCreate reads the extras, then adds optional rows. Remove-ads is added only when
 * requested. Language is added only when more than one language is supported. Privacy options is
 * added only when the consent manager requires it. The privacy policy, terms and more-apps rows
 * follow in every case. A click stores the action's ordinal in the result before acting.
 * Remove-ads and language are left to the caller. Privacy options finishes only after its form
 * closes. The other actions open a page or MoreAppsActivity and finish at once.
 */
package com.dratanex.common.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dratanex.common.R
import com.dratanex.common.adapters.SettingsMenuAction
import com.dratanex.common.adapters.SettingsMenuAdapter
import com.dratanex.common.adapters.SettingsMenuItem
import com.dratanex.common.adsense.GoogleMobileAdsConsentManager
import com.dratanex.common.databinding.CommonActivitySettingsMenuBinding
import com.dratanex.common.helpers.FontManager
import com.dratanex.common.helpers.Utils
import com.dratanex.common.languages.LanguageManager

class SettingsMenuActivity : TranslatableActivity() {
    private lateinit var binding: CommonActivitySettingsMenuBinding
    private val items: MutableList<SettingsMenuItem> = ArrayList()
    private var kidsApps = false
    /**
     * Falls back to 0 when APP_ID_KEY is absent; passed to the privacy-policy and terms url
     * helpers.
     */
    private var appId = 0

    companion object {
        const val SELECTED_ACTION_KEY = "selected_action"
        const val KIDS_APPS_KEY = "kids_apps_key"
        const val SHOW_REMOVE_ADS_KEY = "show_remove_ads"
        const val APP_ID_KEY = "app_id_key"
        const val TINT_COLOR_KEY = "tint_color_key"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CommonActivitySettingsMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val showRemoveAds = intent.getBooleanExtra(SHOW_REMOVE_ADS_KEY, false)
        // A missing extra gives 0, which is passed to the adapter unchanged.
        val tintColor = intent.getIntExtra(TINT_COLOR_KEY, 0)
        kidsApps = intent.getBooleanExtra(KIDS_APPS_KEY, false)
        appId = intent.getIntExtra(APP_ID_KEY, 0)
        if (showRemoveAds) {
            items.add(
                SettingsMenuItem(
                    SettingsMenuAction.REMOVE_ADS,
                    getString(R.string.remove_ads),
                    R.drawable.icon_no_ads
                )
            )
        }
        // With only one supported language there is nothing to choose, so the row is left out.
        if (LanguageManager.supportedLanguages.size > 1) {
            items.add(
                SettingsMenuItem(
                    SettingsMenuAction.LANGUAGE,
                    getString(R.string.language),
                    R.drawable.icon_language
                )
            )
        }
        if (GoogleMobileAdsConsentManager.getInstance(applicationContext).isPrivacyOptionsRequired) {
            items.add(
                SettingsMenuItem(
                    SettingsMenuAction.PRIVACY_OPTIONS,
                    getString(R.string.privacy_options),
                    R.drawable.icon_settings
                )
            )
        }
        items.add(
            SettingsMenuItem(
                SettingsMenuAction.PRIVACY_POLICY,
                getString(R.string.privacy_policy),
                R.drawable.icon_new_tab
            )
        )
        items.add(
            SettingsMenuItem(
                SettingsMenuAction.TERMS,
                getString(R.string.terms_and_conditions),
                R.drawable.icon_new_tab
            )
        )
        items.add(
            SettingsMenuItem(
                SettingsMenuAction.MORE_APPS,
                getString(R.string.more_apps),
                R.drawable.icon_more_apps
            )
        )
        binding.rvMenu.adapter = SettingsMenuAdapter(items, ::onItemClick, tintColor)
        FontManager.initializeAllFonts(binding.root, this@SettingsMenuActivity)
    }

    private fun onItemClick(action: SettingsMenuAction) {
        val data = Intent()
        // The ordinal follows the declaration order of SettingsMenuAction, so the caller must
        // decode it with the same enum. Reordering the enum changes what each stored number means.
        data.putExtra(SELECTED_ACTION_KEY, action.ordinal)
        // The result is set before the when, so the PRIVACY_OPTIONS branch, which returns early,
        // still carries it.
        setResult(Activity.RESULT_OK, data)
        when (action) {
            // Nothing is done here for these two actions; the caller acts on them after reading
            // the result, and this menu just finishes.
            SettingsMenuAction.REMOVE_ADS -> {}
            SettingsMenuAction.LANGUAGE -> {}
            SettingsMenuAction.PRIVACY_OPTIONS -> {
                GoogleMobileAdsConsentManager.getInstance(this)
                    .showPrivacyOptionsForm(this) { finish() }
                // Returning skips the finish() below, so the menu stays open until the form's
                // callback finishes it.
                return
            }

            SettingsMenuAction.PRIVACY_POLICY -> Utils.openUrlPrivacyPolicy(this, appId)
            SettingsMenuAction.TERMS -> Utils.openUrlTermsAndConditions(this, appId)
            // MoreAppsActivity is started and this menu then finishes, so going back from the app
            // list returns to the caller, not the menu.
            SettingsMenuAction.MORE_APPS -> showMoreApps()
        }
        finish()
    }

    private fun showMoreApps() {
        val intent = Intent(this, MoreAppsActivity::class.java)
        intent.putExtra(KIDS_APPS_KEY, kidsApps)
        // MoreAppsActivity reads this same key to set its kids flag.
        startActivity(intent)
    }
}
