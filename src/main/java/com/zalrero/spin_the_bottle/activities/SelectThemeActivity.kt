/*
 * Lets the user pick a visual theme and a question dictionary, gating premium items behind
 * PremiumActivity. Two RecyclerViews are filled from ThemeSettings and a fixed dictionary list,
 * and each click goes to onThemeSelected or onDictionaryClicked. A locked click launches
 * PremiumActivity through an activity-result launcher, and a success result unlocks both adapters.
 * The chosen theme index and game category are written into the shared MainActivity.settings and
 * saved at once.
 */
package com.zalrero.spin_the_bottle.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dratanex.common.activities.TranslatableActivity
import com.dratanex.common.helpers.FontManager
import com.zalrero.spin_the_bottle.R
import com.zalrero.spin_the_bottle.adapters.DictionariesAdapter
import com.zalrero.spin_the_bottle.adapters.DictionaryItem
import com.zalrero.spin_the_bottle.adapters.ThemesAdapter
import com.zalrero.spin_the_bottle.databinding.ActivitySelectThemeBinding
import com.zalrero.spin_the_bottle.logic.GameCategory
import com.zalrero.spin_the_bottle.logic.Settings
import com.zalrero.spin_the_bottle.logic.ThemeSettings
import java.util.Timer
import java.util.TimerTask

@Suppress("DEPRECATION")
class SelectThemeActivity : TranslatableActivity(), View.OnClickListener {
	private lateinit var binding : ActivitySelectThemeBinding
	private lateinit var themesAdapter : ThemesAdapter
	private lateinit var dictionariesItems : List<DictionaryItem>
	private lateinit var dictionariesAdapter : DictionariesAdapter

	// if user clicks to premium theme and then restores purchases (or bought premium),
	// it will select this theme for him
	private var desiredThemeIndex = -1

	override fun onCreate(savedInstanceState : Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivitySelectThemeBinding.inflate(layoutInflater)
		setContentView(binding.root)

		binding.btBack.setOnClickListener(this)

		initializeThemes()
		// selectTheme needs themesAdapter, so initializeThemes must run first; the saved index is
		// reapplied on every creation.
		selectTheme(MainActivity.settings.currentThemeIndex)
		initializeDictionariesList()
		animateThemesSwipe()

		FontManager.initializeAllFonts(binding.root, this)
	}

	override fun onResume() {
		super.onResume()

		// show "Premium" text at the top right corner if premium is available
		binding.txtPremium.visibility =
			if(MainActivity.settings.isPremium || MainActivity.settings.isFreePremium)
				View.VISIBLE
			else
				View.GONE

		// When premium is off, nothing is locked again here; this branch only unlocks, covering
		// purchases made from another screen.
		if(!(MainActivity.settings.isPremium || MainActivity.settings.isFreePremium))
			return

		dictionariesAdapter.openAllDictionaries()
		themesAdapter.openAllThemes()
	}

	private fun initializeThemes() {
		themesAdapter = ThemesAdapter(ThemeSettings.settings, ::onThemeSelected)
		binding.rvThemes.adapter = themesAdapter
		(binding.rvThemes.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
	}

	// static flag so the swipe hint plays only once, not every time
	// the user comes to this activity
	companion object {
		private var doSwipeThemesAnimation = true
	}

	private fun animateThemesSwipe() {
		if(!doSwipeThemesAnimation)
			return
		// The flag is cleared before layout is measured, so a recreated activity never replays the
		// hint, even when no scroll turns out to be needed.
		doSwipeThemesAnimation = false

		binding.rvThemes.viewTreeObserver.addOnGlobalLayoutListener(
			object : ViewTreeObserver.OnGlobalLayoutListener {
				override fun onGlobalLayout() {
					// Remove the listener to prevent multiple calls
					binding.rvThemes.viewTreeObserver.removeOnGlobalLayoutListener(this)

					val layoutManager = binding.rvThemes.layoutManager as LinearLayoutManager
					// If no item is fully visible this gives a negative position, which still
					// passes the check below and plays the hint.
					val lastFullyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()

					// If the last fully visible item is not the last item in the list, animate the scroll
					if (lastFullyVisibleItemPosition < themesAdapter.itemCount - 1) {
						// The hint scrolls by 40% of the list width, e.g. 1000 px wide gives
						// deltaX = 400.
						swipeThemesThereAndBack((binding.rvThemes.width * 0.4f).toInt())
					}
				}
			})
	}

	private fun swipeThemesThereAndBack(deltaX : Int) {
		// TimerTask runs off the main thread, so the scroll is posted back to the view. The
		// forward scroll starts at 1000 ms and lasts 800 ms, so the return scroll starting at 1800
		// ms begins just as it ends.
		Timer().schedule(object : TimerTask() {
			override fun run() {
				binding.rvThemes.post {
					binding.rvThemes.smoothScrollBy(
						deltaX, 0,
						AccelerateDecelerateInterpolator(), 800
					)
				}
			}
		}, 1000)

		Timer().schedule(object : TimerTask() {
			override fun run() {
				binding.rvThemes.post {
					binding.rvThemes.smoothScrollBy(
						-deltaX, 0,
						AccelerateDecelerateInterpolator(), 800
					)
				}
			}
		}, 1800)
	}

	/**
	 * Registered as a property initializer so the launcher exists before the activity starts,
	 * which the result API requires.
	 */
	private val premiumActivityResultLauncher : ActivityResultLauncher<Intent> =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
			// RESULT_SUCCESS means premium became available
			if(result.resultCode != PremiumActivity.RESULT_SUCCESS)
				return@registerForActivityResult
			dictionariesAdapter.openAllDictionaries()
			themesAdapter.openAllThemes()

			// desiredThemeIndex is only set by a locked theme click, so a purchase started from a
			// dictionary leaves the theme unchanged.
			if(desiredThemeIndex > -1)
				selectTheme(desiredThemeIndex)
		}

