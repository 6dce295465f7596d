/*
 * Checks the more-apps screen reached from the settings menu. While the web is down, the screen
 * shows a progress bar and then a no-connection screen with a refresh button. Once the web is
 * back, refresh shows progress again, requests the feed for this package, lists its apps with
 * icons and opens a tapped app's store page. Each state is told apart by which views exist, since
 * findViewById returns null for a view not in the hierarchy.
 */
package com.zalrero.spin_the_bottle

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.dratanex.common.activities.MoreAppsActivity
import com.dratanex.common.activities.SettingsMenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MoreAppsTest {
    @Before
    fun setUp() = resetApp()

    @Test
    fun moreAppsListsTheFeedAndLoadsAgainAfterNoConnection() {
        // Stopped before the screen opens, so its first load finds no connection.
        WebStandIn.stop()
        val menu = Robolectric.buildActivity(SettingsMenuActivity::class.java).setup().get()
        menuRow(menu, R.string.more_apps).performClick()
        val intent = shadowOf(menu).nextStartedActivity
        assertEquals(MoreAppsActivity::class.java.name, intent.component!!.className)

        val moreApps = Robolectric.buildActivity(MoreAppsActivity::class.java, intent).setup().get()
        assertNotNull(moreApps.findViewById<View>(R.id.progress_bar))
        // The refresh button exists only on the no-connection screen, so its presence marks that
        // state.
        waitUntil("the no-connection screen") { moreApps.findViewById<View>(R.id.bt_refresh) != null }

        WebStandIn.start()
        moreApps.findViewById<View>(R.id.bt_refresh).performClick()
        assertNotNull(moreApps.findViewById<View>(R.id.progress_bar))
        waitUntil("the feed") { moreApps.findViewById<View>(R.id.listview) != null }
        // The feed request carries the package name, the language (en, Robolectric's default) and
        // kids_apps=false.
        awaitWebRequest("games-studio.example/apps/common/more-apps.php?package=com.zalrero.spin_the_bottle&lang=en&kids_apps=false")
        val list = moreApps.findViewById<ListView>(R.id.listview)
        // The feed's fourth app has no store link and is dropped.
        assertEquals(3, list.adapter.count)
        // Icons arrive after the list appears, so the wait covers both three laid-out rows and a
        // drawable on the first of them.
        waitUntil("the icons") { list.childCount == 3 && list.getChildAt(0).findViewById<ImageView>(R.id.img).drawable != null }
        awaitWebRequest("games-studio.example/apps/common/icons/word_garden.png")
        val row = list.getChildAt(0)
        assertEquals("Word Garden", row.findViewById<TextView>(R.id.txt_name).text)
        assertEquals("Puzzle", row.findViewById<TextView>(R.id.txt_descr).text)

        // Position 0 is Word Garden; tapping it opens its store page with ACTION_VIEW.
        list.performItemClick(row, 0, 0)
        val store = shadowOf(moreApps).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.example.word_garden", store.dataString)
    }
}
