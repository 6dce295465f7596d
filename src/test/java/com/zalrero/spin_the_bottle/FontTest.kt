/*
 * Robolectric test of which font the text views use. fontsOf starts a screen, walks its content
 * tree depth-first and collects the family name of every TextView's typeface. The set must contain
 * only the game font on four screens, and must not contain it once Japanese is the preferred
 * language.
 */
package com.zalrero.spin_the_bottle

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dratanex.common.languages.LanguageManager
import com.zalrero.spin_the_bottle.activities.EditDictionaryActivity
import com.zalrero.spin_the_bottle.activities.KissesGameDescriptionActivity
import com.zalrero.spin_the_bottle.activities.PlayersRatingActivity
import com.zalrero.spin_the_bottle.activities.SelectKissesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowTypeface

@RunWith(RobolectricTestRunner::class)
class FontTest {
    @Before
    fun setUp() = resetApp()

    private fun fontsOf(cls: Class<out Activity>): Set<String?> {
        val activity = Robolectric.buildActivity(cls, Intent()).setup().get()
        val fonts = mutableSetOf<String?>()
        fun walk(view: View) {
            // A TextView with no typeface adds null, so the set no longer equals the single game
            // font.
            if (view is TextView) fonts.add(view.typeface?.let { Shadow.extract<ShadowTypeface>(it).fontDescription.familyName })
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.findViewById(android.R.id.content))
        // Fails a screen with no text at all, which would otherwise give an empty set and say
        // nothing.
        assertTrue(fonts.isNotEmpty())
        return fonts
    }

    @Test
    fun gameFontOnAllTextForSupportedLanguages() {
        val screens = listOf(KissesGameDescriptionActivity::class.java, PlayersRatingActivity::class.java,
            SelectKissesActivity::class.java, EditDictionaryActivity::class.java)
        // Each screen must use exactly one font, the game font.
        for (screen in screens) assertEquals(setOf("fonts/waffle_soft.otf"), fontsOf(screen))

        // Japanese is a language of the app, but the font has no Japanese letters.
        LanguageManager.setPreferredLanguage("ja")
        // Only checks that the game font is absent, not which font replaces it.
        assertTrue("fonts/waffle_soft.otf" !in fontsOf(KissesGameDescriptionActivity::class.java))
    }
}