	private fun initializeDictionariesList() {
		val isPremium = MainActivity.settings.isPremium || MainActivity.settings.isFreePremium
		// List order must match GameCategory declaration order, because the clicked index is used
		// as the enum ordinal. Only the third and fourth items receive isPremium; the rest use the
		// constructor default.
		dictionariesItems = listOf(
			DictionaryItem(
				getString(R.string.dictionary1_name), "",
				R.drawable.icon_dictionary1
			),
			DictionaryItem(
				getString(R.string.dictionary2_name), "",
				R.drawable.icon_dictionary2
			),
			DictionaryItem(
				getString(R.string.dictionary3_name), "",
				R.drawable.icon_dictionary3, isPremium
			),
			DictionaryItem(
				getString(R.string.dictionary4_name), "",
				R.drawable.icon_dictionary4, isPremium
			),
			DictionaryItem(
				getString(R.string.kisses), "",
				R.drawable.icon_dictionary_kisses
			),
			DictionaryItem(
				getString(R.string.dictionary_user_name), "",
				R.drawable.icon_dictionary_user
			)
		)

		dictionariesAdapter = DictionariesAdapter(dictionariesItems, ::onDictionaryClicked)
		binding.rvDictionaries.adapter = dictionariesAdapter
	}

	private fun onDictionaryClicked(dictionaryIndex : Int) {
		if(!dictionariesItems[dictionaryIndex].isOpened) {
			showPremiumDialog()
			return
		}

		// An index past the enum size would throw here, so the list and GameCategory must stay the
		// same length.
		MainActivity.settings.gameCategory = GameCategory.values()[dictionaryIndex]
		MainActivity.saveSettings()

		// User and kisses categories open their own editors; every other category goes to player
		// setup.
		val intentClass = when(MainActivity.settings.gameCategory) {
			GameCategory.USER -> EditDictionaryActivity::class.java
			GameCategory.KISSES -> SelectKissesActivity::class.java
			else -> EditPlayersActivity:: class.java
		}

		startActivity(Intent(this, intentClass))
	}

	override fun onClick(v : View) {
		when(v.id) {
			R.id.bt_back,
			R.id.bt_back2 -> finish()
		}
	}

	fun onThemeSelected(position : Int) {
		// Themes before Settings.DEFAULT_OPENED_THEMES are free; later positions are remembered so
		// they can be applied after a successful purchase.
		if(!MainActivity.settings.isPremium && !MainActivity.settings.isFreePremium &&
			position >= Settings.DEFAULT_OPENED_THEMES) {
			desiredThemeIndex = position
			showPremiumDialog()
			return
		}

		selectTheme(position)
	}

	/**
	 * The adapter highlight is updated before the index is saved, keeping the UI and the stored
	 * setting in step.
	 */
	private fun selectTheme(themeIndex : Int) {
		themesAdapter.setSelectedThemeIndex(themeIndex)
		MainActivity.settings.currentThemeIndex = themeIndex
		MainActivity.saveSettings()
	}

	private fun showPremiumDialog() {
		val intent = Intent(this, PremiumActivity::class.java)
		premiumActivityResultLauncher.launch(intent)
	}
}
