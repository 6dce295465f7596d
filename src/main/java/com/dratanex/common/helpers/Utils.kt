/*
 * Stateless helpers that draw random values, convert dp to pixels and open web pages through a
 * VIEW intent; the three page openers build their URL and pass it to the private openUrl.
 */
package com.dratanex.common.helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.TypedValue
import kotlin.random.Random

object Utils {

    /**
     * Both ends are included, given in either order (a velocity search that ran downward gives
     * min above max).
     */
    fun randomInt(min: Int, max: Int): Int {
        // nextInt excludes its upper bound, hence the +1: randomInt(5, 2) draws from 2 until 6, so
        // it yields 2 to 5.
        return Random.nextInt(minOf(min, max), maxOf(min, max) + 1)
    }

    fun randomBoolean(): Boolean {
        return Random.nextBoolean()
    }

    fun dipToPixels(context: Context, dp: Float): Float {
        // Scales by the display density: 10 dp at density 2.0 gives 20 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
    }

    fun getAppUrl(context: Context): String {
        // Uses this app's own package, whereas openAppPage takes any package name.
        return "https://play.google.com/store/apps/details?id=${context.packageName}"
    }

    fun openAppPage(context: Context, packageName: String) {
        openUrl(context, "https://play.google.com/store/apps/details?id=$packageName")
    }

    fun openUrlPrivacyPolicy(activity: Activity, appId: Int) {
        openUrl(activity, "https://games-studio.example/apps/common/privacy-policy.php?app_id=$appId")
    }

    fun openUrlTermsAndConditions(activity: Activity, appId: Int) {
        openUrl(activity, "https://games-studio.example/apps/common/terms-and-conditions.php?app_id=$appId")
    }

    /**
     * Shared by the three public openers, so the intent flags are set in one place.
     */
    private fun openUrl(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // NEW_TASK lets startActivity run from a context that is not an Activity, such as the
        // application context in openAppPage.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
