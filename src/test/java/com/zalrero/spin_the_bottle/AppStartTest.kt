package com.zalrero.spin_the_bottle

import android.view.View
import com.zalrero.spin_the_bottle.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Before
    fun setUp() = resetApp()

    @Test
    fun appStartsOnTheMainMenu() {
        assertTrue(RuntimeEnvironment.getApplication() is MyApplication)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        for (id in listOf(R.id.bt_play, R.id.bt_settings, R.id.bt_rate, R.id.bt_share)) {
            assertTrue(activity.findViewById<View>(id).hasOnClickListeners())
        }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.txt_premium).visibility)
        assertEquals(1, MainActivity.settings.launchCounter)
    }
}
