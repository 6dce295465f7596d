/*
 * Stand-in for the Google User Messaging Platform (UMP) SDK, which no registry here serves: holds
 * the listener told when a form closes (with null when there was no error).
 */
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
