/*
 * Runs one truth-or-dare round for the current player. The player picks truth, dare or random,
 * sees a question from TruthDareViewModel, answers yes or no, can rate the question, and then
 * closes the screen with Play. The steps are shown by swapping which of three containers is
 * visible: action buttons, question, then result. Game state lives in MainActivity.settings and is
 * written back with MainActivity.saveSettings, while the interstitial ad pacing uses static fields
 * on Settings. The caller gets a result code: none by default, success or penalty after an answer
 * when players exist.
 */
package com.zalrero.spin_the_bottle.activities

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.dratanex.common.adsense.CommonMobileAdsManager
import com.dratanex.common.helpers.FontManager
import com.dratanex.common.helpers.NetworkHelper
import com.dratanex.common.helpers.Utils
import com.dratanex.common.languages.LanguageManager
import com.zalrero.spin_the_bottle.R
import com.zalrero.spin_the_bottle.data.viewmodel.TruthDareViewModel
import com.zalrero.spin_the_bottle.databinding.ActivityTruthOrDareBinding
import com.zalrero.spin_the_bottle.logic.GameCategory
import com.zalrero.spin_the_bottle.logic.QuestionType
import com.zalrero.spin_the_bottle.logic.Settings
import kotlinx.coroutines.launch

class TruthOrDareActivity : BaseDialogActivity(), View.OnClickListener {

    companion object {
        /**
         * Stored in selectedAction; 0 there means no question has been shown yet.
         */
        private const val TRUTH = 1
        private const val DARE = 2

        /**
         * Codes returned to the caller through setResult.
         */
        var RESULT_CODE_NONE = 2
        var RESULT_CODE_SUCCESS = 3
        var RESULT_CODE_PENALTY = 4
    }

    private lateinit var binding: ActivityTruthOrDareBinding
    lateinit var truthDareViewModel: TruthDareViewModel

    /**
     * Set only by setStateQuestion; decides which player score is raised and which action name is
     * sent with a rating.
     */
    private var selectedAction = 0
    /**
     * Assigned only outside the USER category. rateQuestion reads it, but only star listeners call
     * rateQuestion, and those exist only then.
     */
    private lateinit var stars: List<ImageView>
    /**
     * Zero means unrated; the last star tapped overwrites it.
     */
    private var rating = 0
    /**
     * Question id as text. A special dare message leaves it unchanged, so it stays empty if only
     * such a message was shown.
     */
    var truthDareID = ""

    private val commonMobileAdsManager = CommonMobileAdsManager(this, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTruthOrDareBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set first so that leaving without answering reports no result.
        setResult(RESULT_CODE_NONE)

        initializeBackground()

        // Built directly from the application, so each activity creation gets a new instance.
        initializeViewmodel();
        initializeUI()

        loadInterstitialAdIfNeeded()
    }

    private fun initializeViewmodel() {
        truthDareViewModel = TruthDareViewModel(application)
    }

    private fun initializeUI() {
        val settings = MainActivity.settings

        binding.btYes.setOnClickListener(this)
        binding.btNo.setOnClickListener(this)
        binding.btPlay.setOnClickListener(this)

        initializeActionButtons(settings)
        initializePlayerName(settings)
        initializeRatingGUI(settings)
        FontManager.initializeAllFonts(binding.root, this);

        setStateSelectAction()
    }

    private fun setStateSelectAction() {
        binding.containerActionButtons.visibility = View.VISIBLE
        binding.containerQuestion.visibility = View.GONE
        binding.containerResult.visibility = View.GONE
    }

