/*
 * Wraps the UMP consent API in a process-wide singleton. gatherConsent refreshes the consent
 * information, loads and shows the consent form if the SDK requires one, and reports the result
 * through a single listener. The two properties read the current consent state, and
 * showPrivacyOptionsForm opens the privacy options form on demand.
 */
package com.dratanex.common.adsense

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

class GoogleMobileAdsConsentManager private constructor(context: Context) {

    private val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)

    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    val isPrivacyOptionsRequired: Boolean
        get() = consentInformation.privacyOptionsRequirementStatus ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    fun gatherConsent(
        activity: Activity,
        isDebug: Boolean,
        testDeviceID: String,
        onConsentGatheringCompleteListener: OnConsentGatheringCompleteListener
    ) {
        // The EEA debug geography and the hashed test device ID are applied only when isDebug is
        // true; otherwise the settings carry neither.
        val debugSettings = ConsentDebugSettings.Builder(activity).apply {
            if (isDebug) {
                setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                addTestDeviceHashedId(testDeviceID)
            }
        }.build()

        val params = ConsentRequestParameters.Builder().apply {
            setConsentDebugSettings(debugSettings)
        }.build()

        // The listener is reached on both paths: after the form step, with that step's error or
        // null, or directly with the update error.
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            { loadAndShowConsentFormIfRequired(activity, onConsentGatheringCompleteListener) },
            { error -> onConsentGatheringCompleteListener.consentGatheringComplete(error) }
        )
    }

    private fun loadAndShowConsentFormIfRequired(
        activity: Activity,
        onConsentGatheringCompleteListener: OnConsentGatheringCompleteListener
    ) {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) {
            onConsentGatheringCompleteListener.consentGatheringComplete(it)
        }
    }

    fun showPrivacyOptionsForm(
        activity: AppCompatActivity,
        onConsentFormDismissedListener: ConsentForm.OnConsentFormDismissedListener
    ) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, onConsentFormDismissedListener)
    }

    fun interface OnConsentGatheringCompleteListener {
        fun consentGatheringComplete(error: FormError?)
    }

    companion object {
        @Volatile private var instance: GoogleMobileAdsConsentManager? = null

        fun getInstance(context: Context): GoogleMobileAdsConsentManager {
            return instance ?: synchronized(this) {
                instance ?: GoogleMobileAdsConsentManager(context).also { instance = it }
            }
        }
    }
}
