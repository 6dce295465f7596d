/*
 * Robolectric tests that play one question with a rating and add one user dare, then pass the
 * exact request expected, with its host, path and query, to awaitWebRequest.
 */
package com.zalrero.spin_the_bottle

import android.view.View
import android.widget.EditText
import com.zalrero.spin_the_bottle.activities.EditDictionaryActivity
import com.zalrero.spin_the_bottle.activities.MainActivity
import com.zalrero.spin_the_bottle.activities.TruthOrDareActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A question's star rating and a new user entry reach the maker's endpoints (the stand-in). */
@RunWith(RobolectricTestRunner::class)
class WebUploadsTest {
    @Before
    fun setUp() {
        resetApp()
        WebStandIn.start()
    }

    @Test
    fun questionRatingIsSent() {
        // Built without an Intent; the expected query names dictionary_index EVERYBODY and lang en
        // for this freshly reset state.
        val game = Robolectric.buildActivity(TruthOrDareActivity::class.java).setup().get()
        game.findViewById<View>(R.id.bt_truth).performClick()
        waitUntil("the question") { game.findViewById<View>(R.id.container_question).visibility == View.VISIBLE }
        // The fourth star is tapped before Yes, and the expected query carries rating=4 together
        // with the activity's truthDareID.
        game.findViewById<View>(R.id.img_rating_4).performClick()
        game.findViewById<View>(R.id.bt_yes).performClick()
        awaitWebRequest(
            "ratings.example/apps/zalrero/rate.php?lang=en&dictionary_index=EVERYBODY&action=truth" +
                "&question_id=${game.truthDareID}&rating=4"
        )
    }

    @Test
    fun userEntryIsSent() {
        val edit = Robolectric.buildActivity(EditDictionaryActivity::class.java).setup().get()
        edit.findViewById<View>(R.id.bt_dares).performClick()
        edit.findViewById<EditText>(R.id.txt_description).setText("Sing a song")
        edit.findViewById<View>(R.id.bt_add).performClick()
        // The entry is stored in MainActivity.settings.userDares as well as sent.
        assertEquals(listOf("Sing a song"), MainActivity.settings.userDares)
        awaitWebRequest("games-backend.example/apps/zalrero/zalrero.php?lang=en&action=dare&text=Sing a song")
    }
}