    private fun initializeActionButtons(settings: Settings) {
        binding.btTruth.setOnClickListener(this)
        binding.btDare.setOnClickListener(this)
        binding.btRandom.setOnClickListener(this)

        // Only the USER category hides buttons. With no user truths and three user dares, Truth
        // and Random are hidden and only Dare remains.
        if (settings.gameCategory == GameCategory.USER) {
            binding.btDare.visibility = if (settings.userDares.isNotEmpty()) View.VISIBLE else View.GONE
            binding.btTruth.visibility = if (settings.userTruths.isNotEmpty()) View.VISIBLE else View.GONE

            val atLeastOneQuestionInEachCategory = settings.userDares.isNotEmpty() && settings.userTruths.isNotEmpty()
            binding.btRandom.visibility = if (atLeastOneQuestionInEachCategory) View.VISIBLE else View.GONE
        }
    }

    private fun initializePlayerName(settings: Settings) {
        if (settings.players.isNotEmpty()) {
            // Assumes currentPlayerIndex is a valid index into players.
            val playerName = settings.players[settings.currentPlayerIndex].name
            binding.txtPlayerName.text = playerName
        } else {
            binding.txtPlayerName.visibility = View.GONE
        }
    }

    private fun initializeRatingGUI(settings: Settings) {
        // User-defined questions have no rating
        if (settings.gameCategory == GameCategory.USER) {
            binding.containerRate.visibility = View.GONE
        } // else the rating GUI is enabled and we have to listen for rating clicks
        else {
            stars = listOf(
                binding.imgRating1,
                binding.imgRating2,
                binding.imgRating3,
                binding.imgRating4,
                binding.imgRating5
            )
            // Star at index 0 gives rating 1, index 4 gives rating 5.
            stars.forEachIndexed { index, star ->
                star.setOnClickListener {
                    val rating = index + 1
                    this.rateQuestion(rating)
                }
            }
        }
    }

    private fun rateQuestion(rating: Int) {
        this.rating = rating
        binding.txtThankYou.setText(R.string.thank_you)

        // Fills stars up to the rating. For rating 3, indexes 0 to 2 get icon_star and indexes 3
        // and 4 get icon_rate_star.
        stars.forEachIndexed { index, star ->
            val resId = if (index < rating) R.drawable.icon_star else R.drawable.icon_rate_star
            star.setImageResource(resId)
        }
    }

