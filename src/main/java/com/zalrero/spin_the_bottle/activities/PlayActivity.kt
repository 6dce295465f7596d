/*
 * Runs a game round screen. The layout comes from the theme at the stored currentThemeIndex, and
 * the game category decides how the bottle is initialized and whether the players-rating button
 * shows. When a spin stops, kisses mode opens the kisses screen. Other modes store the pointed-at
 * segment as the current player and open truth-or-dare, shaking the rating icon on return. Bottle
 * changes go through changeBottle, which applies allowed themes directly and sends locked ones
 * through the premium screen. All state lives in MainActivity.settings and is saved after each
 * change.
 */
package com.zalrero.spin_the_bottle.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import com.zalrero.spin_the_bottle.R
import com.zalrero.spin_the_bottle.logic.GameCategory
import com.zalrero.spin_the_bottle.logic.SelectThemeInGameManager
import com.zalrero.spin_the_bottle.logic.Settings
import com.zalrero.spin_the_bottle.logic.ThemeSettings

class PlayActivity : BottleActivity(), View.OnClickListener {
    private var container: ViewGroup? = null
    private var btPlayersRating: ViewGroup? = null

    private val selectThemeInGameManager = SelectThemeInGameManager()
    /**
     * Locked theme index remembered while the premium screen is open, so the launcher callback can
     * retry it.
     */
    private var desiredThemeIndex = 0

    private val premiumActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_FIRST_USER) {
            changeBottle(desiredThemeIndex)
        }
    }

    private val truthOrDareLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Runs for any result code, including a plain back press from the truth-or-dare screen.
        val animation = AnimationUtils.loadAnimation(this, R.anim.anim_shake_rating_icon)
        btPlayersRating!!.startAnimation(animation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val settings = MainActivity.settings
        val currentThemeIndex = settings.currentThemeIndex
        val theme = ThemeSettings.settings[currentThemeIndex]
        // With a null root, inflate returns the inflated view itself. Views looked up below must
        // exist in every theme layout.
        container = layoutInflater.inflate(theme.layoutID, null, true) as ViewGroup
        setContentView(container)
        findViewById<View>(R.id.bt_back).setOnClickListener(this)
        findViewById<View>(R.id.bt_music).setOnClickListener(this)
        btPlayersRating = findViewById(R.id.bt_players_rating)
        btPlayersRating!!.setOnClickListener(this)
        // Hidden in kisses mode, or when the player list is empty.
        btPlayersRating!!.visibility =
            if (settings.gameCategory == GameCategory.KISSES || settings.players.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        val isTruthOrDare = settings.gameCategory != GameCategory.KISSES
        // Any category other than KISSES passes true for both arguments.
        initBottle(isTruthOrDare, isTruthOrDare)
        updateGUI()
        // The flag is cleared and saved before the description opens, so it appears only once.
        if (settings.gameCategory == GameCategory.KISSES && settings.showKissesDescription) {
            settings.showKissesDescription = false
            MainActivity.saveSettings()
            startActivity(Intent(this, KissesGameDescriptionActivity::class.java))
        }
        selectThemeInGameManager.initialize(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.bt_back -> finish()
            R.id.bt_music -> btMusicClick()
            R.id.bt_players_rating -> btPlayersRatingClick()
        }
    }

    override fun onPause() {
        super.onPause()
        removeCallbacks()
    }

    private fun btMusicClick() {
        val settings = MainActivity.settings
        // Toggled and saved before the icon is refreshed, so updateGUI reads the new value.
        settings.isMusicOn = !settings.isMusicOn
        MainActivity.saveSettings()
        updateGUI()
    }

    private fun btPlayersRatingClick() {
        startActivity(Intent(this, PlayersRatingActivity::class.java))
    }

    private fun updateGUI() {
        findViewById<ImageView>(R.id.img_music).setImageResource(
            if (MainActivity.settings.isMusicOn) R.drawable.icon_music_on
            else R.drawable.icon_music_off
        )
    }

    override fun onRotateFinished() {
        super.onRotateFinished()
        val settings = MainActivity.settings
        when (settings.gameCategory) {
            GameCategory.KISSES -> {
                // With no selected kisses, the spin ends without opening any screen.
                if (settings.selectedKissesIndexes.isNotEmpty()) {
                    val intent = Intent(this, KissesActivity::class.java)
                    startActivity(intent)
                }
            }

            else -> {
                val index = getCurrentSegment()
                // Saved before the early return below, so the current player is stored even when
                // no question screen follows.
                settings.currentPlayerIndex = index
                MainActivity.saveSettings()
                // A USER category with both the truth and dare lists empty has nothing to ask, so
                // no screen opens.
                if (settings.gameCategory == GameCategory.USER && settings.userTruths.isEmpty()
                    && settings.userDares.isEmpty()
                ) {
                    return
                }
                val intent = Intent(this, TruthOrDareActivity::class.java)
                truthOrDareLauncher.launch(intent)
            }
        }
    }

    fun changeBottle(themeIndex: Int) {
        val settings = MainActivity.settings
        val canUsePremiumTheme = settings.isPremium || settings.isFreePremium
        // Themes below DEFAULT_OPENED_THEMES are always allowed; higher ones need paid or free
        // premium. The theme picker is closed only when the change is applied.
        if (canUsePremiumTheme || themeIndex < Settings.DEFAULT_OPENED_THEMES) {
            selectThemeInGameManager.close()
            changeBottleImage(themeIndex)
        } else {
            showPremiumDialog(themeIndex)
        }
    }

    private fun showPremiumDialog(themeIndex: Int) {
        desiredThemeIndex = themeIndex
        val intent = Intent(this, PremiumActivity::class.java)
        premiumActivityLauncher.launch(intent)
    }

    private fun changeBottleImage(bottleIndex: Int) {
        val themes = ThemeSettings.settings
        val settings = MainActivity.settings
        var res = themes[bottleIndex].drawableBottleID
        // Traced: with current theme 0 and bottle 2, the baby drawable is replaced by the smaller
        // one. With current theme 2 or 3, bottles 2 and 3 keep the theme's own drawable.
        if (settings.currentThemeIndex != 2 && settings.currentThemeIndex != 3 && bottleIndex == 2) {
            res = R.drawable.bottle_baby_smaller
        }
        if (settings.currentThemeIndex != 3 && settings.currentThemeIndex != 2 && bottleIndex == 3) {
            res = R.drawable.bottle_sushi_smaler
        }
        // imgBottle may be null; the index is still stored and saved either way.
        imgBottle?.setImageResource(res)
        settings.currentBottleIndex = bottleIndex
        MainActivity.saveSettings()
    }
}
