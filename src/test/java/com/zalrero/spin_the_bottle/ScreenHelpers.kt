package com.zalrero.spin_the_bottle

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/**
 * Waits until the stand-in for the maker's web endpoints (stubs/web/WebStandIn.java; surefire's
 * argLine leads their host names to it and trusts its certificate) has recorded this request
 * ("host/path?query", the query decoded).
 */
fun awaitWebRequest(request: String) =
    waitUntil("the stand-in to record $request; it has ${WebStandIn.requests().takeLast(3)}") {
        request in WebStandIn.requests()
    }

/**
 * Runs what is due on the main looper. A frame must run too (resetApp pauses them): a layout pass
 * pending in a started activity holds back posted messages until then.
 */
fun idleMain() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

/** Network answers come on other threads and reach the screen through the main looper. */
fun waitUntil(what: String, condition: () -> Boolean) {
    val end = System.nanoTime() + Duration.ofSeconds(20).toNanos()
    while (System.nanoTime() < end) {
        idleMain()
        if (condition()) return
        Thread.sleep(20)
    }
    fail("Timed out waiting for $what")
}

/** The rows of a list, laid out in full. */
fun RecyclerView.rows(): List<View> {
    measure(0, 0)
    layout(0, 0, 1080, measuredHeight)
    return (0 until childCount).map { getChildAt(it) }
}

/** The settings menu's row names, in order. */
fun menuRowNames(menu: Activity) =
    menu.findViewById<RecyclerView>(R.id.rvMenu).rows().map { it.findViewById<TextView>(R.id.txt_name).text.toString() }

fun menuRow(menu: Activity, name: Int): View = menu.findViewById<RecyclerView>(R.id.rvMenu).rows()
    .first { it.findViewById<TextView>(R.id.txt_name).text == menu.getString(name) }