    private fun loadInterstitialAdIfNeeded() {
        if (!MainActivity.settings.isPremium) {
            // load ads for every 2 game
            if (!Settings.loadInterstitialAd) {
                // The counter advances only while no ad is pending. If the interval is 2, counter
                // 1 gives false and counter 2 gives true. The flag then stays true, and the
                // counter frozen, until an ad is actually shown.
                Settings.interstitialAdCounter++
                Settings.loadInterstitialAd = (Settings.interstitialAdCounter % Settings.showInterstitialAdEveryTime) == 0
            }

            if (Settings.loadInterstitialAd) {
                val yandexAdUnitId = getString(R.string.ads_yandex_interstitial_id)
                val googleAdUnitId = getString(R.string.ads_google_interstitial_id)
                commonMobileAdsManager.loadInterstitialAd(yandexAdUnitId, googleAdUnitId)
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.bt_truth -> btTruthClick()
            R.id.bt_dare -> btDareClick()
            R.id.bt_random -> animateRandom()
            R.id.bt_yes -> onPlayerAnswer(true)
            R.id.bt_no -> onPlayerAnswer(false)
            R.id.bt_play -> {
                if (!MainActivity.settings.isPremium) {
                    // The flag is cleared only when an ad is shown, so an ad that never loaded
                    // keeps it set for the next round.
                    if (Settings.loadInterstitialAd && commonMobileAdsManager.isInterstitialAdLoaded()) {
                        Settings.loadInterstitialAd = false
                        commonMobileAdsManager.showInterstitialAd(this)
                    }
                }

                // Closes on Play whether or not an ad was shown.
                finish()
            }
        }
    }

    private fun btTruthClick() {
        val settings = MainActivity.settings

        // The fetch runs in a coroutine tied to the activity lifecycle, and the UI update is
        // posted back to the main thread.
        lifecycleScope.launch {
            val truthOrDareResult = truthDareViewModel.getTruthOrDare(settings.gameCategory, QuestionType.TRUTH)

            // Only positive ids are counted as shown.
            if (truthOrDareResult.id > 0) {
                truthDareViewModel.incrementTruthShowedCount(truthOrDareResult.id)
            }

            truthDareID = truthOrDareResult.id.toString()

            runOnUiThread {
                setStateQuestion(TRUTH, truthOrDareResult.text, R.string.truth)
            }
        }
    }

    private fun btDareClick() {
        val settings = MainActivity.settings

        lifecycleScope.launch {
            var questionTextOverrideForSpecialMessageOnEveryNthDareClick: String? = null

            val dareCounter = settings.dareCounter

            // Checked before the increment, so the message replaces the dare only when the stored
            // count is exactly 10 or 50. Because the count keeps rising, each message can appear
            // only once per stored count.
            if (dareCounter == 10) {
                questionTextOverrideForSpecialMessageOnEveryNthDareClick = getString(R.string.write_good_review)
            }
            if (dareCounter == 50) {
                questionTextOverrideForSpecialMessageOnEveryNthDareClick = getString(R.string.share_this_app_with_2_people)
            }
            // Persisted before the question is fetched.
            settings.dareCounter += 1
            MainActivity.saveSettings()

            val questionTextFinal: String?

            if (questionTextOverrideForSpecialMessageOnEveryNthDareClick != null) {
                questionTextFinal = questionTextOverrideForSpecialMessageOnEveryNthDareClick
            } else {
                // Reached only without a special message, so special messages skip the database,
                // the shown count, the id and post-processing.
                val truthOrDareResult = truthDareViewModel.getTruthOrDare(settings.gameCategory, QuestionType.DARE)

                if (truthOrDareResult.id > 0) {
                    truthDareViewModel.incrementDareShowedCount(truthOrDareResult.id)
                }

                val questionTextDatabase = truthOrDareResult.text
                truthDareID = truthOrDareResult.id.toString()

                questionTextFinal = questionTextDatabase.applyPostProcessing(settings)
            }

            runOnUiThread {
                setStateQuestion(DARE, questionTextFinal, R.string.dare)
            }
        }
    }

    /**
     * In KIDS or EVERYBODY, "Dance." becomes "Dance :)". Other categories, and texts without a
     * final period, are returned unchanged.
     */
    private fun String.applyPostProcessing(settings: Settings): String {
        var result = this

        if (settings.gameCategory == GameCategory.KIDS || settings.gameCategory == GameCategory.EVERYBODY) {
            // Remove period on end and add a happy smiley to make the question look fun
            if (result.isNotEmpty() && result.endsWith(".")) {
                result = result.substring(0, result.length - 1) + " :)"
            }
        }

        return result
    }

    /**
     * Hides the action buttons and shows the question with its truth or dare label.
     */
    private fun setStateQuestion(action: Int, question: String?, actionResId: Int) {
        selectedAction = action
        binding.txtQuestion.text = question
        binding.txtActionType.setText(actionResId)
        binding.containerQuestion.visibility = View.VISIBLE
        binding.containerActionButtons.visibility = View.GONE
    }

    private fun onPlayerAnswer(result: Boolean) {
        // Runs before the result is shown; it returns early when nothing was rated.
        sendRating()

        val settings = MainActivity.settings
        // With no players, the result code stays none and no score changes.
        if (settings.players.size > 0) {
            setResult(if (result) RESULT_CODE_SUCCESS else RESULT_CODE_PENALTY)

            val player = settings.players[settings.currentPlayerIndex]
            // A no answer adds 0, so only a yes raises the truth or dare score.
            if (selectedAction == TRUTH) player.scoreTruths += if (result) 1 else 0
            else player.scoreDares += if (result) 1 else 0
            MainActivity.saveSettings()
        }

        binding.containerResult.visibility = View.VISIBLE
        binding.containerQuestion.visibility = View.GONE
        val resId = if (result) R.drawable.icon_happy else R.drawable.icon_unhappy
        binding.imgResult.setImageResource(resId)
    }

    private fun sendRating() {
        // Zero means no star was tapped. For user categories the stars get no listeners, so rating
        // stays zero and nothing is sent. A special message has no question id, so neither is its
        // rating.
        if (rating == 0 || truthDareID.isEmpty()) return

        // Extract data
        val lang = LanguageManager.preferredLanguage ?: "unknown"
        // Any action other than TRUTH is reported as a dare.
        val action = if (selectedAction == TRUTH) "truth" else "dare"

        // write request
        val params = mapOf(
            "lang" to lang,
            "dictionary_index" to MainActivity.settings.gameCategory.toString(),
            "action" to action,
            "question_id" to truthDareID,
            "rating" to rating.toString()
        )

        // The request is not awaited; its outcome is only printed to the log.
        NetworkHelper.loadUrl("http://ratings.example/apps/zalrero/rate.php", params) { result, error ->
            if (error != null) {
                println("my_log Rate error: " + error.message)
            } else {
                println("my_log Rate succes: $result")
            }
        }
    }

    // ------------------------- Random action animation ------------------------- //
    var animCounter = 0

    /**
     * Buttons are disabled first so the animation cannot be started twice. A timer ticks every 150
     * ms for 1500 ms, or 1650 ms at random, and each tick flips the highlight between Truth and
     * Dare.
     */
    private fun animateRandom() {
        disableActionButtons()

        var randomDelay = 0
        if (Utils.randomBoolean()) randomDelay = 150
        val waitInterval: Long = 150
        val animInterval = 1500

        val timer: CountDownTimer =
            object : CountDownTimer((animInterval + randomDelay).toLong(), waitInterval) {
                override fun onTick(millisUntilFinished: Long) {
                    // An even counter highlights Truth and an odd one highlights Dare. The extra
                    // 150 ms usually adds one more tick, which flips the final parity.
                    toggleHighlight(++animCounter % 2 == 0)
                }

                override fun onFinish() {
                    handleAnimationFinish()
                }
            }
        timer.start()
    }

    /**
     * Holds the last highlight for 1200 ms. It then opens the highlighted choice: an even counter,
     * meaning Truth was lit last, opens a truth, and otherwise a dare.
     */
    fun handleAnimationFinish() {
        val timer: CountDownTimer = object : CountDownTimer(1200, 1200) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                if (animCounter % 2 == 0) {
                    btTruthClick()
                } else {
                    btDareClick()
                }
            }
        }
        timer.start()
    }

    fun toggleHighlight(highlightTruth: Boolean) {
        highlightButton(binding.btTruth, highlightTruth)
        highlightButton(binding.btDare, !highlightTruth)
    }

    private fun highlightButton(button: ViewGroup, highlight: Boolean) {
        val colorRes =
            if (highlight) R.color.colorHightlightRandom else R.color.white
        applyButtonColorFilter(button, getColor(colorRes))
    }

    /**
     * Each button layout must contain a TextView with id txt and an ImageView with id img, or this
     * throws.
     */
    private fun applyButtonColorFilter(buttonWithImage: ViewGroup, textColor: Int) {
        // The same color tints both the label and the icon.
        buttonWithImage.findViewById<TextView>(R.id.txt).setTextColor(textColor)
        buttonWithImage.findViewById<ImageView>(R.id.img).setColorFilter(textColor)
    }

    /**
     * They are not re-enabled here; the question screen hides them anyway.
     */
    private fun disableActionButtons() {
        binding.btTruth.isEnabled = false
        binding.btDare.isEnabled = false
        binding.btRandom.isEnabled = false
    }
    // --------------------------------------------------------------------------- //
}
