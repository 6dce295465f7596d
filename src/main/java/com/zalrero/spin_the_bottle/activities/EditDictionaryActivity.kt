/*
 * Lets the user add their own truth and dare entries: two lists share one input field, and a pair
 * of segment buttons picks which list is shown and which one the add button appends to. The
 * isTruths flag, set by switchToTruths and switchToDares, decides the hint, the target list, the
 * adapter notified and the category sent. A new entry is appended to MainActivity.settings, saved
 * through MainActivity.saveSettings, then posted to a backend with the preferred language. The
 * keyboard is hidden when the input loses focus or a tap lands on empty list space.
 */
package com.zalrero.spin_the_bottle.activities

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dratanex.common.activities.TranslatableActivity
import com.dratanex.common.helpers.FontManager
import com.dratanex.common.helpers.NetworkHelper
import com.dratanex.common.languages.LanguageManager
import com.zalrero.spin_the_bottle.R
import com.zalrero.spin_the_bottle.adapters.EditDictionaryAdapter
import com.zalrero.spin_the_bottle.databinding.ActivityEditDictionaryBinding

class EditDictionaryActivity : TranslatableActivity(), View.OnClickListener {
    /**
     * True while the truth tab is active; each add reads it to pick the target list, adapter,
     * empty-input message and the action sent to the server.
     */
    private var isTruths = true
    /**
     * Both adapters are assigned in setupAdapters during onCreate and must exist before
     * addDescription or scrollToBottom runs.
     */
    private lateinit var adapterTruths: EditDictionaryAdapter
    private lateinit var adapterDares: EditDictionaryAdapter
    private lateinit var binding: ActivityEditDictionaryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditDictionaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initListeners()
        setupAdapters()
        FontManager.initializeAllFonts(binding.root, this)
        // Runs last so the screen opens on truths with the left button pressed; isTruths is not
        // kept in savedInstanceState, so a recreated activity also returns to truths.
        switchToTruths()
    }

    private fun initListeners() {
        binding.btBack.setOnClickListener(this)
        binding.btAdd.setOnClickListener(this)
        binding.btNext.setOnClickListener(this)
        binding.btTruths.setOnClickListener(this)
        binding.btDares.setOnClickListener(this)

        // Focus leaving the field, for example when another view takes it, closes the soft
        // keyboard.
        binding.txtDescription.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                hideKeyboard(v)
            }
        }

        setupRecyclerView(binding.rvTruth)
        setupRecyclerView(binding.rvDare)
    }

    // Hides the keyboard when the user taps an empty area of the list
    private fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // Only the initial down event is checked, and findChildViewUnder gives null when
                // the point is over no row, which means empty space below or between items.
                if (e.action == MotionEvent.ACTION_DOWN) {
                    val child: View? = rv.findChildViewUnder(e.x, e.y)
                    if (child == null) {
                        hideKeyboard(rv)
                    }
                }
                // Never claims the gesture, so taps and scrolls still reach the rows and the list
                // itself.
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
    }

    private fun setupAdapters() {
        // Each adapter gets the list object held in settings, and addDescription appends to that
        // same settings list before notifying the matching adapter.
        val settings = MainActivity.settings

        adapterTruths = EditDictionaryAdapter(this, settings.userTruths)
        adapterDares = EditDictionaryAdapter(this, settings.userDares)

        binding.rvTruth.adapter = adapterTruths
        binding.rvDare.adapter = adapterDares
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.bt_back -> finish()
            // The editor is not finished here, so pressing back in the players screen returns to
            // this one.
            R.id.bt_next -> startActivity(Intent(this, EditPlayersActivity::class.java))
            R.id.bt_add -> addDescription()
            R.id.bt_truths -> switchToTruths()
            R.id.bt_dares -> switchToDares()
        }
    }

    private fun switchToTruths() {
        isTruths = true
        setButtonBackground(binding.btTruths, R.drawable.button_segment_left_pressed)
        setButtonBackground(binding.btDares, R.drawable.button_segment_right_normal)

        binding.rvTruth.visibility = View.VISIBLE
        binding.rvDare.visibility = View.GONE
        binding.txtDescription.setHint(R.string.enter_truth_description)
    }

    private fun switchToDares() {
        isTruths = false
        setButtonBackground(binding.btTruths, R.drawable.button_segment_left_normal)
        setButtonBackground(binding.btDares, R.drawable.button_segment_right_pressed)

        binding.rvTruth.visibility = View.GONE
        binding.rvDare.visibility = View.VISIBLE
        binding.txtDescription.setHint(R.string.enter_dare_description)
    }

    /**
     * The drawable is loaded again on each call, so the tab switch replaces the button background
     * outright.
     */
    private fun setButtonBackground(button: View, backgroundRes: Int) {
        button.background = ContextCompat.getDrawable(this, backgroundRes)
    }

    private fun addDescription() {
        val description = binding.txtDescription.text.toString().trim()
        // Whitespace-only input such as "   " trims to empty: the matching hint is shown as a
        // toast and the field and lists stay unchanged.
        if (description.isEmpty()) {
            val hintRes = if (isTruths) R.string.enter_truth_description else R.string.enter_dare_description
            Toast.makeText(this, hintRes, Toast.LENGTH_SHORT).show()
            return
        }
        // Clearing the field is safe here because the trimmed text is already held in description.
        binding.txtDescription.setText("")

        val settings = MainActivity.settings
        val currentList = if (isTruths) settings.userTruths else settings.userDares
        val adapter = if (isTruths) adapterTruths else adapterDares

        currentList.add(description)
        // The new item is the last index: with 3 entries before the add, size becomes 4 and
        // position 3 is reported.
        adapter.notifyItemInserted(currentList.size - 1)

        // Saved before the request, so the entry stays stored whatever the network result.
        MainActivity.saveSettings()
        scrollToBottom()
        sendToServer(description)
    }

    /**
     * Both lists are scrolled, each posted to its view's queue so it runs after the insertion
     * notified just before has been handled.
     */
    private fun scrollToBottom() {
        binding.rvTruth.post {
            binding.rvTruth.scrollToPosition(adapterTruths.itemCount - 1)
        }
        binding.rvDare.post {
            binding.rvDare.scrollToPosition(adapterDares.itemCount - 1)
        }
    }

    // Submits the user's new entry to the backend
    private fun sendToServer(description: String) {
        // The language falls back to "unknown" when none is set, and the action follows isTruths,
        // which still matches the tab the entry went into since this runs straight from
        // addDescription.
        val params = mapOf(
            "lang" to (LanguageManager.preferredLanguage ?: "unknown"),
            "action" to (if (isTruths) "truth" else "dare"),
            "text" to description
        )
        // The outcome is only printed to the log; a failure neither removes the entry nor tells
        // the user.
        NetworkHelper.loadUrl("http://games-backend.example/apps/zalrero/zalrero.php", params) { response, error ->
            if (error != null) {
                println("my_log zalrero error: ${error.message}")
            } else {
                println("my_log zalrero success: $response")
            }
        }
    }

    private fun hideKeyboard(v: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }
}
