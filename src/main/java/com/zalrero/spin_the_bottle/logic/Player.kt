/*
 * Holds a player's name, gender flag and separate truth and dare scores, with the total derived on
 * each read. The companion functions hand out default names: each reads a stored index from
 * MainActivity.settings, picks a name from the players_names string array, then stores the next
 * index and saves settings. Consecutive calls therefore walk through the array, with men and women
 * keeping separate indices into the same array.
 */
package com.zalrero.spin_the_bottle.logic

import android.app.Activity
import com.dratanex.common.helpers.Utils
import com.zalrero.spin_the_bottle.R
import com.zalrero.spin_the_bottle.activities.MainActivity

class Player(val name: String, isMan: Boolean) {
    var isMan: Boolean = isMan

    var scoreDares: Int = 0
    var scoreTruths: Int = 0
    val totalScore: Int
        get() = scoreTruths + scoreDares

    fun resetScores() {
        scoreTruths = 0
        scoreDares = 0
    }

    companion object {
        fun getDefaultMenName(activity: Activity): String {
            var playerNameIndex: Int =
                MainActivity.settings.currentDefaultPlayersMenNameIndex
            val playersNames: Array<String> =
                activity.resources.getStringArray(R.array.players_names)
            // An index of -1 means no position is stored yet, so a random start in the array is
            // chosen.
            if (playerNameIndex == -1) {
                playerNameIndex = Utils.randomInt(0, playersNames.size)
            }
            // A stored or random index at or past the end wraps to 0.
            if (playerNameIndex >= playersNames.size) {
                playerNameIndex = 0
            }

            var res: String = ""
            // Guards an empty array: the index is then 0, the result stays empty, and 1 is stored,
            // which wraps back to 0 on the next call.
            if (playerNameIndex < playersNames.size) {
                // Strips leading and trailing spaces and control characters, meaning every
                // character up to ' '.
                res = playersNames[playerNameIndex].trim { it <= ' ' }
            }

            // Stores the index after the one used, so the next call gives the following name.
            MainActivity.settings.currentDefaultPlayersMenNameIndex = playerNameIndex + 1
            MainActivity.saveSettings()

            return res
        }

        /**
         * Works like getDefaultMenName but reads and advances the women index.
         */
        fun getDefaultWomenName(activity: Activity): String {
            var playerNameIndex: Int =
                MainActivity.settings.currentDefaultPlayersWomenNameIndex
            val playersNames = activity.resources.getStringArray(R.array.players_names)
            if (playerNameIndex == -1) {
                playerNameIndex = Utils.randomInt(0, playersNames.size)
            }
            if (playerNameIndex >= playersNames.size) {
                playerNameIndex = 0
            }

            var res: String = ""
            if (playerNameIndex < playersNames.size) {
                res = playersNames[playerNameIndex].trim { it <= ' ' }
            }

            MainActivity.settings.currentDefaultPlayersWomenNameIndex = playerNameIndex + 1
            MainActivity.saveSettings()

            return res
        }
    }
}
