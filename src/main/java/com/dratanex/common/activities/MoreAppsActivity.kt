/*
 * Downloads a list of other apps and shows it. A spinner is shown while loading and a retry screen
 * if the request fails. loadData sends the preferred language (falling back to "en"), the package
 * name and the kids flag. Its callback runs on the UI thread and ignores a reply that arrives
 * after the activity is going away. An error shows the no-connection layout, whose refresh button
 * calls loadData again. A good reply is parsed by readXml into items for the list, and tapping a
 * row opens that item's store url. Each stage replaces the whole content view.
 */
package com.dratanex.common.activities

import android.os.Bundle
import android.widget.AdapterView
import com.androidquery.util.XmlDom
import com.dratanex.common.R
import com.dratanex.common.adapters.MoreAppsAdapter
import com.dratanex.common.adapters.MoreAppsItem
import com.dratanex.common.databinding.CommonActivityMoreAppsBinding
import com.dratanex.common.databinding.CommonNoConnectionBinding
import com.dratanex.common.helpers.FontManager
import com.dratanex.common.helpers.NetworkHelper
import com.dratanex.common.helpers.Utils
import com.dratanex.common.languages.LanguageManager

class MoreAppsActivity : TranslatableActivity() {
    /**
     * Set from the extra that SettingsMenuActivity.showMoreApps puts in; defaults to false.
     */
    private var kidsApps = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        kidsApps = intent.getBooleanExtra(SettingsMenuActivity.KIDS_APPS_KEY, false)
        loadData()
    }

    private fun loadData() {
        // The spinner is also shown again on each retry from the error screen.
        setContentView(R.layout.common_progress_bar)
        val params = HashMap<String, String>()
        val language = LanguageManager.preferredLanguage
        params["lang"] = language ?: "en"
        params["package"] = packageName
        params["kids_apps"] = kidsApps.toString()
        NetworkHelper.loadUrl("https://games-studio.example/apps/common/more-apps.php", params) { data, error ->
            runOnUiThread {
                // A slow reply can arrive after the user has left; setting content on a finishing
                // or destroyed activity must be avoided.
                if (isFinishing || isDestroyed) return@runOnUiThread
                if (error != null) {
                    println("my_log Error: " + error.message)
                    showError()
                    return@runOnUiThread
                }
                val xml = XmlDom(data)
                showMoreApps(xml)
            }
        }
    }

    private fun showError() {
        val binding = CommonNoConnectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        FontManager.initializeAllFonts(binding.root, this)
        binding.btRefresh.setOnClickListener { loadData() }
    }

    private fun showMoreApps(xml: XmlDom) {
        val binding = CommonActivityMoreAppsBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        FontManager.initializeAllFonts(binding.root, this)
        val list = readXml(xml)
        val adapter = MoreAppsAdapter(list)
        binding.listview.adapter = adapter
        binding.listview.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                val link = list[position].url
                Utils.openAppPage(this, link)
            }
    }

    private fun readXml(xml: XmlDom): ArrayList<MoreAppsItem> {
        val list = ArrayList<MoreAppsItem>()
        val children = xml.children("app")
        for (item in children) {
            val url = item.text("googleplay")
            // An app whose googleplay text is empty or only spaces is dropped (for example "  "
            // trims to ""), so the list can have fewer rows than app elements.
            if (url.trim().isEmpty()) continue
            val name = item.text("name")
            val category = item.text("category")
            val icon = item.text("img")
            list.add(MoreAppsItem(name, category, icon, url))
        }
        return list
    }
}
