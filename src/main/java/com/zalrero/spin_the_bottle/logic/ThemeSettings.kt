/*
 * Builds the list of selectable themes, each pairing a layout with its preview and bottle
 * drawables and an unlocked flag. The list is rebuilt on every read of settings, so each flag
 * reflects the current premium state in MainActivity.settings, and changing isOpened on a returned
 * item does not carry over to the next read.
 */
package com.zalrero.spin_the_bottle.logic

import com.zalrero.spin_the_bottle.R
import com.zalrero.spin_the_bottle.activities.MainActivity

object ThemeSettings {
    /**
     * Custom getter: a fresh list is built on each access instead of being cached.
     */
    val settings: ArrayList<ThemeSetting> get() {
        val settings = MainActivity.settings
        val themeSettings = ArrayList<ThemeSetting>()
        themeSettings.add(ThemeSetting(R.layout.activity_theme_beach, R.drawable.theme_preview_beach, R.drawable.bottle_beach, true ))
        themeSettings.add(ThemeSetting(R.layout.activity_theme_western, R.drawable.theme_preview_western, R.drawable.bottle_western, true ))
        // From this entry on, a theme is unlocked only when isPremium or isFreePremium is true;
        // the first two are always unlocked.
        themeSettings.add(ThemeSetting(R.layout.activity_theme_baby, R.drawable.theme_preview_baby, R.drawable.bottle_baby, settings.isPremium || settings.isFreePremium ))
        themeSettings.add(ThemeSetting(R.layout.activity_theme_sushi, R.drawable.theme_preview_sushi, R.drawable.bottle_sushi, settings.isPremium || settings.isFreePremium ))
        themeSettings.add(ThemeSetting(R.layout.activity_theme_adventure, R.drawable.theme_preview_adventure, R.drawable.bottle_adventure, settings.isPremium || settings.isFreePremium ))
        return themeSettings
    }

}
