/*
 * Stand-in for the Google User Messaging Platform (UMP) SDK, which no registry here serves: the
 * consent state of the process. requestConsentInfoUpdate always succeeds (after a post on the main
 * thread); consent and privacy options become required only when the request's debug geography is
 * EEA. Ads may always be requested.
 */
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class ConsentInformation {
    public enum PrivacyOptionsRequirementStatus {
        UNKNOWN, NOT_REQUIRED, REQUIRED
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    private PrivacyOptionsRequirementStatus privacyOptionsRequirementStatus =
            PrivacyOptionsRequirementStatus.UNKNOWN;
    private boolean consentRequired;
    private boolean consentObtained;

    ConsentInformation() {
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        ConsentDebugSettings debugSettings = params.getConsentDebugSettings();
        boolean eea = debugSettings != null
                && debugSettings.getDebugGeography() == ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA;
        Log.d("UserMessagingPlatform", "requestConsentInfoUpdate eea=" + eea);
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (this) {
                consentRequired = eea;
                privacyOptionsRequirementStatus = eea
                        ? PrivacyOptionsRequirementStatus.REQUIRED
                        : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
            }
            onSuccess.onConsentInfoUpdateSuccess();
        });
    }

    public boolean canRequestAds() {
        return true;
    }

    public synchronized PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return privacyOptionsRequirementStatus;
    }

    /** Returns true when a consent form is due, and marks consent as obtained from then on. */
    synchronized boolean takeConsentFormDue() {
        boolean due = consentRequired && !consentObtained;
        consentObtained = consentObtained || due;
        return due;
    }
}
