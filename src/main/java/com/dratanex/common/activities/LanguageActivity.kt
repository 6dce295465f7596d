/*
 * Shows the supported languages as a centred pop-up list and saves the one the user picks as the
 * preferred language. The rows come from LanguageManager.supportedLanguages, each mapped through
 * Languages.getLanguageItemByLang. A tap that changes the language sets RESULT_OK and closes the
 * window. Tapping the language already in use does nothing, so only the close button leaves
 * without a result.
 */
package com.dratanex.common.activities

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dratanex.common.R
import com.dratanex.common.adapters.LanguageAdapter
import com.dratanex.common.adapters.LanguageItem
import com.dratanex.common.languages.LanguageManager
import com.dratanex.common.languages.Languages

class LanguageActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = resources.getString(R.string.language)
        setContentView(R.layout.common_activity_language)
        val params = window.attributes
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
        val adapter = LanguageAdapter(allSupportedLanguageItems) { lang -> changeLanguage(lang) }
        findViewById<RecyclerView>(R.id.rvLanguages).adapter = adapter
        findViewById<View>(R.id.bt_close).setOnClickListener { finish() }
    }

    /**
     * The getter builds a new list on each read; onCreate reads it once for the adapter.
     */
    private val allSupportedLanguageItems: ArrayList<LanguageItem>
        get() {
            val items = ArrayList<LanguageItem>()
            LanguageManager.supportedLanguages.forEach { lang ->
                val languageItem = Languages.getLanguageItemByLang(lang)
                // Languages with no matching item are skipped, so the list can be shorter than
                // supportedLanguages.
                languageItem?.let { items.add(it) }
            }
            return items
        }

    private fun changeLanguage(language: String) {
        // Without this check, re-picking the current language would still return RESULT_OK.
        // Closing through bt_close leaves Android's default RESULT_CANCELED.
        if (LanguageManager.preferredLanguage != language) {
            LanguageManager.setPreferredLanguage(language)
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
