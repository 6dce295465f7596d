/*
 * Robolectric test of the truths and dares editor in the user category. It adds entries through
 * the text field and add button, switches tabs, deletes through the confirmation dialog, and
 * checks the lists kept in MainActivity.settings after each step. The settings object is shared
 * across screens, so the category is set before the activity is built.
 */
package com.zalrero.spin_the_bottle

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.zalrero.spin_the_bottle.activities.EditDictionaryActivity
import com.zalrero.spin_the_bottle.activities.EditPlayersActivity
import com.zalrero.spin_the_bottle.activities.MainActivity
import com.zalrero.spin_the_bottle.logic.GameCategory
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DictionaryTest {
    @Before
    fun setUp() = resetApp()

    @Test
    fun userTruthsAndDaresAreAddedAndDeleted() {
        MainActivity.settings.gameCategory = GameCategory.USER
        val activity = Robolectric.buildActivity(EditDictionaryActivity::class.java, Intent()).setup().get()
        val input = activity.findViewById<EditText>(R.id.txt_description)
        val add = activity.findViewById<View>(R.id.bt_add)
        val truths = activity.findViewById<RecyclerView>(R.id.rvTruth)
        val dares = activity.findViewById<RecyclerView>(R.id.rvDare)
        // The truth tab opens first, with the dare list hidden.
        assertEquals(View.VISIBLE, truths.visibility)
        assertEquals(View.GONE, dares.visibility)

        // A blank entry is refused with the tab's prompt.
        input.setText("   ")
        // Three spaces count as blank, so nothing is stored and the toast uses the truth prompt.
        add.performClick()
        assertEquals(activity.getString(R.string.enter_truth_description), ShadowToast.getTextOfLatestToast())
        assertTrue(MainActivity.settings.userTruths.isEmpty())

        input.setText("Your worst date?")
        add.performClick()
        // Switching tabs shows the dare list and changes the hint, and later adds go to the dare
        // list.
        activity.findViewById<View>(R.id.bt_dares).performClick()
        assertEquals(View.VISIBLE, dares.visibility)
        assertEquals(activity.getString(R.string.enter_dare_description), input.hint.toString())
        input.setText("Sing a song")
        add.performClick()
        input.setText("Dance")
        add.performClick()
        // The truth added before the switch stays in userTruths; dares keep the order they were
        // added in.
        assertEquals(listOf("Your worst date?"), MainActivity.settings.userTruths)
        assertEquals(listOf("Sing a song", "Dance"), MainActivity.settings.userDares)

        // Delete asks first: Cancel keeps the row, OK removes it.
        fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        // One frame lets the RecyclerView lay out its rows, so getChildAt(0) finds the first dare.
        frame()
        // Taps the first dare row's delete icon, answers the dialog with the given button, then
        // runs a frame so the list updates.
        fun delete(button: Int) {
            dares.getChildAt(0).findViewById<View>(R.id.img_delete).performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
            frame()
        }
        delete(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(2, MainActivity.settings.userDares.size)
        delete(DialogInterface.BUTTON_POSITIVE)
        // The first row was "Sing a song", so OK removes it, and the adapter count drops to match.
        assertEquals(listOf("Dance"), MainActivity.settings.userDares)
        assertEquals(1, dares.adapter!!.itemCount)

        activity.findViewById<View>(R.id.bt_next).performClick()
        // Next opens the players editor.
        assertEquals(EditPlayersActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
