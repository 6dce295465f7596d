package com.zalrero.spin_the_bottle

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * The README's start command (`mvn test -Dtest=StartApp`): Robolectric starts MyApplication, then
 * the manifest's launcher activity as Android does, and the screen is saved to target/screen.png.
 * The maker's web endpoints answer from their stand-in (stubs/web/WebStandIn.java), started here.
 * `-Dscreen=TruthOrDareActivity` then opens that screen by the intent the app sends, and
 * `-Dtap=bt_truth,...` taps views by their id names; the last screen is the one saved.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        WebStandIn.start()
        // frames follow the clock moved below: the in-game theme previews cycle without end
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        var screen = Class.forName(launch.component!!.className) as Class<Activity>
        var activity = Robolectric.buildActivity(screen, launch).setup().get()
        val opener = activity.window.decorView
        System.getProperty("screen")?.takeIf { it.isNotEmpty() }?.let { name ->
            @Suppress("UNCHECKED_CAST")
            screen = listOf("com.zalrero.spin_the_bottle.activities.", "com.dratanex.common.activities.")
                .firstNotNullOf { runCatching { Class.forName(it + name) }.getOrNull() } as Class<Activity>
            activity = Robolectric.buildActivity(screen, Intent(app, screen)).setup().get()
        }
        settle()
        System.getProperty("tap")?.split(',')?.filter { it.isNotEmpty() }?.forEach {
            activity.findViewById<View>(app.resources.getIdentifier(it, "id", app.packageName)).performClick()
            settle()
        }
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(opener.width, opener.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        if (activity.window.isFloating) {
            // a dialog: drawn as Android shows it, centred and over the dimmed screen that opened it
            opener.draw(canvas)
            canvas.drawColor(Color.argb((activity.window.attributes.dimAmount * 255).toInt(), 0, 0, 0))
            canvas.translate((opener.width - view.width) / 2f, (opener.height - view.height) / 2f)
        }
        view.draw(canvas)
        val file = File("target/screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen of ${screen.simpleName} saved to ${file.absolutePath}")
    }

    /** Runs three seconds of the main thread, leaving the database's own threads time to answer. */
    private fun settle() {
        repeat(15) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
    }
}
