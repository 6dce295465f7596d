/*
 * Lists the kisses from a string-array resource in a centred flexbox layout and starts the game.
 * On Play it shuffles selectedKissesIndexes in the shared settings and stores the result as
 * mixedKissesIndexes. It then resets currentKissIndex to 0, saves the settings and opens
 * PlayActivity. Back just closes the screen.
 */
package com.zalrero.spin_the_bottle.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.dratanex.common.activities.TranslatableActivity
import com.dratanex.common.helpers.FontManager
import com.zalrero.spin_the_bottle.R
import com.zalrero.spin_the_bottle.adapters.KissesAdapter
import com.zalrero.spin_the_bottle.databinding.ActivitySelectKissesBinding
import java.util.Collections

class SelectKissesActivity: TranslatableActivity(), View.OnClickListener {

    private lateinit var binding: ActivitySelectKissesBinding
    private var kissesAdapter: KissesAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectKissesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btBack.setOnClickListener(this)
        binding.btPlay.setOnClickListener(this)

        initializeKisses()

        FontManager.initializeAllFonts(binding.root, this)
    }

    private fun initializeKisses() {
        val kissesList = resources.getStringArray(R.array.kisses).toList()

        // Initialize FlexboxLayoutManager
        binding.kissesRecyclerView.layoutManager = FlexboxLayoutManager(this).apply {
            justifyContent = JustifyContent.CENTER
            alignItems = AlignItems.CENTER
        }

        // Set adapter for RecyclerView
        kissesAdapter = KissesAdapter(this, kissesList)
        binding.kissesRecyclerView.adapter = kissesAdapter
    }

    override fun onClick(v: View) {
        if (v.id == binding.btBack.id) {
            finish()

        } else if (v.id == binding.btPlay.id) {
            btPlayClick()
        }
    }

    private fun btPlayClick() {
        MainActivity.settings.apply {
            // Collections.shuffle reorders selectedKissesIndexes in place, so [0, 2, 5] may become
            // [5, 0, 2]. With currentKissIndex at 0, the next kiss is taken from the first entry
            // of that order.
            Collections.shuffle(selectedKissesIndexes)
            mixedKissesIndexes = selectedKissesIndexes
            currentKissIndex = 0
        }

        MainActivity.saveSettings()

        // This activity is not finished here, so returning from PlayActivity lands back on the
        // selection screen.
        val playIntent = Intent(this, PlayActivity::class.java)
        startActivity(playIntent)
    }
}
