/*
 * Lets the user add custom kiss entries to one list, MainActivity.settings.userKisses.
 * setupRecyclerView builds the adapter on that list, and addNewKiss appends to it, saves through
 * MainActivity.saveSettings, notifies the adapter of the new last row and scrolls to it. The
 * keyboard is hidden when the input loses focus or a tap lands on empty list space.
 */
package com.zalrero.spin_the_bottle.activities

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.RecyclerView

import com.dratanex.common.activities.TranslatableActivity
import com.dratanex.common.helpers.FontManager
import com.zalrero.spin_the_bottle.R
import com.zalrero.spin_the_bottle.adapters.EditKissesAdapter
import com.zalrero.spin_the_bottle.databinding.ActivityEditKissesBinding

class EditKissesActivity : TranslatableActivity(), View.OnClickListener {
    private lateinit var binding: ActivityEditKissesBinding
    private lateinit var adapterKisses: EditKissesAdapter
    /**
     * Read on first use in setupRecyclerView; later adds go to the same settings object.
     */
    private val settings by lazy { MainActivity.settings }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditKissesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initializeGUI()
    }

    private fun initializeGUI() {
        binding.btBack.setOnClickListener(this)
        binding.btAdd.setOnClickListener(this)
        binding.txtKissDescription.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) hideKeyboard(v)
        }
        setupRecyclerView()
        FontManager.initializeAllFonts(binding.root, this)
    }

    private fun setupRecyclerView() {
        adapterKisses = EditKissesAdapter(settings.userKisses)
        binding.rvKisses.adapter = adapterKisses
        // Hides the keyboard when the user taps an empty area of the list
        binding.rvKisses.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_DOWN) {
                    val child = rv.findChildViewUnder(e.x, e.y)
                    if (child == null) {
                        hideKeyboard(rv)
                    }
                }
                // Returning false lets taps and scrolls continue to the rows and the list.
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.bt_back -> finish()
            R.id.bt_add -> addNewKiss()
        }
    }

    private fun addNewKiss() {
        val description = binding.txtKissDescription.text.toString().trim()
        // Empty or whitespace-only input is dropped with no message, leaving the typed spaces in
        // the field.
        if (description.isEmpty()) return
        // The entry is saved before the adapter hears of it; with 2 kisses already stored, the new
        // one becomes index 2.
        settings.userKisses.add(description)
        MainActivity.saveSettings()
        adapterKisses.notifyItemInserted(settings.userKisses.size - 1)
        // The field is cleared only after a successful add, so a blank input keeps whatever the
        // user typed.
        binding.txtKissDescription.setText("")
        scrollToBottom()
    }

    private fun scrollToBottom() {
        binding.rvKisses.post {
            // Posted so the scroll runs after the insertion has been laid out.
            binding.rvKisses.scrollToPosition(adapterKisses.itemCount - 1)
        }
    }

    private fun hideKeyboard(v: View) {
        // as? gives null if the service is not an InputMethodManager, and the ?. call then does
        // nothing.
        val imm = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(v.windowToken, 0)
    }
}
