/*
 * Stand-in for the Firebase SDK, which no registry here serves: initializeApp only logs and
 * returns the one app of the process.
 */
package com.google.firebase;

import android.content.Context;
import android.util.Log;

public final class FirebaseApp {
    private static FirebaseApp instance;

    private FirebaseApp() {
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        Log.d("Firebase", "initializeApp " + context.getPackageName());
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }
}
