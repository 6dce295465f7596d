/*
 * Presents the premium offer and switches between three containers: buy, congratulations and
 * error. onCreate first sets RESULT_CANCEL, so leaving without buying reports a cancel. In free
 * mode it shows the buy button with a free-premium label and hides the buy text; otherwise it
 * shows the progress bar and asks BillingManager for the price. Billing results change the views
 * inside runOnUiThread, and a purchase or the OK button sets RESULT_SUCCESS for the caller.
 */
package com.zalrero.spin_the_bottle.activities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.dratanex.common.activities.TranslatableActivity
import com.dratanex.common.helpers.FontManager
import com.dratanex.common.languages.LanguageManager
import com.zalrero.spin_the_bottle.R
import com.zalrero.spin_the_bottle.databinding.ActivityPremiumBinding
import com.zalrero.spin_the_bottle.utils.BillingManager

class PremiumActivity : TranslatableActivity(), View.OnClickListener {
    companion object {
        const val RESULT_SUCCESS = 1
        const val RESULT_CANCEL = 2
        const val SKU_PREMIUM = "sku_premium"
    }

    private lateinit var binding: ActivityPremiumBinding
    /**
     * Built lazily on first use; onDestroy calls destroy on it, which creates the manager first if
     * nothing else has touched it.
     */
    private val billingManager: BillingManager by lazy { BillingManager(this) }
    /**
     * Fixed at true, so onCreate and handleBuyClick take the free path, and the price fetch and
     * paid purchase run only when this is false.
     */
    private val isFreePremiumAvailable = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setResult(RESULT_CANCEL)

        binding = ActivityPremiumBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initializeGUI()

        if (isFreePremiumAvailable) {
            showBuyButton(getString(R.string.free_premium))
            binding.txtBuy.visibility = View.GONE
        } else {
            showLoading()
            fetchProductPrice()
        }
    }

    private fun initializeGUI() {
        binding.btBuy.setOnClickListener(this)
        binding.btTryAgain.setOnClickListener(this)
        binding.btOk.setOnClickListener(this)

        binding.containerBuy.visibility = View.VISIBLE
        binding.containerCongratulations.visibility = View.GONE
        binding.containerError.visibility = View.GONE

        FontManager.initializeAllFonts(binding.root, this)
    }

    private fun fetchProductPrice() {
        billingManager.getProductPrice(SKU_PREMIUM) { success, price ->
            if (success) {
                showBuyButton(price)
            } else {
                showErrorState()
            }
        }
    }

    /**
     * Wrapped in runOnUiThread so it can be called both from onCreate and from the price callback.
     * The button fades in over 100 ms while the progress bar fades out. The bar becomes GONE only
     * when its fade ends, so it keeps its space until then.
     */
    private fun showBuyButton(price: String?) {
        runOnUiThread {
            binding.txtPrice.text = price
            binding.btBuy.alpha = 0f
            binding.btBuy.visibility = View.VISIBLE
            binding.btBuy.animate().alpha(1f).setDuration(100).start()
            binding.progressBar.animate().alpha(0f).setDuration(100)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        binding.progressBar.visibility = View.GONE
                    }
                })
                .start()
        }
    }

    /**
     * Has no runOnUiThread, so it is called only from UI-thread code: the paid path of onCreate
     * and the try-again click.
     */
    private fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
        binding.btBuy.visibility = View.GONE
        binding.containerError.visibility = View.GONE
    }

    private fun showErrorState() {
        runOnUiThread {
            binding.progressBar.visibility = View.GONE
            binding.btBuy.visibility = View.GONE
            binding.containerError.visibility = View.VISIBLE
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.bt_buy -> handleBuyClick()
            R.id.bt_try_again -> retryFetchPrice()
            R.id.bt_ok -> finishWithSuccess()
        }
    }

    private fun handleBuyClick() {
        // A click runs on the UI thread, so the runOnUiThread block in completePurchase runs at
        // once and saves isPremium as true. The lines below then set isPremium to false and
        // isFreePremium to true and save again.
        if (isFreePremiumAvailable) {
            completePurchase()
            MainActivity.settings.isPremium = false
            MainActivity.settings.isFreePremium = true
            MainActivity.saveSettings()
        } else {
            billingManager.purchaseProduct(this, SKU_PREMIUM) { success, _ ->
                if (success) {
                    completePurchase()
                } else {
                    // Handle purchase failure
                    showErrorState()
                }
            }
            // Logged right after the purchase is started, not in its callback, so every paid-path
            // tap is counted whatever the outcome, tagged with the preferred language.
            FirebaseAnalytics.getInstance(this).apply {
                val bundle = Bundle()
                bundle.putString("language", LanguageManager.preferredLanguage)
                logEvent("buy_button_click", bundle)
            }
        }
    }

    private fun retryFetchPrice() {
        showLoading()
        fetchProductPrice()
    }

    /**
     * Only swaps the buy container for the congratulations one; the screen stays open until OK
     * calls finishWithSuccess.
     */
    private fun completePurchase() {
        runOnUiThread {
            setResult(RESULT_SUCCESS)
            MainActivity.settings.isPremium = true
            MainActivity.saveSettings()

            binding.containerBuy.visibility = View.GONE
            binding.containerCongratulations.visibility = View.VISIBLE
        }
    }

    private fun finishWithSuccess() {
        setResult(RESULT_SUCCESS)
        finish()
    }

    override fun onDestroy() {
        billingManager.destroy()
        super.onDestroy()
    }
}
