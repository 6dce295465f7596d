/*
 * Shows the players ranked by total score, highest first. It also tells the list adapter whether
 * to show a cup. onCreate builds the view, makes OK close the screen, fills the list and picks a
 * background from the current theme before applying fonts.
 */
package com.zalrero.spin_the_bottle.activities

import android.os.Bundle
import com.dratanex.common.activities.TranslatableActivity
import com.dratanex.common.helpers.FontManager
import com.zalrero.spin_the_bottle.R
import com.zalrero.spin_the_bottle.adapters.PlayersRatingAdapter
import com.zalrero.spin_the_bottle.databinding.ActivityPlayersRatingBinding
import com.zalrero.spin_the_bottle.logic.Player

class PlayersRatingActivity: TranslatableActivity() {

    private lateinit var binding: ActivityPlayersRatingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayersRatingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btOk.setOnClickListener {
            finish()
        }
        setupRecyclerView()

        setBackground()

        FontManager.initializeAllFonts(binding.root, this)
    }

    private fun setupRecyclerView() {
        // sortedByDescending returns a new list and is stable, so the order held in settings is
        // untouched and players with equal scores keep their existing relative order.
        val sortedPlayers = MainActivity.settings.players.sortedByDescending { it.totalScore }
        val showCup = shouldShowCup(sortedPlayers)
        binding.rvPlayers.adapter = PlayersRatingAdapter(sortedPlayers, showCup)
    }

    private fun setBackground() {
        val themeBackgrounds = intArrayOf(
            R.drawable.bg_window_beach,
            R.drawable.bg_window_western,
            R.drawable.bg_window_baby,
            R.drawable.bg_window_sushi,
            R.drawable.bg_window_adventure
        )
        val themeIndex = MainActivity.settings.currentThemeIndex
        // The theme index picks by position in the array above, so index 0 gives the beach image
        // and 4 the adventure image.
        binding.imgBg.setImageResource(themeBackgrounds[themeIndex])
    }

    /**
     * The cup is hidden only when the top two scores tie. Scores 12 and 9 give true, and 12 and 12
     * give false. With zero or one player there is nothing to compare, so the result is true.
     */
    private fun shouldShowCup(sortedPlayers: List<Player>): Boolean {
        return if (sortedPlayers.size > 1) {
            val firstPlayerScore = sortedPlayers[0].totalScore
            val secondPlayerScore = sortedPlayers[1].totalScore

            firstPlayerScore != secondPlayerScore
        } else {
            true
        }
    }
}
