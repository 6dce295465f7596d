/*
 * Keeps the game's saved state as one Serializable set of mutable fields: progress indexes,
 * players, user-written truths, dares and kisses, and the music and premium flags. The companion's
 * ad fields compile to static fields, so Java serialization leaves them out and they reset on
 * every launch.
 */
package com.zalrero.spin_the_bottle.logic

import java.io.Serializable

class Settings : Serializable {
    var versionCode = 0

    var launchCounter = 0

    var dareCounter = 0

    var currentThemeIndex = 0

    var currentBottleIndex = 0

    var currentPlayerIndex = 0

    var currentKissIndex = 0

    var currentKissIconIndex = 0

    var players: ArrayList<Player> = ArrayList<Player>()

    var userTruths: ArrayList<String> = ArrayList<String>()

    var userDares: ArrayList<String> = ArrayList<String>()

    var userKisses: ArrayList<String> = ArrayList<String>()

    var userTruthIndex = 0

    var userDareIndex = 0

    var selectedKissesIndexes: ArrayList<Int> = ArrayList()
    var mixedKissesIndexes: ArrayList<Int> = ArrayList()

    var gameCategory: GameCategory = GameCategory.EVERYBODY

    /**
     * Both default-name indexes start at -1, which lies before any valid list position.
     */
    var currentDefaultPlayersMenNameIndex: Int = -1

    var currentDefaultPlayersWomenNameIndex: Int = -1
    var isMusicOn: Boolean = true

    var isPremium: Boolean = false

    var isFreePremium: Boolean = false

    var showKissesDescription: Boolean = true

    companion object {
        const val DEFAULT_OPENED_THEMES = 2

        // ADS
        var interstitialAdCounter: Int = 0
        var loadInterstitialAd: Boolean = false

        /**
         * A constant; only the counter and the load flag change at runtime.
         */
        const val showInterstitialAdEveryTime = 2
    }
}
