/*
 * Lets the user build the player list kept in MainActivity.settings.players, adding players of a
 * chosen gender up to a fixed limit, and then start play. Each add appends to that list, saves
 * settings, notifies the adapter of the insert at the last position, scrolls there and refreshes
 * the help panel that shows only while the list is empty. The adapter also reports count changes
 * back through onPlayersCountChanged. Pressing play opens ContinueNewGameActivity for a result if
 * any player already has a nonzero total score; a new-game result resets scores and truth/dare
 * indexes before PlayActivity starts, and a cancelled result does nothing.
 */
package com.zalrero.spin_the_bottle.activities

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dratanex.common.activities.TranslatableActivity
import com.dratanex.common.adsense.CommonMobileAdsManager
import com.dratanex.common.helpers.FontManager
import com.zalrero.spin_the_bottle.R
import com.zalrero.spin_the_bottle.adapters.PlayersAdapter
import com.zalrero.spin_the_bottle.databinding.ActivityEditPlayersBinding
import com.zalrero.spin_the_bottle.logic.Player

class EditPlayersActivity : TranslatableActivity(), View.OnClickListener {

    companion object {
        /**
         * Checked before each add from the input field: with 15 players already present, the add
         * is refused and a toast reads the maximum-players text followed by " - 15".
         */
        private const val MAX_PLAYERS_COUNT = 15
    }

    private val commonMobileAdsManager = CommonMobileAdsManager(this, false)
    private lateinit var binding: ActivityEditPlayersBinding
    private lateinit var adapterPlayers: PlayersAdapter
    /**
     * Gender picked with the segmented buttons; it starts as man and is given to each player added
     * from the input field.
     */
    private var isMan = true

    /**
     * Registered as a field initializer so it exists before the activity starts, as the result API
     * requires. A cancelled result does nothing; any other result starts the game, with a reset
     * first only for RESULT_NEW_GAME.
     */
    private val continueNewGameLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode != RESULT_CANCELED) {
            // A new game asks for the scores to be reset before playing
            if (result.resultCode == ContinueNewGameActivity.RESULT_NEW_GAME) {
                resetGame()
            }
            startGame()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditPlayersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initializeGUI()
        loadBannerAdIfNeeded()
    }

    private fun loadBannerAdIfNeeded() {
        if (!MainActivity.settings.isPremium) {
            commonMobileAdsManager.loadBanner(binding.containerAds,
                getString(R.string.ads_yandex_banner_id),
                getString(R.string.ads_google_banner_id))
        }
    }

    private fun initializeGUI() {
        binding.btBack.setOnClickListener(this)
        binding.btBack2.setOnClickListener(this)
        binding.btPlay.setOnClickListener(this)
        binding.btMan.setOnClickListener(this)
        binding.btWoman.setOnClickListener(this)
        binding.btAdd.setOnClickListener(this)
        binding.txtPlayerName.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                hideKeyboard(view)
            }
        }
        // The listener only observes touches: it returns false so scrolling and item clicks still
        // reach the list, and a down-press on empty space (no child under the point) hides the
        // keyboard.
        binding.rvPlayers.addOnItemTouchListener(object :

            RecyclerView.OnItemTouchListener {

            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_DOWN) {
                    val child = rv.findChildViewUnder(e.x, e.y)
                    if (child == null) {
                        hideKeyboard(rv)
                    }
                }

                return false
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
        })
        // Applies the initial isMan value so the button backgrounds match it from the start.
        selectGender(isMan)
        setupRecyclerView()
        updateHelpVisibility()
        FontManager.initializeAllFonts(binding.root, this)
    }

    private fun setupRecyclerView() {
        // The adapter is handed the settings list; addPlayer appends to that same list and then
        // notifies at itemCount - 1, so the insert position depends on the adapter reading this
        // list.
        adapterPlayers = PlayersAdapter(MainActivity.settings.players) {
            onPlayersCountChanged()
        }
        binding.rvPlayers.adapter = adapterPlayers
    }

    /**
     * Invoked from the adapter callback whenever its count changes; the help panel is visible only
     * when there are zero players.
     */
    fun onPlayersCountChanged() {
        binding.containerHelp.visibility = if (adapterPlayers.itemCount == 0) View.VISIBLE else View.GONE
    }

    private fun updateHelpVisibility() {
        binding.containerHelp.visibility = if (adapterPlayers.itemCount == 0) View.VISIBLE else View.GONE
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.bt_back, R.id.bt_back2 -> finish()
            R.id.bt_add -> addPlayerFromInput()
            R.id.bt_man, R.id.bt_woman -> selectGender(v.id == R.id.bt_man)
            R.id.bt_play -> handlePlayButtonClick()
        }
    }

    private fun handlePlayButtonClick() {
        // A nonzero score on any player means a game is under way, so the user chooses between
        // continuing and starting over; with all scores at zero, play starts directly.
        if (MainActivity.settings.players.any() { it.totalScore != 0}) {
            val intent = Intent(this, ContinueNewGameActivity::class.java)
            continueNewGameLauncher.launch(intent)
        } else {
            startGame()
        }
    }

    /**
     * Sets the truth and dare progress indexes back to 0 and clears every player's scores, then
     * persists the change.
     */
    private fun resetGame() {
        MainActivity.settings.apply {
            userDareIndex = 0
            userTruthIndex = 0
            players.forEach { it.resetScores() }
        }
        MainActivity.saveSettings()
    }

    private fun startGame() {
        val intent = Intent(this, PlayActivity::class.java)
        startActivity(intent)
    }

    /**
     * Man shows the left segment pressed and the right normal; woman does the opposite, so exactly
     * one segment looks pressed.
     */
    private fun selectGender(isMan: Boolean) {
        this.isMan = isMan
        binding.btMan.background =
            ContextCompat.getDrawable(
                this,
                if (isMan) R.drawable.button_segment_left_pressed
                else R.drawable.button_segment_left_normal
            )
        binding.btWoman.background =
            ContextCompat.getDrawable(
                this,
                if (isMan) R.drawable.button_segment_right_normal
                else R.drawable.button_segment_right_pressed
            )
    }

    private fun addPlayerFromInput() {
        if (MainActivity.settings.players.size >= MAX_PLAYERS_COUNT) {
            Toast.makeText(
                this, "${resources.getString(R.string.maximum_players)} - $MAX_PLAYERS_COUNT",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // Input that trims to empty, such as "   ", falls back to a default name for the selected
        // gender.
        val name = binding.txtPlayerName.text.toString().trim().ifEmpty {
            if (isMan) Player.getDefaultMenName(this) else Player.getDefaultWomenName(this)
        }

        // Clears the field before adding, so the next entry starts blank.
        binding.txtPlayerName.text?.clear()
        addPlayer(name, isMan)
    }

    private fun addPlayer(name: String, isMan: Boolean) {
        MainActivity.settings.players.add(Player(name, isMan))
        MainActivity.saveSettings()
        // The new player is last: going from 3 to 4 players gives itemCount 4, so position 3 is
        // notified.
        adapterPlayers.notifyItemInserted(adapterPlayers.itemCount - 1)
        scrollToBottom()
        updateHelpVisibility()
    }

    private fun scrollToBottom() {
        // Posting defers the scroll until the list has processed the insertion.
        binding.rvPlayers.post {
            binding.rvPlayers.scrollToPosition(adapterPlayers.itemCount - 1)
        }
    }

    private fun hideKeyboard(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
